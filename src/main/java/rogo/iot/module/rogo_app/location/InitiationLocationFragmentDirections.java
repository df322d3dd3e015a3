/*
 * Builds the single navigation direction from the initiation location screen to the
 * create-location screen, an ActionOnlyNavDirections carrying just an action id and no arguments.
 */
package rogo.iot.module.rogo_app.location;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import rogo.iot.module.rogo_app.R;

public class InitiationLocationFragmentDirections {
  private InitiationLocationFragmentDirections() {}

  public static NavDirections actionInitiationLocationFragmentToCreateLocationFragment2() {
    return new ActionOnlyNavDirections(R.id.action_initiationLocationFragment_to_createLocationFragment2);
  }
}
