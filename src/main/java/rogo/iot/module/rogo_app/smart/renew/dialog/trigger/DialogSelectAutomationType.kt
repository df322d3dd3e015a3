/*
 * Lets the user pick an automation type. Each type button sends its fixed sub type code and this
 * dialog to onItemSelected, then calls onDismissAndRemoveRes. The back button dismisses without
 * reporting a selection. onDismiss forwards to onNavBack, so the caller also hears about closes
 * where no type was picked.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.trigger

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectAutomationTypeBinding

class DialogSelectAutomationType(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onItemSelected: (Int, RogoDialog<*>) -> Unit
) : RogoDialog<DialogSelectAutomationTypeBinding>(context, R.layout.dialog_select_automation_type) {
    /**
     * Binds to the existing contentView instead of inflating the layout again.
     */
    override fun initBinding(): DialogSelectAutomationTypeBinding {
        return DialogSelectAutomationTypeBinding.bind(contentView)
    }

    // Each button reports its automation sub type; -1 stands for a custom automation
    override fun onCreate() {
        binding.run {
            // btnNavBack is nullable in the generated binding, so the safe calls skip wiring when
            // the view is absent.
            btnNavBack?.root?.setPreventDoubleClick {
                onDismissAndRemoveRes()
            }

            btnStairSwitch.setPreventDoubleClick {
                // The selection is reported before the dismiss call, so the callback receives this
                // dialog while it is still open.
                onItemSelected(64, this@DialogSelectAutomationType)
                onDismissAndRemoveRes()
            }

            btnNotification.setPreventDoubleClick {
                onItemSelected(65, this@DialogSelectAutomationType)
                onDismissAndRemoveRes()
            }

            // The motion option is hidden. The listener below stays attached but cannot be tapped
            // while the button is gone.
            btnMotion.gone()
            btnMotion.setPreventDoubleClick {
                onItemSelected(67, this@DialogSelectAutomationType)
                onDismissAndRemoveRes()
            }

            btnSelfReverse.setPreventDoubleClick {
                onItemSelected(70, this@DialogSelectAutomationType)
                onDismissAndRemoveRes()
            }

            btnCustom.setPreventDoubleClick {
                onItemSelected(-1, this@DialogSelectAutomationType)
                onDismissAndRemoveRes()
            }
        }
    }

    override fun onDismiss() {
        // Base handling runs first, then the owner is notified through onNavBack.
        super.onDismiss()
        onNavBack(this)
    }
}
