/*
 * Binds one NewsItem to a list row and opens its web page when the row is tapped. bindItem fills
 * the title, the description, a section and date line, and a cover image loaded with Glide. During
 * a search, highlightItem binds the row again, hides the image and date unless the query is blank,
 * and styles the first case-insensitive match of the query in the title and the description.
 * getFactory gives the adapter a way to build these holders from inflated row views.
 */
package edu.pribenor.ess.androidapp.ui.news;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.IViewHolderFactory;
import edu.pribenor.ess.androidapp.item.NewsItem;
import edu.pribenor.ess.androidapp.item.ViewHolderTrait;
import edu.pribenor.ess.androidapp.ui.DisplayWebpageActivity;

import java.text.MessageFormat;
import java.util.Locale;

public class NewsViewHolder extends RecyclerView.ViewHolder implements ViewHolderTrait<NewsItem, NewsViewHolder> {

    /**
     * Set by bindItem, and read by the click listener and getItem; a tap before the first bind
     * would find it null.
     */
    public NewsItem mItem;

    public final View mView;
    public final TextView titleText;
    public final TextView detailsText;
    public final TextView dateText;
    public final ImageView coverImage;

    public NewsViewHolder(View view) {
        super(view);
        mView = view;
        titleText = view.findViewById(R.id.titleTextView);
        detailsText = view.findViewById(R.id.descrTextView);
        dateText = view.findViewById(R.id.dateTextView);
        coverImage = view.findViewById(R.id.imageView);
        // Open the mobile link when there is one, otherwise the regular url
        view.setOnClickListener(v -> {
            final String mobileLink = mItem.getMobile_link();
            // Falls back to getUrl when the mobile link is null or empty.
            if (mobileLink != null && !mobileLink.equals("")) {
                final Intent displayWebpageIntent = new Intent(v.getContext(), DisplayWebpageActivity.class);
                displayWebpageIntent.putExtra(NewsFragment.EXTRA_WEBPAGESPECS, mobileLink);
                v.getContext().startActivity(displayWebpageIntent);
            } else {
                final Intent displayWebpageIntent = new Intent(v.getContext(), DisplayWebpageActivity.class);
                displayWebpageIntent.putExtra(NewsFragment.EXTRA_WEBPAGESPECS, mItem.getUrl());
                v.getContext().startActivity(displayWebpageIntent);
            }
        });
    }

    @NonNull
    public static IViewHolderFactory<NewsViewHolder> getFactory() {
        return new ViewHolderFactory();
    }

    /**
     * Styles only the first occurrence of the whole search text, not each word: "solar panel" is
     * styled only where that exact phrase appears.
     */
    static void highlightQueryinText(final TextView tv, final String mSearchText) {
        final String text = (String) tv.getText();
        // A null or empty search text resets the view to its plain text.
        if (mSearchText == null || mSearchText.isEmpty()) {
            tv.setText(text);
            return;
        }

        // Highlight the first case-insensitive occurrence of the search text
        int start = text.toLowerCase(Locale.US).indexOf(mSearchText.toLowerCase(Locale.US));
        // Computed before the check, but used only when a match was found.
        int end = start + mSearchText.length();
        if (start != -1) {
            Spannable spannable = new SpannableString(text);
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{new int[]{}},
                    new int[]{App.getAppResources().getColor(R.color.my_app_primary_color)}
            );

            TextAppearanceSpan highlightSpan = new TextAppearanceSpan(
                    null, Typeface.BOLD, -1,
                    colorStateList, null
            );
            spannable.setSpan(highlightSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannable);
        } else {
            tv.setText(text);
        }
    }

    @Override
    public void bindItem(NewsItem item) {
        mItem = item;
        titleText.setText(item.getTitle());
        detailsText.setText(item.getDescr());
        final String date = item.getDate();
        // Shows the section, three spaces, and then the date.
        dateText.setText(MessageFormat.format("{0}   {1}", item.getSection(), date));
        // a recycled row may come from search results, which hide the image and date
        coverImage.setVisibility(View.VISIBLE);
        dateText.setVisibility(View.VISIBLE);

        Glide
                .with(mView.getContext())
                .load(item.getImg())
                .centerCrop()
                .into(coverImage);
    }

    @Override
    public void highlightItem(NewsItem item, String mSearchText) {
        // Binds first, so the highlight works on freshly set plain text.
        bindItem(item);

        // A query of only spaces keeps the image and date visible, although the highlight still
        // searches for the untrimmed text.
        if (mSearchText.trim().equals("")) {
            coverImage.setVisibility(View.VISIBLE);
            dateText.setVisibility(View.VISIBLE);
        } else {
            coverImage.setVisibility(View.GONE);
            dateText.setVisibility(View.GONE);
        }
        highlightQueryinText(titleText, mSearchText);
        highlightQueryinText(detailsText, mSearchText);
    }

    @Override
    public NewsItem getItem() {
        return mItem;
    }

}
