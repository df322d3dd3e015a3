/*
 * Offers two ways to add an IR device, a Wi-Fi IR hub or a remote device, and runs the matching
 * constructor callback when its card is tapped.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogConfigIrDeviceBinding

class DialogSelectIRConfigType(
    context: Context,
    private val onConfigWifiIrHub: () -> Unit,
    private val onConfigRemoteWifiHub: () -> Unit
) : RogoDialog<DialogConfigIrDeviceBinding>(context, R.layout.dialog_config_ir_device) {
    override fun onCreate() {
        binding.run {
            // Each card dismisses this dialog before it invokes its callback.
            this.cardAddIrWifi.setPreventDoubleClick {
                onDismissAndRemoveRes()
                onConfigWifiIrHub()
            }
            this.cardAddRemoteDevice.setPreventDoubleClick {
                onDismissAndRemoveRes()
                onConfigRemoteWifiHub()
            }
        }
    }

    override fun onDialogShown() {}

    override fun initBinding(): DialogConfigIrDeviceBinding {
        return DialogConfigIrDeviceBinding.bind(contentView)
    }
}
