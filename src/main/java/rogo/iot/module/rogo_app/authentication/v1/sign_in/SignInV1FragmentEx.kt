/*
 * Binds the sign-in screen's views. A background tap hides the keyboard. The sign-up,
 * forgot-password, phone OTP and Google links navigate through Config.initiationNavigation, with
 * signInFragment as the origin. The sign-in button defers to navToNextScreen for validation. The
 * function reads binding, so it must run once the view exists, as initEvents does.
 */
package rogo.iot.module.rogo_app.authentication.v1.sign_in

import rogo.iot.module.core.base.common.auth.AuthMode
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.isEmailAccountValid
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.resource.R

fun SignInV1Fragment.setupEvent() {
    binding.apply {
        root.setOnClickListener {
            it.hideKeyboard()
        }
        txtSignUp.setPreventDoubleClick {
            Config.initiationNavigation.toSignUp(rogo.iot.module.rogo_app.R.id.signInFragment)
        }
        btnSignIn.setPreventDoubleClick {
            navToNextScreen()
        }
        txtForgotPassword.setPreventDoubleClick {
            // Forgot-password is prefilled only with a valid address. Partial input such as
            // "user@" becomes an empty string.
            val email = edtEmail.text.toString().let {
                if (!it.isEmailAccountValid()) {
                    ""
                } else {
                    it
                }
            }
            Config.initiationNavigation.toForgotPassword(rogo.iot.module.rogo_app.R.id.signInFragment, email)
        }

        txtOtpAuth.setPreventDoubleClick {
            Config.initiationNavigation.toEnterPhoneNumber(rogo.iot.module.rogo_app.R.id.signInFragment)
        }
        btnGoogleSignIn.setPreventDoubleClick {
            // All four text arguments are empty, so only the Google mode code distinguishes this
            // call from the email path.
            Config.initiationNavigation.toAuthenticationFragment(
                rogo.iot.module.rogo_app.R.id.signInFragment,
                "",
                "",
                "",
                "",
                AuthMode.GOOGLE_SIGN_IN.code
            )
        }
        // Each field gets a pair of drawables, an active and a normal icon, through
        // activeRightButtonWhenType.
        edtEmail.activeRightButtonWhenType(R.drawable.ic_email_active, R.drawable.ic_email_normal)
        edtPassword.activeRightButtonWhenType(
            R.drawable.ic_password_active,
            R.drawable.ic_password_normal
        )
    }
}
