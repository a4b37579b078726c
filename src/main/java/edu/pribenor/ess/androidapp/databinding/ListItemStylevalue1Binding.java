/*
 * Inflates or wraps the list_item_stylevalue1 layout, a ConstraintLayout root holding a Guideline
 * and two TextViews. Bind looks up those three children by id, throws if any is missing, and
 * otherwise builds the binding. Unlike the other children, the public field linearLayout3 is not
 * looked up at all; it is the root itself.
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

public final class ListItemStylevalue1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline11;

  /**
   * Always the same object that getRoot returns, because bind assigns the cast root to it instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TextView stylevalue1Detail;

  @NonNull
  public final TextView stylevalue1Text;

  private ListItemStylevalue1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline11, @NonNull ConstraintLayout linearLayout3,
      @NonNull TextView stylevalue1Detail, @NonNull TextView stylevalue1Text) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.linearLayout3 = linearLayout3;
    this.stylevalue1Detail = stylevalue1Detail;
    this.stylevalue1Text = stylevalue1Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStylevalue1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStylevalue1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_stylevalue1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStylevalue1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged and a later failure still reports the
      // right id. findChildViewById searches descendants only, so it could not return the root
      // anyway.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      id = R.id.stylevalue1_detail;
      TextView stylevalue1Detail = ViewBindings.findChildViewById(rootView, id);
      if (stylevalue1Detail == null) {
        break missingId;
      }

      id = R.id.stylevalue1_text;
      TextView stylevalue1Text = ViewBindings.findChildViewById(rootView, id);
      if (stylevalue1Text == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as linearLayout3.
      return new ListItemStylevalue1Binding((ConstraintLayout) rootView, guideline11, linearLayout3,
          stylevalue1Detail, stylevalue1Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
