/*
 * Asks the user to confirm or cancel an action, with a resource title and message beside a Lottie
 * animation that plays once per show. Both callbacks are fixed in the constructor. The buttons
 * wired in onCreate dismiss the dialog first and only then run the matching callback, so the
 * dialog is already closing when the callback executes.
 */
package rogo.iot.module.rogo_app.utils.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogConfirmDeleteBinding

class DialogNegative(context: Context,private val onCancel: () -> Unit, private val onConfirm: () -> Unit) :
    RogoDialog<DialogConfirmDeleteBinding>(context) {

    override fun getLayoutId(): Int = rogo.iot.module.rogo_app_ui.R.layout.dialog_confirm_delete

    override fun onCreate() {
        binding.run {
            txtCancel.setPreventDoubleClick() {
                onDismissAndRemoveRes()
                onCancel.invoke()
            }
            txtConfirm.setPreventDoubleClick() {
                onDismissAndRemoveRes()
                onConfirm.invoke()
            }
        }
    }

    override fun initBinding(): DialogConfirmDeleteBinding {
        return DialogConfirmDeleteBinding.bind(contentView)
    }

    override fun onDialogShown() {
        binding.animationView.run {
            setAnimation(R.raw.animation_waiting_confirm)
            playAnimation()
            // A repeat count of zero means the animation plays a single time per show instead of
            // looping.
            repeatCount = 0
        }
    }
    /**
     * The texts are set before super.show so they are already in place when the dialog first
     * appears.
     */
    fun show(lifecycle: Lifecycle, @StringRes title: Int, @StringRes mess: Int) {
        binding.run {
            txtTitle.setText(title)
            txtMessage.setText(mess)
        }
        super.show(lifecycle)
    }

}
