/*
 * Adapts the default start-up navigation to the FPT app. The graph opens on the splash route and
 * uses one slide animation set. The base class's navigation callbacks are mapped onto FPT
 * destinations through safeNav, and several callbacks are left as no-ops. The destinations getter
 * returns the base destinations followed by the FPT ones.
 */
package rogo.iot.module.fptapp.navigation

import androidx.navigation.NavOptions
import rogo.iot.module.core.base.navigation.RogoDestination
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.common.navigation.DefaultInitiationNavigationImpl
import rogo.iot.module.rogo_app.common.navigation.PhoneArg
import rogo.iot.module.rogo_app.common.navigation.createLocationDestination

class FptInitiationNavigationImpl : DefaultInitiationNavigationImpl() {

    /**
     * Read from SplashDirection on every access, so the graph opens on the splash fragment.
     */
    override val startDestination get() = SplashDirection.route

    /**
     * Forward navigation slides the new screen in from the right and the old one out to the left,
     * and the pop pair reverses this when going back.
     */
    override val navOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    /**
     * Ignores both currentDestination and email and always opens the phone-number entry screen.
     */
    override fun toSignIn(currentDestination: Int, email: String) {
        safeNav(EnterPhoneNumberFragment)
    }

    /**
     * Left empty, so sign-up and phone-entry requests from the base flow do nothing here.
     */
    override fun toSignUp(currentDestination: Int) {}

    override fun toEnterPhoneNumber(currentDestination: Int) {}

    override fun toForgotPassword(currentDestination: Int, email: String) {
    }

    /**
     * Wraps the number in PhoneArg, the argument type that EnterOTPCodeFragment declares.
     */
    override fun toEnterOTPCode(currentDestination: Int, phoneNumber: String) {
        safeNav(EnterOTPCodeFragment, PhoneArg(phoneNumber))
    }

    /**
     * Has an empty body, so this flow takes no action for any of these credentials or authMode.
     */
    override fun toAuthenticationFragment(
        currentDestination: Int,
        email: String,
        pwd: String,
        token: String,
        phoneNumber: String,
        authMode: Int
    ) {
    }

    override fun toLocationFragment(currentDestination: Int) {
        safeNav(FptLocationFragment)
    }

    /**
     * Uses the shared location-creation destination, which the destinations getter also registers.
     */
    override fun toCreateLocationFragment(currentDestination: Int) {
        safeNav(createLocationDestination)
    }

    /**
     * Builds a new list on every read: the base destinations are copied into a mutable list and
     * the FPT ones are appended, so super's list stays unchanged.
     */
    override val destinations: List<RogoDestination> get() {
        val initiationDestinations = super.destinations.toMutableList()
        val fptDestinations = listOf(
            SplashDirection,
            EnterPhoneNumberFragment,
            EnterOTPCodeFragment,
            FragmentLoginWithCode,
            FptLocationFragment,
            createLocationDestination,
        )
        // Sign-in / sign-up flow destinations, built but not registered
        val newAuthDestinations = listOf(
            SplashDirection,
            SignInFragment,
            SignUpFragment,
            FptLocationFragment,
            createLocationDestination,
        )
        initiationDestinations.addAll(fptDestinations)
        return initiationDestinations
    }
}
