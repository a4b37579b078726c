/*
 * Builds the navigation request from the class schedule screen to the class details screen. The
 * static factory creates an action that holds four named arguments in a map. Setters change them
 * in place and return the same object for chaining, and getArguments copies them into a Bundle for
 * the navigation library. equals and hashCode compare the argument values together with the fixed
 * action id.
 */
package edu.pribenor.ess.androidapp.ui.myunlv;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import edu.pribenor.ess.androidapp.R;

import java.util.HashMap;

public class DisplayMyClassScheduleDirections {
  /**
   * Private, so actions are made only through the static factory.
   */
  private DisplayMyClassScheduleDirections() {
  }

  @NonNull
  public static ActionDisplayMyClassScheduleToDisplayClassDetails actionDisplayMyClassScheduleToDisplayClassDetails(
      @NonNull String selectedTerm, @NonNull String selectedClassNbr, boolean showGrade,
      String studentGrade) {
    return new ActionDisplayMyClassScheduleToDisplayClassDetails(selectedTerm, selectedClassNbr, showGrade, studentGrade);
  }

  public static class ActionDisplayMyClassScheduleToDisplayClassDetails implements NavDirections {
    /**
     * Raw map from argument name to value; showGrade is stored boxed as a Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionDisplayMyClassScheduleToDisplayClassDetails(@NonNull String selectedTerm,
        @NonNull String selectedClassNbr, boolean showGrade, String studentGrade) {
      // The annotation alone does not stop nulls at run time, so both required strings are checked
      // here and fail with IllegalArgumentException.
      if (selectedTerm == null) {
        throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTerm", selectedTerm);
      if (selectedClassNbr == null) {
        throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedClassNbr", selectedClassNbr);
      this.arguments.put("showGrade", showGrade);
      // studentGrade has no null check and may be stored as null.
      this.arguments.put("studentGrade", studentGrade);
    }

    /**
     * Enforces the same non-null rule as the constructor, then overwrites the stored term.
     */
    @NonNull
    public ActionDisplayMyClassScheduleToDisplayClassDetails setSelectedTerm(
        @NonNull String selectedTerm) {
      if (selectedTerm == null) {
        throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTerm", selectedTerm);
      return this;
    }

    @NonNull
    public ActionDisplayMyClassScheduleToDisplayClassDetails setSelectedClassNbr(
        @NonNull String selectedClassNbr) {
      if (selectedClassNbr == null) {
        throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedClassNbr", selectedClassNbr);
      return this;
    }

    @NonNull
    public ActionDisplayMyClassScheduleToDisplayClassDetails setShowGrade(boolean showGrade) {
      this.arguments.put("showGrade", showGrade);
      return this;
    }

    /**
     * Accepts null, like the constructor.
     */
    @NonNull
    public ActionDisplayMyClassScheduleToDisplayClassDetails setStudentGrade(
        String studentGrade) {
      this.arguments.put("studentGrade", studentGrade);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if present, but the constructor puts all four, so in practice
      // every key reaches the Bundle, including a null grade as a null string.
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

    @NonNull
    public String getSelectedTerm() {
      // Returns whatever the map holds; the constructor and setter never store null under this
      // key.
      return (String) arguments.get("selectedTerm");
    }

    @NonNull
    public String getSelectedClassNbr() {
      return (String) arguments.get("selectedClassNbr");
    }

    public boolean getShowGrade() {
      // Unboxes the stored Boolean, which is always present because the constructor puts it.
      return (boolean) arguments.get("showGrade");
    }

    public String getStudentGrade() {
      return (String) arguments.get("studentGrade");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDisplayMyClassScheduleToDisplayClassDetails that = (ActionDisplayMyClassScheduleToDisplayClassDetails) object;
      // For each argument, presence is compared before value, with two nulls counting as equal;
      // the action id is compared last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the four values with multiplier 31 in int arithmetic, and overflow wraps
      // silently. If every argument term were 0, the result would be 31^5 = 28629151 plus the
      // action id.
      int result = 1;
      result = 31 * result + (getSelectedTerm() != null ? getSelectedTerm().hashCode() : 0);
      result = 31 * result + (getSelectedClassNbr() != null ? getSelectedClassNbr().hashCode() : 0);
      result = 31 * result + (getShowGrade() ? 1 : 0);
      result = 31 * result + (getStudentGrade() != null ? getStudentGrade().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all four arguments for logging.
      return "ActionDisplayMyClassScheduleToDisplayClassDetails(actionId=" + getActionId() + "){"
          + "selectedTerm=" + getSelectedTerm()
          + ", selectedClassNbr=" + getSelectedClassNbr()
          + ", showGrade=" + getShowGrade()
          + ", studentGrade=" + getStudentGrade()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation resource id that NavController.navigate uses to find the destination.
      return R.id.action_displayMyClassSchedule_to_displayClassDetails;
    }
  }
}
