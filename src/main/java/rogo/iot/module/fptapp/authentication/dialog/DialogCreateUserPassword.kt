/*
 * Asks the user for a new password and shows an error if it is shorter than six characters.
 * Otherwise it passes the password to onConfirm and closes itself. Both fields are cleared each
 * time the dialog is shown, so reopening it starts empty.
 */
package rogo.iot.module.fptapp.authentication.dialog

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.fptapp.R
import rogo.iot.module.fptapp.databinding.DialogEnterUserPasswordBinding

class DialogCreateUserPassword(
    context: Context,
    private val onConfirm: (password: String) -> Unit
) : RogoDialog<DialogEnterUserPasswordBinding>(context, R.layout.dialog_enter_user_password) {

    override fun onDialogShown() {
        super.onDialogShown()
        binding.edtPassword.setText(null)
        binding.txtError.text = null
    }

    override fun onCreate() {
        binding.btnCreate.setPreventDoubleClick {
            val password = binding.edtPassword.text.toString()
            // The dialog stays open on a short entry: "abcde" (5 characters) shows the error,
            // while "abcdef" passes.
            if (password.length < 6){
                binding.txtError.text = getString(rogo.iot.module.resource.R.string.password_not_valid_please_retry)
                return@setPreventDoubleClick
            }
            // The callback runs before dismissal, so it still gets the password even though the
            // dialog then releases its resources.
            onConfirm.invoke(password)
            onDismissAndRemoveRes()
        }
    }

    override fun initBinding(): DialogEnterUserPasswordBinding {
        return DialogEnterUserPasswordBinding.bind(contentView)
    }
}
