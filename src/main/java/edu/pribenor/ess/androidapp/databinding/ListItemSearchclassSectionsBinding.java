/*
 * Inflates or wraps the list_item_searchclass_sections layout and exposes its twenty-one child
 * views as typed public fields beside a CoordinatorLayout root. Both inflate overloads pass the
 * inflated root to bind. Bind looks up each child by resource id in a fixed order and calls the
 * private constructor only when every lookup succeeds. The binding never changes after
 * construction, so a holder can keep it and reach each view directly instead of searching the tree
 * again. A missing child makes bind throw NullPointerException and a root of another type makes it
 * throw ClassCastException, so a partial binding is never returned.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ListItemSearchclassSectionsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as CoordinatorLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public child field is non-null by construction: bind reaches the constructor only after
   * all twenty-one lookups succeed, so callers need no null checks.
   */
  @NonNull
  public final TextView crseSectionDescr;

  @NonNull
  public final TextView crseSectionLabel;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView enrlStatusDescr;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guidlineGR3;

  /**
   * Found by id among the root's descendants, so it is a different object from the
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ImageView listItemSearchclassSectionEnrlstatusDrawable;

  @NonNull
  public final TextView mtgInstructorDescr;

  @NonNull
  public final TextView mtgInstructorLabel;

  @NonNull
  public final TextView mtgLocationDesc;

  @NonNull
  public final TextView mtgLocationLabel;

  @NonNull
  public final TextView mtgPatternDescr;

  @NonNull
  public final TextView mtgPatternLabel;

  @NonNull
  public final TextView sectionStatusLabel;

  @NonNull
  public final TextView sessionDescr;

  @NonNull
  public final TextView sessionLabel;

  @NonNull
  public final TextView unitsDescr;

  @NonNull
  public final TextView unitsLabel;

  /**
   * Private, so instances come only from bind, directly or through inflate; that is what
   * guarantees every argument is a non-null view taken from the same root.
   */
  private ListItemSearchclassSectionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView crseSectionDescr, @NonNull TextView crseSectionLabel,
      @NonNull ImageView detailIcon, @NonNull TextView enrlStatusDescr,
      @NonNull Guideline guideline10, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull Guideline guidlineGR3,
      @NonNull ConstraintLayout linearLayout6,
      @NonNull ImageView listItemSearchclassSectionEnrlstatusDrawable,
      @NonNull TextView mtgInstructorDescr, @NonNull TextView mtgInstructorLabel,
      @NonNull TextView mtgLocationDesc, @NonNull TextView mtgLocationLabel,
      @NonNull TextView mtgPatternDescr, @NonNull TextView mtgPatternLabel,
      @NonNull TextView sectionStatusLabel, @NonNull TextView sessionDescr,
      @NonNull TextView sessionLabel, @NonNull TextView unitsDescr, @NonNull TextView unitsLabel) {
    this.rootView = rootView;
    this.crseSectionDescr = crseSectionDescr;
    this.crseSectionLabel = crseSectionLabel;
    this.detailIcon = detailIcon;
    this.enrlStatusDescr = enrlStatusDescr;
    this.guideline10 = guideline10;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guidlineGR3 = guidlineGR3;
    this.linearLayout6 = linearLayout6;
    this.listItemSearchclassSectionEnrlstatusDrawable = listItemSearchclassSectionEnrlstatusDrawable;
    this.mtgInstructorDescr = mtgInstructorDescr;
    this.mtgInstructorLabel = mtgInstructorLabel;
    this.mtgLocationDesc = mtgLocationDesc;
    this.mtgLocationLabel = mtgLocationLabel;
    this.mtgPatternDescr = mtgPatternDescr;
    this.mtgPatternLabel = mtgPatternLabel;
    this.sectionStatusLabel = sectionStatusLabel;
    this.sessionDescr = sessionDescr;
    this.sessionLabel = sessionLabel;
    this.unitsDescr = unitsDescr;
    this.unitsLabel = unitsLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchclassSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent returns a detached root, and the layout_* attributes on the
    // layout's root element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchclassSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so LayoutInflater can build
    // LayoutParams suited to it, and attaching is done separately so that bind receives this
    // layout's root; with attachToRoot true, inflate would return parent itself and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.list_item_searchclass_sections, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchclassSectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the block to the throw with id still set to the lookup that failed, so
    // only the first missing view in this order is named. For example, with both detailIcon and
    // unitsLabel absent, crseSectionDescr and crseSectionLabel are found, and the break at
    // detailIcon reports detailIcon.
    missingId: {
      id = R.id.crseSectionDescr;
      // findChildViewById searches the root's descendants but not the root itself. The assignment
      // casts its generic result, so a view with this id but another type throws
      // ClassCastException instead of being treated as missing.
      TextView crseSectionDescr = ViewBindings.findChildViewById(rootView, id);
      if (crseSectionDescr == null) {
        break missingId;
      }

      id = R.id.crseSectionLabel;
      TextView crseSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (crseSectionLabel == null) {
        break missingId;
      }

      id = R.id.detailIcon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.enrlStatusDescr;
      TextView enrlStatusDescr = ViewBindings.findChildViewById(rootView, id);
      if (enrlStatusDescr == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.guidlineGR3;
      Guideline guidlineGR3 = ViewBindings.findChildViewById(rootView, id);
      if (guidlineGR3 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.list_item_searchclass_section_enrlstatus_drawable;
      ImageView listItemSearchclassSectionEnrlstatusDrawable = ViewBindings.findChildViewById(rootView, id);
      if (listItemSearchclassSectionEnrlstatusDrawable == null) {
        break missingId;
      }

      id = R.id.mtgInstructorDescr;
      TextView mtgInstructorDescr = ViewBindings.findChildViewById(rootView, id);
      if (mtgInstructorDescr == null) {
        break missingId;
      }

      id = R.id.mtgInstructorLabel;
      TextView mtgInstructorLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtgInstructorLabel == null) {
        break missingId;
      }

      id = R.id.mtgLocationDesc;
      TextView mtgLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (mtgLocationDesc == null) {
        break missingId;
      }

      id = R.id.mtgLocationLabel;
      TextView mtgLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtgLocationLabel == null) {
        break missingId;
      }

      id = R.id.mtgPatternDescr;
      TextView mtgPatternDescr = ViewBindings.findChildViewById(rootView, id);
      if (mtgPatternDescr == null) {
        break missingId;
      }

      id = R.id.mtgPatternLabel;
      TextView mtgPatternLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtgPatternLabel == null) {
        break missingId;
      }

      id = R.id.sectionStatusLabel;
      TextView sectionStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionStatusLabel == null) {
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

      // The root is cast only here, after all children are found, so a wrong root type is reported
      // after the lookups, not before.
      return new ListItemSearchclassSectionsBinding((CoordinatorLayout) rootView, crseSectionDescr,
          crseSectionLabel, detailIcon, enrlStatusDescr, guideline10, guideline8, guideline9,
          guidlineGR3, linearLayout6, listItemSearchclassSectionEnrlstatusDrawable,
          mtgInstructorDescr, mtgInstructorLabel, mtgLocationDesc, mtgLocationLabel,
          mtgPatternDescr, mtgPatternLabel, sectionStatusLabel, sessionDescr, sessionLabel,
          unitsDescr, unitsLabel);
    }
    // getResourceName turns the numeric id back into its package:id/entry name, so the message
    // shows the id as written in the layout; in the example above it ends in id/detailIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
