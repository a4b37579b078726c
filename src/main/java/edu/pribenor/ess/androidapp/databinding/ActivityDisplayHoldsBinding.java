/*
 * Binds the holds screen, made of the logged-in user label and a list inside a LinearLayout root.
 * inflate turns the layout into views and always goes through bind, which looks up the label first
 * and the list second and builds an instance only if both are found.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplayHoldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loggedInUserTextView;

  @NonNull
  public final ListView mainListView;

  private ActivityDisplayHoldsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loggedInUserTextView, @NonNull ListView mainListView) {
    this.rootView = rootView;
    this.loggedInUserTextView = loggedInUserTextView;
    this.mainListView = mainListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayHoldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayHoldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here; when attachToParent is true,
    // addView below attaches it.
    View root = inflater.inflate(R.layout.activity_display_holds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayHoldsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When the label is missing, the block exits before the list is looked up and id still names
    // the label, so the error reports only the first missing view, not every one.
    missingId: {
      id = R.id.loggedInUserTextView;
      @NonNull TextView loggedInUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserTextView == null) {
        break missingId;
      }

      id = R.id.mainListView;
      @NonNull ListView mainListView = ViewBindings.findChildViewById(rootView, id);
      if (mainListView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type throws ClassCastException.
      return new ActivityDisplayHoldsBinding((LinearLayout) rootView, loggedInUserTextView,
          mainListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
