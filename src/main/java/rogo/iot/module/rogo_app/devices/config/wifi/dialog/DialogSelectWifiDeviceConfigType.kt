/*
 * This dialog offers two Wi‑Fi configuration modes. Each button runs its caller-supplied callback
 * and then dismisses the dialog, so the caller decides what follows the choice.
 */
package rogo.iot.module.rogo_app.devices.config.wifi.dialog

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSelectWifiDeviceConfigTypeBinding

class DialogSelectWifiDeviceConfigType(
    context: Context,
    private val onFlashFast: () -> Unit,
    private val onFlashSlow: () -> Unit
) : RogoDialog<DialogSelectWifiDeviceConfigTypeBinding>(
    context,
    R.layout.dialog_select_wifi_device_config_type
) {
    override fun onDialogShown() {

    }

    override fun initBinding(): DialogSelectWifiDeviceConfigTypeBinding {
        // The binding wraps contentView, which is inflated from the layout passed to RogoDialog.
        return DialogSelectWifiDeviceConfigTypeBinding.bind(contentView)
    }

    override fun onCreate() {
        binding.btnFlashFast.setPreventDoubleClick {
            // The callback runs before dismissal, so the dialog is still showing while the caller
            // reacts.
            onFlashFast.invoke()
            onDismissAndRemoveRes()
        }

        binding.btnFlashSlow.setPreventDoubleClick {
            onFlashSlow.invoke()
            onDismissAndRemoveRes()
        }
    }
}
