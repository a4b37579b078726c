/*
 * Gives the feeds screen typed access to its single list view. inflate loads
 * R.layout.activity_display_rssfeeds and calls bind, which finds the list and requires the root to
 * be a RelativeLayout. A missing list raises NullPointerException naming its resource id.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplayRssfeedsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView mainListView;

  private ActivityDisplayRssfeedsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView mainListView) {
    this.rootView = rootView;
    this.mainListView = mainListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayRssfeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayRssfeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params. Asking to attach with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_display_rssfeeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayRssfeedsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mainListView;
      ListView mainListView = ViewBindings.findChildViewById(rootView, id);
      if (mainListView == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a RelativeLayout, even though
      // mainListView was found.
      return new ActivityDisplayRssfeedsBinding((RelativeLayout) rootView, mainListView);
    }
    // With only one lookup, id here is always R.id.mainListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
