/*
 * Reads and holds the arguments delivered to the class-details screen. fromBundle checks that all
 * four keys are present and that the term and class number are non-null, then copies the values
 * into a private map that the getters read. toBundle writes the map back under the same keys, so
 * its output can be fed to fromBundle again. The nested Builder creates or copies an instance,
 * lets callers change values with chained setters, and build copies its map into a new instance,
 * so later builder changes do not reach instances already built.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DisplayClassDetailsArgs implements NavArgs {
  /**
   * Holds the values under the same string keys used in the Bundle; the boolean is boxed.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after validating each key.
   */
  private DisplayClassDetailsArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so the builder and the new instance keep
   * separate maps.
   */
  private DisplayClassDetailsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DisplayClassDetailsArgs fromBundle(@NonNull Bundle bundle) {
    DisplayClassDetailsArgs __result = new DisplayClassDetailsArgs();
    // Sets the loader the Bundle uses to unpack its stored values before any key is read.
    bundle.setClassLoader(DisplayClassDetailsArgs.class.getClassLoader());
    // The required keys are checked in a fixed order, and the first missing one throws
    // IllegalArgumentException naming that key.
    if (bundle.containsKey("selectedTerm")) {
      String selectedTerm;
      selectedTerm = bundle.getString("selectedTerm");
      // A key that is present but holds null is rejected just like a missing one.
      if (selectedTerm == null) {
        throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedTerm", selectedTerm);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedTerm\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedClassNbr")) {
      String selectedClassNbr;
      selectedClassNbr = bundle.getString("selectedClassNbr");
      if (selectedClassNbr == null) {
        throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedClassNbr", selectedClassNbr);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedClassNbr\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showGrade")) {
      boolean showGrade;
      // The key was checked above, so this reads the stored value rather than the default of
      // false.
      showGrade = bundle.getBoolean("showGrade");
      __result.arguments.put("showGrade", showGrade);
    } else {
      throw new IllegalArgumentException("Required argument \"showGrade\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("studentGrade")) {
      String studentGrade;
      // A null grade is accepted and stored, unlike the term and class number.
      studentGrade = bundle.getString("studentGrade");
      __result.arguments.put("studentGrade", studentGrade);
    } else {
      throw new IllegalArgumentException("Required argument \"studentGrade\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSelectedTerm() {
    return (String) arguments.get("selectedTerm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSelectedClassNbr() {
    return (String) arguments.get("selectedClassNbr");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowGrade() {
    return (boolean) arguments.get("showGrade");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStudentGrade() {
    return (String) arguments.get("studentGrade");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every instance built by fromBundle or by Builder holds all four keys, so the returned Bundle
    // carries all four, including a null grade when one was stored.
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedTerm")) {
      String selectedTerm = (String) arguments.get("selectedTerm");
      __result.putString("selectedTerm", selectedTerm);
    }
    if (arguments.containsKey("selectedClassNbr")) {
      String selectedClassNbr = (String) arguments.get("selectedClassNbr");
      __result.putString("selectedClassNbr", selectedClassNbr);
    }
    if (arguments.containsKey("showGrade")) {
      boolean showGrade = (boolean) arguments.get("showGrade");
      __result.putBoolean("showGrade", showGrade);
    }
    if (arguments.containsKey("studentGrade")) {
      String studentGrade = (String) arguments.get("studentGrade");
      __result.putString("studentGrade", studentGrade);
    }
    return __result;
  }

  /**
   * Same per-key presence-then-value comparison as the action objects, but with no action id,
   * since these are arguments only.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DisplayClassDetailsArgs that = (DisplayClassDetailsArgs) object;
    if (arguments.containsKey("selectedTerm") != that.arguments.containsKey("selectedTerm")) {
      return false;
    }
    if (getSelectedTerm() != null ? !getSelectedTerm().equals(that.getSelectedTerm()) : that.getSelectedTerm() != null) {
      return false;
    }
    if (arguments.containsKey("selectedClassNbr") != that.arguments.containsKey("selectedClassNbr")) {
      return false;
    }
    if (getSelectedClassNbr() != null ? !getSelectedClassNbr().equals(that.getSelectedClassNbr()) : that.getSelectedClassNbr() != null) {
      return false;
    }
    if (arguments.containsKey("showGrade") != that.arguments.containsKey("showGrade")) {
      return false;
    }
    if (getShowGrade() != that.getShowGrade()) {
      return false;
    }
    if (arguments.containsKey("studentGrade") != that.arguments.containsKey("studentGrade")) {
      return false;
    }
    if (getStudentGrade() != null ? !getStudentGrade().equals(that.getStudentGrade()) : that.getStudentGrade() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fold with multiplier 31 over the four values; for example, with the term and class number
    // hashing to 2 and 5, showGrade true and a null grade, the result goes 1, 33, 1028, 31869,
    // 987939.
    int result = 1;
    result = 31 * result + (getSelectedTerm() != null ? getSelectedTerm().hashCode() : 0);
    result = 31 * result + (getSelectedClassNbr() != null ? getSelectedClassNbr().hashCode() : 0);
    result = 31 * result + (getShowGrade() ? 1 : 0);
    result = 31 * result + (getStudentGrade() != null ? getStudentGrade().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DisplayClassDetailsArgs{"
        + "selectedTerm=" + getSelectedTerm()
        + ", selectedClassNbr=" + getSelectedClassNbr()
        + ", showGrade=" + getShowGrade()
        + ", studentGrade=" + getStudentGrade()
        + "}";
  }

  /**
   * Mutable helper for creating or changing arguments; each setter returns the builder so calls
   * can be chained.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DisplayClassDetailsArgs original) {
      // Copies every entry from the original, so changes to the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Applies the same null checks as fromBundle to the term and class number; the grade may be
     * null.
     */
    public Builder(@NonNull String selectedTerm, @NonNull String selectedClassNbr,
        boolean showGrade, @NonNull String studentGrade) {
      if (selectedTerm == null) {
        throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTerm", selectedTerm);
      if (selectedClassNbr == null) {
        throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedClassNbr", selectedClassNbr);
      this.arguments.put("showGrade", showGrade);
      this.arguments.put("studentGrade", studentGrade);
    }

    @NonNull
    public DisplayClassDetailsArgs build() {
      // Each call produces a new instance with its own copy of the current map, so one builder can
      // produce several independent instances.
      DisplayClassDetailsArgs result = new DisplayClassDetailsArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedTerm(@NonNull String selectedTerm) {
      if (selectedTerm == null) {
        throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTerm", selectedTerm);
      return this;
    }

    @NonNull
    public Builder setSelectedClassNbr(@NonNull String selectedClassNbr) {
      if (selectedClassNbr == null) {
        throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedClassNbr", selectedClassNbr);
      return this;
    }

    @NonNull
    public Builder setShowGrade(boolean showGrade) {
      this.arguments.put("showGrade", showGrade);
      return this;
    }

    @NonNull
    public Builder setStudentGrade(@NonNull String studentGrade) {
      // Stored without a null check, matching how fromBundle treats the grade.
      this.arguments.put("studentGrade", studentGrade);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedTerm() {
      // Reads the builder's current value, reflecting any setter calls made since it was created.
      return (String) arguments.get("selectedTerm");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedClassNbr() {
      return (String) arguments.get("selectedClassNbr");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowGrade() {
      // Unboxes the stored Boolean; both constructors guarantee that the key is present.
      return (boolean) arguments.get("showGrade");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStudentGrade() {
      return (String) arguments.get("studentGrade");
    }
  }
}
