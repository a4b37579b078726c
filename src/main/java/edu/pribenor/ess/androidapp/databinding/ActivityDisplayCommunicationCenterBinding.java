/*
 * Binds the communication center screen: a divider, the logged-in user label, a list, a material
 * switch and the switch's text label, all under a LinearLayout root. inflate always ends in bind,
 * which finds the five children in order and constructs the binding only when all of them exist,
 * so no field is null on a returned instance. The class keeps no state beyond these view
 * references, and callers reach the switch and its label as separate views.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplayCommunicationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView loggedInUserTextView;

  @NonNull
  public final ListView mainListView;

  /**
   * Declared as SwitchMaterial, so if the view with this id in the layout is of another type, bind
   * throws ClassCastException at the line that assigns the lookup's result rather than later.
   */
  @NonNull
  public final SwitchMaterial showArchivedCommsBtn;

  @NonNull
  public final TextView showArchivedCommsBtnTxt;

  private ActivityDisplayCommunicationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull View divider6, @NonNull TextView loggedInUserTextView,
      @NonNull ListView mainListView, @NonNull SwitchMaterial showArchivedCommsBtn,
      @NonNull TextView showArchivedCommsBtnTxt) {
    this.rootView = rootView;
    this.divider6 = divider6;
    this.loggedInUserTextView = loggedInUserTextView;
    this.mainListView = mainListView;
    this.showArchivedCommsBtn = showArchivedCommsBtn;
    this.showArchivedCommsBtnTxt = showArchivedCommsBtnTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayCommunicationCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayCommunicationCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater can size the root for parent; a true
    // attachToParent then adds it once below.
    View root = inflater.inflate(R.layout.activity_display_communication_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayCommunicationCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable records which lookup is under way; a break leaves it set to the
    // failed one, e.g. R.id.show_archived_comms_btn when the switch is absent, and views after it,
    // such as the switch label, are not searched.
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

      id = R.id.show_archived_comms_btn;
      @NonNull SwitchMaterial showArchivedCommsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showArchivedCommsBtn == null) {
        break missingId;
      }

      id = R.id.show_archived_comms_btn_txt;
      @NonNull TextView showArchivedCommsBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (showArchivedCommsBtnTxt == null) {
        break missingId;
      }

      return new ActivityDisplayCommunicationCenterBinding((LinearLayout) rootView, divider6,
          loggedInUserTextView, mainListView, showArchivedCommsBtn, showArchivedCommsBtnTxt);
    }
    // Converts that id to its package:id/name resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
