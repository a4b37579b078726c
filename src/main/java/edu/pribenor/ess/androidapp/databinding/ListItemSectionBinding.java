/*
 * Inflates or wraps the list_item_section layout, whose root must be a LinearLayout, and exposes
 * its single child found by list_item_section_text. Both inflate overloads end in bind, which
 * either returns a binding with that child set or throws, so the field is never null.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ListItemSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so code that needs text methods must cast it to the concrete class used
   * in the layout.
   */
  @NonNull
  public final View listItemSectionText;

  private ListItemSectionBinding(@NonNull LinearLayout rootView, @NonNull View listItemSectionText) {
    this.rootView = rootView;
    this.listItemSectionText = listItemSectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionBinding bind(@NonNull View rootView) {
    // With only one view to find, a failure is handled inline rather than through a labeled block,
    // and the message names the missing id the same way.
    View listItemSectionText = ViewBindings.findChildViewById(rootView, R.id.list_item_section_text);
    if (listItemSectionText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.list_item_section_text)));
    }

    return new ListItemSectionBinding((LinearLayout) rootView, listItemSectionText);
  }
}
