/*
 * Completes a successful Wi-Fi change, then moves the step view back and shows success.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.SmartSdk

internal class UpdateWifiSetted(
    private val setting: DialogDeviceSetting
) {
    suspend operator fun invoke() {
        setting.dialogLoading.onDismissAndRemoveRes()
        // Marks the update done so the timeout check in UpdateWifiWithDelay skips its failure
        // dialog.
        setting.updateWifiState = DialogDeviceSetting.ON_WIFI_UPDATED
        SmartSdk.configBleManuallyHandler().disconnectToDevice()
        setting.stepView.prevStep()
        setting.showDialogSuccess(R.string.update_wifi, R.string.update)
    }
}
