/*
 * Binds the building details screen: three text views, an image, a button and the ConstraintLayout
 * root. inflate builds the view tree and passes its root to bind, which looks up the five children
 * by id and fails on the first one that is absent. The linearLayout field is not looked up but is
 * the root itself, so linearLayout and getRoot() return the same object.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplayBuildingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildingAbbr;

  @NonNull
  public final TextView buildingDescr;

  @NonNull
  public final ImageView buildingImg;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Button locateOnMap;

  private ActivityDisplayBuildingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buildingAbbr, @NonNull TextView buildingDescr,
      @NonNull ImageView buildingImg, @NonNull TextView buildingName,
      @NonNull ConstraintLayout linearLayout, @NonNull Button locateOnMap) {
    this.rootView = rootView;
    this.buildingAbbr = buildingAbbr;
    this.buildingDescr = buildingDescr;
    this.buildingImg = buildingImg;
    this.buildingName = buildingName;
    this.linearLayout = linearLayout;
    this.locateOnMap = locateOnMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayBuildingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayBuildingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display_building_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayBuildingDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup so that, after a break, the code below the block can
    // name the view that was not found; a layout with no buildingImg stops there, and buildingName
    // and locateOnMap are never searched.
    missingId: {
      id = R.id.buildingAbbr;
      @NonNull TextView buildingAbbr = ViewBindings.findChildViewById(rootView, id);
      if (buildingAbbr == null) {
        break missingId;
      }

      id = R.id.buildingDescr;
      @NonNull TextView buildingDescr = ViewBindings.findChildViewById(rootView, id);
      if (buildingDescr == null) {
        break missingId;
      }

      id = R.id.buildingImg;
      @NonNull ImageView buildingImg = ViewBindings.findChildViewById(rootView, id);
      if (buildingImg == null) {
        break missingId;
      }

      id = R.id.buildingName;
      @NonNull TextView buildingName = ViewBindings.findChildViewById(rootView, id);
      if (buildingName == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is taken as the ConstraintLayout, so a root of
      // another type throws ClassCastException at this line, before locateOnMap is searched for.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.locateOnMap;
      @NonNull Button locateOnMap = ViewBindings.findChildViewById(rootView, id);
      if (locateOnMap == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; by this point the cast above has
      // already succeeded.
      return new ActivityDisplayBuildingDetailsBinding((ConstraintLayout) rootView, buildingAbbr,
          buildingDescr, buildingImg, buildingName, linearLayout, locateOnMap);
    }
    // Reached only through a break, where id is the first missing child's id; the
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
