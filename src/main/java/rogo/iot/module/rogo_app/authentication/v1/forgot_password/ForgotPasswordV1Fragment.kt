/*
 * Lets a user ask for password recovery by email. The email field is prefilled from the EMAIL
 * argument, checked locally, then handed to the shared initiation navigation with the
 * forgot-password auth mode. The class fills in the base fragment's hooks: view setup, click
 * handling, and the success and failure reactions.
 */
package rogo.iot.module.rogo_app.authentication.v1.forgot_password

import android.os.Bundle
import androidx.annotation.DrawableRes
import rogo.iot.module.core.base.common.auth.AuthMode
import rogo.iot.module.core.base.common.auth.forgot_password.RForgotPasswordFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.isEmailAccountValid
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.FragmentForgotPasswordBinding
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogocore.basesdk.ILogR

@Deprecated(message = "V1 will replace in feature")
open class ForgotPasswordV1Fragment : RForgotPasswordFragment<FragmentForgotPasswordBinding>(
    rogo.iot.module.rogo_app.R.layout.fragment_forgot_password
) {
    companion object {
        /**
         * Argument key read in initControls; a missing value leaves the field empty.
         */
        const val EMAIL = "email"
    }

    override val onSuccess: (Boolean) -> Unit = {
        ILogR.D(
            "COMMON_TAG",
            "forgot pass success"
        )
    }
    /**
     * Shows a failure dialog quoting the email currently in the field and the error message; a
     * null message is interpolated as the text "null".
     */
    override val onFailure: (Int, String?) -> Unit = { errorCode, errorMessage ->
        requireContext().showDialogFailure(
            R.string.sign_in_failure,
            "Forgot password for ${binding.edtEmail.text} unsuccessful cause: $errorMessage",
            lifecycle = lifecycle
        )
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.edtEmail.setText(arguments?.getString(EMAIL) ?: "")
        binding.imgLogo.setImageResource(getLogoDrawableId())
    }

    override fun initEvents() {
        super.initEvents()
        binding.btnNavBack.setPreventDoubleClick {
            navController.popBackStack()
        }
        binding.btnForgotPass.setPreventDoubleClick {
            navToNextScreen()
        }
        binding.edtEmail.activeRightButtonWhenType(
            R.drawable.ic_email_active,
            R.drawable.ic_email_normal
        )
    }

    /**
     * Open so subclasses can swap the logo set in initControls.
     */
    @DrawableRes
    open fun getLogoDrawableId(): Int {
        return R.drawable.ic_google_logo
    }

    /**
     * Only a valid address moves on. The password, token and phone slots are sent as empty
     * strings, and forgotPasswordFragment is given as the current destination, which decides the
     * authentication action the navigation builds. An invalid address shows an error dialog and
     * does not navigate.
     */
    override fun navToNextScreen() {
        val email = binding.edtEmail.text.toString()
        if (email.isEmailAccountValid()) {
            Config.initiationNavigation.toAuthenticationFragment(
                rogo.iot.module.rogo_app.R.id.forgotPasswordFragment,
                email,
                "",
                "",
                "",
                AuthMode.EMAIL_FORGOT_PASSWORD.code
            )
        } else {
            requireContext().showDialogFailure(
                R.string.error,
                messRes = R.string.email_is_not_valid,
                lifecycle = lifecycle
            )
        }
    }
}
