/*
 * A dialog built on the dialog_addition_setup_speaker layout that reports the user's choice
 * through two callbacks: the create button means confirm, the back button means cancel.
 */
package rogo.iot.module.fptapp.devices.speaker

import android.content.Context

import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.fptapp.R
import rogo.iot.module.fptapp.databinding.DialogAdditionSetupSpeakerBinding

class DialogAdditionSetup(
    context:Context,
    private val onConfirm : () -> Unit,
    private val onCancel : () -> Unit
) : RogoDialog<DialogAdditionSetupSpeakerBinding>(
    context,
    R.layout.dialog_addition_setup_speaker
) {
    override fun onDialogShown() {
        super.onDialogShown()

    }

    override fun onCreate() {
        binding.apply {
            // onConfirm runs before the dialog is dismissed and its resources are released.
            btnCreate.setPreventDoubleClick {
                onConfirm()
                onDismissAndRemoveRes()
            }
        }
        // Back only calls onCancel and does not dismiss here, so closing the dialog is left to
        // that callback.
        binding.btnNavBack.onClickListener {
            onCancel()
        }
    }

    override fun initBinding(): DialogAdditionSetupSpeakerBinding = DialogAdditionSetupSpeakerBinding.bind(contentView)

}
