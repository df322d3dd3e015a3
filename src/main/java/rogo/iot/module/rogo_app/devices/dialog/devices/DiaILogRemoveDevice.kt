/*
 * Shows a confirmation dialog with cancel and confirm buttons over a disconnect animation. Each
 * show overload stores the confirm action and sets the title and message before showing the
 * dialog, using either the default disconnect texts or the caller's own text. onCreate wires both
 * buttons so that each runs its action and then dismisses the dialog.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogNotificationWithConfirmButtonBinding

class DiaILogRemoveDevice(context: Context, private val onCancel: () -> Unit) :
    RogoDialog<DialogNotificationWithConfirmButtonBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_notification_with_confirm_button) {

    /**
     * Starts as a no-op and is replaced on every show call, so confirm runs the action from the
     * latest show.
     */
    private var onConfirm: () -> Unit = {}

    fun show(lifecycle: Lifecycle, onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
        binding.txtTitle.setText(R.string.disconnect)
        binding.txtMessage.setText(R.string.ask_to_disconnect_device)
        super.show(lifecycle)
    }

    fun show(lifecycle: Lifecycle, title : String, msg : String, onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
        binding.txtTitle.text = title
        binding.txtMessage.text = msg
        super.show(lifecycle)
    }

    override fun initControl() {
        super.initControl()
        val animation = binding.animationView

        animation.setAnimation(R.raw.animation_disconnect_device)
        animation.playAnimation()
    }
    override fun onCreate() {
        binding.txtCancel.setPreventDoubleClick {
            onCancel()
            onDismissAndRemoveRes()
        }
        // As with cancel, the action runs before onDismissAndRemoveRes.
        binding.txtConfirm.setPreventDoubleClick {
            onConfirm()
            onDismissAndRemoveRes()
        }
    }



    override fun initBinding() = DialogNotificationWithConfirmButtonBinding.bind(contentView)
}
