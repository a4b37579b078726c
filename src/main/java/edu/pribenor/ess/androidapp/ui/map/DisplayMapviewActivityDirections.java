/*
 * Builds the navigation action from the map screen to the building details screen, carrying one
 * required Building argument. A caller gets an action object from the static factory, may replace
 * the building with setBuilding, and hands it to a navigation controller. The controller reads the
 * destination from getActionId and the payload from getArguments. The building is held in a
 * private map under the key "building", and equality and hashing depend on that value and the
 * action id.
 */
package edu.pribenor.ess.androidapp.ui.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.sdk.Building;

import java.io.Serializable;
import java.util.HashMap;

public class DisplayMapviewActivityDirections {
  /**
   * Private, so the class serves only as a holder for the static factory.
   */
  private DisplayMapviewActivityDirections() {
  }

  @NonNull
  public static ActionDisplayMapviewActivityToDisplayBuildingDetails2 actionDisplayMapviewActivityToDisplayBuildingDetails2(
      @NonNull Building building) {
    return new ActionDisplayMapviewActivityToDisplayBuildingDetails2(building);
  }

  public static class ActionDisplayMapviewActivityToDisplayBuildingDetails2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at runtime, since the annotation alone does not stop a null argument; the key
     * "building" is the same key getArguments writes into the Bundle.
     */
    private ActionDisplayMapviewActivityToDisplayBuildingDetails2(@NonNull Building building) {
      if (building == null) {
        throw new IllegalArgumentException("Argument \"building\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("building", building);
    }

    @NonNull
    public ActionDisplayMapviewActivityToDisplayBuildingDetails2 setBuilding(@NonNull Building building) {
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
      // Chooses the Bundle type from Building's class: putParcelable if it implements Parcelable,
      // else putSerializable if it is Serializable, else an UnsupportedOperationException when the
      // arguments are read. The key is written only if it was set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("building")) {
        Building building = (Building) arguments.get("building");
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
    @Nullable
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
      ActionDisplayMapviewActivityToDisplayBuildingDetails2 that = (ActionDisplayMapviewActivityToDisplayBuildingDetails2) object;
      if (arguments.containsKey("building") != that.arguments.containsKey("building")) {
        return false;
      }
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
      // With a null building this gives 31 * (31 * 1 + 0) + actionId, that is 961 plus the action
      // id.
      result = 31 * result + (getBuilding() != null ? getBuilding().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDisplayMapviewActivityToDisplayBuildingDetails2(actionId=" + getActionId() + "){"
          + "building=" + getBuilding()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_displayMapviewActivity_to_displayBuildingDetails2;
    }
  }
}
