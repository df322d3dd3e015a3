/*
 * Asks the user to confirm unlinking an assistant linking. show() stores the linking, and the
 * confirm button later passes that linking to onConfirm before dismissing. Cancel calls onCancel
 * and dismisses without touching the linking.
 */
package rogo.iot.module.rogo_app.assistants.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogUnlinkAssistantBinding
import rogo.iot.module.rogocore.sdk.entity.IoTLinking

class UnlinkAssistantDialog(
    context: Context,
    private val onCancel: () -> Unit,
    private val onConfirm: (IoTLinking) -> Unit
) : RogoDialog<DialogUnlinkAssistantBinding>(context, R.layout.dialog_unlink_assistant) {
    override fun onDialogShown() {
        super.onDialogShown()
        with(binding) {

        }
    }

    /**
     * Stays null unless the two-argument show() was used. In that case confirm does nothing and
     * the dialog stays open.
     */
    private var linking: IoTLinking? = null

    fun show(lifecycle: Lifecycle, linking: IoTLinking) {
        this.linking = linking
        super.show(lifecycle)
    }

    override fun onCreate() {
        with(binding) {
            txtCancel.setPreventDoubleClick {
                onCancel()
                onDismissAndRemoveRes()
            }
            txtConfirm.setPreventDoubleClick {
                // The qualified this is needed because inside with(binding) an unqualified name
                // would resolve against the binding first.
                this@UnlinkAssistantDialog.linking?.also {
                    onConfirm(it)
                    onDismissAndRemoveRes()
                }

            }
        }
    }


    override fun initBinding(): DialogUnlinkAssistantBinding {
        return DialogUnlinkAssistantBinding.bind(this.contentView)
    }
}
