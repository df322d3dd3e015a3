/*
 * Handles sign-in by email and password. When navToNextScreen is called, it checks the email with
 * isEmailAccountValid and the password length. If both pass, it navigates to the authentication
 * screen with the EMAIL_SIGN_IN mode code; otherwise it shows a failure dialog. onFailure logs the
 * code and message it receives but always shows a generic retry message.
 */
package rogo.iot.module.rogo_app.authentication.sign_in

import android.os.Bundle
import android.util.Log
import rogo.iot.module.core.base.common.auth.AuthMode
import rogo.iot.module.core.base.common.auth.sign_in.RSignInFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.isEmailAccountValid
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app_ui.databinding.FragmentSignInBinding

class SignInFragment :
    RSignInFragment<FragmentSignInBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_sign_in) {
    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

    }


    override fun initEvents() {
        super.initEvents()
        // setupEvent runs after the base class has wired its events.
        setupEvent()
    }

    override fun navToNextScreen() {
        val email = binding.edtEmail.text.toString()
        val password = binding.edtPassword.text.toString()
        // For example, a valid email with "12345" fails because it has five characters, while
        // "123456" passes.
        if (isEmailAccountValid(email) && isPasswordValid(password)) {
            // The two empty strings fill the slots after email and password, and the last argument
            // is the EMAIL_SIGN_IN code.
            Config.initiationNavigation.toAuthenticationFragment(
                rogo.iot.module.rogo_app.R.id.signInFragment,
                email,
                password,
                "",
                "",
                AuthMode.EMAIL_SIGN_IN.code
            )
        } else {
            requireContext().showDialogFailure(
                R.string.sign_in_failure,
                messRes = R.string.email_or_password_is_not_valid,
                lifecycle = lifecycle
            )
        }
    }

    override val onSuccess: (Boolean) -> Unit = {

    }
    /**
     * The received message is only logged; the user always sees the generic retry text.
     */
    override val onFailure: (Int, String?) -> Unit = { code, message ->
        Log.d("COMMON_TAG", "SignInFailure: $code $message")
        requireContext().showDialogFailure(
            R.string.sign_in_failure,
            messStr = getString(R.string.something_went_wrong_please_retry),
            lifecycle = lifecycle
        )
    }

    private fun isPasswordValid(password: String): Boolean {
        // A length of at least 6 already implies the password is not empty.
        return password.isNotEmpty() && password.length >= 6
    }
}
