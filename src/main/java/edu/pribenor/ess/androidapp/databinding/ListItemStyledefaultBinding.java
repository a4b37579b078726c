/*
 * Inflates or wraps the list_item_styledefault layout and exposes two ImageViews, two TextViews
 * and a plain divider View found under its LinearLayout root. Callers get an instance only from
 * inflate or bind. Bind finds every child by id before building the unchanging binding, and throws
 * NullPointerException for the first one it cannot find.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ListItemStyledefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids: list_item_detail becomes listItemDetail, while an id already in
   * mixed case such as ListdetailIcon is kept as is, capital first letter included.
   */
  @NonNull
  public final ImageView ListdetailIcon;

  /**
   * Held as View with no narrower type, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView listItemDetail;

  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final TextView listItemTitle;

  private ListItemStyledefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ListdetailIcon, @NonNull View divider, @NonNull TextView listItemDetail,
      @NonNull ImageView listItemImage, @NonNull TextView listItemTitle) {
    this.rootView = rootView;
    this.ListdetailIcon = ListdetailIcon;
    this.divider = divider;
    this.listItemDetail = listItemDetail;
    this.listItemImage = listItemImage;
    this.listItemTitle = listItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStyledefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStyledefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_styledefault, parent, false);
    // Attaching after inflation means the binding's root is this layout's LinearLayout, not
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStyledefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides which id an error names: ListdetailIcon is checked first and
    // list_item_title last.
    missingId: {
      id = R.id.ListdetailIcon;
      ImageView ListdetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ListdetailIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list_item_detail;
      TextView listItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (listItemDetail == null) {
        break missingId;
      }

      id = R.id.list_item_image;
      ImageView listItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemImage == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle == null) {
        break missingId;
      }

      return new ListItemStyledefaultBinding((LinearLayout) rootView, ListdetailIcon, divider,
          listItemDetail, listItemImage, listItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
