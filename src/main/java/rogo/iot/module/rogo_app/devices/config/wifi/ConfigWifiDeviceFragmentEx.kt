/*
 * Extension functions on ConfigWifiDeviceFragment check the entered Wi‑Fi credentials, start
 * configuration, and move the step view between layouts. startScan validates the input and hands
 * off to startConfig, which drops a step, cancels the timer and shows the loading dialog.
 * startCountDown shares currentTime and timerUtils with the fragment and ends the scan through
 * scanDeviceFailure once the limit is reached. unregisterResource stops both the timer and the
 * connectivity observer.
 */
package rogo.iot.module.rogo_app.devices.config.wifi

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

/**
 * Any running countdown is cancelled before validation, so blank input stops the timer and only
 * shows the error text.
 */
fun ConfigWifiDeviceFragment.startScan() {
    timerUtils.cancel()
    val ssid = binding.edtSsid.text.toString()
    val password = binding.edtPassword.text.toString()
    if (ssid.isBlank() || password.isBlank()) {
        binding.txtError.setText(R.string.wifi_info_not_valid_mess)
        return
    }
    startConfig()
}

/**
 * The loading dialog and any earlier failure dialog are dismissed first, so a new failure replaces
 * a stale one instead of stacking over it.
 */
fun ConfigWifiDeviceFragment.scanDeviceFailure(message: String) {
    dialogLoading.onDismissAndRemoveRes()
    dialogFailure.onDismissAndRemoveRes()
    dialogFailure.show(
        lifecycle,
        getString(R.string.scan_device_failure),
        message
    )
}

/**
 * currentTime is reset before the timer restarts, so every call counts again from zero.
 */
fun ConfigWifiDeviceFragment.startCountDown() {
    currentTime = 0
    timerUtils.cancel()
    timerUtils.start({
        requireActivity().runOnUiThread {
            // The check is posted to the UI thread, while the increment runs in the timer callback
            // itself. Once currentTime reaches maxScanningTime, the timer stops and the
            // device_not_found failure is shown.
            if (currentTime >= maxScanningTime) {
                timerUtils.cancel()
                scanDeviceFailure(
                    getString(R.string.device_not_found)
                )
            }
            ILogR.D("COUNT_DOWN", currentTime)
        }
        currentTime++
    }, 1000L)
}

fun ConfigWifiDeviceFragment.startConfig() {
    val ssid = binding.edtSsid.text.toString()
    val password = binding.edtPassword.text.toString()

    stepView.removeAt(2, binding.layoutApPrepare)

    // Here stopConfig only cancels the timer.
    stopConfig()
    dialogLoading.show(
        lifecycle
    )
}

fun ConfigWifiDeviceFragment.unregisterResource() {
    timerUtils.cancel()
    connectivityObserver.stop()
}

fun ConfigWifiDeviceFragment.startAPConfig(
    ssid: String,
    pwd: String,
    authCode: String
) {
    stepView.toStep(
        binding.layoutScanning.id
    )
}

fun ConfigWifiDeviceFragment.startSmartConfig(
    ssid: String,
    pwd: String,
    authCode: String
) {
    // The view moves to the scanning step only when connectionInfo is non-null; otherwise nothing
    // happens.
    connectionInfo?.let {
        stepView.toStep(
            binding.layoutScanning.id
        )
    }
}

fun ConfigWifiDeviceFragment.stopConfig() {
    timerUtils.cancel()
}

/**
 * The match is a case-sensitive substring test: "RGIR_01" matches, but "rgir_01" does not.
 */
fun isRGWifi(wifiName: String): Boolean {
    return wifiName.contains("RGIR")
}

fun ConfigWifiDeviceFragment.startSetup(label: String, group: IoTGroup?) {
}
