/*
 * Extension functions on ConfigMeshDeviceFragment drive pairing of a BLE mesh device. startScan
 * shows the scanning layout and calls scanDevices, which fills availableDevices while a timer
 * counts currentTime up to maxScanningTime. pickBestDevice chooses the strongest signal and hands
 * it to startConfig, which stores it in iotBleScanned and opens a dialog. startSetupDevInfo later
 * fills the setup form from that stored device. isScanning gates startConfig, so only the first
 * pick of a scan run takes effect.
 */
package rogo.iot.module.rogo_app.devices.config.mesh

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.group.GroupSelectionItem
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned

/**
 * Does not stop discovery itself; it only asks the user to confirm cancelling.
 */
internal fun ConfigMeshDeviceFragment.stopScan() {
    dialogConfirmCancel.show(lifecycle, getString(R.string.cancel), getString(R.string.ask_to_cancel_pairing))
}

internal fun ConfigMeshDeviceFragment.startScan() {
    // A scan still running is stopped before the layout is reset and scanDevices begins a new run.
    if (isScanning) {
        stopDiscovery()
    }
    ILogR.D("ConfigMeshDeviceFragment startScan")
    binding.run {
        layoutPrepare.gone()
        layoutSetup.gone()
        layoutScanning.show()
        llBtnSuccess.gone()
        layoutSetupInfo.gone()
        animView.playAnimation()
        // Clears the previous label, so a devType 19 device with a sub type other than 30 or 31,
        // which sets no label, shows an empty field.
        edtLabel.setText("")
        scanDevices()
    }
}

internal fun ConfigMeshDeviceFragment.startSetupDevInfo() {
    val binding = this.binding
    stopDiscovery()
    binding.layoutPrepare.gone()
    binding.layoutSetup.gone()
    binding.layoutScanning.gone()
    binding.llBtnSuccess.gone()
    binding.layoutSetupInfo.show()

    // With no stored device the views stay as they are. Types 5 and 100 use fixed curtain and gate
    // assets, type 19 picks by motorDevSubType, and any other type looks up image and label by
    // modelId.
    this.iotBleScanned?.let {
        when (it.ioTProductModel.devType) {
            5 -> {
                binding.imgDevice.setImageResource(R.drawable.ic_curtain_general)
                binding.edtLabel.setText(R.string.curtains_device)
            }

            100 -> {
                binding.imgDevice.setImageResource(R.drawable.ic_motor_controller_general)
                binding.edtLabel.setText(R.string.gate)
            }

            19 -> {
                // motor controller: the sub type decides between curtain and gate
                if (motorDevSubType == 30) {
                    binding.imgDevice.setImageResource(R.drawable.ic_curtain_general)
                    binding.edtLabel.setText(R.string.curtains_device)
                }
                // Any other sub type leaves image and label unchanged.
                if (motorDevSubType == 31) {
                    binding.imgDevice.setImageResource(R.drawable.ic_motor_controller_general)
                    binding.edtLabel.setText(R.string.gate)
                }
            }

            else -> {
                binding.imgDevice.setImageResource(
                    ProductResourceHelper.getResImage(it.ioTProductModel.modelId)
                )
                binding.edtLabel.setText(
                    ProductResourceHelper.getResLabel(it.ioTProductModel.modelId)
                )
            }
        }
    }
}


internal fun ConfigMeshDeviceFragment.refreshGroupList() {
    groupAdapter.submitList(
        mutableListOf<UIItem>().also {
            it.add(
                element = FirstItem(R.string.new_group)
            )
            it.addAll(
                groupHelper.getAllGroup().map { it ->
                    GroupSelectionItem(it)
                }
            )
        }
    )
}

internal fun ConfigMeshDeviceFragment.initSetupDeviceView() {
    binding.rvGroup.apply {
        layoutManager = LinearLayoutManager(
            this@initSetupDeviceView.context, LinearLayoutManager.HORIZONTAL, false
        )

        setHasFixedSize(false)
        adapter = groupAdapter
        refreshGroupList()
    }
}


internal fun ConfigMeshDeviceFragment.scanDevices() {
    // Resets the tick counter and the found-device map so a run never reuses the last run's
    // results.
    currentTime = 0
    availableDevices.clear()
    timerUtils.cancel()
    isScanning = true
    timerUtils.start(
        {
            // When currentTime reaches maxScanningTime the run ends with the strongest device
            // found, or with a not-found failure if none was kept.
            requireActivity().runOnUiThread {
                // auto stop when out intended count
                if(currentTime >= maxScanningTime) {
                    stopDiscovery()
                    if(availableDevices.isNotEmpty()) {
                        pickBestDevice()
                    }
                    else {
                        scanDeviceFailure(getString(R.string.device_not_found))
                    }
                    timerUtils.cancel()
                }
                ILogR.D("COUNT_DOWN", currentTime)
            }
            currentTime++
        }, 1000L
    )
    stopDiscovery()
    discoveryMeshDevice()
        .onMeshDeviceFound {
            // found some devices
            if (it.ioTProductModel != null) {
                // Keeps only devices with a product model and RSSI above -70. Each uuidMesh is
                // stored at first sighting, and later advertisements never update its RSSI.
                if (it.rssi > -70 && !availableDevices.containsKey(it.uuidMesh)) {
                    availableDevices[it.uuidMesh] = it
                }
            }
        }.onBluetoothError {
            scanDeviceFailure(getString(R.string.scanning_ble_device_failure_mess))
        }

    // After 3 s a pick is made if anything was found; otherwise the timer keeps the scan going
    // until it expires.
    CoroutineScope(Dispatchers.Main).launch {
        delay(3000L)
        if (availableDevices.isNotEmpty()) {
            pickBestDevice()
        }
    }
}

internal fun ConfigMeshDeviceFragment.scanDeviceFailure(message: String) {
    // Closes every pairing dialog and ends scanning; with isScanning false, a later startConfig
    // does nothing.
    dialogLoading.onDismissAndRemoveRes()
    dialogIdentifyDevice.onDismissAndRemoveRes()
    dialogDeviceHasBeenFound.onDismissAndRemoveRes()
    stopDiscovery()
    isScanning = false

    dialogFailure.onDismissAndRemoveRes()
    dialogFailure.show(
        lifecycle = lifecycle,
        title = getString(R.string.scan_device_failure),
        desc = message
    )
}

internal fun ConfigMeshDeviceFragment.pickBestDevice() {
    stopDiscovery()
    // Example: RSSI -60, -50, -40 in map order gives -60, then -50, then -40. That is at least
    // -45, so the loop stops and the -40 device is configured as close. With -60 and -55, the -55
    // device wins and isSoClose is false.
    var bestDevLocaleName = ""
    var bestDevRSSI = -9999
    for (entry in availableDevices) {
        if (entry.value.rssi > bestDevRSSI) {
            bestDevRSSI = entry.value.rssi
            bestDevLocaleName = entry.key
            if (bestDevRSSI >= -45) {
                break
            }
        }
    }
    if (bestDevLocaleName.isNotEmpty()) {
        startConfig(availableDevices[bestDevLocaleName]!!, bestDevRSSI >= -45)
        // The picked entry is removed whether or not startConfig acted on it.
        availableDevices.remove(bestDevLocaleName)
    }
}

internal fun ConfigMeshDeviceFragment.startConfig(
    ioTBleScanned: IoTBleScanned,
    isSoClose: Boolean = false,
) {
    // Cancelled before the isAdded check, so the timer stops even for a detached fragment.
    timerUtils.cancel()
    if (isAdded) {
        if (isScanning) {
            iotBleScanned = ioTBleScanned
            isJustIdentify = false
            binding.animView.pauseAnimation()
            stopDiscovery()
            isScanning = false
            timerUtils.cancel()

            ILogR.D("ConfigMeshDeviceFragment", "startConfig")
            // A device at -45 or stronger goes straight to preSetupDevice and the identify dialog.
            // A weaker one first shows the found-device dialog for its modelId.
            if (isSoClose) {
                preSetupDevice()
                dialogIdentifyDevice.show(lifecycle)
            } else {
                dialogDeviceHasBeenFound.show(
                    productCode = ioTBleScanned.ioTProductModel.modelId,
                    lifecycle = lifecycle
                )
            }
        }
    }
}
