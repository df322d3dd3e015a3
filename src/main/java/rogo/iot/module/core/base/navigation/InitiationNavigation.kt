/*
 * Declares the screen changes of the sign-in flow, from sign-in and sign-up through phone and OTP
 * entry to choosing or creating a location. Each is abstract and left to a subclass. Most take
 * currentDestination, the screen id the caller expects to be showing, which the guarded safeNav in
 * the base class checks before moving.
 */
package rogo.iot.module.core.base.navigation

abstract class InitiationNavigation : Navigation() {
    abstract fun toSignIn(currentDestination : Int , email : String = "")
    abstract fun toSignUp(currentDestination: Int)
    abstract fun toAuthenticationFragment(
        currentDestination: Int,
        email: String, pwd: String, token: String, phoneNumber: String, authMode: Int
    )

    abstract fun toEnterPhoneNumber(currentDestination : Int)

    abstract fun toEnterOTPCode(currentDestination: Int,phoneNumber: String)

    abstract fun toLocationFragment(currentDestination: Int)
    abstract fun toCreateLocationFragment(currentDestination: Int)
    abstract fun toForgotPassword(currentDestination : Int, email : String)
}
