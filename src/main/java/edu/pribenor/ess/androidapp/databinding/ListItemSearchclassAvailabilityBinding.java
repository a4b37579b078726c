/*
 * Keeps typed references to the views of the class availability list item: paired Label and Descr
 * text views, three guidelines, and the root ConstraintLayout. The inflate overloads create
 * R.layout.list_item_searchclass_availability and pass the root to bind. bind looks up every child
 * by id in a fixed order and either returns a complete holder or throws, naming the first id it
 * could not find. Because bind accepts any view, it also serves layouts inflated elsewhere, as
 * long as their root is a ConstraintLayout.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ListItemSearchclassAvailabilityBinding implements ViewBinding {
  /**
   * Same object as linearLayout5. getRoot exposes it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availSeatsDescr;

  @NonNull
  public final TextView availSeatsLabel;

  @NonNull
  public final TextView enrollCapDescr;

  @NonNull
  public final TextView enrollCapLabel;

  @NonNull
  public final TextView enrollTotDescr;

  @NonNull
  public final TextView enrollTotLabel;

  /**
   * Guidelines only position other views inside the ConstraintLayout, yet bind still treats them
   * as required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  /**
   * Not found by id: bind assigns the root view itself, so this always refers to the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final TextView waitlistCapDescr;

  @NonNull
  public final TextView waitlistCapLabel;

  @NonNull
  public final TextView waitlistTotDescr;

  @NonNull
  public final TextView waitlistTotLabel;

  private ListItemSearchclassAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availSeatsDescr, @NonNull TextView availSeatsLabel,
      @NonNull TextView enrollCapDescr, @NonNull TextView enrollCapLabel,
      @NonNull TextView enrollTotDescr, @NonNull TextView enrollTotLabel,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull ConstraintLayout linearLayout5, @NonNull TextView waitlistCapDescr,
      @NonNull TextView waitlistCapLabel, @NonNull TextView waitlistTotDescr,
      @NonNull TextView waitlistTotLabel) {
    this.rootView = rootView;
    this.availSeatsDescr = availSeatsDescr;
    this.availSeatsLabel = availSeatsLabel;
    this.enrollCapDescr = enrollCapDescr;
    this.enrollCapLabel = enrollCapLabel;
    this.enrollTotDescr = enrollTotDescr;
    this.enrollTotLabel = enrollTotLabel;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.linearLayout5 = linearLayout5;
    this.waitlistCapDescr = waitlistCapDescr;
    this.waitlistCapLabel = waitlistCapLabel;
    this.waitlistTotDescr = waitlistTotDescr;
    this.waitlistTotLabel = waitlistTotLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchclassAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchclassAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting it derive layout
    // parameters from parent. Attachment happens by hand below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_searchclass_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchclassAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks out to the error path after it. If several views
    // are missing, the order of these lookups decides which id the message names.
    missingId: {
      id = R.id.availSeatsDescr;
      TextView availSeatsDescr = ViewBindings.findChildViewById(rootView, id);
      if (availSeatsDescr == null) {
        break missingId;
      }

      id = R.id.availSeatsLabel;
      TextView availSeatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (availSeatsLabel == null) {
        break missingId;
      }

      id = R.id.enrollCapDescr;
      TextView enrollCapDescr = ViewBindings.findChildViewById(rootView, id);
      if (enrollCapDescr == null) {
        break missingId;
      }

      id = R.id.enrollCapLabel;
      TextView enrollCapLabel = ViewBindings.findChildViewById(rootView, id);
      if (enrollCapLabel == null) {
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

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      // The root needs no lookup or null check. This cast, and the one in the constructor call
      // below, throw ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView;

      id = R.id.waitlistCapDescr;
      TextView waitlistCapDescr = ViewBindings.findChildViewById(rootView, id);
      if (waitlistCapDescr == null) {
        break missingId;
      }

      id = R.id.waitlistCapLabel;
      TextView waitlistCapLabel = ViewBindings.findChildViewById(rootView, id);
      if (waitlistCapLabel == null) {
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

      // Reached only after all thirteen id lookups returned a view.
      return new ListItemSearchclassAvailabilityBinding((ConstraintLayout) rootView, availSeatsDescr,
          availSeatsLabel, enrollCapDescr, enrollCapLabel, enrollTotDescr, enrollTotLabel,
          guideline5, guideline6, guideline7, linearLayout5, waitlistCapDescr, waitlistCapLabel,
          waitlistTotDescr, waitlistTotLabel);
    }
    // id still holds the lookup that failed. For example, if waitlistCapDescr is absent,
    // getResourceName yields its "package:id/waitlistCapDescr" name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
