/*
 * Inflates or wraps the list_item_videos_youtube layout, whose root must be a CardView, and
 * exposes seven children: five TextViews, an ImageView and a GridLayout. Both inflate overloads
 * pass the inflated root to bind. Bind finds each child by id in a fixed order and hands them to
 * the private constructor only when all seven exist. A caller keeps the binding and works with the
 * fields directly, while getRoot supplies the CardView.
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

public final class ListItemVideosYoutubeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descrTextView;

  @NonNull
  public final ImageView listItemVideosYoutubeDrawable;

  @NonNull
  public final TextView ratingTextView;

  /**
   * Its type is android.widget.GridLayout, and bind requires the view with this id to be of that
   * class.
   */
  @NonNull
  public final GridLayout relativeLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView viewCountTextView;

  /**
   * Takes the children in the same order in which bind finds them; only bind calls it, so no
   * argument can be null.
   */
  private ListItemVideosYoutubeBinding(@NonNull CardView rootView, @NonNull TextView dateTextView,
      @NonNull TextView descrTextView, @NonNull ImageView listItemVideosYoutubeDrawable,
      @NonNull TextView ratingTextView, @NonNull GridLayout relativeLayout,
      @NonNull TextView titleTextView, @NonNull TextView viewCountTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.descrTextView = descrTextView;
    this.listItemVideosYoutubeDrawable = listItemVideosYoutubeDrawable;
    this.ratingTextView = ratingTextView;
    this.relativeLayout = relativeLayout;
    this.titleTextView = titleTextView;
    this.viewCountTextView = viewCountTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideosYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent returns a detached root whose own layout_* attributes are not
    // applied, since LayoutInflater needs a parent to create LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideosYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_videos_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideosYoutubeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failure at any lookup exits here with id naming that view. For example, if ratingTextView
    // is absent, the three earlier lookups succeed and the message names ratingTextView.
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

      id = R.id.list_item_videos_youtube_drawable;
      ImageView listItemVideosYoutubeDrawable = ViewBindings.findChildViewById(rootView, id);
      if (listItemVideosYoutubeDrawable == null) {
        break missingId;
      }

      id = R.id.ratingTextView;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // Assigning the generic result to a GridLayout variable inserts a cast, so a view with this
      // id but another type throws ClassCastException rather than being reported as missing.
      GridLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewCountTextView;
      TextView viewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTextView == null) {
        break missingId;
      }

      // CardView is the expected root type; if the root is anything else, the cast throws
      // ClassCastException.
      return new ListItemVideosYoutubeBinding((CardView) rootView, dateTextView, descrTextView,
          listItemVideosYoutubeDrawable, ratingTextView, relativeLayout, titleTextView,
          viewCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
