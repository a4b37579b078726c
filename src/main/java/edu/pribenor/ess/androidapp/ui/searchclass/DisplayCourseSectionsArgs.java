/*
 * Holds the three navigation arguments of the course sections screen, selectedTerm, numRows and
 * courseList, in a string-keyed map. fromBundle reads them from an incoming Bundle and rejects any
 * that is missing, toBundle writes them back, and Builder assembles a new set in code. The getters
 * cast map values back to their types, so every key a getter reads must be present; fromBundle and
 * the three-argument Builder constructor both make sure of that. equals, hashCode and toString let
 * two argument sets be compared and logged by value.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DisplayCourseSectionsArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the keys are exactly the Bundle keys used by fromBundle
     * and toBundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance used only by fromBundle, which fills every key or throws before returning it.
     */
    @SuppressWarnings("unchecked")
    private DisplayCourseSectionsArgs() {
    }

    /**
     * Copies the map, so later changes on the Builder that supplied it do not reach this instance.
     */
    @SuppressWarnings("unchecked")
    private DisplayCourseSectionsArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static DisplayCourseSectionsArgs fromBundle(@NonNull Bundle bundle) {
        DisplayCourseSectionsArgs __result = new DisplayCourseSectionsArgs();
        // Setting this class's loader lets bundle.get rebuild the CourseSectionDescrList stored
        // under courseList.
        bundle.setClassLoader(DisplayCourseSectionsArgs.class.getClassLoader());
        if (bundle.containsKey("selectedTerm")) {
            String selectedTerm;
            selectedTerm = bundle.getString("selectedTerm");
            // containsKey is true even when the stored value is null, so a null term needs this
            // separate check.
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedTerm", selectedTerm);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedTerm\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("numRows")) {
            int numRows;
            // getInt yields a primitive int, so numRows has no null case to check.
            numRows = bundle.getInt("numRows");
            __result.arguments.put("numRows", numRows);
        } else {
            throw new IllegalArgumentException("Required argument \"numRows\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("courseList")) {
            CourseSectionDescrList courseList;
            // The check is on the class, not the value, so it gives the same answer on every call;
            // a stored value of another type would instead fail at the cast below with
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(CourseSectionDescrList.class) || Serializable.class.isAssignableFrom(CourseSectionDescrList.class)) {
                courseList = (CourseSectionDescrList) bundle.get("courseList");
            } else {
                throw new UnsupportedOperationException(CourseSectionDescrList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("courseList", courseList);
        } else {
            throw new IllegalArgumentException("Required argument \"courseList\" is missing and does not have an android:defaultValue");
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
        // Unboxes the stored Integer; a missing key would throw NullPointerException, but every
        // way of building an instance shown here sets numRows.
        return (int) arguments.get("numRows");
    }

    @SuppressWarnings("unchecked")
    public CourseSectionDescrList getCourseList() {
        return (CourseSectionDescrList) arguments.get("courseList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present; every creation path sets all three, so in practice
        // all are written.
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
            // A null list takes this branch because Parcelable.class.cast(null) returns null, so
            // putParcelable stores a null value under the key instead of failing.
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DisplayCourseSectionsArgs that = (DisplayCourseSectionsArgs) object;
        // Key presence is compared before values, so a set missing a key never equals one that
        // holds null for that key.
        if (arguments.containsKey("selectedTerm") != that.arguments.containsKey("selectedTerm")) {
            return false;
        }
        // Null-safe comparison: two null terms are equal, and a null term never equals a non-null
        // one.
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
        if (getCourseList() != null ? !getCourseList().equals(that.getCourseList()) : that.getCourseList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the three values with multiplier 31; a term with hash h, 5 rows and a null list
        // gives ((31 + h) * 31 + 5) * 31.
        int result = 1;
        result = 31 * result + (getSelectedTerm() != null ? getSelectedTerm().hashCode() : 0);
        result = 31 * result + getNumRows();
        result = 31 * result + (getCourseList() != null ? getCourseList().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DisplayCourseSectionsArgs{"
                + "selectedTerm=" + getSelectedTerm()
                + ", numRows=" + getNumRows()
                + ", courseList=" + getCourseList()
                + "}";
    }

    public static class Builder {
        /**
         * Working copy of the arguments; build copies it, so the Builder can be changed and built
         * again without altering instances already built.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull DisplayCourseSectionsArgs original) {
            // Starts from an existing argument set, keeping all of its keys and values.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String selectedTerm, int numRows,
                       CourseSectionDescrList courseList) {
            // @NonNull is only an annotation, so a null term is rejected here at runtime.
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedTerm", selectedTerm);
            this.arguments.put("numRows", numRows);
            // courseList has no null check; a null list is stored and toBundle later writes it as
            // a null Parcelable.
            this.arguments.put("courseList", courseList);
        }

        @NonNull
        public DisplayCourseSectionsArgs build() {
            DisplayCourseSectionsArgs result = new DisplayCourseSectionsArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setSelectedTerm(@NonNull String selectedTerm) {
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedTerm", selectedTerm);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setNumRows(int numRows) {
            this.arguments.put("numRows", numRows);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setCourseList(CourseSectionDescrList courseList) {
            this.arguments.put("courseList", courseList);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSelectedTerm() {
            return (String) arguments.get("selectedTerm");
        }

        @SuppressWarnings("unchecked")
        public int getNumRows() {
            // Same unboxing rule as the outer getNumRows; both Builder constructors set numRows.
            return (int) arguments.get("numRows");
        }

        @SuppressWarnings("unchecked")
        public CourseSectionDescrList getCourseList() {
            return (CourseSectionDescrList) arguments.get("courseList");
        }
    }
}
