/*
 * Drives FPT speaker discovery over BLE and hands the chosen device on to setup. startDiscovery
 * clears availableDevices and starts both a once-a-second countdown and a BLE scan that fills the
 * map by device address. After three seconds, or when the countdown reaches maxScanningTime,
 * pickBestDevice takes the strongest entry and calls startConfig. The isScanning flag lets only
 * the first pick continue. scanSuccess and scanFailure feed Wi-Fi scan results into the speaker
 * Wi-Fi dialog.
 */
package rogo.iot.module.fptapp.devices.speaker

import android.bluetooth.BluetoothDevice
import android.os.Build
import com.fpt.libconnectspeaker.service.bluetooth.GattScanListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.rogo_app.devices.config.wile.DialogSetWifiInfo
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel

fun FPTSpeakerConfigFragment.startDiscovery() {
    // Stops any earlier scan and resets the counter and device map, so a retry starts fresh.
    stopDiscovery()
    currentTime = 0
    isScanning = true
    availableDevices.clear()
    timerUtils.cancel()
    timerUtils.start({
        this@startDiscovery.requireActivity().runOnUiThread {
            // When time runs out, the best device found is picked. If none was found, the "device
            // not found" failure is shown.
            if (this@startDiscovery.currentTime >= this@startDiscovery.maxScanningTime) {
                this@startDiscovery.stopDiscovery()
                if (availableDevices.isNotEmpty()) {
                    this@startDiscovery.pickBestDevice()
                } else {
                    this@startDiscovery.scanDeviceFailure(this@startDiscovery.getString(rogo.iot.module.resource.R.string.device_not_found))
                }
                timerUtils.cancel()
            }
            ILogR.D("COUNT_DOWN", this@startDiscovery.currentTime)
        }
        this@startDiscovery.currentTime++
    }, 1000)
    binding.animView.playAnimation()
    stepView.toStep(binding.layoutScanning.id)

    // Replaces any earlier listener. A device seen again overwrites its own address entry, so the
    // map keeps its latest RSSI.
    speakerSdk.mBleScanListener = object : GattScanListener {
        override fun onScanStart() {}
        override fun onScanStop() {}
        override fun onScanFail() {}
        override fun onDeviceFound(bluetoothDevice: BluetoothDevice?, rssi: Int) {
            // The speaker's BLE name stands for its model (no product code names a speaker).
            bluetoothDevice?.let { availableDevices[it.address] = IoTBleScanned(it, null, rssi, IoTProductModel().apply { modelId = it.name }) }
        }
    }
    speakerSdk.startScan()

    // Tries an early pick after three seconds. If one is made, startConfig clears isScanning, so
    // the countdown's later pick returns without acting.
    CoroutineScope(Dispatchers.Main).launch {
        delay(3000)
        if (availableDevices.isNotEmpty()) {
            this@startDiscovery.pickBestDevice()
        }
    }

}

/**
 * Entries are keyed by SSID, so repeated networks collapse to the last one seen. The level's sign
 * is flipped before it reaches the dialog: -60 is passed as 60.
 */
fun FPTSpeakerConfigFragment.scanSuccess() {

    val wifiList = HashMap<String, DialogSetWifiInfo.WifiList>()

    val results = wifiManager.scanResults
    results.forEach {
        // On API 33 and above the SSID comes from wifiSsid, whose text may carry quotes; these are
        // stripped on the next line.
        val ssid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.wifiSsid.toString() else it.SSID
        val fixedSsid = ssid.replace("\"", "")
        ILogR.D("onWifiScanned: ", fixedSsid, it.level)
        wifiList[fixedSsid] = DialogSetWifiInfo.WifiList(fixedSsid, it.level)
    }
    wifiList.values.forEach { dialogSetupSpeakerWifiInfo.onWifiScanned(it.ssid, it.rssi.times(-1)) }
    dialogSetupSpeakerWifiInfo.onWifiStopScan()
}

/**
 * Shows whatever results the WifiManager still holds, in the same way as scanSuccess.
 */
fun FPTSpeakerConfigFragment.scanFailure() {
    val wifiList = HashMap<String, DialogSetWifiInfo.WifiList>()
    val results = wifiManager.scanResults
    results.forEach {
        val ssid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.wifiSsid.toString() else it.SSID
        val fixedSsid = ssid.replace("\"", "")
        ILogR.D("onWifiScanned: ", fixedSsid, it.level)
        wifiList[fixedSsid] = DialogSetWifiInfo.WifiList(fixedSsid, it.level)
    }
    wifiList.values.forEach { dialogSetupSpeakerWifiInfo.onWifiScanned(it.ssid, it.rssi.times(-1)) }
    dialogSetupSpeakerWifiInfo.onWifiStopScan()
}

fun FPTSpeakerConfigFragment.finishSetup() {
    speakerSdk.disConnect()
    stepView.toStep(binding.setupInfoView.id)
}

/**
 * Does nothing if no device has been chosen.
 */
fun FPTSpeakerConfigFragment.preSetupDevice() {
    ioTBleScanned?.let { speakerSdk.connectToDevice(it.device) }
}

fun FPTSpeakerConfigFragment.startConfig(ioTBleScanned: IoTBleScanned, isSoClose: Boolean = false) {
    timerUtils.cancel()
    // Returns if the fragment is detached or a device was already chosen. The timer is cancelled
    // first in either case.
    if (!isAdded || !isScanning) return
    this.ioTBleScanned = ioTBleScanned
    binding.animView.pauseAnimation()
    isScanning = false
    stopDiscovery()
    timerUtils.cancel()
    ILogR.D("ConfigWileFragment", "startConfig")
    // A close device (RSSI of -45 or more) is connected at once. Otherwise the user confirms
    // through the found-device dialog.
    if (isSoClose) {
        preSetupDevice()
        stepView.toStep(binding.setupInfoView.id)
    } else {
        dialogDeviceHasBeenFound.show(ioTBleScanned.ioTProductModel.modelId, lifecycle)
        // The dialog names product codes, which a speaker lacks: it shows the BLE name instead.
        dialogDeviceHasBeenFound.binding.txtDeviceName.text = ioTBleScanned.ioTProductModel.modelId
    }
}

fun FPTSpeakerConfigFragment.stopDiscovery() {
    speakerSdk.stopScan()
}

fun FPTSpeakerConfigFragment.pickBestDevice() {
    stopDiscovery()
    var bestDevice = ""
    // For example, entries at -70, -50 and -40 in the map's iteration order move the best from -70
    // to -50, then stop at -40 because it is at least -45.
    var bestRssi = -9999
    // Take the strongest device, stopping early at the first one that is close enough
    for ((key, value) in availableDevices) {
        if (value.rssi > bestRssi) {
            bestRssi = value.rssi
            bestDevice = key
            if (bestRssi >= -45) {
                break
            }
        }
    }

    // An empty key means the map held no device.
    if (bestDevice.isNotEmpty()) {
        val device = availableDevices[bestDevice]!!
        startConfig(device, bestRssi >= -45)
        // The device is removed after use, so a later pick cannot choose it again.
        availableDevices.remove(bestDevice)
    }
}

fun FPTSpeakerConfigFragment.scanDeviceFailure(message: String) {
    // Closes the other dialogs, and any earlier failure dialog, before the failure message is
    // shown.
    loadingDialog.onDismissAndRemoveRes()
    dialogDeviceHasBeenFound.onDismissAndRemoveRes()
    stopDiscovery()
    dialogScanFailure.onDismissAndRemoveRes()
    dialogScanFailure.show(
        lifecycle,
        getString(rogo.iot.module.resource.R.string.scan_device_failure),
        message
    )
}
