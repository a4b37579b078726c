/*
 * Wraps one inflated list_item_searchclass_maindetails layout in an object that holds a typed
 * reference to each child view a caller needs: the label/description text pairs, two plain divider
 * views, four guidelines and an enrollment-status image. Either inflate overload builds the view
 * tree and passes it to bind. bind finds each child by its resource ID and hands all of them, with
 * the root cast to ConstraintLayout, to the private constructor. Every reference is final and set
 * once, so a binding always matches the single tree it was built from. bind can also be called
 * alone on a view that is already inflated.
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

public final class ListItemSearchclassMaindetailsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so it throws ClassCastException if the layout's root is any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campusDescr;

  @NonNull
  public final TextView campusLabel;

  @NonNull
  public final TextView careerDescr;

  @NonNull
  public final TextView careerLabel;

  @NonNull
  public final TextView classNbrDescr;

  @NonNull
  public final TextView classNbrLabel;

  @NonNull
  public final TextView datesDescr;

  @NonNull
  public final TextView datesLabel;

  /**
   * Typed as plain View rather than a subclass, so callers get only View methods on the two
   * divider lines.
   */
  @NonNull
  public final View detailsGuide1LineC1;

  @NonNull
  public final View detailsGuideLineC2;

  @NonNull
  public final TextView enrlStatusDescr;

  @NonNull
  public final TextView enrlStatusLabel;

  @NonNull
  public final TextView gradingDescr;

  @NonNull
  public final TextView gradingLabel;

  /**
   * Guidelines are constraint anchors with no drawing of their own; they are exposed only because
   * they carry IDs in the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidlineGR1;

  @NonNull
  public final TextView instrModeDescr;

  @NonNull
  public final TextView instrModeLabel;

  /**
   * Its layout ID is list_item_searchclass_enrlstatus_drawable; the field name is the camel-case
   * form of it.
   */
  @NonNull
  public final ImageView listItemSearchclassEnrlstatusDrawable;

  @NonNull
  public final TextView locationDescr;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView sessionDescr;

  @NonNull
  public final TextView sessionLabel;

  @NonNull
  public final TextView unitsDescr;

  @NonNull
  public final TextView unitsLabel;

  /**
   * Private, so the only way to get an instance is bind, which has already found every argument in
   * the view tree.
   */
  private ListItemSearchclassMaindetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campusDescr, @NonNull TextView campusLabel, @NonNull TextView careerDescr,
      @NonNull TextView careerLabel, @NonNull TextView classNbrDescr,
      @NonNull TextView classNbrLabel, @NonNull TextView datesDescr, @NonNull TextView datesLabel,
      @NonNull View detailsGuide1LineC1, @NonNull View detailsGuideLineC2,
      @NonNull TextView enrlStatusDescr, @NonNull TextView enrlStatusLabel,
      @NonNull TextView gradingDescr, @NonNull TextView gradingLabel, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guidlineGR1,
      @NonNull TextView instrModeDescr, @NonNull TextView instrModeLabel,
      @NonNull ImageView listItemSearchclassEnrlstatusDrawable, @NonNull TextView locationDescr,
      @NonNull TextView locationLabel, @NonNull TextView sessionDescr,
      @NonNull TextView sessionLabel, @NonNull TextView unitsDescr, @NonNull TextView unitsLabel) {
    this.rootView = rootView;
    this.campusDescr = campusDescr;
    this.campusLabel = campusLabel;
    this.careerDescr = careerDescr;
    this.careerLabel = careerLabel;
    this.classNbrDescr = classNbrDescr;
    this.classNbrLabel = classNbrLabel;
    this.datesDescr = datesDescr;
    this.datesLabel = datesLabel;
    this.detailsGuide1LineC1 = detailsGuide1LineC1;
    this.detailsGuideLineC2 = detailsGuideLineC2;
    this.enrlStatusDescr = enrlStatusDescr;
    this.enrlStatusLabel = enrlStatusLabel;
    this.gradingDescr = gradingDescr;
    this.gradingLabel = gradingLabel;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidlineGR1 = guidlineGR1;
    this.instrModeDescr = instrModeDescr;
    this.instrModeLabel = instrModeLabel;
    this.listItemSearchclassEnrlstatusDrawable = listItemSearchclassEnrlstatusDrawable;
    this.locationDescr = locationDescr;
    this.locationLabel = locationLabel;
    this.sessionDescr = sessionDescr;
    this.sessionLabel = sessionLabel;
    this.unitsDescr = unitsDescr;
    this.unitsLabel = unitsLabel;
  }

  /**
   * Returns the same ConstraintLayout instance on every call; that is the view to hand to an
   * adapter or a setContentView call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchclassMaindetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no layout params to apply, so the root's layout_
    // attributes are not resolved until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchclassMaindetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when parent is given; parent is passed only
    // so its layout params apply to the root.
    View root = inflater.inflate(R.layout.list_item_searchclass_maindetails, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Attaching happens before bind, so a missing child view can throw after root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 27 child IDs in the order they are written below. The first one not found makes
   * this throw, so a layout with any of them removed or renamed cannot be bound.
   */
  @NonNull
  public static ListItemSearchclassMaindetailsBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report its missing ID.
    int id;
    // id is set just before each lookup. After a break it therefore still holds the ID that
    // failed. Only the first missing view is reported, and the lookups after it are never made.
    missingId: {
      id = R.id.campusDescr;
      TextView campusDescr = ViewBindings.findChildViewById(rootView, id);
      if (campusDescr == null) {
        break missingId;
      }

      id = R.id.campusLabel;
      TextView campusLabel = ViewBindings.findChildViewById(rootView, id);
      if (campusLabel == null) {
        break missingId;
      }

      id = R.id.careerDescr;
      TextView careerDescr = ViewBindings.findChildViewById(rootView, id);
      if (careerDescr == null) {
        break missingId;
      }

      id = R.id.careerLabel;
      TextView careerLabel = ViewBindings.findChildViewById(rootView, id);
      if (careerLabel == null) {
        break missingId;
      }

      id = R.id.classNbrDescr;
      TextView classNbrDescr = ViewBindings.findChildViewById(rootView, id);
      if (classNbrDescr == null) {
        break missingId;
      }

      id = R.id.classNbrLabel;
      TextView classNbrLabel = ViewBindings.findChildViewById(rootView, id);
      if (classNbrLabel == null) {
        break missingId;
      }

      id = R.id.datesDescr;
      TextView datesDescr = ViewBindings.findChildViewById(rootView, id);
      if (datesDescr == null) {
        break missingId;
      }

      id = R.id.datesLabel;
      TextView datesLabel = ViewBindings.findChildViewById(rootView, id);
      if (datesLabel == null) {
        break missingId;
      }

      // The generic find call infers its type from the variable, so this one is typed View and
      // cannot fail a cast.
      id = R.id.detailsGuide1LineC1;
      View detailsGuide1LineC1 = ViewBindings.findChildViewById(rootView, id);
      if (detailsGuide1LineC1 == null) {
        break missingId;
      }

      id = R.id.detailsGuideLineC2;
      View detailsGuideLineC2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsGuideLineC2 == null) {
        break missingId;
      }

      id = R.id.enrlStatusDescr;
      TextView enrlStatusDescr = ViewBindings.findChildViewById(rootView, id);
      if (enrlStatusDescr == null) {
        break missingId;
      }

      id = R.id.enrlStatusLabel;
      TextView enrlStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (enrlStatusLabel == null) {
        break missingId;
      }

      id = R.id.gradingDescr;
      TextView gradingDescr = ViewBindings.findChildViewById(rootView, id);
      if (gradingDescr == null) {
        break missingId;
      }

      id = R.id.gradingLabel;
      TextView gradingLabel = ViewBindings.findChildViewById(rootView, id);
      if (gradingLabel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guidlineGR1;
      Guideline guidlineGR1 = ViewBindings.findChildViewById(rootView, id);
      if (guidlineGR1 == null) {
        break missingId;
      }

      id = R.id.instrModeDescr;
      TextView instrModeDescr = ViewBindings.findChildViewById(rootView, id);
      if (instrModeDescr == null) {
        break missingId;
      }

      id = R.id.instrModeLabel;
      TextView instrModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (instrModeLabel == null) {
        break missingId;
      }

      // The ID keeps underscores while the field is camel case. Renaming the ID in the layout
      // changes this R.id constant.
      id = R.id.list_item_searchclass_enrlstatus_drawable;
      ImageView listItemSearchclassEnrlstatusDrawable = ViewBindings.findChildViewById(rootView, id);
      if (listItemSearchclassEnrlstatusDrawable == null) {
        break missingId;
      }

      id = R.id.locationDescr;
      TextView locationDescr = ViewBindings.findChildViewById(rootView, id);
      if (locationDescr == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.sessionDescr;
      TextView sessionDescr = ViewBindings.findChildViewById(rootView, id);
      if (sessionDescr == null) {
        break missingId;
      }

      id = R.id.sessionLabel;
      TextView sessionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sessionLabel == null) {
        break missingId;
      }

      id = R.id.unitsDescr;
      TextView unitsDescr = ViewBindings.findChildViewById(rootView, id);
      if (unitsDescr == null) {
        break missingId;
      }

      id = R.id.unitsLabel;
      TextView unitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitsLabel == null) {
        break missingId;
      }

      // Runs only when all 27 lookups succeeded, which is what lets every constructor parameter be
      // non-null.
      return new ListItemSearchclassMaindetailsBinding((ConstraintLayout) rootView, campusDescr,
          campusLabel, careerDescr, careerLabel, classNbrDescr, classNbrLabel, datesDescr,
          datesLabel, detailsGuide1LineC1, detailsGuideLineC2, enrlStatusDescr, enrlStatusLabel,
          gradingDescr, gradingLabel, guideline, guideline2, guideline3, guidlineGR1, instrModeDescr,
          instrModeLabel, listItemSearchclassEnrlstatusDrawable, locationDescr, locationLabel,
          sessionDescr, sessionLabel, unitsDescr, unitsLabel);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/name, so the
    // exception names the view. Resources throws NotFoundException instead if the ID itself is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch failed bindings have to catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
