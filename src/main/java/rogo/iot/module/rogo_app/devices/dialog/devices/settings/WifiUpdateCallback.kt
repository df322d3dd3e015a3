/*
 * Turns the SDK's Wi-Fi update events into changes on the setting dialog. Progress, scan-done and
 * success events each launch their matching step class on the main dispatcher, since those steps
 * touch views. Found networks are appended straight to the shared wifiList, which
 * UpdateWifiScanned later submits. The retry counter is an IntRef owned by the caller, so its
 * count persists across reports.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.devices.config.wile.DialogSetWifiInfo
import rogo.iot.module.rogocore.sdk.callback.UpdateWifiCallback

internal class WifiUpdateCallback(
    private val setting: DialogDeviceSetting,
    private val retry: Ref.IntRef
) : UpdateWifiCallback {
    override fun onStartProgress() {
        CoroutineScope(Dispatchers.Main).launch {
            UpdateWifiStartProgress(setting).invoke()
        }
    }

    override fun onWifiFound(ssid: String?, authType: Int, rssi: Int) {
        // Networks with a null SSID are dropped.
        ssid?.let { setting.wifiList.add(DialogSetWifiInfo.WifiList(it, rssi)) }
    }

    override fun onWifiScanned() {
        CoroutineScope(Dispatchers.Main).launch {
            UpdateWifiScanned(setting).invoke()
        }
    }

    override fun onWifiSetted() {
        CoroutineScope(Dispatchers.Main).launch {
            UpdateWifiSetted(setting).invoke()
        }
    }

    override fun onWifiSsidInfo(status: Int, ssid: String?) {
        // Status 9 is counted; statuses 20-22 or the fifth such report end the update as failed.
        if (status == 9) retry.element++
        if (
            status == 22 ||
            status == 20 ||
            status == 21 ||
            retry.element == 5
        ) {
            // Marks failure so the timeout in UpdateWifiWithDelay does not show a second dialog.
            setting.updateWifiState = DialogDeviceSetting.ON_WIFI_UNUPDATED
            setting.dialogLoading.onDismissAndRemoveRes()
            setting.showDialogFailure(
                R.string.update_wifi,
                R.string.check_connection_information
            )
        }
    }
}
