/*
 * Binds the buildings list screen, whose layout holds one required list view under a LinearLayout
 * root. inflate produces the view tree and hands the root to bind, which checks for the list and
 * wraps the pair.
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

public final class ActivityDisplayBuildingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mainListView;

  private ActivityDisplayBuildingsListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView mainListView) {
    this.rootView = rootView;
    this.mainListView = mainListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind was given, not a fresh inflation, so repeated calls give the one
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityDisplayBuildingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayBuildingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added by addView
    // below, after inflation finishes.
    View root = inflater.inflate(R.layout.activity_display_buildings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayBuildingsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    @NonNull ListView mainListView = ViewBindings.findChildViewById(rootView, R.id.mainListView);
    // With only one required view there is no shared id variable; the message names the list's own
    // id.
    if (mainListView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mainListView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityDisplayBuildingsListBinding((LinearLayout) rootView, mainListView);
  }
}
