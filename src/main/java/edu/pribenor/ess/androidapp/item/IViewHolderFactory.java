package edu.pribenor.ess.androidapp.item;

import android.view.View;

/**
 * Simple factory interface to create a {@link androidx.recyclerview.widget.RecyclerView.ViewHolder}.
 *
 * @param <VH> type of the {@link androidx.recyclerview.widget.RecyclerView.ViewHolder} to create.
 */
public interface IViewHolderFactory<VH> {

    /**
     * inflate R.layout drawable id prior to passing
     * @param inflatedLayout the inflated layout.
     * @return a new instance of the RecyclerView ViewHolder object.
     */
    VH newInstance(View inflatedLayout);
}
