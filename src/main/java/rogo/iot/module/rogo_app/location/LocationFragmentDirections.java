/*
 * Offers the two argument-free navigation directions out of the location screen, one to the main
 * screen and one to the create-location screen, each an ActionOnlyNavDirections holding only an
 * action id.
 */
package rogo.iot.module.rogo_app.location;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import rogo.iot.module.rogo_app.R;

public class LocationFragmentDirections {
  private LocationFragmentDirections() {}

  public static NavDirections actionLocationFragmentToRogoMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_locationFragment_to_rogoMainFragment);
  }

  public static NavDirections actionLocationFragmentToCreateLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_locationFragment_to_createLocationFragment);
  }
}
