/*
 * Binds the map view screen: a layer spinner, two image buttons and a progress bar, all children
 * of a RelativeLayout root. inflate produces the view tree and passes the root to bind, which
 * resolves the four views in a fixed order and throws on the first one not found. The returned
 * instance does nothing with these views beyond holding references to them.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplayMapviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner layersSpinner;

  @NonNull
  public final ImageButton locateMe;

  @NonNull
  public final ImageButton navigation;

  @NonNull
  public final ProgressBar progressSpinWheel;

  private ActivityDisplayMapviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner layersSpinner, @NonNull ImageButton locateMe,
      @NonNull ImageButton navigation, @NonNull ProgressBar progressSpinWheel) {
    this.rootView = rootView;
    this.layersSpinner = layersSpinner;
    this.locateMe = locateMe;
    this.navigation = navigation;
    this.progressSpinWheel = progressSpinWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still shapes the root's layout
    // parameters, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_display_mapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayMapviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that after a break it names the missing view; with no
    // locateMe, for instance, the message names locateMe, and navigation and progressSpinWheel are
    // never searched.
    missingId: {
      // The resource id is underscored while the field is camel case; both refer to this spinner.
      id = R.id.layers_spinner;
      @NonNull Spinner layersSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layersSpinner == null) {
        break missingId;
      }

      id = R.id.locateMe;
      @NonNull ImageButton locateMe = ViewBindings.findChildViewById(rootView, id);
      if (locateMe == null) {
        break missingId;
      }

      id = R.id.navigation;
      @NonNull ImageButton navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.progressSpinWheel;
      @NonNull ProgressBar progressSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinWheel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityDisplayMapviewBinding((RelativeLayout) rootView, layersSpinner, locateMe,
          navigation, progressSpinWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
