/*
 * Email and password sign-in screen built on RSignInFragment. initEvents runs the base wiring
 * first and then setupEvent, which binds this screen's buttons. navToNextScreen checks both fields
 * locally and then hands the credentials to the shared navigation. Sign-in errors reported through
 * onFailure are logged and shown in a generic dialog.
 */
package rogo.iot.module.rogo_app.authentication.v1.sign_in

import android.os.Bundle
import android.util.Log
import rogo.iot.module.core.base.common.auth.AuthMode
import rogo.iot.module.core.base.common.auth.sign_in.RSignInFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.isEmailAccountValid
import rogo.iot.module.rogo_app.databinding.FragmentSignInV1Binding
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.resource.R

@Deprecated("V1 will replace in feature", level = DeprecationLevel.WARNING)
class SignInV1Fragment : RSignInFragment<FragmentSignInV1Binding>(rogo.iot.module.rogo_app.R.layout.fragment_sign_in_v1) {

    /**
     * Success takes no action in this class, and the Boolean argument is ignored.
     */
    override val onSuccess: (Boolean) -> Unit = {
    }

    /**
     * The code and message only reach the log. The user always sees the same generic retry text.
     */
    override val onFailure: (code: Int, message: String) -> Unit = { code, message ->
        Log.d("COMMON_TAG", "SignInFailure: $code $message")
        showDialogFailure(
            requireContext(),
            R.string.sign_in_failure,
            getString(R.string.something_went_wrong_please_retry),
            lifecycle = lifecycle
        )
    }

    override fun initEvents() {
        super.initEvents()
        // setupEvent is the extension in the companion file. It runs after super, so base event
        // wiring is set up first.
        setupEvent()
    }

    override fun navToNextScreen() {
        val email = binding.edtEmail.text.toString()
        val password = binding.edtPassword.text.toString()
        // Both checks must pass. For example, a valid email with the password "abc12" (5
        // characters) shows the invalid-input dialog instead of navigating.
        if (email.isEmailAccountValid() && password.isPasswordValid()) {
            // The sign-in fragment id is passed as the origin, followed by the entered
            // credentials, two empty strings and the email sign-in mode code.
            Config.initiationNavigation.toAuthenticationFragment(
                rogo.iot.module.rogo_app.R.id.signInFragment,
                email,
                password,
                "",
                "",
                AuthMode.EMAIL_SIGN_IN.code
            )
        } else {
            showDialogFailure(
                requireContext(), R.string.sign_in_failure,
                messRes = R.string.email_or_password_is_not_valid,
                lifecycle = lifecycle
            )
        }
    }

    /**
     * A password passes only if it is non-null and at least 6 characters long, so "123456" passes
     * and "" fails.
     */
    private fun String?.isPasswordValid(): Boolean {
        if (this.isNullOrEmpty()) {
            return false
        }

        if (this.length < 6) {
            return false
        }

        return true
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
    }
}
