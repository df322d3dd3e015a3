/*
 * Declares the destinations of the FPT start-up and sign-in flow as top-level values, each built
 * once from a route string, a fragment class and a label through RogoDestination.Builder. The
 * navigation implementations add these values to their destination lists and pass them to safeNav.
 * Two of them also declare an argument type, PhoneArg or SignUpArg, that travels with the
 * navigation.
 */
package rogo.iot.module.fptapp.navigation

import rogo.iot.module.core.base.navigation.RogoDestination
import rogo.iot.module.fptapp.FptInitLocationFragment
import rogo.iot.module.fptapp.FptSplashFragment
import rogo.iot.module.fptapp.authentication.EnterOTPCodeFragment
import rogo.iot.module.fptapp.authentication.EnterPhoneNumberFragment
import rogo.iot.module.fptapp.new_authentication.SignInFragment
import rogo.iot.module.fptapp.new_authentication.SignUpFragment
import rogo.iot.module.rogo_app.common.navigation.PhoneArg

/**
 * Shares its name with the imported fragment class, so the builder names the class in full.
 */
val EnterPhoneNumberFragment = RogoDestination.Builder(
    "sign_in",
    rogo.iot.module.fptapp.authentication.EnterPhoneNumberFragment::class
).setLabel("Enter Phone Number")
    .build()

/**
 * Carries a PhoneArg, so navigating here must pass the phone number, as toEnterOTPCode does.
 */
val EnterOTPCodeFragment = RogoDestination.Builder(
    "enter_otp",
    rogo.iot.module.fptapp.authentication.EnterOTPCodeFragment::class
).setArgType(PhoneArg::class.java)
    .setLabel("Enter Otp Code")
    .build()

/**
 * Sign-in with a sharing code, reached from the sign-in screen's banner.
 */
val FragmentLoginWithCode = RogoDestination.Builder(
    "login_with_code",
    rogo.iot.module.fptapp.authentication.FragmentLoginWithCode::class
).setLabel("Login With Code")
    .build()

val SignInFragment = RogoDestination.Builder(
    "sign_in",
    rogo.iot.module.fptapp.new_authentication.SignInFragment::class
)
    .setLabel("SignIn")
    .build()

/**
 * Declares SignUpArg as its argument, which carries the OTP type string.
 */
val SignUpFragment = RogoDestination.Builder(
    "sign_up",
    rogo.iot.module.fptapp.new_authentication.SignUpFragment::class
)
    .setLabel("Sign Up")
    .setArgType(SignUpArg::class.java)
    .build()

/**
 * Opened by toLocationFragment in FptInitiationNavigationImpl.
 */
val FptLocationFragment = RogoDestination.Builder(
    "fpt_location",
    FptInitLocationFragment::class
)
    .setLabel("Location")
    .build()

/**
 * Its route is read as the start destination of FptInitiationNavigationImpl.
 */
val SplashDirection = RogoDestination.Builder(
    "splash",
    FptSplashFragment::class
)
    .setLabel("SignIn")
    .build()
