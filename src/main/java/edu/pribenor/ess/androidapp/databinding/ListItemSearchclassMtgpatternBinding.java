/*
 * Wraps one inflated list_item_searchclass_mtgpattern layout and holds typed references to its
 * building, days/times, instructor, dates and room text pairs, two guidelines and a building
 * image. The path through it matches the details binding: inflate builds the tree, bind finds each
 * child by ID in a fixed order and throws on the first one missing, and the private constructor
 * stores the final references. Unlike the other children, linearLayout2 is the root view itself,
 * so it and getRoot return the same object.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ListItemSearchclassMtgpatternBinding implements ViewBinding {
  /**
   * Shares its object with linearLayout2, because bind passes the same cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildingDescr;

  @NonNull
  public final TextView buildingLabel;

  @NonNull
  public final TextView daysTimesDescr;

  @NonNull
  public final TextView daysTimesLabel;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guidlineGR2;

  @NonNull
  public final TextView instructorsDescr;

  @NonNull
  public final TextView instructorsLabel;

  /**
   * Not a separate child. It is rootView cast to ConstraintLayout, so changing its padding or
   * background changes the whole item.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ImageView listItemSearchclassBuildingDrawable;

  @NonNull
  public final TextView mtgDatesDescr;

  @NonNull
  public final TextView mtgDatesLabel;

  @NonNull
  public final TextView roomDescr;

  @NonNull
  public final TextView roomLabel;

  /**
   * Reachable only through bind, which guarantees that none of these arguments is null.
   */
  private ListItemSearchclassMtgpatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buildingDescr, @NonNull TextView buildingLabel,
      @NonNull TextView daysTimesDescr, @NonNull TextView daysTimesLabel,
      @NonNull Guideline guideline4, @NonNull Guideline guidlineGR2,
      @NonNull TextView instructorsDescr, @NonNull TextView instructorsLabel,
      @NonNull ConstraintLayout linearLayout2, @NonNull ImageView listItemSearchclassBuildingDrawable,
      @NonNull TextView mtgDatesDescr, @NonNull TextView mtgDatesLabel, @NonNull TextView roomDescr,
      @NonNull TextView roomLabel) {
    this.rootView = rootView;
    this.buildingDescr = buildingDescr;
    this.buildingLabel = buildingLabel;
    this.daysTimesDescr = daysTimesDescr;
    this.daysTimesLabel = daysTimesLabel;
    this.guideline4 = guideline4;
    this.guidlineGR2 = guidlineGR2;
    this.instructorsDescr = instructorsDescr;
    this.instructorsLabel = instructorsLabel;
    this.linearLayout2 = linearLayout2;
    this.listItemSearchclassBuildingDrawable = listItemSearchclassBuildingDrawable;
    this.mtgDatesDescr = mtgDatesDescr;
    this.mtgDatesLabel = mtgDatesLabel;
    this.roomDescr = roomDescr;
    this.roomLabel = roomLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchclassMtgpatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchclassMtgpatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only for layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.list_item_searchclass_mtgpattern, parent, false);
    // parent must be non-null here when attachToParent is true. The view is added before bind
    // checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 14 child IDs in order, which is every reference except linearLayout2. It throws
   * NullPointerException naming the first one not found.
   */
  @NonNull
  public static ListItemSearchclassMtgpatternBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report its missing ID.
    int id;
    // id always holds the ID of the lookup in progress, so the code after the block reports the
    // one that broke out.
    missingId: {
      id = R.id.buildingDescr;
      TextView buildingDescr = ViewBindings.findChildViewById(rootView, id);
      if (buildingDescr == null) {
        break missingId;
      }

      id = R.id.buildingLabel;
      TextView buildingLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildingLabel == null) {
        break missingId;
      }

      id = R.id.daysTimesDescr;
      TextView daysTimesDescr = ViewBindings.findChildViewById(rootView, id);
      if (daysTimesDescr == null) {
        break missingId;
      }

      id = R.id.daysTimesLabel;
      TextView daysTimesLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysTimesLabel == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guidlineGR2;
      Guideline guidlineGR2 = ViewBindings.findChildViewById(rootView, id);
      if (guidlineGR2 == null) {
        break missingId;
      }

      id = R.id.instructorsDescr;
      TextView instructorsDescr = ViewBindings.findChildViewById(rootView, id);
      if (instructorsDescr == null) {
        break missingId;
      }

      id = R.id.instructorsLabel;
      TextView instructorsLabel = ViewBindings.findChildViewById(rootView, id);
      if (instructorsLabel == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so it can never trigger the missing-ID path; the
      // cast fails if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      // The field name is derived from this underscore-separated layout ID.
      id = R.id.list_item_searchclass_building_drawable;
      ImageView listItemSearchclassBuildingDrawable = ViewBindings.findChildViewById(rootView, id);
      if (listItemSearchclassBuildingDrawable == null) {
        break missingId;
      }

      id = R.id.mtgDatesDescr;
      TextView mtgDatesDescr = ViewBindings.findChildViewById(rootView, id);
      if (mtgDatesDescr == null) {
        break missingId;
      }

      id = R.id.mtgDatesLabel;
      TextView mtgDatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtgDatesLabel == null) {
        break missingId;
      }

      id = R.id.roomDescr;
      TextView roomDescr = ViewBindings.findChildViewById(rootView, id);
      if (roomDescr == null) {
        break missingId;
      }

      id = R.id.roomLabel;
      TextView roomLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomLabel == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, so it and linearLayout2 refer to
      // one object.
      return new ListItemSearchclassMtgpatternBinding((ConstraintLayout) rootView, buildingDescr,
          buildingLabel, daysTimesDescr, daysTimesLabel, guideline4, guidlineGR2, instructorsDescr,
          instructorsLabel, linearLayout2, listItemSearchclassBuildingDrawable, mtgDatesDescr,
          mtgDatesLabel, roomDescr, roomLabel);
    }
    // Turns the failing integer ID into a readable resource name for the message. An ID missing
    // from the resources throws NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
