/*
 * Describes the navigation from the course sections screen to the class details screen. The static
 * factory builds an action object holding selectedTerm, selectedClassNbr, showGrade and
 * studentGrade in a string-keyed map, and its setters change single values and return the same
 * object for chaining. When the action is navigated, getArguments turns the map into a Bundle for
 * the destination and getActionId names the navigation action resource. equals and hashCode cover
 * the four values plus the action id.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import edu.pribenor.ess.androidapp.R;

import java.util.HashMap;

public class DisplayCourseSectionsDirections {

    /**
     * Private constructor: callers use the static factory instead of instances of this class.
     */
    private DisplayCourseSectionsDirections() {
    }

    @NonNull
    public static ActionDisplayCourseSectionsToDisplayClassDetails actionDisplayCourseSectionsToDisplayClassDetails(
            @NonNull String selectedTerm, @NonNull String selectedClassNbr,
            boolean showGrade, @Nullable String studentGrade) {
        // The term and class number must be non-null, which the constructor enforces; studentGrade
        // may be null, as DisplayCourseSections passes together with showGrade false.
        return new ActionDisplayCourseSectionsToDisplayClassDetails(selectedTerm, selectedClassNbr, showGrade, studentGrade);
    }

    public static class ActionDisplayCourseSectionsToDisplayClassDetails implements NavDirections {
        /**
         * Raw map from argument name to value; the constructor fills all four keys, so the
         * getters' casts and unboxing always find a value.
         */
        private final HashMap arguments = new HashMap();

        private ActionDisplayCourseSectionsToDisplayClassDetails(@NonNull String selectedTerm,
                                                                 @NonNull String selectedClassNbr,
                                                                 boolean showGrade,
                                                                 @Nullable String studentGrade) {
            // Annotations do not stop a null at runtime, so each non-null argument is checked
            // before it is stored; a failed check throws before any later key is put.
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedTerm", selectedTerm);
            if (selectedClassNbr == null) {
                throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedClassNbr", selectedClassNbr);
            // Stored boxed as a Boolean; getShowGrade and getArguments unbox it.
            this.arguments.put("showGrade", showGrade);
            // Stored even when null, so the key stays present and getArguments still writes it.
            this.arguments.put("studentGrade", studentGrade);
        }

        @NonNull
        public ActionDisplayCourseSectionsToDisplayClassDetails setSelectedTerm(
                @NonNull String selectedTerm) {
            if (selectedTerm == null) {
                throw new IllegalArgumentException("Argument \"selectedTerm\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedTerm", selectedTerm);
            return this;
        }

        @NonNull
        public ActionDisplayCourseSectionsToDisplayClassDetails setSelectedClassNbr(
                @NonNull String selectedClassNbr) {
            if (selectedClassNbr == null) {
                throw new IllegalArgumentException("Argument \"selectedClassNbr\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedClassNbr", selectedClassNbr);
            return this;
        }

        @NonNull
        public ActionDisplayCourseSectionsToDisplayClassDetails setShowGrade(boolean showGrade) {
            this.arguments.put("showGrade", showGrade);
            return this;
        }

        @NonNull
        public ActionDisplayCourseSectionsToDisplayClassDetails setStudentGrade(
                @Nullable String studentGrade) {
            // No null check here: studentGrade is the only nullable argument.
            this.arguments.put("studentGrade", studentGrade);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so values changed through the setters appear in
            // the next call.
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
                // The constructor always sets showGrade, so this unboxing never meets a null.
                boolean showGrade = (boolean) arguments.get("showGrade");
                __result.putBoolean("showGrade", showGrade);
            }
            if (arguments.containsKey("studentGrade")) {
                String studentGrade = (String) arguments.get("studentGrade");
                // putString accepts null, so a null grade reaches the destination as a present key
                // with a null value.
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
            return (boolean) arguments.get("showGrade");
        }

        @SuppressWarnings("unchecked")
        @Nullable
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
            ActionDisplayCourseSectionsToDisplayClassDetails that = (ActionDisplayCourseSectionsToDisplayClassDetails) object;
            // Key presence is compared before each value, so a missing key and a key holding null
            // are not treated as equal.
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
            // The action id is compared as well; for this class it is a fixed resource id, so two
            // instances never differ on it.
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
            // The boolean adds 1 when true and 0 when false at this step; the action id is mixed
            // in last.
            result = 31 * result + (getShowGrade() ? 1 : 0);
            result = 31 * result + (getStudentGrade() != null ? getStudentGrade().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The action id is printed ahead of the argument values.
            return "ActionDisplayCourseSectionsToDisplayClassDetails(actionId=" + getActionId() + "){"
                    + "selectedTerm=" + getSelectedTerm()
                    + ", selectedClassNbr=" + getSelectedClassNbr()
                    + ", showGrade=" + getShowGrade()
                    + ", studentGrade=" + getStudentGrade()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action to the class details screen; the NavController
            // uses it to find the destination and its argument definitions.
            return R.id.action_displayCourseSections_to_displayClassDetails;
        }
    }
}
