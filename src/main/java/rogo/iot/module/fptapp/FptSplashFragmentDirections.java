/*
 * Supplies the two navigation actions out of the splash screen, to phone number entry or to
 * initial location setup. Each is an argument-free ActionOnlyNavDirections wrapping one action id,
 * and the private constructor blocks instantiation.
 */
package rogo.iot.module.fptapp;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FptSplashFragmentDirections {
  private FptSplashFragmentDirections() {
  }

  public static NavDirections actionSplashFragmentToEnterPhoneNumberFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_enterPhoneNumberFragment);
  }

  public static NavDirections actionSplashFragmentToFptInitLocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_fptInitLocationFragment);
  }
}
