/*
 * Inflates or wraps the list_item_section_detailed layout and holds three children, a generic View
 * and two TextViews, beside the LinearLayout root. Both inflate overloads end in bind, which looks
 * up the children in declaration order. Bind constructs the binding only when all three are
 * present and otherwise throws, naming the first absent id.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ListItemSectionDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same list_item_section_text id as ListItemSectionBinding and is likewise typed as
   * View rather than TextView.
   */
  @NonNull
  public final View listItemSectionText;

  @NonNull
  public final TextView sectionDetailDescr;

  @NonNull
  public final TextView sectionDetailLabel;

  private ListItemSectionDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull View listItemSectionText, @NonNull TextView sectionDetailDescr,
      @NonNull TextView sectionDetailLabel) {
    this.rootView = rootView;
    this.listItemSectionText = listItemSectionText;
    this.sectionDetailDescr = sectionDetailDescr;
    this.sectionDetailLabel = sectionDetailLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent,
    // while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.list_item_section_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionDetailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If sectionDetailDescr is missing, id still holds R.id.sectionDetailDescr when the break
    // reaches the throw, so that id is named even if sectionDetailLabel is also missing.
    missingId: {
      id = R.id.list_item_section_text;
      View listItemSectionText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionText == null) {
        break missingId;
      }

      id = R.id.sectionDetailDescr;
      TextView sectionDetailDescr = ViewBindings.findChildViewById(rootView, id);
      if (sectionDetailDescr == null) {
        break missingId;
      }

      id = R.id.sectionDetailLabel;
      TextView sectionDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionDetailLabel == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type surfaces as ClassCastException only
      // after all three children are found.
      return new ListItemSectionDetailedBinding((LinearLayout) rootView, listItemSectionText,
          sectionDetailDescr, sectionDetailLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
