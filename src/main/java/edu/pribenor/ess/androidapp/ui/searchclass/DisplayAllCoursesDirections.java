/*
 * Builds the navigation requests that leave the all-courses screen, one for the course-sections
 * screen and one for the class-details screen. Each static factory creates an action object that
 * keeps its arguments in a private map under fixed string keys. Callers may change values through
 * chained setters before handing the object to the navigation library. The library reads
 * getActionId to pick the route and getArguments to get a Bundle built from that map. equals and
 * hashCode compare the stored arguments together with the action id, so two requests with the same
 * values count as equal.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import edu.pribenor.ess.androidapp.R;

import java.io.Serializable;
import java.util.HashMap;

public class DisplayAllCoursesDirections {
  /**
   * Private so the class is never instantiated; it only holds the static factories and the nested
   * action types.
   */
  private DisplayAllCoursesDirections() {
  }

  /**
   * Delegates to the private constructor, which rejects a null term with IllegalArgumentException
   * before the object can be used.
   */
  @NonNull
  public static ActionDisplayAllCoursesToDisplayCourseSections actionDisplayAllCoursesToDisplayCourseSections(
      @NonNull String selectedTerm, int numRows, @NonNull CourseSectionDescrList courseList) {
    return new ActionDisplayAllCoursesToDisplayCourseSections(selectedTerm, numRows, courseList);
  }

  /**
   * The constructor checks the term first and the class number second, so when both are null the
   * message names the term.
   */
  @NonNull
  public static ActionDisplayAllCoursesToDisplayClassDetails actionDisplayAllCoursesToDisplayClassDetails(
      @NonNull String selectedTerm, @NonNull String selectedClassNbr, boolean showGrade,
      @NonNull String studentGrade) {
    return new ActionDisplayAllCoursesToDisplayClassDetails(selectedTerm, selectedClassNbr, showGrade, studentGrade);
  }

  /**
   * Mutable request for the course-sections destination; every setter returns this so calls can be
   * chained.
   */
  public static class ActionDisplayAllCoursesToDisplayCourseSections implements NavDirections {
    /**
     * Raw map whose keys are reused as the Bundle keys in getArguments; primitives are boxed, so
     * numRows is held as an Integer.
     */
    private final HashMap arguments = new HashMap();

    private ActionDisplayAllCoursesToDisplayCourseSections(@NonNull String selectedTerm,
        int numRows, @NonNull CourseSectionDescrList courseList) {
      // Only the term gets a null check; the course list is stored as given.
      if (selectedTerm == null) {
        throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTerm", selectedTerm);
      this.arguments.put("numRows", numRows);
      this.arguments.put("courseList", courseList);
    }

    /**
     * Replaces the stored term, rejecting null with the same message as the constructor, so a term
     * set through either path is never null.
     */
    @NonNull
    public ActionDisplayAllCoursesToDisplayCourseSections setSelectedTerm(
        @NonNull String selectedTerm) {
      if (selectedTerm == null) {
        throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTerm", selectedTerm);
      return this;
    }

    @NonNull
    public ActionDisplayAllCoursesToDisplayCourseSections setNumRows(int numRows) {
      this.arguments.put("numRows", numRows);
      return this;
    }

    @NonNull
    public ActionDisplayAllCoursesToDisplayCourseSections setCourseList(
        @NonNull CourseSectionDescrList courseList) {
      // The key already exists from the constructor, so this overwrites a value rather than adding
      // a new one.
      this.arguments.put("courseList", courseList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is copied only if present; the constructor puts all three, so in practice the
      // Bundle always receives all three.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedTerm")) {
        String selectedTerm = (String) arguments.get("selectedTerm");
        __result.putString("selectedTerm", selectedTerm);
      }
      if (arguments.containsKey("numRows")) {
        // The cast unboxes the Integer put by the constructor or by setNumRows.
        int numRows = (int) arguments.get("numRows");
        __result.putInt("numRows", numRows);
      }
      if (arguments.containsKey("courseList")) {
        CourseSectionDescrList courseList = (CourseSectionDescrList) arguments.get("courseList");
        // Picks the Bundle entry type at run time: a Parcelable list type, or a null value
        // (casting null is allowed), goes in as a Parcelable; otherwise Serializable is tried, and
        // a type that is neither makes the whole call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CourseSectionDescrList.class) || courseList == null) {
          __result.putParcelable("courseList", Parcelable.class.cast(courseList));
        } else if (Serializable.class.isAssignableFrom(CourseSectionDescrList.class)) {
          __result.putSerializable("courseList", Serializable.class.cast(courseList));
        } else {
          throw new UnsupportedOperationException(CourseSectionDescrList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedTerm() {
      return (String) arguments.get("selectedTerm");
    }

    @SuppressWarnings("unchecked")
    public int getNumRows() {
      // Unboxes the stored Integer; the key is always present because the constructor sets it.
      return (int) arguments.get("numRows");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CourseSectionDescrList getCourseList() {
      return (CourseSectionDescrList) arguments.get("courseList");
    }

    /**
     * Two requests match only when they are the same class, hold the same keys, have equal values
     * for each key and share the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDisplayAllCoursesToDisplayCourseSections that = (ActionDisplayAllCoursesToDisplayCourseSections) object;
      // Checking key presence separately keeps a missing entry from matching one that is stored as
      // null.
      if (arguments.containsKey("selectedTerm") != that.arguments.containsKey("selectedTerm")) {
        return false;
      }
      // Null-safe comparison: two nulls are equal, otherwise String.equals decides.
      if (getSelectedTerm() != null ? !getSelectedTerm().equals(that.getSelectedTerm()) : that.getSelectedTerm() != null) {
        return false;
      }
      if (arguments.containsKey("numRows") != that.arguments.containsKey("numRows")) {
        return false;
      }
      if (getNumRows() != that.getNumRows()) {
        return false;
      }
      if (arguments.containsKey("courseList") != that.arguments.containsKey("courseList")) {
        return false;
      }
      // The list comparison uses CourseSectionDescrList's own equals.
      if (getCourseList() != null ? !getCourseList().equals(that.getCourseList()) : that.getCourseList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the same fields that equals compares into a running value with multiplier 31. For
      // example, a term hashing to 7, numRows 3 and a null list give 1, then 38, then 1181, then
      // 36611, and finally 36611*31 plus the action id, with int overflow wrapping.
      int result = 1;
      result = 31 * result + (getSelectedTerm() != null ? getSelectedTerm().hashCode() : 0);
      result = 31 * result + getNumRows();
      result = 31 * result + (getCourseList() != null ? getCourseList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The course list prints through its own toString.
      return "ActionDisplayAllCoursesToDisplayCourseSections(actionId=" + getActionId() + "){"
          + "selectedTerm=" + getSelectedTerm()
          + ", numRows=" + getNumRows()
          + ", courseList=" + getCourseList()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id ties the object to one action in the app's navigation graph; equals and
      // hashCode both include it.
      return R.id.action_displayAllCourses_to_displayCourseSections;
    }
  }

  /**
   * Request for the class-details destination with four arguments: the term and class number are
   * checked for null, while the flag and the grade string are stored as given.
   */
  public static class ActionDisplayAllCoursesToDisplayClassDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each null check runs just before its put, so the order only decides which argument an
     * exception message names.
     */
    private ActionDisplayAllCoursesToDisplayClassDetails(@NonNull String selectedTerm,
        @NonNull String selectedClassNbr, boolean showGrade, @NonNull String studentGrade) {
      if (selectedTerm == null) {
        throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTerm", selectedTerm);
      if (selectedClassNbr == null) {
        throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedClassNbr", selectedClassNbr);
      // Autoboxed to Boolean; getShowGrade unboxes it again.
      this.arguments.put("showGrade", showGrade);
      this.arguments.put("studentGrade", studentGrade);
    }

    @NonNull
    public ActionDisplayAllCoursesToDisplayClassDetails setSelectedTerm(
        @NonNull String selectedTerm) {
      if (selectedTerm == null) {
        throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTerm", selectedTerm);
      return this;
    }

    @NonNull
    public ActionDisplayAllCoursesToDisplayClassDetails setSelectedClassNbr(
        @NonNull String selectedClassNbr) {
      if (selectedClassNbr == null) {
        throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedClassNbr", selectedClassNbr);
      return this;
    }

    @NonNull
    public ActionDisplayAllCoursesToDisplayClassDetails setShowGrade(boolean showGrade) {
      this.arguments.put("showGrade", showGrade);
      return this;
    }

    @NonNull
    public ActionDisplayAllCoursesToDisplayClassDetails setStudentGrade(
        @NonNull String studentGrade) {
      // No null check here, unlike the term and class-number setters.
      this.arguments.put("studentGrade", studentGrade);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every value here is a String or a boolean, so no Parcelable or Serializable branching is
      // needed.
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
      // The cast unboxes the Boolean that the constructor or setShowGrade stored.
      return (boolean) arguments.get("showGrade");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStudentGrade() {
      return (String) arguments.get("studentGrade");
    }

    /**
     * Compares key presence, then value, for each of the four arguments, and finally the action
     * id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDisplayAllCoursesToDisplayClassDetails that = (ActionDisplayAllCoursesToDisplayClassDetails) object;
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
      // Booleans are compared directly after unboxing.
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
      // Same 31-multiplier fold as the sections action; showGrade contributes 1 when true and 0
      // when false.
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
      return "ActionDisplayAllCoursesToDisplayClassDetails(actionId=" + getActionId() + "){"
          + "selectedTerm=" + getSelectedTerm()
          + ", selectedClassNbr=" + getSelectedClassNbr()
          + ", showGrade=" + getShowGrade()
          + ", studentGrade=" + getStudentGrade()
          + "}";
    }

    @Override
    public int getActionId() {
      // Distinct from the sections action's id, so the two request types can never be equal.
      return R.id.action_displayAllCourses_to_displayClassDetails;
    }
  }
}
