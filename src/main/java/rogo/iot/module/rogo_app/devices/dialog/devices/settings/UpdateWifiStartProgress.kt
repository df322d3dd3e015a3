/*
 * Advances the step view, shows the scanning state bound to the dialog lifecycle, then starts an
 * SDK Wi-Fi scan.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import rogo.iot.module.rogocore.sdk.SmartSdk

internal class UpdateWifiStartProgress(
    private val setting: DialogDeviceSetting
) {
    suspend operator fun invoke() {
        setting.stepView.nextStep()
        setting.updateWifiView.onScanningDevice(setting.lifecycle)
        SmartSdk.updateWifiHandler().scanWifi()
    }
}
