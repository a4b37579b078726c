/*
 * Holds the three navigation arguments of the course list screen (selectedTerm, numRows and
 * courseList) in one untyped map. The map can be read from a Bundle, written back to one, or
 * filled through the nested Builder. fromBundle rejects a Bundle that lacks any of the three keys
 * or holds a null term. equals, hashCode and toString all work on the same three values, read
 * through the typed getters.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DisplayAllCoursesArgs
        implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from fromBundle or Builder.build.
     */
    private DisplayAllCoursesArgs() {
    }

    @SuppressWarnings("unchecked")
    private DisplayAllCoursesArgs(@SuppressWarnings("unchecked") HashMap argumentsMap) {
        // A shallow copy, so later Builder changes do not alter an already built instance; the
        // course list object itself is shared.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static DisplayAllCoursesArgs fromBundle(@NonNull Bundle bundle) {
        DisplayAllCoursesArgs __result = new DisplayAllCoursesArgs();
        // Sets the app class loader so the serialized course list can be read back into its own
        // class.
        bundle.setClassLoader(DisplayAllCoursesArgs.class.getClassLoader());
        if (bundle.containsKey("selectedTerm")) {
            String selectedTerm;
            selectedTerm = bundle.getString("selectedTerm");
            // The key may be present with a null value; that is rejected as well.
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedTerm", selectedTerm);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedTerm\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("numRows")) {
            int numRows;
            // Any int is accepted, negative numbers included.
            numRows = bundle.getInt("numRows");
            __result.arguments.put("numRows", numRows);
        } else {
            throw new IllegalArgumentException("Required argument \"numRows\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("courseList")) {
            CourseCatalogList courseList;
            // This check is always true, since CourseCatalogList implements Serializable, so the
            // cast branch is taken.
            if (Parcelable.class.isAssignableFrom(CourseCatalogList.class) || Serializable.class.isAssignableFrom(CourseCatalogList.class)) {
                // A stored null passes through here; unlike the term, the list is not checked for
                // null.
                courseList = (CourseCatalogList) bundle.get("courseList");
            } else {
                throw new UnsupportedOperationException(CourseCatalogList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        // Each getter casts the stored object; getNumRows unboxes the stored Integer.
        return (String) arguments.get("selectedTerm");
    }

    @SuppressWarnings("unchecked")
    public int getNumRows() {
        return (int) arguments.get("numRows");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CourseCatalogList getCourseList() {
        return (CourseCatalogList) arguments.get("courseList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes back only the keys present, so a Bundle from toBundle passes fromBundle.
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
            // CourseCatalogList is not Parcelable, so a non-null list is written with
            // putSerializable, and a null list takes the Parcelable branch, where casting null
            // returns null.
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
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DisplayAllCoursesArgs that = (DisplayAllCoursesArgs) object;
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
        if (getCourseList() != null ? !getCourseList().equals(that.getCourseList()) : that.getCourseList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the same three values that equals compares, multiplying by 31 at each step, so
        // equal instances give equal hashes.
        result = 31 * result + (getSelectedTerm() != null ? getSelectedTerm().hashCode() : 0);
        result = 31 * result + getNumRows();
        result = 31 * result + (getCourseList() != null ? getCourseList().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The course list is printed with its default toString.
        return "DisplayAllCoursesArgs{"
                + "selectedTerm=" + getSelectedTerm()
                + ", numRows=" + getNumRows()
                + ", courseList=" + getCourseList()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(DisplayAllCoursesArgs original) {
            // A shallow copy of the original's map, so the course list object is shared with the
            // original.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String selectedTerm, int numRows,
                       @NonNull CourseCatalogList courseList) {
            // A null term is rejected, while the course list is stored as given, null included.
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedTerm", selectedTerm);
            this.arguments.put("numRows", numRows);
            this.arguments.put("courseList", courseList);
        }

        @NonNull
        public DisplayAllCoursesArgs build() {
            // Each call returns a new instance, so one Builder can produce several independent
            // argument sets.
            DisplayAllCoursesArgs result = new DisplayAllCoursesArgs(arguments);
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
        public Builder setNumRows(int numRows) {
            this.arguments.put("numRows", numRows);
            return this;
        }

        @NonNull
        public Builder setCourseList(@NonNull CourseCatalogList courseList) {
            this.arguments.put("courseList", courseList);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSelectedTerm() {
            // Each getter returns the value currently held by the Builder, including any change
            // made through the setters.
            return (String) arguments.get("selectedTerm");
        }

        @SuppressWarnings("unchecked")
        public int getNumRows() {
            return (int) arguments.get("numRows");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CourseCatalogList getCourseList() {
            return (CourseCatalogList) arguments.get("courseList");
        }
    }
}
