/*
 * Supplies the navigation action from the initial location screen to location creation as
 * argument-free NavDirections; the private constructor blocks instantiation.
 */
package rogo.iot.module.fptapp;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FptInitLocationFragmentDirections {
  private FptInitLocationFragmentDirections() {
  }

  public static NavDirections actionFptInitLocationFragmentToCreateLocationFragment2() {
    return new ActionOnlyNavDirections(R.id.action_fptInitLocationFragment_to_createLocationFragment2);
  }
}
