/*
 * Gives the class search form typed access to its text fields, open-only switch, search button,
 * labels, career and term chip groups, subject spinner and layout helpers, all under a ScrollView
 * root. The inflate overloads load R.layout.activity_display_search_for_class and delegate to
 * bind. bind looks up sixteen children by id in the order the fields are declared and stops at the
 * first one absent. Unlike sibling bindings that reuse the root for a layout field, linearLayout11
 * is found as a real child, so it is a separate view from rootView.
 */
package edu.pribenor.ess.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import edu.pribenor.ess.androidapp.R;

public final class ActivityDisplaySearchForClassBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText classNumEditText;

  @NonNull
  public final EditText classTitleEditText;

  @NonNull
  public final EditText courseNumEditText;

  /**
   * A ConstraintLayout positioning helper held so it can be reached by type. It draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guideline18;

  /**
   * A child found by id, not the root, so its lookup can fail like any other.
   */
  @NonNull
  public final ConstraintLayout linearLayout11;

  /**
   * A SwitchMaterial, so its checked state is read through the compound button API rather than a
   * CheckBox.
   */
  @NonNull
  public final SwitchMaterial openOnlyCheckBox;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView selectCareerLabel;

  /**
   * A ChipGroup, not a Spinner: selection is read from the chips it holds, not from an adapter
   * position.
   */
  @NonNull
  public final ChipGroup selectCareerSpinner;

  @NonNull
  public final TextView selectSubjectLabel;

  /**
   * A real Spinner, unlike the career and term fields, so selection here comes through adapter
   * positions.
   */
  @NonNull
  public final Spinner selectSubjectSpinner;

  @NonNull
  public final TextView selectTermLabel;

  /**
   * Also a ChipGroup. Code written for selectSubjectSpinner's Spinner API will not fit this field.
   */
  @NonNull
  public final ChipGroup selectTermSpinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private ActivityDisplaySearchForClassBinding(@NonNull ScrollView rootView,
      @NonNull EditText classNumEditText, @NonNull EditText classTitleEditText,
      @NonNull EditText courseNumEditText, @NonNull Guideline guideline18,
      @NonNull ConstraintLayout linearLayout11, @NonNull SwitchMaterial openOnlyCheckBox,
      @NonNull Button searchButton, @NonNull TextView selectCareerLabel,
      @NonNull ChipGroup selectCareerSpinner, @NonNull TextView selectSubjectLabel,
      @NonNull Spinner selectSubjectSpinner, @NonNull TextView selectTermLabel,
      @NonNull ChipGroup selectTermSpinner, @NonNull TextView textView, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.classNumEditText = classNumEditText;
    this.classTitleEditText = classTitleEditText;
    this.courseNumEditText = courseNumEditText;
    this.guideline18 = guideline18;
    this.linearLayout11 = linearLayout11;
    this.openOnlyCheckBox = openOnlyCheckBox;
    this.searchButton = searchButton;
    this.selectCareerLabel = selectCareerLabel;
    this.selectCareerSpinner = selectCareerSpinner;
    this.selectSubjectLabel = selectSubjectLabel;
    this.selectSubjectSpinner = selectSubjectSpinner;
    this.selectTermLabel = selectTermLabel;
    this.selectTermSpinner = selectTermSpinner;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplaySearchForClassBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here has no parent, no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplaySearchForClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only shapes layout params. The explicit addView then attaches,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_display_search_for_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplaySearchForClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field declaration order, so that order decides which id appears in the
      // exception when more than one view is absent.
      id = R.id.classNumEditText;
      EditText classNumEditText = ViewBindings.findChildViewById(rootView, id);
      if (classNumEditText == null) {
        break missingId;
      }

      id = R.id.classTitleEditText;
      EditText classTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (classTitleEditText == null) {
        break missingId;
      }

      id = R.id.courseNumEditText;
      EditText courseNumEditText = ViewBindings.findChildViewById(rootView, id);
      if (courseNumEditText == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      // Searched as a descendant because the root is the ScrollView, not this layout.
      ConstraintLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.openOnlyCheckBox;
      SwitchMaterial openOnlyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (openOnlyCheckBox == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.selectCareerLabel;
      TextView selectCareerLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectCareerLabel == null) {
        break missingId;
      }

      id = R.id.selectCareerSpinner;
      // The declared type must match the view in the layout. A non-ChipGroup with this id makes
      // the assignment fail with ClassCastException, not a null.
      ChipGroup selectCareerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectCareerSpinner == null) {
        break missingId;
      }

      id = R.id.selectSubjectLabel;
      TextView selectSubjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectSubjectLabel == null) {
        break missingId;
      }

      id = R.id.selectSubjectSpinner;
      Spinner selectSubjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectSubjectSpinner == null) {
        break missingId;
      }

      id = R.id.selectTermLabel;
      TextView selectTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectTermLabel == null) {
        break missingId;
      }

      id = R.id.selectTermSpinner;
      ChipGroup selectTermSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectTermSpinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // All sixteen children have been found by this point. The cast still needs the root to be a
      // ScrollView, or it throws ClassCastException.
      return new ActivityDisplaySearchForClassBinding((ScrollView) rootView, classNumEditText,
          classTitleEditText, courseNumEditText, guideline18, linearLayout11, openOnlyCheckBox,
          searchButton, selectCareerLabel, selectCareerSpinner, selectSubjectLabel,
          selectSubjectSpinner, selectTermLabel, selectTermSpinner, textView, textView5, textView6);
    }
    // Reached only via break, with id set to the failed lookup. For example, if every view through
    // selectSubjectLabel exists but selectSubjectSpinner does not, the message names
    // selectSubjectSpinner and the last five lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
