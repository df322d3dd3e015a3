/*
 * Full-screen dialog that only binds its layout to DialogSmartTriggerDeviceSelectionBinding.
 * onCreate sets up nothing, and onDialogShown only defers to RogoDialog.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.trigger

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartTriggerDeviceSelectionBinding

class DialogSmartTriggerDeviceSelection(context: Context): RogoDialog<DialogSmartTriggerDeviceSelectionBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_trigger_device_selection) {

    override fun onDialogShown() {
        super.onDialogShown()
    }

    override fun onCreate() {

    }

    /**
     * Returning true asks the base dialog to use full-screen layout.
     */
    override fun isFullScreen(): Boolean = true

    override fun initBinding(): DialogSmartTriggerDeviceSelectionBinding {
        return DialogSmartTriggerDeviceSelectionBinding.bind(contentView)
    }
}
