/*
 * Binds the all-courses screen: inflate turns the layout into a view tree and hands its root to
 * bind, which finds the single list view and wraps root and list in an instance whose fields never
 * change afterwards.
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

public final class ActivityDisplayAllCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mainListView;

  /**
   * Private, so every instance comes from bind after the list has been found.
   */
  private ActivityDisplayAllCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView mainListView) {
    this.rootView = rootView;
    this.mainListView = mainListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayAllCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayAllCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the parent only
    // supplies layout parameters and the addView below does the attaching once.
    View root = inflater.inflate(R.layout.activity_display_all_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayAllCoursesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    @NonNull ListView mainListView = ViewBindings.findChildViewById(rootView, R.id.mainListView);
    // A missing list throws NullPointerException whose message holds the id's resource name, in
    // the package:id/mainListView form.
    if (mainListView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mainListView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityDisplayAllCoursesBinding((LinearLayout) rootView, mainListView);
  }
}
