/*
 * Runs the forgot-password screen. It prefills the email field from the fragment arguments, and
 * the back button pops the navigation stack. The submit button checks the typed email: a valid
 * address is handed to the shared authentication screen in EMAIL_FORGOT_PASSWORD mode, and an
 * invalid one shows an error dialog. The result callbacks inherited from the base class only log
 * on success and show a dialog on failure. Subclasses can swap the logo through an open hook.
 */
package rogo.iot.module.rogo_app.authentication.forgot_password

import android.os.Bundle
import rogo.iot.module.core.base.common.auth.AuthMode
import rogo.iot.module.core.base.common.auth.forgot_password.RForgotPasswordFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.isEmailAccountValid
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app_ui.databinding.FragmentForgotPasswordBinding
import rogo.iot.module.rogocore.basesdk.ILogR

open class ForgotPasswordFragment :
    RForgotPasswordFragment<FragmentForgotPasswordBinding>(rogo.iot.module.rogo_app_ui.R.layout.fragment_forgot_password) {
    companion object {
        const val EMAIL = "email"
    }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        // A missing argument leaves the email field empty rather than failing.
        val email = arguments?.getString(EMAIL) ?: ""
        binding.edtEmail.setText(email)
        binding.imgLogo.setImageResource(getLogoDrawableId())
    }

    override fun initEvents() {
        super.initEvents()

        binding.apply {
            btnNavBack.setPreventDoubleClick() {
                navController.popBackStack()
            }
            btnForgotPass.setPreventDoubleClick {
                navToNextScreen()
            }

            edtEmail.activeRightButtonWhenType(
                normalIcon = R.drawable.ic_email_active,
                activeIcon = R.drawable.ic_email_normal
            )
        }

    }

    /**
     * Success only writes a log line and does not navigate, so the screen stays where it is.
     */
    override val onSuccess: (Boolean) -> Unit = { _ ->
        ILogR.D("COMMON_TAG", "forgot pass success")
    }

    /**
     * The error code is ignored. A null message is interpolated by Kotlin as the text "null", and
     * the message also includes whatever email is currently in the field.
     */
    override val onFailure: (Int, String?) -> Unit = { _, message ->
        requireContext().showDialogFailure(
            titleRes = R.string.sign_in_failure,
            messStr = "Forgot password for ${binding.edtEmail.text} unsuccessful cause: $message",
            lifecycle = lifecycle
        )
    }

    /**
     * This hook is read once in initControls, so an override changes the logo shown when the
     * screen opens.
     */
    open fun getLogoDrawableId(): Int {
        return R.drawable.ic_google_logo
    }

    override fun navToNextScreen() {
        // kiểm tra email

        val email = binding.edtEmail.text.toString()

        // Only an address that passes this check leaves the screen. The password, token and phone
        // number are sent as empty strings, so only the email and the mode code carry data.
        if (email.isEmailAccountValid()) {
            Config.initiationNavigation.toAuthenticationFragment(
                currentDestination = rogo.iot.module.rogo_app.R.id.forgotPasswordFragment,
                email = email,
                pwd = "", token = "", phoneNumber = "",
                authMode = AuthMode.EMAIL_FORGOT_PASSWORD.code
            )
        } else {
            requireContext().showDialogFailure(
                titleRes = R.string.error,
                messRes = R.string.email_is_not_valid,
                lifecycle = lifecycle
            )
        }
    }
}
