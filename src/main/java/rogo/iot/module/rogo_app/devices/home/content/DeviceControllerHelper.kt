/*
 * Routes a device to the dialog that controls or describes it, using the dialogs, the
 * recent-dialog stack and the callbacks held by DialogDeviceControllerStorage. onShowController
 * picks a controller dialog from the numeric device type, while onSensorInfo and onOtherDeviceInfo
 * pick info dialogs and mostly hand them a Gson copy of the device. Two list dialogs can sit in
 * front of the controllers, and picking a device from either records that list on
 * recentDialogStack before the controller opens. showDialogDevicesList clears that stack first, so
 * each new list starts a fresh trail.
 */
package rogo.iot.module.rogo_app.devices.home.content

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import rogo.iot.module.core.base.constants.Partner
import rogo.iot.module.core.base.core.Config
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.core.utils.isDevice64bit
import rogo.iot.module.core.utils.sdk.callback_wrapper.RequestCallbackWrapper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.DeviceListViewModel
import rogo.iot.module.rogo_app.devices.dialog.common.DialogDeviceList
import rogo.iot.module.rogo_app.devices.dialog.devices.controller.DialogListLightDevice
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogocore.basesdk.define.IoTProductId
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

/**
 * Every constructor argument goes straight to DialogDeviceControllerStorage and none is kept here;
 * the dialogs shown below come from that base class.
 */
internal class DeviceControllerHelper(
    context: Context,
    lifecycle: Lifecycle,
    fragment: Fragment,
    deviceListViewModel: DeviceListViewModel,
    groupId: String?,
    disconnectDevice: (device: IoTDevice) -> Unit,
    updateDeviceLabel: (device: IoTDevice, groupId: String, labelMap: HashMap<Int, String>) -> RequestCallbackWrapper<IoTDevice>,
    updateDeviceGroup: (device: IoTDevice, groupNew: IoTGroup) -> RequestCallbackWrapper<IoTDevice>,
) : DialogDeviceControllerStorage(
    context,
    lifecycle,
    fragment,
    deviceListViewModel,
    groupId,
    disconnectDevice,
    updateDeviceLabel,
    updateDeviceGroup
) {
    /**
     * Built on first use. A pick dismisses the list through onDismissAndRemoveRes, pushes it onto
     * recentDialogStack, then opens the picked device's controller; the lambda can name the
     * property itself because it only runs after the lazy value exists.
     */
    private val dialogDeviceList: DialogDeviceList by lazy {
        DialogDeviceList(context, onItemClick = {
            dialogDeviceList.onDismissAndRemoveRes()
            recentDialogStack.push(dialogDeviceList)
            onShowController(it)
        })
    }

    /**
     * Lists the lights of groupId. Its back action hands itself to showRecentDialog, and a pick
     * adds it to recentDialogStack before opening the light's controller; it is internal so the
     * fragment can show it directly.
     */
    internal val dialogListLightDevice: DialogListLightDevice by lazy {
        DialogListLightDevice(context, groupId, onNavBack = {
            showRecentDialog(dialogListLightDevice)
        }, onItemClick = {
            recentDialogStack.add(dialogListLightDevice)
            onShowController(it)
        })
    }

    // Opens the controller dialog matching the device type code
    fun onShowController(device: IoTDevice) {
        // A when statement with no else branch, so an unlisted code such as 99 opens nothing;
        // codes sharing a branch, like 5 and 19 or 16 and 96, get the same dialog.
        when (device.devType) {
            18 -> {
                onFanController(device)
            }

            6 -> {
                onLockController(device)
            }

            5, 19 -> {
                onCurtainController(device)
            }

            3 -> {
                onSwitchController(device)
            }

            2 -> {
                onLightController(device)
            }

            17 -> {
                onTVController(device)
            }

            16, 96 -> {
                onACController(device)
            }

            13 -> {
                // FPT builds show no controller for cameras with product info 214
                if (Config.partner == Partner.FPT && device.productInfos[0] == 214) return
                if (device.productId == IoTProductId.FPTCM3RD0D0101.name) {
                    // This camera's controller needs a 64-bit device
                    if (!isDevice64bit()) {
                        context.showDialogFailure(
                            messRes = R.string.device_not_support,
                            lifecycle = lifecycle
                        )
                    } else {
                        onFptCameraController(device)
                    }
                    // Returning here keeps this product out of the generic camera viewer below,
                    // whether or not its own dialog opened.
                    return
                }
                // Every other camera opens the viewer with a one-element list, since the viewer
                // takes a list of devices.
                onCameraController(listOf(device))
            }

            4 -> {
                onPlugController(device)
            }

            10 -> {
                onMediaBoxController(device)
            }
        }
    }

    private fun onCurtainController(device: IoTDevice) {
        dialogCurtainController.show(lifecycle, device)
    }

    private fun onPlugController(device: IoTDevice) {
        dialogPlugController.show(lifecycle, device)
    }

    private fun onMediaBoxController(device: IoTDevice) {
        dialogMediaBoxController.show(lifecycle, device)
    }

    // Sensor dialogs get a copy of the device made through a JSON round trip
    fun onSensorInfo(iotDevice: IoTDevice) {
        // 33 and 34 share the motion dialog, 31 goes to the door dialog, 38 to occupancy, and any
        // other code, such as 20, falls to the generic sensor dialog.
        when (iotDevice.devType) {
            33, 34 -> {
                // The round trip builds a new object, so edits the dialog makes do not reach the
                // caller's instance; fields Gson skips, such as transient ones, come back at their
                // defaults.
                dialogMotionSensorInfo.show(
                    lifecycle,
                    Gson().run { fromJson(toJson(iotDevice), IoTDevice::class.java) as IoTDevice })
            }

            31 -> {
                dialogDoorSensorInfo.show(
                    lifecycle,
                    Gson().run { fromJson(toJson(iotDevice), IoTDevice::class.java) as IoTDevice })
            }

            38 -> {
                dialogOccupancySensorInfo.show(
                    lifecycle,
                    Gson().run { fromJson(toJson(iotDevice), IoTDevice::class.java) as IoTDevice })
            }

            else -> {
                dialogSensorDeviceInfo.show(
                    lifecycle,
                    Gson().run { fromJson(toJson(iotDevice), IoTDevice::class.java) as IoTDevice })
            }
        }
    }

    fun onOtherDeviceInfo(iotDevice: IoTDevice) {
        // Types 99 and 4 get the IR info dialog with the original object rather than a copy; every
        // other type gets the generic dialog and a Gson copy.
        if (99 == iotDevice.devType || 4 == iotDevice.devType) {
            dialogWileIrInfo.show(lifecycle, iotDevice)
        } else {
            dialogOtherDevice.show(
                lifecycle,
                Gson().run { fromJson(toJson(iotDevice), IoTDevice::class.java) as IoTDevice })
        }
    }

    private fun onSwitchController(
        device: IoTDevice,
    ) {
        dialogSwitchController.show(lifecycle, device)
    }

    private fun onTVController(device: IoTDevice) {
        dialogTVRemote.show(lifecycle, device)
    }

    private fun onACController(
        device: IoTDevice,
    ) {
        dialogACRemote.show(lifecycle, device)
    }

    private fun onCameraController(
        devices: List<IoTDevice>,
    ) {
        dialogCameraViewer().show(lifecycle, devices)
    }

    private fun onFptCameraController(
        device: IoTDevice,
    ) {
        dialogFptCameraController.show(lifecycle, device)
    }

    private fun onLightController(
        device: IoTDevice,
    ) {
        dialogLightController.show(lifecycle, device)
    }

    private fun onLockController(
        device: IoTDevice,
    ) {
        dialogLockController.show(lifecycle, device)
    }

    private fun onFanController(
        device: IoTDevice
    ) {
        dialogFanController.show(lifecycle, device)
    }

    internal fun showDialogDevicesList(groupDeviceItem: GroupDeviceItem) {
        // Emptying the stack first keeps back navigation from this list off dialogs left by an
        // earlier path; the dialog receives a clone rather than the caller's item.
        clearStack()
        dialogDeviceList.show(lifecycle, groupDeviceItem.clone())
    }

}
