/*
 * Shows the fan remote layout as a dialog and binds its views to the inflated content view;
 * creating and showing it add no behaviour of their own.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogFanRemoteBinding

class DialogFindRawFanRemote(
    context: Context,
) :
    RogoDialog<DialogFanRemoteBinding>(context, R.layout.dialog_fan_remote) {
    override fun initBinding(): DialogFanRemoteBinding {
        return DialogFanRemoteBinding.bind(contentView)
    }

    override fun onCreate() {
    }

    override fun onDialogShown() {
    }
}
