/*
 * Gives the settings screen typed access to two switches and one text field under a LinearLayout
 * root. The inflate overloads load R.layout.activity_display_settings and pass the root to bind.
 * bind looks up the three children in declaration order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplaySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SwitchMaterial despite the name, so its state is a checked flag, not a button click.
   */
  @NonNull
  public final SwitchMaterial clearLoginToggleButton;

  @NonNull
  public final EditText myunlvIdEditText;

  /**
   * Also a SwitchMaterial, read and set through isChecked and setChecked.
   */
  @NonNull
  public final SwitchMaterial rememberMeToggleButton;

  private ActivityDisplaySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial clearLoginToggleButton, @NonNull EditText myunlvIdEditText,
      @NonNull SwitchMaterial rememberMeToggleButton) {
    this.rootView = rootView;
    this.clearLoginToggleButton = clearLoginToggleButton;
    this.myunlvIdEditText = myunlvIdEditText;
    this.rememberMeToggleButton = rememberMeToggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only because attach is false. A true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_display_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplaySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clearLoginToggleButton;
      SwitchMaterial clearLoginToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (clearLoginToggleButton == null) {
        break missingId;
      }

      id = R.id.myunlvIdEditText;
      EditText myunlvIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (myunlvIdEditText == null) {
        break missingId;
      }

      id = R.id.rememberMeToggleButton;
      SwitchMaterial rememberMeToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeToggleButton == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or a ClassCastException is thrown after all
      // three lookups succeed.
      return new ActivityDisplaySettingsBinding((LinearLayout) rootView, clearLoginToggleButton,
          myunlvIdEditText, rememberMeToggleButton);
    }
    // id is the lookup that failed. For example, if clearLoginToggleButton is found but
    // myunlvIdEditText is not, the message names myunlvIdEditText and rememberMeToggleButton is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
