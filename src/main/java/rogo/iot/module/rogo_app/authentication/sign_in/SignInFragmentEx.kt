/*
 * Wires up the sign-in screen's click handlers. Tapping the background hides the keyboard. The
 * sign-up, forgot-password, phone-OTP and Google links all open their screens through
 * Config.initiationNavigation, passing signInFragment as the origin. The sign-in button hands off
 * to the fragment's own navToNextScreen. The email and password fields switch between their active
 * and normal icons as the user types.
 */
package rogo.iot.module.rogo_app.authentication.sign_in

import rogo.iot.module.core.base.common.auth.AuthMode
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.isEmailAccountValid
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType

fun SignInFragment.setupEvent() {
    binding.apply {
        root.setOnClickListener {
            it.hideKeyboard()
        }

        txtSignUp.setPreventDoubleClick {
            Config.initiationNavigation.toSignUp(R.id.signInFragment)
        }

        btnSignIn.setPreventDoubleClick {
            navToNextScreen()
        }

        txtForgotPassword.setPreventDoubleClick {
            // The forgot-password screen only receives the typed email when it passes
            // isEmailAccountValid; otherwise it gets an empty string. For example, "abc" is sent
            // as "" so the next screen does not prefill bad input.
            var email = binding.edtEmail.text.toString()
            if (!isEmailAccountValid(email)) {
                email = ""
            }
            Config.initiationNavigation.toForgotPassword(
                R.id.signInFragment,
                email
            )
        }

        txtOtpAuth.setPreventDoubleClick {
            Config.initiationNavigation.toEnterPhoneNumber(
                R.id.signInFragment,
            )
        }

        btnGoogleSignIn.setPreventDoubleClick {
            // Google sign-in supplies empty strings for the four credential arguments. The
            // GOOGLE_SIGN_IN mode code is what tells the authentication screen which flow to run.
            Config.initiationNavigation.toAuthenticationFragment(
                R.id.signInFragment,
                "",
                "",
                "",
                "",
                AuthMode.GOOGLE_SIGN_IN.code
            )
        }
        edtEmail.activeRightButtonWhenType(
            activeIcon = rogo.iot.module.resource.R.drawable.ic_email_active,
            normalIcon = rogo.iot.module.resource.R.drawable.ic_email_normal
        )
        edtPassword.activeRightButtonWhenType(
            activeIcon = rogo.iot.module.resource.R.drawable.ic_password_active,
            normalIcon = rogo.iot.module.resource.R.drawable.ic_password_normal
        )
    }
}
