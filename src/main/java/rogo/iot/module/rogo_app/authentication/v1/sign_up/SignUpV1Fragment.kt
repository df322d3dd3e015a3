/*
 * Collects an email and password for sign-up, checks them locally, and hands them to the
 * authentication screen in email sign-up mode. initControls shows the logo from the overridable
 * logoDrawableId. initEvents wires back navigation, the input icons and the btnSignIn button,
 * which runs navToNextScreen. Invalid input stops at a failure dialog. Valid input leaves this
 * screen through Config.initiationNavigation, and onFailure reports later failures by quoting the
 * typed email.
 */
package rogo.iot.module.rogo_app.authentication.v1.sign_up

import android.os.Bundle
import android.util.Log
import rogo.iot.module.core.base.common.auth.AuthMode
import rogo.iot.module.core.base.common.auth.sign_up.RSignUpFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.isEmailAccountValid
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.databinding.FragmentSignUpV1Binding
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.resource.R as ResourceR

@Deprecated("V1 will replace in feature")
open class SignUpV1Fragment :
    RSignUpFragment<FragmentSignUpV1Binding>(R.layout.fragment_sign_up_v1) {

    private val TAG = "SignUpFragment"
    override val onSuccess: (data: Boolean) -> Unit = {}

    override val onFailure: (code: Int, msg: String) -> Unit = { code, msg ->
        Log.d("COMMON_TAG", "SignUpFailure: $code $msg")
        requireContext().showDialogFailure(
            ResourceR.string.sign_up_failure,
            messStr = "Sign up ${binding.edtEmail.text} unsuccessful cause: $msg",
            lifecycle = lifecycle
        )
    }


    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)

        binding.imgLogo.setImageResource(logoDrawableId)
    }

    override fun initEvents() {
        super.initEvents()
        binding.btnNavBack.setPreventDoubleClick {
            navController.popBackStack()
        }

        binding.edtEmail.activeRightButtonWhenType(ResourceR.drawable.ic_email_active, ResourceR.drawable.ic_email_normal)
        binding.edtPassword.activeRightButtonWhenType(ResourceR.drawable.ic_password_active, ResourceR.drawable.ic_password_normal)
        binding.btnSignIn.setPreventDoubleClick {
            navToNextScreen()
        }
    }

    /**
     * Subclasses can override this to show a different logo; initControls reads it when the
     * controls are set up.
     */
    open val logoDrawableId: Int
        get() = ResourceR.drawable.ic_google_logo

    override fun navToNextScreen() {
        val userEmailInput = binding.edtEmail.text.toString()
        val passwordInput = binding.edtPassword.text.toString()
        // Both checks must pass; either failure shows one shared message and returns before any
        // navigation happens.
        if (!isEmailAccountValid(userEmailInput) || !isPasswordValid(passwordInput)) {
            requireContext().showDialogFailure(
                ResourceR.string.sign_up_failure,
                messRes = ResourceR.string.email_or_password_is_not_valid,
                lifecycle = lifecycle
            )
            return
        }

        // Passes the source destination id, the email, the password read again from the field, two
        // empty strings and the numeric code of AuthMode.EMAIL_SIGN_UP.
        Config.initiationNavigation.toAuthenticationFragment(
            R.id.signUpFragment,
            userEmailInput,
            binding.edtPassword.text.toString(),
            "",
            "",
            AuthMode.EMAIL_SIGN_UP.code
        )
    }

    /**
     * Accepts six or more characters with no other rule, so "abc12" (length 5) fails and "abc123"
     * passes.
     */
    private fun isPasswordValid(password: String): Boolean = !(password.isEmpty() || password.length < 6)

}
