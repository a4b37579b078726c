/*
 * Binds the application checklist screen by inflating its layout and resolving three child views
 * under a LinearLayout root: a divider, the logged-in user label and the list. inflate always
 * routes through bind, so every instance holds non-null views checked when it was built. A layout
 * lacking any of the three fails at once instead of yielding a half-filled binding.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplayApplicationChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView loggedInUserTextView;

  @NonNull
  public final ListView mainListView;

  private ActivityDisplayApplicationChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull View divider6, @NonNull TextView loggedInUserTextView,
      @NonNull ListView mainListView) {
    this.rootView = rootView;
    this.divider6 = divider6;
    this.loggedInUserTextView = loggedInUserTextView;
    this.mainListView = mainListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayApplicationChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayApplicationChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display_application_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayApplicationChecklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break out with id still naming the view that was
    // sought; for example, if divider6 is found but loggedInUserTextView is not, the message after
    // the block names loggedInUserTextView, and the list is never looked up.
    missingId: {
      id = R.id.divider6;
      @NonNull View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.loggedInUserTextView;
      @NonNull TextView loggedInUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserTextView == null) {
        break missingId;
      }

      id = R.id.mainListView;
      @NonNull ListView mainListView = ViewBindings.findChildViewById(rootView, id);
      if (mainListView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDisplayApplicationChecklistBinding((LinearLayout) rootView, divider6,
          loggedInUserTextView, mainListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
