/*
 * Gives the myunlv menu screen typed access to its feature text, user label, two grid views and
 * two background images. The inflate overloads load R.layout.activity_display_myunlv and delegate
 * to bind, which checks each child in declaration order and throws on the first one absent. One
 * field, linearLayout12, is not a child at all but the root layout itself, so it and getRoot
 * return the same object.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplayMyunlvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forFullFeatures;

  /**
   * Holds the same ConstraintLayout as rootView, since bind assigns the root to it rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout linearLayout12;

  @NonNull
  public final TextView loggedInUserTextView;

  /**
   * Typed as GridView despite the name, so code using it gets GridView behaviour, not ListView's.
   */
  @NonNull
  public final GridView mainListView;

  @NonNull
  public final GridView mainListView2;

  @NonNull
  public final ImageView myunlvMenuBg;

  @NonNull
  public final ImageView myunlvMenuBg2;

  private ActivityDisplayMyunlvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forFullFeatures, @NonNull ConstraintLayout linearLayout12,
      @NonNull TextView loggedInUserTextView, @NonNull GridView mainListView,
      @NonNull GridView mainListView2, @NonNull ImageView myunlvMenuBg,
      @NonNull ImageView myunlvMenuBg2) {
    this.rootView = rootView;
    this.forFullFeatures = forFullFeatures;
    this.linearLayout12 = linearLayout12;
    this.loggedInUserTextView = loggedInUserTextView;
    this.mainListView = mainListView;
    this.mainListView2 = mainListView2;
    this.myunlvMenuBg = myunlvMenuBg;
    this.myunlvMenuBg2 = myunlvMenuBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayMyunlvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayMyunlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params because attach is false here. A true
    // attachToParent then adds the root explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_display_myunlv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayMyunlvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.forFullFeatures;
      TextView forFullFeatures = ViewBindings.findChildViewById(rootView, id);
      if (forFullFeatures == null) {
        break missingId;
      }

      // No lookup and no null check are needed here: the root carries this id, and
      // findChildViewById searches children. A cast keeps the field typed and fails if the root is
      // some other layout.
      ConstraintLayout linearLayout12 = (ConstraintLayout) rootView;

      id = R.id.loggedInUserTextView;
      TextView loggedInUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserTextView == null) {
        break missingId;
      }

      id = R.id.mainListView;
      GridView mainListView = ViewBindings.findChildViewById(rootView, id);
      if (mainListView == null) {
        break missingId;
      }

      id = R.id.mainListView2;
      GridView mainListView2 = ViewBindings.findChildViewById(rootView, id);
      if (mainListView2 == null) {
        break missingId;
      }

      id = R.id.myunlv_menu_bg;
      ImageView myunlvMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (myunlvMenuBg == null) {
        break missingId;
      }

      id = R.id.myunlv_menu_bg2;
      ImageView myunlvMenuBg2 = ViewBindings.findChildViewById(rootView, id);
      if (myunlvMenuBg2 == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so both the field and linearLayout12
      // point at one ConstraintLayout instance.
      return new ActivityDisplayMyunlvBinding((ConstraintLayout) rootView, forFullFeatures,
          linearLayout12, loggedInUserTextView, mainListView, mainListView2, myunlvMenuBg,
          myunlvMenuBg2);
    }
    // Only a break reaches this, with id left at the first lookup that came back null. For
    // example, if forFullFeatures through mainListView exist but mainListView2 does not, the
    // message names mainListView2 and neither image is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
