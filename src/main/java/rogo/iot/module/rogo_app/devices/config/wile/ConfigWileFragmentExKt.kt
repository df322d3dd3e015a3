/*
 * Runs a device scan-then-setup flow for the fragment through extension functions. startDiscovery
 * resets state, starts a one-second timer and collects scan results into availableDevices. After
 * three seconds, or at timeout, pickBestDevice picks the strongest signal and passes it to
 * startConfig, which shows either the setup info step or a found-device dialog. startSetup then
 * builds setup info for the chosen device and relays the helper's callbacks to the UI.
 */
package rogo.iot.module.rogo_app.devices.config.wile

import android.annotation.SuppressLint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.rogo_app.devices.config.wile.ac_controller.AcControllerUtils
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo
import rogo.iot.module.rogocore.sdk.entity.devInfo.SetupWileAcDeviceInfo
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R

@SuppressLint("MissingPermission")
fun ConfigWileFragment.startDiscovery() {
    // Stopping the previous discovery and timer and clearing found devices first means a restart
    // never mixes in results from an earlier scan.
    stopDiscovery()
    currentTime = 0
    isScanning = true
    availableDevices.clear()
    timerUtils.cancel()
    // Each 1000 ms tick checks the elapsed count on the UI thread. Once currentTime reaches
    // maxScanningTime, the scan ends with either a pick or a not-found failure.
    timerUtils.start({
        requireActivity().runOnUiThread {
            if(currentTime >= maxScanningTime) {
                stopDiscovery()
                if(!availableDevices.isEmpty()) {
                    pickBestDevice()
                } else {
                    scanDeviceFailure(getString(R.string.device_not_found))
                }
                timerUtils.cancel()
            }
            ILogR.D("COUNT_DOWN", currentTime)

        }
        currentTime++
    }, 1000L)

    binding.animViewScanning.playAnimation()

    stepView.toStep(binding.layoutScanning.id)

    configWileDeviceHelper.discoveryDevice {
        ILogR.D("WILE_SCANNING ", it.ioTProductModel?.modelId, it.rssi, "advertising data: ", it.datas.size, byteToString(it.datas))
        it.ioTProductModel?.let { _ ->
            if(it.rssi > -195 && !availableDevices.containsKey(it.uuidMesh)) {
                availableDevices[it.uuidMesh] = it
            }
        }
    }

    // Gives an early pick after three seconds if anything was found. If nothing was found, the
    // timer's timeout path decides instead.
    CoroutineScope(Dispatchers.Main).launch {
        delay(3000)
        if(!availableDevices.isEmpty()) {
            pickBestDevice()
        }
    }
}

fun byteToString(ba: ByteArray): String {
    val builder = StringBuilder(ba.size * 2)
    ba.forEach { builder.append("\u0020") }
    return builder.toString()
}

/**
 * The loading, found and any earlier failure dialogs are closed before the failure is shown, so
 * only one failure dialog is visible.
 */
fun ConfigWileFragment.scanDeviceFailure(message: String) {
    dialogLoading.onDismissAndRemoveRes()
    dialogDeviceHasBeenFound.onDismissAndRemoveRes()
    stopDiscovery()
    dialogScanFailure.onDismissAndRemoveRes()
    dialogScanFailure.show(lifecycle, getString(R.string.scan_device_failure), message)
}

@SuppressLint("MissingPermission")
fun ConfigWileFragment.stopDiscovery() {
    configWileDeviceHelper.stopDiscovery()
}

fun ConfigWileFragment.preSetupDevice() {
    ioTWileScanned?.let {
        setupInfoView.setInfo(ProductResourceHelper.getResLabel(it.ioTProductModel.modelId), ProductResourceHelper.getResImage(it.ioTProductModel.modelId))
        binding.animViewSetup.playAnimation()
    }
}

fun ConfigWileFragment.startConfig(ioTWileScanned: IoTWileScanned, isSoClose: Boolean = false) {
    timerUtils.cancel()
    // The isScanning flag lets only the first pick of a scan take effect. Both the three-second
    // coroutine and the timeout path can reach here, and a later call returns once isScanning is
    // false.
    if(!isAdded || !isScanning) {
        return
    }

    this.ioTWileScanned = ioTWileScanned
    binding.animViewScanning.pauseAnimation()
    isScanning = false
            stopDiscovery()
            timerUtils.cancel()
            ILogR.D("ConfigWileFragment", "startConfig")

            // A close device skips the confirmation dialog and goes straight to the setup info
            // step.
            if (isSoClose) {
                preSetupDevice()
                stepView.toStep(binding.layoutSetupInfo.id)
            } else {
                dialogDeviceHasBeenFound.show(ioTWileScanned.ioTProductModel.modelId, lifecycle)
            }
}

fun ConfigWileFragment.pickBestDevice() {
    stopDiscovery()
    // Example: entries at -70 then -40 set result to -70, then to -40, which meets -45 and ends
    // the loop, so startConfig gets isSoClose true. An empty map leaves result empty and nothing
    // is started.
    var result = ""
    var rssi = -9999
    for (entry in availableDevices) {
        if(entry.value.rssi > rssi) {
            rssi = entry.value.rssi
            result = entry.key
            // A signal this strong is close enough; stop looking further
            if(rssi >= -45) {
                break
            }
        }
    }
    if(result.isNotEmpty()) {
        val device = availableDevices[result]
        startConfig(device!!, rssi >= -45)
        // The chosen device is removed, so a later pick from the same map considers only the
        // remaining devices.
        availableDevices.remove(result)
    }
}

fun ConfigWileFragment.finishSetup() {
    onSetupSuccess.invoke()
}

fun ConfigWileFragment.startSetup(ioTIrRemote: IoTIrRemote = IoTIrRemote()) {
    ioTWileScanned?.let { scanned ->
        val setupInfo: SetupDeviceInfo = when(AcControllerUtils.isControllerAC(scanned.ioTProductModel.modelId)) {
            true -> {
                SetupWileAcDeviceInfo(
                    scanned.device.address,
                    currentLabel,
                    groupId,
                    ioTIrRemote
                )
            }

            else -> {
                SetupDeviceInfo(scanned.device.address, currentLabel, groupId, scanned.ioTProductModel.modelId)
            }

        }
        ILogR.D("ConfigWileFragment", "ConfigWileFragment.startSetup ")
        onProgress.invoke("", 0, "Prepare...")
        // Success, progress and Wi-Fi scan callbacks are posted with runOnUiThread. onFailure is
        // passed straight through, so it runs on whatever thread the helper calls it from.
        configWileDeviceHelper.startSetupWileDevice(setupInfo)
            .onSetupFailure(onFailure)
            .onSuccess {
                ILogR.D("ConfigWileFragment", "onSuccess ")
                requireActivity().runOnUiThread {
                    finishSetup()
                }
            }
            .onProgress { deviceId: String, progress: Int, message: String ->
                ILogR.D("ConfigWileFragment", "onProgress ", deviceId, progress, message)
                requireActivity().runOnUiThread {
                    onProgress.invoke(deviceId, progress, message)
                    // Progress 20 is the point where the Wi-Fi info dialog is shown; other values
                    // only update onProgress.
                    if (progress == 20) {
                        configWileDialogCache.showDialogSetWifiInfo(true)
                    }
                }
            }.onWifiScanned { ssid, _, rssi ->
                ILogR.D("ConfigWileFragment", "onWifiScanned ", ssid)
                requireActivity().runOnUiThread {
                    configWileDialogCache.onWifiScanned(ssid, rssi)
                }
            }.onWifiStopScanned {
                requireActivity().runOnUiThread {
                    configWileDialogCache.onWifiStopScanned()
                }
                ILogR.D("ConfigWileFragment", "onWifiStopScanned")
            }.onWifiSetted {
                ILogR.D("ConfigWileFragment", "onWifiSetted")
            }.onWifiSsidInfo { status: Int, ssid: String ->
                ILogR.D("ConfigWileFragment", "onWifiSsidInfo")
                when (status) {
                    // Statuses 20, 21 and 22 are reported to the dialog as failures; any other
                    // status is only logged.
                    20, 21, 22 -> {
                        ILogR.D("ConfigWileFragment", "onWifiSsidInfo connection failure $status $ssid")
                        configWileDialogCache.setWifiInfoFailure(status)
                    }
                }
            }
    }
}
