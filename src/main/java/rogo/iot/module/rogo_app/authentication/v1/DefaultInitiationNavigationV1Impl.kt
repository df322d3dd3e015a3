/*
 * Routes the V1 sign-in, sign-up, OTP, password recovery and location screens. Each route pairs
 * the caller's current destination id with generated navigation directions and hands both to the
 * inherited safeNav. All routes share one set of slide animations. Most actions are tied to one
 * source screen, so callers must pass the id of the screen they are actually on. The
 * authentication route is the only one that picks its action at runtime.
 */
package rogo.iot.module.rogo_app.authentication.v1

import androidx.navigation.NavOptions
import rogo.iot.module.core.base.navigation.InitiationNavigation
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.authentication.v1.otp.EnterPhoneNumberV1FragmentDirections
import rogo.iot.module.rogo_app.authentication.v1.sign_in.SignInV1FragmentDirections
import rogo.iot.module.rogo_app.authentication.v1.sign_up.SignUpV1FragmentDirections
import rogo.iot.module.rogo_app.location.InitiationLocationFragmentDirections
import rogo.iot.module.rogo_app.splash.SplashFragmentDirections

@Deprecated(message = "V1 will replace in feature")
open class DefaultInitiationNavigationV1Impl(
) : InitiationNavigation() {
    /**
     * Forward moves slide the new screen in from the right and the old one out to the left;
     * popping runs the mirror pair, so going back visibly reverses direction.
     */
    override val navOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    /**
     * Always an empty string; this implementation names no start destination of its own.
     */
    override val startDestination: String
        get() = ""

    /**
     * Builds the splash screen's action whatever currentDestination is, so the email only travels
     * along the splash-to-sign-in route.
     */
    override fun toSignIn(currentDestination: Int, email: String) {
        safeNav(
            currentDestination,
            SplashFragmentDirections.actionSplashFragmentToSignInFragment(email)
        )
    }

    override fun toSignUp(currentDestination: Int) {
        safeNav(
            currentDestination,
            SignInV1FragmentDirections.actionSignInFragmentToSignUpFragment()
        )
    }

    override fun toEnterPhoneNumber(currentDestination: Int) {
        safeNav(
            currentDestination,
            SignInV1FragmentDirections.actionSignInFragmentToEnterPhoneNumberFragment()
        )
    }

    override fun toForgotPassword(currentDestination: Int, email: String) {
        safeNav(
            currentDestination,
            SignInV1FragmentDirections.actionSignInFragmentToForgotPasswordFragment(email)
        )
    }

    /**
     * Routes like the overload below but sends an empty user name. The sign-in action is used only
     * when currentDestination equals signInFragment; any other id takes the sign-up action. For
     * example, a call passing forgotPasswordFragment goes through the sign-up branch.
     */
    override fun toAuthenticationFragment(
        currentDestination: Int,
        email: String,
        pwd: String,
        token: String,
        phoneNumber: String,
        authMode: Int
    ) {
        val navDirections = if (currentDestination == rogo.iot.module.rogo_app.R.id.signInFragment) {
            SignInV1FragmentDirections.actionSignInFragmentToAuthenticationFragment(
                "",
                email,
                pwd,
                token,
                phoneNumber,
                authMode
            )

        } else {
            SignUpV1FragmentDirections.actionSignUpFragmentToAuthenticationFragment(
                "",
                email,
                pwd,
                token,
                phoneNumber,
                authMode
            )
        }
        safeNav(currentDestination, navDirections)
    }

    /**
     * This overload is not part of the base contract, so it is reachable only through this
     * concrete type. Its arguments pass through unchanged in the generated action's order, with
     * the user name first.
     */
    fun toAuthenticationFragment(
        currentDestination: Int,
        userName: String,
        email: String,
        pwd: String,
        token: String,
        phoneNumber: String,
        authMode: Int
    ) {
        val navDirections = if (currentDestination == rogo.iot.module.rogo_app.R.id.signInFragment) {
            SignInV1FragmentDirections.actionSignInFragmentToAuthenticationFragment(
                userName,
                email,
                pwd,
                token,
                phoneNumber,
                authMode
            )

        } else {
            SignUpV1FragmentDirections.actionSignUpFragmentToAuthenticationFragment(
                userName,
                email,
                pwd,
                token,
                phoneNumber,
                authMode
            )
        }
        safeNav(currentDestination, navDirections)
    }

    override fun toEnterOTPCode(currentDestination: Int, phoneNumber: String) {
        safeNav(
            currentDestination,
            EnterPhoneNumberV1FragmentDirections.actionEnterPhoneNumberFragmentToEnterOTPCodeFragment(
                phoneNumber
            )
        )
    }

    override fun toLocationFragment(currentDestination: Int) {
        // Navigates by raw destination id rather than a generated action, so no arguments reach
        // the location screen.
        safeNav(currentDestination, rogo.iot.module.rogo_app.R.id.initiationLocationFragment)
    }

    override fun toCreateLocationFragment(currentDestination: Int) {
        safeNav(
            currentDestination,
            InitiationLocationFragmentDirections.actionInitiationLocationFragmentToCreateLocationFragment2()
        )
    }
}
