/*
 * Gives the feeds list screen typed access to its one list view. The inflate overloads load
 * R.layout.activity_display_rssfeeds_list and defer to bind, which locates the list and wraps it
 * with the RelativeLayout root. A missing list stops binding with a NullPointerException naming
 * the id.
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

public final class ActivityDisplayRssfeedsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView mainListView;

  private ActivityDisplayRssfeedsListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDisplayRssfeedsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayRssfeedsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params because attach is false. The addView step
    // then does the attaching, so that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_display_rssfeeds_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayRssfeedsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mainListView;
      ListView mainListView = ViewBindings.findChildViewById(rootView, id);
      if (mainListView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout itself, or the cast throws ClassCastException despite
      // the list being present.
      return new ActivityDisplayRssfeedsListBinding((RelativeLayout) rootView, mainListView);
    }
    // Since mainListView is the only required child, the reported id can only be that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
