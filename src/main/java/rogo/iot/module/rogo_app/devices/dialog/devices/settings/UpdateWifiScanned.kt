/*
 * Hides the loading dialog, then shows the collected Wi-Fi networks in the update view.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

internal class UpdateWifiScanned(
    private val setting: DialogDeviceSetting
) {
    suspend operator fun invoke() {
        setting.dialogLoading.onDismissAndRemoveRes()
        setting.updateWifiView.submitWifiList(setting.wifiList)
    }
}
