package edu.pribenor.ess.androidapp.ui.news;

import android.view.View;

import edu.pribenor.ess.androidapp.item.IViewHolderFactory;

/**
 * Builds a NewsViewHolder around each row view the adapter inflates, as returned by
 * NewsViewHolder.getFactory.
 */
class ViewHolderFactory implements IViewHolderFactory<NewsViewHolder> {
    @Override
    public NewsViewHolder newInstance(View view) {
        return new NewsViewHolder(view);
    }
}
