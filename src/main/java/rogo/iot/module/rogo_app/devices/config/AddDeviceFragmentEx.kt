/*
 * Runs the gateway check for adding a device: a connectivity code picks one of five paths, and the
 * Zigbee, mesh and Wi-Fi IR paths each race a 5-second coroutine timer against a helper's
 * availability callback. If the callback comes first, it cancels the timer and marks the found
 * device active in that path's equipment dialog. If the timer fires first while the fragment is
 * attached, it shows the dialog without an active device and stops the helper check. The Bluetooth
 * paths ask the user to turn Bluetooth on when it is off, and the start functions navigate away
 * from addDeviceFragment.
 */
package rogo.iot.module.rogo_app.devices.config

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.define.IoTProductId
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

fun AddDeviceFragment.startNetworkChecking(connectivity: Int) {
    CoroutineScope(Dispatchers.Main).launch {
        // Connectivity codes: 4 Zigbee, 3 mesh, 20 Wi-Fi IR, 10 Wile; anything else is a camera
        when (connectivity) {
            4 -> {
                showDialogGatewayChecking()
                // The 2-second pause keeps the checking dialog up before the check starts, so the
                // empty-dialog fallback appears about 7 seconds after this call.
                delay(2000)
                checkZigbeeNetworkAvailable()
            }

            3 -> {
                showDialogGatewayChecking()
                delay(2000)
                checkMeshGatewayAvailable()
            }

            20 -> {
                showDialogGatewayChecking()
                delay(2000)
                checkWifiIRGatewayAvailable()
            }

            10 -> {
                // The Wile path shows no checking dialog and has no pause, because it only tests
                // whether Bluetooth is on.
                checkWileGatewayAvailable()
            }

            else -> {
                startCameraConfig()
            }
        }
    }
}

fun AddDeviceFragment.checkZigbeeNetworkAvailable() {
    val job1 = CoroutineScope(Dispatchers.Main).launch {
        delay(5000)
        // Skips showing the dialog a second time if it is already open.
        // Also checks isAdded because the timer can fire after the fragment is detached.
        if (isAdded && !dialogZigbeeEquipment.isShowing) {
            dismissDialogGatewayChecking()
            dialogZigbeeEquipment.show(lifecycle)
            // Stops the helper check once the fallback dialog is showing without a device.
            configZigbeeHelper.cancelCheckNetworkAvailable()
        }
    }
    configZigbeeHelper.checkNetworkAvailable {
        ILogR.D("checkNetworkAvailable", it)
        // Cancelling the timer keeps the 5-second fallback from showing the dialog again after a
        // gateway has answered.
        job1.cancel()
        dismissDialogGatewayChecking()
        dialogZigbeeEquipment.setDeviceActive(it, lifecycle)
    }
}

fun AddDeviceFragment.startZigbeeConfig(device: IoTDevice) {
    ILogR.D("startZigbeeConfig", device.productId)
    // Only DQASUB01000101 opens the supported-device screen; every other product goes to Zigbee
    // config with 0 as the second argument.
    if (device.productId == IoTProductId.DQASUB01000101.name) {
        Config.mainNavigation.toSupportedZigbeeDevice(R.id.addDeviceFragment, device.uuid)
    } else {
        Config.mainNavigation.toConfigZigbee(R.id.addDeviceFragment, 0, device.uuid)
    }
    // The network check and the Zigbee dialog are both released once navigation has started.
    configZigbeeHelper.cancelCheckNetworkAvailable()
    dialogZigbeeEquipment.onDismissAndRemoveRes()
}

fun AddDeviceFragment.startCameraConfig() {
    Config.mainNavigation.toConfigCamera(R.id.addDeviceFragment)
}

fun AddDeviceFragment.startMeshConfig(device: IoTDevice) {
    Config.mainNavigation.toConfigMesh(R.id.addDeviceFragment, device.uuid)
    dialogMeshEquipment.onDismissAndRemoveRes()
}

fun AddDeviceFragment.checkMeshGatewayAvailable() {
    val manager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val mBluetoothAdapter = manager.adapter
    // When Bluetooth is off, neither the timer nor the helper check is started, so the user has to
    // trigger the check again after enabling it.
    if (mBluetoothAdapter.isEnabled) {
        val job1 = CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            if (isAdded && !dialogMeshEquipment.isShowing) {
                dismissDialogGatewayChecking()
                dialogMeshEquipment.show(lifecycle)
                configMeshHelper.cancelCheckMeshGatewayAvailable()
            }
        }
        configMeshHelper.checkMeshGatewayAvailable {
            // The callback can arrive after the fragment has detached; the looked-up label is used
            // only for logging.
            if (!isAdded) return@checkMeshGatewayAvailable
            val deviceName = DeviceHelper().getDeviceById(it).label
            ILogR.D("checkNetworkAvailable", deviceName)
            job1.cancel()
            dismissDialogGatewayChecking()
            dialogMeshEquipment.setDeviceActive(it, lifecycle)
        }
    } else {
        dialogGatewayChecking?.onDismissAndRemoveRes()
        val enabler = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        ActivityCompat.startActivityForResult(requireActivity(), enabler, 0, null)
    }
}

fun AddDeviceFragment.checkWifiIRGatewayAvailable() {
    val job1 = CoroutineScope(Dispatchers.Main).launch {
        delay(5000)
        if (isAdded && !dialogIREquipment.isShowing) {
            dismissDialogGatewayChecking()
            // Unlike the Zigbee and mesh paths, the IR hub check is stopped before the dialog is
            // shown.
            learnIrRemoteHelper.stopCheckIrHubAvailable()
            dialogIREquipment.show(lifecycle)
        }
    }
    // Only the first callback argument, the hub id, is used.
    learnIrRemoteHelper.checkIrHubAvailable { id, _, _ ->
        if (!isAdded) return@checkIrHubAvailable
        val deviceName = DeviceHelper().getDeviceById(id).label
        ILogR.D("checkNetworkAvailable", deviceName)
        job1.cancel()
        dismissDialogGatewayChecking()
        dialogIREquipment.setDeviceActive(id, lifecycle)
    }
}

fun AddDeviceFragment.checkWileGatewayAvailable() {
    val manager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val mBluetoothAdapter = manager.adapter
    // No checking dialog is open on this path, so the Bluetooth request needs nothing dismissed
    // first.
    if (mBluetoothAdapter.isEnabled) {
        startWileConfig()
    } else {
        val enabler = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        ActivityCompat.startActivityForResult(requireActivity(), enabler, 0, null)
    }
}

fun AddDeviceFragment.startIRConfig(device: IoTDevice) {
    Config.mainNavigation.toLearnIRWifiDevice(R.id.addDeviceFragment, device.uuid)
    dialogIREquipment.onDismissAndRemoveRes()
}

fun AddDeviceFragment.startWileConfig() {
    Config.mainNavigation.toConfigWile(R.id.addDeviceFragment, "")
}
