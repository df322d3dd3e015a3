/*
 * Runs the sign-in screen, where three buttons each guard against double clicks. Register and
 * forgot-password both open the same sign-up destination and differ only in the mode string they
 * pass. Sign-in reads the phone and password fields and hands them to startLogin. Failures go
 * through onFailure, which closes the loading dialog before showing the error.
 */
package rogo.iot.module.fptapp.new_authentication

import android.os.Bundle
import androidx.fragment.app.viewModels
import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.fptapp.FptAuthViewModel
import rogo.iot.module.fptapp.R
import rogo.iot.module.fptapp.databinding.FragmentNewLoginBinding
import rogo.iot.module.fptapp.navigation.SignUpArg
import rogo.iot.module.fptapp.navigation.SignUpFragment as signUpFragment
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure

class SignInFragment : BaseFragment<FragmentNewLoginBinding>(R.layout.fragment_new_login) {
    private val authViewModel: FptAuthViewModel by viewModels()
    private var phone: String = ""
    /**
     * Lazy because requireContext() only works once the fragment is attached, so the dialog is
     * built on the first onLoading call.
     */
    private val loadingDialog: DialogLoading by lazy { DialogLoading(requireContext()) }

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        binding.txtErrorPhone.gone()
        // The label is the localized version word followed by a fixed version text.
        binding.txtVersion.text =
            "${getString(rogo.iot.module.resource.R.string.version)} 1.1.0"
    }

    override fun initEvents() {
        super.initEvents()
        binding.btnRegister.setPreventDoubleClick {
            // "register" and "reset_password" select the sign-up mode. The destination itself is
            // the same for both buttons.
            Config.initiationNavigation.safeNav(signUpFragment, SignUpArg("register"))
        }
        binding.btnForgotPass.setPreventDoubleClick {
            Config.initiationNavigation.safeNav(signUpFragment, SignUpArg("reset_password"))
        }
        binding.btnSignIn.setPreventDoubleClick {
            startLogin(binding.edtPhoneNumber.text.toString(), binding.edtPassword.text.toString())
        }
    }

    /**
     * Loading is turned off first, so the spinner never stays over the error message.
     */
    private val onFailure: (code: Int, message: String?) -> Unit = { code, message ->
        onLoading(false)
        // Code 2 is shown inline under the phone field, anything else in a dialog
        if (code == 2) {
            binding.txtErrorPhone.show()
            binding.txtErrorPhone.text = "$message"
        } else {
            // In the dialog, a null message is shown as an empty string.
            requireContext().showDialogFailure(
                rogo.iot.module.resource.R.string.error,
                message ?: "",
                lifecycle = lifecycle
            )
        }

    }

    private fun startLogin(phone: String, password: String) {
        // Hides any earlier inline phone error before a new attempt.
        binding.txtErrorPhone.gone()
    }

    private fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.show(
                lifecycle,
                rogo.iot.module.resource.R.string.loading,
                rogo.iot.module.resource.R.string.verifying
            )
        } else loadingDialog.onDismissAndRemoveRes()
    }

    private fun startUsingApp(rogoToken: String) {

    }

}
