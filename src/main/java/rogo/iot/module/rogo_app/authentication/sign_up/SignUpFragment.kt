/*
 * Sign-up screen built on RSignUpFragment. It sets the logo, adds the back, sign-in and field-icon
 * handlers, and on submit checks the email and password before opening the authentication screen
 * in EMAIL_SIGN_UP mode. Input that fails the checks shows a failure dialog instead of navigating.
 * Errors reported through the onFailure callback show a dialog that names the typed email.
 * initControls and initEvents call their super versions first, so the base class setup runs before
 * these additions.
 */
package rogo.iot.module.rogo_app.authentication.sign_up

import android.os.Bundle
import android.util.Log
import rogo.iot.module.core.base.common.auth.AuthMode
import rogo.iot.module.core.base.common.auth.sign_up.RSignUpFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.isEmailAccountValid
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app_ui.databinding.FragmentSignUpBinding

open class SignUpFragment :
    RSignUpFragment<FragmentSignUpBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_sign_up) {

    private val TAG = "SignUpFragment"

    /**
     * Success needs no extra handling on this screen, so the callback is empty.
     */
    override val onSuccess: (Boolean) -> Unit = {}

    /**
     * The message interpolates reason directly, so a null reason appears as the text "null".
     * requireContext throws if the failure arrives while the fragment is not attached.
     */
    override val onFailure: (Int, String?) -> Unit = { code, reason ->
        Log.d("COMMON_TAG", "SignUpFailure: $code $reason")
        requireContext().showDialogFailure(
            titleRes = rogo.iot.module.resource.R.string.sign_up_failure,
            messStr = "Sign up ${binding.edtEmail.text} unsuccessful cause: $reason",
            lifecycle = this.lifecycle
        )
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.apply {
            // Subclasses can change the logo by overriding getLogoDrawableId, without touching
            // this method.
            this.imgLogo.setImageResource(getLogoDrawableId())
        }
    }


    override fun initEvents() {
        super.initEvents()
        binding.apply {
            btnNavBack.setPreventDoubleClick {
                // Back pops the navigation stack, returning to whichever screen opened sign-up.
                navController.popBackStack()
            }

            edtEmail.activeRightButtonWhenType(
                activeIcon = rogo.iot.module.resource.R.drawable.ic_email_active,
                normalIcon = rogo.iot.module.resource.R.drawable.ic_email_normal
            )
            edtPassword.activeRightButtonWhenType(
                activeIcon = rogo.iot.module.resource.R.drawable.ic_password_active,
                normalIcon = rogo.iot.module.resource.R.drawable.ic_password_normal
            )
            // Despite its name, this button submits the sign-up form by running the validation in
            // navToNextScreen.
            btnSignIn.setPreventDoubleClick {
                navToNextScreen()
            }
        }
    }

    /**
     * Open so subclasses can supply their own logo resource; by default it is the Google logo
     * drawable.
     */
    open fun getLogoDrawableId() = rogo.iot.module.resource.R.drawable.ic_google_logo

    override fun navToNextScreen() {
        val email = binding.edtEmail.text.toString()
        val password = binding.edtPassword.text.toString()
        if (isEmailAccountValid(email) && isPasswordValid(password)) {
            Config.initiationNavigation.toAuthenticationFragment(
                R.id.signUpFragment,
                email = email,
                pwd = binding.edtPassword.text.toString(),
                token = "",
                phoneNumber = "",
                authMode = AuthMode.EMAIL_SIGN_UP.code
            )
        } else {
            // The dialog uses a fixed string resource and does not say which of the two fields was
            // rejected.
            requireContext().showDialogFailure(
                titleRes = rogo.iot.module.resource.R.string.sign_up_failure,
                messRes = rogo.iot.module.resource.R.string.email_or_password_is_not_valid,
                lifecycle = this.lifecycle
            )
        }
    }

    private fun isPasswordValid(password: String): Boolean {
        // A password passes only with at least six characters: "abcdef" passes and "abcde" fails.
        // Length is counted in UTF-16 chars.
        return password.isNotEmpty() && password.length >= 6
    }
}
