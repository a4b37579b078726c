/*
 * Binds the application status screen, which holds two buttons, a divider, the logged-in user
 * label and a list under a LinearLayout root. inflate builds the view tree from the layout and
 * always passes its root to bind. bind looks up the five children in a fixed order and builds an
 * instance only once all of them are found. The fields are final and set only by the private
 * constructor, so a binding stays tied to the one view tree it was built from.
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

public final class ActivityDisplayApplicationStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appStatusChecklistBtn;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextView loggedInUserTextView;

  @NonNull
  public final ListView mainListView;

  @NonNull
  public final Button showApplicationsSelecterDialogBtn;

  private ActivityDisplayApplicationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Button appStatusChecklistBtn, @NonNull View divider7,
      @NonNull TextView loggedInUserTextView, @NonNull ListView mainListView,
      @NonNull Button showApplicationsSelecterDialogBtn) {
    this.rootView = rootView;
    this.appStatusChecklistBtn = appStatusChecklistBtn;
    this.divider7 = divider7;
    this.loggedInUserTextView = loggedInUserTextView;
    this.mainListView = mainListView;
    this.showApplicationsSelecterDialogBtn = showApplicationsSelecterDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayApplicationStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayApplicationStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters suited to it;
    // attaching is left to the check below, so the root is never attached twice.
    View root = inflater.inflate(R.layout.activity_display_application_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayApplicationStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first missing view, with id holding that view's
    // id; with every view present except the last button, the error names
    // show_applications_selecter_dialog_btn.
    missingId: {
      id = R.id.appStatusChecklistBtn;
      @NonNull Button appStatusChecklistBtn = ViewBindings.findChildViewById(rootView, id);
      if (appStatusChecklistBtn == null) {
        break missingId;
      }

      id = R.id.divider7;
      @NonNull View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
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

      // The resource id uses the underscored name while the field uses camel case; both refer to
      // this one button.
      id = R.id.show_applications_selecter_dialog_btn;
      @NonNull Button showApplicationsSelecterDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (showApplicationsSelecterDialogBtn == null) {
        break missingId;
      }

      return new ActivityDisplayApplicationStatusBinding((LinearLayout) rootView,
          appStatusChecklistBtn, divider7, loggedInUserTextView, mainListView,
          showApplicationsSelecterDialogBtn);
    }
    // getResourceName turns the failing int id back into its readable package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
