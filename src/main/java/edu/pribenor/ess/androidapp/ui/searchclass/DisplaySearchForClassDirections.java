/*
 * Builds typed navigation requests for the three destinations reachable from the class-search
 * screen. Each static factory creates a NavDirections object whose constructor checks its required
 * strings and stores every argument in a private map. Optional setters overwrite map entries and
 * return the same object, so calls can be chained. When navigation happens, getArguments copies
 * the map into a Bundle under the same key names and getActionId supplies the action resource, so
 * the destination reads back the values the caller passed. Equality, hashing and toString all read
 * through the getters, so two requests with the same action and values compare equal.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import edu.pribenor.ess.androidapp.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only holds static factory methods; the private constructor keeps it from being instantiated.
 */
public class DisplaySearchForClassDirections {
    private DisplaySearchForClassDirections() {
    }

    /**
     * Hands the arguments straight to the private constructor, so a null selectedTerm throws
     * IllegalArgumentException here, at the call site, rather than later during navigation.
     * numRows and courseList are stored as given, and a null courseList is kept.
     */
    public static ActionNavSearchclassToDisplayCourseSections actionNavSearchclassToDisplayCourseSections(@NonNull String selectedTerm, int numRows, CourseSectionDescrList courseList) {
        return new ActionNavSearchclassToDisplayCourseSections(selectedTerm, numRows, courseList);
    }

    /**
     * Both strings must be non-null, or IllegalArgumentException is thrown. studentGrade may be
     * null and is carried through to the Bundle as a null string.
     */
    public static ActionNavSearchclassToDisplayClassDetails actionNavSearchclassToDisplayClassDetails(@NonNull String selectedTerm, @NonNull String selectedClassNbr, boolean showGrade, String studentGrade) {
        return new ActionNavSearchclassToDisplayClassDetails(selectedTerm, selectedClassNbr, showGrade, studentGrade);
    }

    public static ActionDisplayAllCourses actionDisplayAllCourses(String selectedTerm, int numRows, CourseCatalogList courseList) {
        return new ActionDisplayAllCourses(selectedTerm, numRows, courseList);
    }

    /**
     * Request for the course-sections destination, carrying the term, a row count and a
     * CourseSectionDescrList.
     */
    public static class ActionNavSearchclassToDisplayCourseSections implements NavDirections {
        /**
         * Maps argument names to boxed values. The constructor puts all three keys and the setters
         * only overwrite them, so every key stays present and the getters' unboxing casts never
         * meet a missing entry.
         */
        private final HashMap arguments;

        /**
         * The null check runs before the put, so a rejected term never enters the map and the
         * caller gets an exception instead of an object.
         */
        private ActionNavSearchclassToDisplayCourseSections(@NonNull String selectedTerm, int numRows, CourseSectionDescrList courseList) {
            arguments = new HashMap();
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            arguments.put("selectedTerm", selectedTerm);
            // The int is autoboxed to Integer, which getNumRows and getArguments later unbox with
            // an (int) cast.
            arguments.put("numRows", numRows);
            arguments.put("courseList", courseList);
        }

        /**
         * Follows the same null rule as the constructor, so the term can be replaced but never
         * cleared.
         */
        public ActionNavSearchclassToDisplayCourseSections setSelectedTerm(@NonNull String selectedTerm) {
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            arguments.put("selectedTerm", selectedTerm);
            return this;
        }

        public ActionNavSearchclassToDisplayCourseSections setNumRows(int numRows) {
            arguments.put("numRows", numRows);
            return this;
        }

        /**
         * Accepts null, which getArguments then writes as a null Parcelable rather than omitting
         * the key.
         */
        public ActionNavSearchclassToDisplayCourseSections setCourseList(CourseSectionDescrList courseList) {
            arguments.put("courseList", courseList);
            return this;
        }

        /**
         * Builds a new Bundle on each call, so setter calls made afterwards affect only Bundles
         * built later.
         */
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied only if it is in the map; because the constructor fills every
            // key, in practice every argument reaches the Bundle.
            if (arguments.containsKey("selectedTerm")) {
                String selectedTerm = (String) arguments.get("selectedTerm");
                __result.putString("selectedTerm", selectedTerm);
            }
            if (arguments.containsKey("numRows")) {
                int numRows = (int) arguments.get("numRows");
                __result.putInt("numRows", numRows);
            }
            if (arguments.containsKey("courseList")) {
                CourseSectionDescrList courseList = (CourseSectionDescrList) arguments.get("courseList");
                // The branch is chosen from the declared class, not from the runtime value, so for
                // a given CourseSectionDescrList type the outcome is fixed. A null value always
                // takes the putParcelable path, because casting null succeeds for any type.
                if (Parcelable.class.isAssignableFrom(CourseSectionDescrList.class) || courseList == null) {
                    __result.putParcelable("courseList", Parcelable.class.cast(courseList));
                } else if (Serializable.class.isAssignableFrom(CourseSectionDescrList.class)) {
                    __result.putSerializable("courseList", Serializable.class.cast(courseList));
                } else {
                    // Thrown when the request is turned into a Bundle, not at construction, and
                    // only if the list type supports neither interface and the value is non-null.
                    throw new UnsupportedOperationException(CourseSectionDescrList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        /**
         * Returns the stored term, which the constructor and setter keep non-null.
         */
        @SuppressWarnings("unchecked")
        public String getSelectedTerm() {
            return (String) arguments.get("selectedTerm");
        }

        @SuppressWarnings("unchecked")
        public int getNumRows() {
            return (int) arguments.get("numRows");
        }

        @SuppressWarnings("unchecked")
        public CourseSectionDescrList getCourseList() {
            return (CourseSectionDescrList) arguments.get("courseList");
        }

        /**
         * Two requests are equal when they are the same class, hold the same keys, have equal
         * values and share the action id. Object values are compared with equals, and null matches
         * only null.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavSearchclassToDisplayCourseSections that = (ActionNavSearchclassToDisplayCourseSections) object;
            // Key presence is compared before values, so an absent key and a key holding null are
            // not treated alike. For objects built through the factory, both sides always agree
            // here.
            if (arguments.containsKey("selectedTerm") != that.arguments.containsKey("selectedTerm")) {
                return false;
            }
            if (getSelectedTerm() != null ? !getSelectedTerm().equals(that.getSelectedTerm()) : that.getSelectedTerm() != null) {
                return false;
            }
            if (arguments.containsKey("numRows") != that.arguments.containsKey("numRows")) {
                return false;
            }
            // Compares the primitives after unboxing, so equal counts match regardless of which
            // Integer instances hold them.
            if (getNumRows() != that.getNumRows()) {
                return false;
            }
            if (arguments.containsKey("courseList") != that.arguments.containsKey("courseList")) {
                return false;
            }
            // Relies on CourseSectionDescrList.equals; if that type does not override it, only the
            // same list instance compares equal.
            if (getCourseList() != null ? !getCourseList().equals(that.getCourseList()) : that.getCourseList() != null) {
                return false;
            }
            // getActionId returns a constant, so for two objects of this class this check always
            // passes.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds each value into a running total multiplied by 31, in the same order as equals, so
         * equal objects hash alike. Example with a null term, numRows 5 and a null list: 31*1+0 =
         * 31, 31*31+5 = 966, 31*966+0 = 29946, then 31*29946 = 928326 plus the action id. int
         * overflow wraps silently.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSelectedTerm() != null ? getSelectedTerm().hashCode() : 0);
            result = 31 * result + getNumRows();
            result = 31 * result + (getCourseList() != null ? getCourseList().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Includes the action id and every argument; string concatenation prints null for an
            // absent term or list.
            return "ActionNavSearchclassToDisplayCourseSections(actionId=" + getActionId() + "){" +
                    "selectedTerm=" + getSelectedTerm() +
                    ", numRows=" + getNumRows() +
                    ", courseList=" + getCourseList() +
                    "}";
        }

        /**
         * Identifies this transition in the navigation graph. It is fixed for the class and is not
         * stored in the map.
         */
        @Override
        public int getActionId() {
            return R.id.action_nav_searchclass_to_displayCourseSections;
        }
    }

    /**
     * Request for the class-details destination, carrying the term, a class number, whether to
     * show a grade, and the grade text.
     */
    public static class ActionNavSearchclassToDisplayClassDetails implements NavDirections {
        private final HashMap arguments;

        /**
         * Checks selectedTerm before selectedClassNbr, so when both are null the error message
         * names selectedTerm.
         */
        private ActionNavSearchclassToDisplayClassDetails(@NonNull String selectedTerm, @NonNull String selectedClassNbr, boolean showGrade, String studentGrade) {
            arguments = new HashMap();
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            arguments.put("selectedTerm", selectedTerm);
            if (selectedClassNbr == null) {
                throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
            }
            arguments.put("selectedClassNbr", selectedClassNbr);
            // Boxed to Boolean. getShowGrade and getArguments unbox it with a (boolean) cast,
            // which relies on this key always being present.
            arguments.put("showGrade", showGrade);
            arguments.put("studentGrade", studentGrade);
        }

        public ActionNavSearchclassToDisplayClassDetails setSelectedTerm(@NonNull String selectedTerm) {
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            arguments.put("selectedTerm", selectedTerm);
            return this;
        }

        public ActionNavSearchclassToDisplayClassDetails setSelectedClassNbr(@NonNull String selectedClassNbr) {
            if (selectedClassNbr == null) {
                throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
            }
            arguments.put("selectedClassNbr", selectedClassNbr);
            return this;
        }

        public ActionNavSearchclassToDisplayClassDetails setShowGrade(boolean showGrade) {
            arguments.put("showGrade", showGrade);
            return this;
        }

        public ActionNavSearchclassToDisplayClassDetails setStudentGrade(String studentGrade) {
            arguments.put("studentGrade", studentGrade);
            return this;
        }

        /**
         * All four values are strings or primitives, so no Parcelable or Serializable dispatch is
         * needed, and this method cannot throw over type support.
         */
        @NonNull
        @Override
        public Bundle getArguments() {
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
            // A null grade is still stored under its key as a null string rather than being left
            // out.
            if (arguments.containsKey("studentGrade")) {
                String studentGrade = (String) arguments.get("studentGrade");
                __result.putString("studentGrade", studentGrade);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getSelectedTerm() {
            return (String) arguments.get("selectedTerm");
        }

        @SuppressWarnings("unchecked")
        public String getSelectedClassNbr() {
            return (String) arguments.get("selectedClassNbr");
        }

        @SuppressWarnings("unchecked")
        public boolean getShowGrade() {
            return (boolean) arguments.get("showGrade");
        }

        @SuppressWarnings("unchecked")
        public String getStudentGrade() {
            return (String) arguments.get("studentGrade");
        }

        /**
         * Follows the same pattern as the sections request across four arguments; showGrade is
         * compared as an unboxed primitive.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavSearchclassToDisplayClassDetails that = (ActionNavSearchclassToDisplayClassDetails) object;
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
            int result = 1;
            result = 31 * result + (getSelectedTerm() != null ? getSelectedTerm().hashCode() : 0);
            result = 31 * result + (getSelectedClassNbr() != null ? getSelectedClassNbr().hashCode() : 0);
            // Booleans add 1 for true and 0 for false. With two more folds after this one,
            // flipping showGrade shifts the final hash by 31*31 = 961.
            result = 31 * result + (getShowGrade() ? 1 : 0);
            result = 31 * result + (getStudentGrade() != null ? getStudentGrade().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavSearchclassToDisplayClassDetails(actionId=" + getActionId() + "){" +
                    "selectedTerm=" + getSelectedTerm() +
                    ", selectedClassNbr=" + getSelectedClassNbr() +
                    ", showGrade=" + getShowGrade() +
                    ", studentGrade=" + getStudentGrade() +
                    "}";
        }

        /**
         * A constant for the class, so equals between two details requests never fails on this
         * check.
         */
        @Override
        public int getActionId() {
            return R.id.action_nav_searchclass_to_displayClassDetails;
        }
    }

    /**
     * Request for the all-courses destination. It mirrors the course-sections request under the
     * same key names but carries a CourseCatalogList.
     */
    public static class ActionDisplayAllCourses implements NavDirections {
        private final HashMap arguments;

        /**
         * The term parameter is not annotated, but the same null check applies before anything is
         * stored.
         */
        private ActionDisplayAllCourses(String selectedTerm, int numRows, CourseCatalogList courseList) {
            arguments = new HashMap();
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            arguments.put("selectedTerm", selectedTerm);
            arguments.put("numRows", numRows);
            arguments.put("courseList", courseList);
        }

        public ActionDisplayAllCourses setSelectedTerm(@NonNull String selectedTerm) {
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            arguments.put("selectedTerm", selectedTerm);
            return this;
        }

        public ActionDisplayAllCourses setNumRows(int numRows) {
            arguments.put("numRows", numRows);
            return this;
        }

        /**
         * Null is allowed and, as in the sections request, is written to the Bundle as a null
         * Parcelable.
         */
        public ActionDisplayAllCourses setCourseList(CourseCatalogList courseList) {
            arguments.put("courseList", courseList);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("selectedTerm")) {
                String selectedTerm = (String) arguments.get("selectedTerm");
                __result.putString("selectedTerm", selectedTerm);
            }
            if (arguments.containsKey("numRows")) {
                int numRows = (int) arguments.get("numRows");
                __result.putInt("numRows", numRows);
            }
            if (arguments.containsKey("courseList")) {
                CourseCatalogList courseList = (CourseCatalogList) arguments.get("courseList");
                // Uses the same type-based dispatch as the sections request, tested against
                // CourseCatalogList. An unsupported list type surfaces only when getArguments
                // runs.
                if (Parcelable.class.isAssignableFrom(CourseCatalogList.class) || courseList == null) {
                    __result.putParcelable("courseList", Parcelable.class.cast(courseList));
                } else if (Serializable.class.isAssignableFrom(CourseCatalogList.class)) {
                    __result.putSerializable("courseList", Serializable.class.cast(courseList));
                } else {
                    throw new UnsupportedOperationException(CourseCatalogList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getSelectedTerm() {
            return (String) arguments.get("selectedTerm");
        }

        @SuppressWarnings("unchecked")
        public int getNumRows() {
            // Unboxes the Integer from the map; the constructor's put keeps this from reading
            // null.
            return (int) arguments.get("numRows");
        }

        @SuppressWarnings("unchecked")
        public CourseCatalogList getCourseList() {
            return (CourseCatalogList) arguments.get("courseList");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDisplayAllCourses that = (ActionDisplayAllCourses) object;
            if (arguments.containsKey("selectedTerm") != that.arguments.containsKey("selectedTerm")) {
                return false;
            }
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
            // Relies on CourseCatalogList.equals and falls back to identity if that class does not
            // override it.
            if (getCourseList() != null ? !getCourseList().equals(that.getCourseList()) : that.getCourseList() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same fold order as equals. A sections request holding identical values differs
         * here only in the added action id, and equals already rejects it by class.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSelectedTerm() != null ? getSelectedTerm().hashCode() : 0);
            result = 31 * result + getNumRows();
            result = 31 * result + (getCourseList() != null ? getCourseList().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDisplayAllCourses(actionId=" + getActionId() + "){" +
                    "selectedTerm=" + getSelectedTerm() +
                    ", numRows=" + getNumRows() +
                    ", courseList=" + getCourseList() +
                    "}";
        }

        /**
         * Identifies the all-courses transition; the destination reads its values under the key
         * names used by getArguments.
         */
        @Override
        public int getActionId() {
            return R.id.actionDisplayAllCourses;
        }
    }
}
