/*
 * Binds the class details screen, where the root is a SwipeRefreshLayout holding a required list
 * view. inflate turns the layout into a view tree and passes its root to bind, which casts the
 * root, finds the list and builds an instance. rootView and classdetailrefresh end up as the same
 * SwipeRefreshLayout, so getRoot() and classdetailrefresh return one object.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplayClassDetailsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout classdetailrefresh;

  @NonNull
  public final ListView mainListView;

  private ActivityDisplayClassDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout classdetailrefresh, @NonNull ListView mainListView) {
    this.rootView = rootView;
    this.classdetailrefresh = classdetailrefresh;
    this.mainListView = mainListView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayClassDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    SwipeRefreshLayout classdetailrefresh = (SwipeRefreshLayout) rootView;

    @NonNull ListView mainListView = ViewBindings.findChildViewById(rootView, R.id.mainListView);
    // A missing list throws NullPointerException whose message holds the resource name of
    // R.id.mainListView, in the package:id/mainListView form.
    if (mainListView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mainListView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityDisplayClassDetailsBinding((SwipeRefreshLayout) rootView,
        classdetailrefresh, mainListView);
  }
}
