/*
 * Builds the only navigation request that leaves the class-details screen, which carries one
 * Building to the building-details screen. The factory and setBuilding both reject null, so the
 * stored building is never null. getArguments stores it as a Parcelable or Serializable, depending
 * on what Building implements, and equals and hashCode combine it with the action id.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.sdk.Building;

import java.io.Serializable;
import java.util.HashMap;

public class DisplayClassDetailsDirections {
  /**
   * Private so the class only serves as a holder for the factory and the nested action type.
   */
  private DisplayClassDetailsDirections() {
  }

  @NonNull
  public static ActionDisplayClassDetailsToDisplayBuildingDetails actionDisplayClassDetailsToDisplayBuildingDetails(
      @NonNull Building building) {
    return new ActionDisplayClassDetailsToDisplayBuildingDetails(building);
  }

  public static class ActionDisplayClassDetailsToDisplayBuildingDetails implements NavDirections {
    /**
     * Holds the single building argument under the key that getArguments also uses in the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionDisplayClassDetailsToDisplayBuildingDetails(@NonNull Building building) {
      // Rejects null before storing, so every constructed request carries a building.
      if (building == null) {
        throw new IllegalArgumentException("Argument \"building\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("building", building);
    }

    @NonNull
    public ActionDisplayClassDetailsToDisplayBuildingDetails setBuilding(
        @NonNull Building building) {
      if (building == null) {
        throw new IllegalArgumentException("Argument \"building\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("building", building);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("building")) {
        Building building = (Building) arguments.get("building");
        // Picks the Bundle entry type at run time: Parcelable if Building implements it, otherwise
        // Serializable, and otherwise the call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Building.class) || building == null) {
          __result.putParcelable("building", Parcelable.class.cast(building));
        } else if (Serializable.class.isAssignableFrom(Building.class)) {
          __result.putSerializable("building", Serializable.class.cast(building));
        } else {
          throw new UnsupportedOperationException(Building.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Building getBuilding() {
      return (Building) arguments.get("building");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDisplayClassDetailsToDisplayBuildingDetails that = (ActionDisplayClassDetailsToDisplayBuildingDetails) object;
      // Presence is compared before value so a missing entry never matches a stored null.
      if (arguments.containsKey("building") != that.arguments.containsKey("building")) {
        return false;
      }
      // Building equality is decided by Building's own equals.
      if (getBuilding() != null ? !getBuilding().equals(that.getBuilding()) : that.getBuilding() != null) {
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
      // For example, a building hashing to 4 gives 1, then 35, then 35*31 plus the action id.
      result = 31 * result + (getBuilding() != null ? getBuilding().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDisplayClassDetailsToDisplayBuildingDetails(actionId=" + getActionId() + "){"
          + "building=" + getBuilding()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id that selects this action in the app's navigation graph; it is part of equality and
      // the hash.
      return R.id.action_displayClassDetails_to_displayBuildingDetails;
    }
  }
}
