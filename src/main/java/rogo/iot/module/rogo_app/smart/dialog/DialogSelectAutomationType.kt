/*
 * A menu of automation trigger types. Each active button passes its SmartTriggerType and this
 * dialog to onItemSelected and then dismisses the dialog. onDismiss reports the dialog to
 * onNavBack. The motion and click-to-run buttons are hidden, but their handlers are still wired.
 */
package rogo.iot.module.rogo_app.smart.dialog

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerType
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectAutomationTypeBinding

@Deprecated("Will be replace by new UI soon!!!")
class DialogSelectAutomationType(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    private val onItemSelected: (state: SmartTriggerType, dialog: RogoDialog<*>) -> Unit
) : RogoDialog<DialogSelectAutomationTypeBinding>(context, R.layout.dialog_select_automation_type) {


    override fun onCreate() {
        binding.apply {
            // The binding may not have a back button, hence the null-safe calls. When it is there,
            // it dismisses without reporting any selection.
            btnNavBack?.root?.setPreventDoubleClick {
                this@DialogSelectAutomationType.onDismissAndRemoveRes()
            }

            btnStairSwitch.setPreventDoubleClick {
                // The callback runs before dismissal, so the receiver gets the dialog while it is
                // still open.
                onItemSelected.invoke(SmartTriggerType.STAIRS_SWITCH, this@DialogSelectAutomationType)
                onDismissAndRemoveRes()
            }
            btnNotification.setPreventDoubleClick {
                onItemSelected.invoke(SmartTriggerType.NOTIFICATION, this@DialogSelectAutomationType)
                onDismissAndRemoveRes()
            }
            // Hidden here, so this trigger type cannot be chosen from this menu even though the
            // handler below is set.
            btnMotion.gone()
            btnMotion.setPreventDoubleClick {
                onItemSelected.invoke(SmartTriggerType.MOTION_NOT_DETECTED, this@DialogSelectAutomationType)
                onDismissAndRemoveRes()
            }
            btnSelfReverse.setPreventDoubleClick {
                onItemSelected.invoke(SmartTriggerType.SELF_REVERSE, this@DialogSelectAutomationType)
                onDismissAndRemoveRes()
            }
            btnCustom.setPreventDoubleClick {
                onItemSelected.invoke(SmartTriggerType.CUSTOM, this@DialogSelectAutomationType)
                onDismissAndRemoveRes()
            }
            // Hidden like btnMotion; its handler is attached but cannot be reached while the view
            // is gone.
            btnClickToRun.gone()
            btnClickToRun.setPreventDoubleClick {
                onItemSelected.invoke(SmartTriggerType.CLICK_TO_RUN, this@DialogSelectAutomationType)
                onDismissAndRemoveRes()
            }
        }
    }

    override fun initBinding(): DialogSelectAutomationTypeBinding {
        return DialogSelectAutomationTypeBinding.bind(contentView)
    }

    override fun onDismiss() {
        super.onDismiss()

        // Runs after the base dismissal handling and hands this dialog to the navigation callback.
        onNavBack(this)
    }
}
