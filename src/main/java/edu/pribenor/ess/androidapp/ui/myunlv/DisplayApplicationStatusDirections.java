/*
 * Supplies the navigation action from the application status screen to the checklist screen; it
 * carries no arguments, so any bundle must be passed separately.
 */
package edu.pribenor.ess.androidapp.ui.myunlv;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import edu.pribenor.ess.androidapp.R;

public class DisplayApplicationStatusDirections {
  private DisplayApplicationStatusDirections() {
  }

  @NonNull
  public static NavDirections actionDisplayApplicationStatusToDisplayApplicationChecklist() {
    return new ActionOnlyNavDirections(R.id.action_displayApplicationStatus_to_displayApplicationChecklist);
  }
}
