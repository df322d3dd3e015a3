/*
 * Handles the sign-in, sign-up and forgot-password screen on top of RAuthenticationFragment.
 * Credentials arrive through the arguments bundle and are copied into fields before the base class
 * sets up its controls. The get*Method overrides build the auth requests from those fields. When
 * authentication finishes, navToNextScreen picks a success message. A forgot-password flow then
 * pops back twice. Every other mode goes through the privacy-policy step and on to the location
 * screen.
 */
package rogo.iot.module.rogo_app.authentication

import android.os.Bundle
import androidx.annotation.StringRes
import rogo.iot.module.core.base.common.auth.AuthMode
import rogo.iot.module.core.base.common.auth.RAuthenticationFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.sdk.auth.ForgotPasswordMethod
import rogo.iot.module.core.utils.sdk.auth.SignInMethod
import rogo.iot.module.core.utils.sdk.auth.SignUpMethod
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.data.source.local.pref.AppPref
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogo_app_ui.databinding.FragmentAuthenticationBinding
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod

class AuthenticationFragment :
    RAuthenticationFragment<FragmentAuthenticationBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_authentication) {
    /**
     * These four fields start empty and are filled only from arguments in initControls.
     */
    private var email = ""
    private var token = ""
    private var password = ""
    private var phone = ""

    override fun getSignInMethod(): IAuthSignInMethod {
        // The first matching branch wins. With email "a", password "" and token "t", the email
        // branch fails because the password is empty, so a token sign-in is built. If all three
        // are empty, a phone sign-in is built, even when phone is empty too.
        return when {
            email.isNotEmpty() && password.isNotEmpty() -> SignInMethod.SignInWithEmail(
                email, password
            )

            token.isNotEmpty() -> SignInMethod.SignInWithToken(token)
            else -> SignInMethod.SignInWithPhone(
                requireActivity(), phone, 0
            )
        }
    }

    override fun getSignUpMethod(): IAuthSignUpMethod {
        // Sign-up and forgot-password use the email and password fields as they are, with no empty
        // check.
        return SignUpMethod.SignUpWithEmail(this.email, this.password)
    }

    override fun getForgotPasswordMethod(): IAuthForgotMethod {
        return ForgotPasswordMethod.ForgotEmailPassword(this.email)
    }

    override fun navToNextScreen() {

        // Forgot-password and any unlisted mode both fall back to the generic success string. The
        // forgot-password branch is kept only for explicitness.
        val strId = when (authMode) {
            AuthMode.EMAIL_SIGN_IN.code, AuthMode.PHONE_SIGN_IN.code, AuthMode.TOKEN_SIGN_IN.code, AuthMode.GOOGLE_SIGN_IN.code -> {
                R.string.sign_in_successful
            }

            AuthMode.EMAIL_SIGN_UP.code -> {
                R.string.sign_up_successful
            }

            AuthMode.EMAIL_FORGOT_PASSWORD.code -> {
                R.string.success
            }

            else -> {
                R.string.success
            }
        }
        if (authMode == AuthMode.EMAIL_FORGOT_PASSWORD.code) {

            requireContext().showDialogSuccess(
                strId,
                lifecycle = lifecycle,
                messRes = R.string.forgot_password_successful_mess
            ) {
                // Two pops are made, so the user lands two destinations back rather than on the
                // immediately previous screen.
                this@AuthenticationFragment.navController.popBackStack()
                this@AuthenticationFragment.navController.popBackStack()
            }


        } else {
            showPrivacyPolicy(strId)
        }

    }

    private fun showPrivacyPolicy(@StringRes strId: Int) {
        // If the pref cannot be read, the value defaults to true, which skips the policy dialog.
        val showPolicy = try {
            AppPref.getInstance(requireContext()).getBoolean(AppPref.Key.SHOW_POLICY)
        } catch (_: Exception) {
            true
        }
        // True here means the stored SHOW_POLICY flag, which is the checkbox value
        // DialogPrivacyPolicy saves on confirm. So once the box has been ticked and confirmed,
        // later logins skip the policy dialog and go straight to the success message.
        if (showPolicy) {
            requireContext().showDialogSuccess(
                strId,
                messRes = R.string.start_using_application,
                lifecycle = lifecycle
            ) {
                Config.initiationNavigation.toLocationFragment(rogo.iot.module.rogo_app.R.id.authenticationFragment)
            }
        } else {

            // The success dialog and navigation happen only through the policy dialog's confirm
            // callback. Cancelling the policy dialog leaves the user on this screen.
            DialogPrivacyPolicy(requireContext()) {
                requireContext().showDialogSuccess(
                    strId,
                    messRes = R.string.start_using_application,
                    lifecycle = lifecycle
                ) {
                    Config.initiationNavigation.toLocationFragment(rogo.iot.module.rogo_app.R.id.authenticationFragment)
                }
            }.show(this.lifecycle)
        }
    }

    override fun initControls(savedInstanceState: Bundle?) {
        arguments?.also {
            // The explicit empty default plus the elvis keeps each field non-null even if a key
            // holds a null value.
            this.email = it.getString(EMAIL, "") ?: ""
            this.token = it.getString(TOKEN, "") ?: ""
            this.password = it.getString(PASS, "") ?: ""
            this.phone = it.getString(PHONE, "") ?: ""
        }
        // The fields are filled before the base class initializes, so they are already set when
        // its setup runs.
        super.initControls(savedInstanceState)
    }

    override fun isCustomBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * These are the bundle keys callers must use to pass credentials into this fragment.
         */
        const val EMAIL = "email"
        const val PASS = "pass"
        const val PHONE = "phone"
        const val TOKEN = "token"
    }


}
