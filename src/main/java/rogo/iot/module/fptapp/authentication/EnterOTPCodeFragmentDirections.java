/*
 * Gives the move from the OTP entry screen to the authentication screen as NavDirections with no
 * arguments, built from one action resource id.
 */
package rogo.iot.module.fptapp.authentication;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import rogo.iot.module.fptapp.R;

public class EnterOTPCodeFragmentDirections {
    private EnterOTPCodeFragmentDirections() {
    }

    public static NavDirections actionEnterOTPCodeFragmentToAuthenticationFragment() {
        return new ActionOnlyNavDirections(R.id.action_enterOTPCodeFragment_to_authenticationFragment);
    }
}
