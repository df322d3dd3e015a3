/*
 * Supplies the default navigation for the sign-in flow and the first-location setup as a subclass
 * of InitiationNavigation. Each method builds a Safe Args NavDirections for one action, or uses a
 * destination id. It passes that, together with the caller's current destination id, to the
 * inherited safeNav. All moves share navOptions, so every transition uses the same slide
 * animations. The class is open, so its methods and options can be overridden.
 */
package rogo.iot.module.rogo_app.common.navigation

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import rogo.iot.module.core.base.navigation.InitiationNavigation
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.authentication.otp.EnterPhoneNumberFragmentDirections
import rogo.iot.module.rogo_app.authentication.sign_in.SignInFragmentDirections
import rogo.iot.module.rogo_app.authentication.sign_up.SignUpFragmentDirections
import rogo.iot.module.rogo_app.location.InitiationLocationFragmentDirections
import rogo.iot.module.rogo_app.splash.SplashFragmentDirections

open class DefaultInitiationNavigationImpl : InitiationNavigation() {
    /**
     * Sets separate animations for a forward push and for popping back, each taken from the shared
     * resource module.
     */
    override val navOptions: NavOptions =
        NavOptions.Builder().setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()

    /**
     * Always uses the splash-to-sign-in action, whatever currentDestination is. The email becomes
     * the action's argument.
     */
    override fun toSignIn(currentDestination: Int, email: String) {
        val direction =
            SplashFragmentDirections.actionSplashFragmentToSignInFragment(email)
        safeNav(currentDestination, direction)
    }

    override fun toSignUp(currentDestination: Int) {
        val direction = SignInFragmentDirections.actionSignInFragmentToSignUpFragment()
        safeNav(currentDestination, direction)
    }

    override fun toEnterPhoneNumber(currentDestination: Int) {
        val direction =
            SignInFragmentDirections.actionSignInFragmentToEnterPhoneNumberFragment()
        safeNav(currentDestination, direction)
    }

    override fun toForgotPassword(currentDestination: Int, email: String) {
        val direction =
            SignInFragmentDirections.actionSignInFragmentToForgotPasswordFragment(email)
        safeNav(currentDestination, direction)
    }

    override fun toAuthenticationFragment(
        currentDestination: Int,
        email: String,
        pwd: String,
        token: String,
        phoneNumber: String,
        authMode: Int
    ) {
        // Chooses the action by where the caller stands. The sign-in fragment id picks the sign-in
        // action, and any other id falls back to the sign-up action with the same five arguments.
        val direction: NavDirections = if (currentDestination == rogo.iot.module.rogo_app.R.id.signInFragment) {
            SignInFragmentDirections.actionSignInFragmentToAuthenticationFragment(
                email,
                pwd,
                token,
                phoneNumber,
                authMode
            )
        } else {
            SignUpFragmentDirections.actionSignUpFragmentToAuthenticationFragment(
                email,
                pwd,
                token,
                phoneNumber,
                authMode
            )
        }
        safeNav(currentDestination, direction)
    }

    /**
     * Starts from the phone-number screen and forwards the number to the OTP screen.
     */
    override fun toEnterOTPCode(currentDestination: Int, phoneNumber: String) {
        val direction =
            EnterPhoneNumberFragmentDirections.actionEnterPhoneNumberFragmentToEnterOTPCodeFragment(
                phoneNumber
            )
        safeNav(currentDestination, direction)
    }

    override fun toLocationFragment(currentDestination: Int) {
        // Navigates by destination id instead of generated directions, so no arguments are passed.
        safeNav(currentDestination, rogo.iot.module.rogo_app.R.id.initiationLocationFragment)
    }

    override fun toCreateLocationFragment(currentDestination: Int) {
        val direction =
            InitiationLocationFragmentDirections.actionInitiationLocationFragmentToCreateLocationFragment2()
        safeNav(currentDestination, direction)
    }

    override val startDestination: String = ""
}
