/*
 * Holds typed references to the views of the news list item layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout from R.layout.list_item_news
 * and hands its root to bind. bind finds each required child by id and constructs the holder, so
 * every instance it returns carries all five views. bind can also be called on its own for a view
 * that other code inflated, provided the root is a CardView.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

/**
 * A class that holds objects for the reference to the views. (viewBinding)
 */
public final class ListItemNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descrTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GridLayout relativeLayout;

  @NonNull
  public final TextView titleTextView;

  private ListItemNewsBinding(@NonNull CardView rootView, @NonNull TextView dateTextView,
      @NonNull TextView descrTextView, @NonNull ImageView imageView,
      @NonNull GridLayout relativeLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.descrTextView = descrTextView;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root;
    // attaching is done by hand below. When attachToParent is true the caller must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any missing view breaks out to the shared error path after it. Only the first
    // absent id, in this lookup order, is reported.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descrTextView;
      TextView descrTextView = ViewBindings.findChildViewById(rootView, id);
      if (descrTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      GridLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new ListItemNewsBinding((CardView) rootView, dateTextView, descrTextView, imageView,
          relativeLayout, titleTextView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
