/*
 * Shows the shared Wi-Fi info dialog full screen for speaker setup. It hides the confirm checkbox
 * each time the dialog is shown, after the parent's own show step has run.
 */
package rogo.iot.module.fptapp.devices.speaker

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.rogo_app.devices.config.wile.DialogSetWifiInfo
import rogo.iot.module.rogo_app_ui.databinding.DialogSetWileWifiInfoBinding

class DialogSetupSpeakerWifiInfo(
    context: Context,
    onCancel: (RogoDialog<*>) -> Unit,
    onConfirmInfo: (ssid: String, password: String, enableSupportOldDevice: Boolean) -> Unit
) : DialogSetWifiInfo(context, onCancel, onConfirmInfo) {
    override fun onDialogShown() {
        super.onDialogShown()
        binding.cbConfirm.gone()
    }
    override fun isFullScreen(): Boolean {
        return true
    }
}
