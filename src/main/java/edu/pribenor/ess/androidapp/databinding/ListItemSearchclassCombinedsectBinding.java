/*
 * Keeps typed references to the views of the combined section list item: class and header text,
 * enrollment and waitlist totals, a status image, three guidelines, and the root ConstraintLayout.
 * inflate creates R.layout.list_item_searchclass_combinedsect and hands the root to bind. bind
 * resolves each child by id in a fixed order and either returns a fully populated holder or
 * throws, naming the first id it could not find. bind can also be called directly on a view
 * inflated elsewhere whose root is a ConstraintLayout.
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

/**
 * A class that holds objects for the reference to the views. (viewBinding)
 */
public final class ListItemSearchclassCombinedsectBinding implements ViewBinding {
  /**
   * Same object as linearLayout7. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classDescrDescr;

  @NonNull
  public final TextView classDescrLabel;

  @NonNull
  public final TextView classHeaderDescr;

  @NonNull
  public final TextView enrlStatusDescr;

  @NonNull
  public final TextView enrollTotDescr;

  @NonNull
  public final TextView enrollTotLabel;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  /**
   * bind assigns the root view itself here rather than a child found by id, so this is never a
   * separate view.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  /**
   * Field name is the camel-case form of the id list_item_searchclass_enrlstatus_drawable. A
   * missing-view message reports the id's underscore form.
   */
  @NonNull
  public final ImageView listItemSearchclassEnrlstatusDrawable;

  @NonNull
  public final TextView waitlistTotDescr;

  @NonNull
  public final TextView waitlistTotLabel;

  private ListItemSearchclassCombinedsectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classDescrDescr, @NonNull TextView classDescrLabel,
      @NonNull TextView classHeaderDescr, @NonNull TextView enrlStatusDescr,
      @NonNull TextView enrollTotDescr, @NonNull TextView enrollTotLabel,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull Guideline guideline14,
      @NonNull ConstraintLayout linearLayout7,
      @NonNull ImageView listItemSearchclassEnrlstatusDrawable,
      @NonNull TextView waitlistTotDescr, @NonNull TextView waitlistTotLabel) {
    this.rootView = rootView;
    this.classDescrDescr = classDescrDescr;
    this.classDescrLabel = classDescrLabel;
    this.classHeaderDescr = classHeaderDescr;
    this.enrlStatusDescr = enrlStatusDescr;
    this.enrollTotDescr = enrollTotDescr;
    this.enrollTotLabel = enrollTotLabel;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.linearLayout7 = linearLayout7;
    this.listItemSearchclassEnrlstatusDrawable = listItemSearchclassEnrlstatusDrawable;
    this.waitlistTotDescr = waitlistTotDescr;
    this.waitlistTotLabel = waitlistTotLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchclassCombinedsectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflater cannot derive layout parameters for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchclassCombinedsectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-parameter creation; the inflater never attaches. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_searchclass_combinedsect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchclassCombinedsectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks to the error path after it. Only the first missing
    // id in this order reaches the message, even if later views are also absent.
    missingId: {
      id = R.id.classDescrDescr;
      TextView classDescrDescr = ViewBindings.findChildViewById(rootView, id);
      if (classDescrDescr == null) {
        break missingId;
      }

      id = R.id.classDescrLabel;
      TextView classDescrLabel = ViewBindings.findChildViewById(rootView, id);
      if (classDescrLabel == null) {
        break missingId;
      }

      id = R.id.classHeaderDescr;
      TextView classHeaderDescr = ViewBindings.findChildViewById(rootView, id);
      if (classHeaderDescr == null) {
        break missingId;
      }

      id = R.id.enrlStatusDescr;
      TextView enrlStatusDescr = ViewBindings.findChildViewById(rootView, id);
      if (enrlStatusDescr == null) {
        break missingId;
      }

      id = R.id.enrollTotDescr;
      TextView enrollTotDescr = ViewBindings.findChildViewById(rootView, id);
      if (enrollTotDescr == null) {
        break missingId;
      }

      id = R.id.enrollTotLabel;
      TextView enrollTotLabel = ViewBindings.findChildViewById(rootView, id);
      if (enrollTotLabel == null) {
        break missingId;
      }

      // Guidelines are position helpers of ConstraintLayout but are still required, so deleting
      // one from the layout makes bind throw.
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      // No lookup or null check for the root. The cast here, and the one in the constructor call
      // below, throw ClassCastException when rootView is not a ConstraintLayout.
      ConstraintLayout linearLayout7 = (ConstraintLayout) rootView;

      id = R.id.list_item_searchclass_enrlstatus_drawable;
      ImageView listItemSearchclassEnrlstatusDrawable = ViewBindings.findChildViewById(rootView, id);
      if (listItemSearchclassEnrlstatusDrawable == null) {
        break missingId;
      }

      id = R.id.waitlistTotDescr;
      TextView waitlistTotDescr = ViewBindings.findChildViewById(rootView, id);
      if (waitlistTotDescr == null) {
        break missingId;
      }

      id = R.id.waitlistTotLabel;
      TextView waitlistTotLabel = ViewBindings.findChildViewById(rootView, id);
      if (waitlistTotLabel == null) {
        break missingId;
      }

      // Reached only when all twelve id lookups found a view.
      return new ListItemSearchclassCombinedsectBinding((ConstraintLayout) rootView,
          classDescrDescr, classDescrLabel, classHeaderDescr, enrlStatusDescr, enrollTotDescr,
          enrollTotLabel, guideline12, guideline13, guideline14, linearLayout7,
          listItemSearchclassEnrlstatusDrawable, waitlistTotDescr, waitlistTotLabel);
    }
    // id still holds the failed lookup. If the status image is absent, the message names it as
    // "package:id/list_item_searchclass_enrlstatus_drawable", not by the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
