/*
 * Gives the class schedule screen typed access to its divider, user label, list and terms button.
 * Either inflate overload loads R.layout.activity_display_my_class_schedule and passes the root to
 * bind, which looks up the four children by id and builds the instance. Callers that inflated the
 * layout themselves can call bind directly. The references are final, so they stay tied to the
 * view tree they were first found in.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplayMyClassScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView loggedInUserTextView;

  @NonNull
  public final ListView mainListView;

  @NonNull
  public final Button showEnrolledTermsDialogBtn;

  private ActivityDisplayMyClassScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView loggedInUserTextView,
      @NonNull ListView mainListView, @NonNull Button showEnrolledTermsDialogBtn) {
    this.rootView = rootView;
    this.divider = divider;
    this.loggedInUserTextView = loggedInUserTextView;
    this.mainListView = mainListView;
    this.showEnrolledTermsDialogBtn = showEnrolledTermsDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayMyClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayMyClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while the
    // addView below does any attaching. A true attachToParent with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.activity_display_my_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayMyClassScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loggedInUserTextView;
      TextView loggedInUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserTextView == null) {
        break missingId;
      }

      id = R.id.mainListView;
      ListView mainListView = ViewBindings.findChildViewById(rootView, id);
      if (mainListView == null) {
        break missingId;
      }

      id = R.id.show_enrolled_terms_dialog_btn;
      Button showEnrolledTermsDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (showEnrolledTermsDialogBtn == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, so another root type throws
      // ClassCastException even when all four children are found.
      return new ActivityDisplayMyClassScheduleBinding((LinearLayout) rootView, divider,
          loggedInUserTextView, mainListView, showEnrolledTermsDialogBtn);
    }
    // Reached only through a break, when id holds the last id tried. For example, if divider and
    // loggedInUserTextView are found but mainListView is not, the message names mainListView and
    // the button lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
