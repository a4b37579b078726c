/*
 * Binds the course sections screen: inflate builds the layout's view tree and hands its root to
 * bind, which requires one list view and a LinearLayout root and wraps both in an instance whose
 * fields do not change.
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

public final class ActivityDisplayCourseSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mainListView;

  /**
   * Reachable only from bind, so mainListView is never null once an instance exists.
   */
  private ActivityDisplayCourseSectionsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDisplayCourseSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayCourseSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display_course_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayCourseSectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    @NonNull ListView mainListView = ViewBindings.findChildViewById(rootView, R.id.mainListView);
    // Fails at once when the layout lacks the list, throwing NullPointerException with the id's
    // resource name.
    if (mainListView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mainListView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityDisplayCourseSectionsBinding((LinearLayout) rootView, mainListView);
  }
}
