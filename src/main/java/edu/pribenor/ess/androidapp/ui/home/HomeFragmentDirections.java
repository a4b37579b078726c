/*
 * Builds the navigation directions that leave the home screen. Static factories return
 * ActionOnlyNavDirections, which carry a fixed action id and no arguments.
 * actionNavHomeToDisplayClassDetails instead returns an object holding four named arguments in a
 * map. Its constructor and setters reject null for the two required strings, and getArguments
 * turns the map into the Bundle passed to the destination. equals, hashCode and toString work over
 * those same arguments plus the action id.
 */
package edu.pribenor.ess.androidapp.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import edu.pribenor.ess.androidapp.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * The private constructor means the class is only used through its static factories.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavHomeToLoginActivity() {
    // Each of these factories wraps one action id with an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_loginActivity);
  }

  @NonNull
  public static NavDirections actionNavMyunlvToDisplayApplicationStatus() {
    return new ActionOnlyNavDirections(R.id.action_nav_myunlv_to_displayApplicationStatus);
  }

  @NonNull
  public static NavDirections actionNavMyunlvToDisplayHolds() {
    return new ActionOnlyNavDirections(R.id.action_nav_myunlv_to_displayHolds);
  }

  @NonNull
  public static NavDirections actionNavMyunlvToDisplayMyClassSchedule() {
    return new ActionOnlyNavDirections(R.id.action_nav_myunlv_to_displayMyClassSchedule);
  }

  @NonNull
  public static NavDirections actionNavMyunlvToDisplayCommunicationCenter() {
    return new ActionOnlyNavDirections(R.id.action_nav_myunlv_to_displayCommunicationCenter);
  }

  @NonNull
  public static NavDirections actionNavMyunlvToDisplayToDoList() {
    return new ActionOnlyNavDirections(R.id.action_nav_myunlv_to_displayToDoList);
  }

  @NonNull
  public static ActionNavHomeToDisplayClassDetails actionNavHomeToDisplayClassDetails(
      @NonNull String selectedTerm, @NonNull String selectedClassNbr, boolean showGrade,
      @Nullable String studentGrade) {
    // Checks run in the constructor, so a null selectedTerm or selectedClassNbr fails here with
    // IllegalArgumentException.
    return new ActionNavHomeToDisplayClassDetails(selectedTerm, selectedClassNbr, showGrade, studentGrade);
  }

  public static class ActionNavHomeToDisplayClassDetails implements NavDirections {
    /**
     * Raw map from argument name to value. The private constructor puts all four keys and nothing
     * removes them, so every instance holds each key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavHomeToDisplayClassDetails(@NonNull String selectedTerm, @NonNull String selectedClassNbr,
        boolean showGrade, @Nullable String studentGrade) {
      if (selectedTerm == null) {
        throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTerm", selectedTerm);
      if (selectedClassNbr == null) {
        throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedClassNbr", selectedClassNbr);
      // showGrade is autoboxed to Boolean when stored. A null studentGrade is still stored, as a
      // present key with a null value.
      this.arguments.put("showGrade", showGrade);
      this.arguments.put("studentGrade", studentGrade);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavHomeToDisplayClassDetails setSelectedTerm(@NonNull String selectedTerm) {
      // Each setter overwrites one entry and returns this, so calls can be chained. The two
      // non-null setters reject null with the same exception as the constructor.
      if (selectedTerm == null) {
        throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTerm", selectedTerm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavHomeToDisplayClassDetails setSelectedClassNbr(
        @NonNull String selectedClassNbr) {
      if (selectedClassNbr == null) {
        throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedClassNbr", selectedClassNbr);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavHomeToDisplayClassDetails setShowGrade(boolean showGrade) {
      this.arguments.put("showGrade", showGrade);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavHomeToDisplayClassDetails setStudentGrade(@Nullable String studentGrade) {
      this.arguments.put("studentGrade", studentGrade);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each present argument into a fresh Bundle under the same name. Since every key is
      // present, all four always appear, with studentGrade possibly null.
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
        // The cast unboxes the stored Boolean.
        boolean showGrade = (boolean) arguments.get("showGrade");
        __result.putBoolean("showGrade", showGrade);
      }
      if (arguments.containsKey("studentGrade")) {
        String studentGrade = (String) arguments.get("studentGrade");
        __result.putString("studentGrade", studentGrade);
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
      // Unboxing would throw NullPointerException if the key were missing, but the constructor
      // always puts it.
      return (boolean) arguments.get("showGrade");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStudentGrade() {
      return (String) arguments.get("studentGrade");
    }

    @Override
    public boolean equals(Object object) {
      // Two instances are equal when each argument matches in key presence and in value, with two
      // nulls counting as equal, and the action ids match. The action id is a constant for this
      // class.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavHomeToDisplayClassDetails that = (ActionNavHomeToDisplayClassDetails) object;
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
      // Folds the four arguments and the action id with the factor 31. Nulls count 0, and
      // showGrade counts 1 or 0. Objects equal under equals get equal results because both methods
      // use the same fields.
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
      // Gives, for example, "ActionNavHomeToDisplayClassDetails(actionId=<id>){selectedTerm=...,
      // selectedClassNbr=..., showGrade=true, studentGrade=null}".
      return "ActionNavHomeToDisplayClassDetails(actionId=" + getActionId() + "){"
          + "selectedTerm=" + getSelectedTerm()
          + ", selectedClassNbr=" + getSelectedClassNbr()
          + ", showGrade=" + getShowGrade()
          + ", studentGrade=" + getStudentGrade()
          + "}";
    }

    @Override
    public int getActionId() {
      // Navigating with this object uses this fixed action id together with the Bundle from
      // getArguments.
      return R.id.action_nav_home_to_displayClassDetails;
    }
  }
}
