/*
 * Sends new Wi-Fi credentials through the SDK, waits fifteen seconds, then shows a failure dialog
 * unless a callback has by then set the state to updated or unupdated.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import kotlinx.coroutines.delay
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.SmartSdk

internal class UpdateWifiWithDelay(
    private val setting: DialogDeviceSetting,
    private val ssid: String,
    private val pass: String,
    private val isConfirm: Boolean
) {
    suspend operator fun invoke() {
        setting.dialogLoading.show(setting.lifecycle)
        // Entering ON_SETTING_WIFI first lets the later check tell whether any result arrived
        // during the wait.
        setting.updateWifiState = DialogDeviceSetting.ON_SETTING_WIFI
        SmartSdk.updateWifiHandler().configNewWifiInfo(ssid, pass, isConfirm)
        // Suspends without blocking the thread, so WifiUpdateCallback can change the state
        // meanwhile.
        delay(15_000)

        // No result reported within the wait: treat the update as failed.
        if (setting.updateWifiState != DialogDeviceSetting.ON_WIFI_UNUPDATED &&
            setting.updateWifiState != DialogDeviceSetting.ON_WIFI_UPDATED
        ) {
            setting.dialogLoading.onDismissAndRemoveRes()
            setting.showDialogFailure(
                R.string.update_wifi_unsuccessfully,
                R.string.please_try_again
            )
        }
    }
}
