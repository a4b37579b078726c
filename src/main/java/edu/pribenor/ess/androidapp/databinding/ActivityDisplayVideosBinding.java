/*
 * Gives the videos screen typed access to its list view and channel container. The inflate
 * overloads load R.layout.activity_display_videos and call bind, which searches only for the list.
 * The videoChannelList field is filled with the root layout itself, so it and getRoot refer to one
 * object.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplayVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mainListView;

  /**
   * The same LinearLayout as rootView, since bind assigns the root to it rather than searching
   * children.
   */
  @NonNull
  public final LinearLayout videoChannelList;

  private ActivityDisplayVideosBinding(@NonNull LinearLayout rootView,
      @NonNull ListView mainListView, @NonNull LinearLayout videoChannelList) {
    this.rootView = rootView;
    this.mainListView = mainListView;
    this.videoChannelList = videoChannelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params. A true attachToParent makes the
    // addView below attach the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_display_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mainListView;
      ListView mainListView = ViewBindings.findChildViewById(rootView, id);
      if (mainListView == null) {
        break missingId;
      }

      // No lookup is done because the root carries this id and findChildViewById searches
      // children. The cast fails if the root is not a LinearLayout.
      LinearLayout videoChannelList = (LinearLayout) rootView;

      return new ActivityDisplayVideosBinding((LinearLayout) rootView, mainListView,
          videoChannelList);
    }
    // With only one lookup, the reported id is always that of mainListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
