/*
 * Two-button dialog whose title and message come from plain strings rather than resource ids. The
 * callbacks are fixed at construction. The show method sets the texts, then calls the inherited
 * show. The buttons wired in onCreate close the dialog only after their callback returns.
 */
package rogo.iot.module.rogo_app.utils.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogNotificationWithConfirmButtonBinding

class DialogNotificationWithConfirmButton(
    context: Context,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : RogoDialog<DialogNotificationWithConfirmButtonBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_notification_with_confirm_button
    }

    override fun initBinding(): DialogNotificationWithConfirmButtonBinding {
        return DialogNotificationWithConfirmButtonBinding.bind(contentView)
    }

    override fun onCreate() {
        binding.run {
            // Here the callback runs before dismissal, the reverse of DialogNegative, so if the
            // callback throws, the dismiss call is never reached.
            txtConfirm.setPreventDoubleClick {
                onConfirm.invoke()
                this@DialogNotificationWithConfirmButton.onDismissAndRemoveRes()
            }
            txtCancel.setPreventDoubleClick {
                onCancel.invoke()
                this@DialogNotificationWithConfirmButton.onDismissAndRemoveRes()
            }
        }
    }


    /**
     * No animation is started here, unlike the other dialogs in this package.
     */
    override fun onDialogShown() {
    }

    fun show(lifecycle: Lifecycle, title: String, desc: String) {
        binding.run {
            txtTitle.text = title
            txtMessage.text = desc
        }
        super.show(lifecycle)
    }
}
