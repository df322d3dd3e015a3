/*
 * Extension members on DeviceListFragment turn a tapped home-screen item into a call on its
 * deviceControllerHelper. Groups holding more than one device open a list dialog, while a single
 * device goes straight to onShowController.
 */
package rogo.iot.module.rogo_app.devices.home.content

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.core.base.model.home.TempSensorDeviceItem
import rogo.iot.module.core.base.model.home.TemperatureItem
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

/**
 * The getter builds a new lambda on each read and dispatches on the item's runtime class; any
 * other UIItem type is ignored.
 */
internal val DeviceListFragment.onItemClick: (UIItem) -> Unit
    get() = {
        when (it) {
            is GroupDeviceItem.MediaBox -> {
                onMediaBoxClick(it)
            }

            is GroupDeviceItem.Light -> {
                onLightDeviceClick(it)
            }

            is GroupDeviceItem.Normal -> {
                onNormalDeviceClick(it)
            }

            is GroupDeviceItem.Other -> {
                deviceControllerHelper.onOtherDeviceInfo(it.device)
            }

            is GroupDeviceItem.Sensor -> {
                deviceControllerHelper.onSensorInfo(it.device)
            }

            is TemperatureItem -> {
                deviceControllerHelper.dialogTemperatureInfo.show(lifecycle, it.device)
            }

            is TempSensorDeviceItem -> {
                deviceControllerHelper.dialogTempSensorDevice.show(lifecycle, it.device)
            }
        }
    }
/**
 * Inside the lambda, onCameraClick(it) resolves to the extension function below, since Kotlin
 * prefers a function over invoking a property of the same name.
 */
internal val DeviceListFragment.onCameraClick: (IoTDevice) -> Unit
    get() = {
        onCameraClick(it)
    }

internal fun DeviceListFragment.onMediaBoxClick(
    mediaBox: GroupDeviceItem.MediaBox,
) {
    // A size above 1 shows the shared list dialog, which clears the dialog stack; otherwise the
    // first device of a clone opens its controller with no list in front.
    if (mediaBox.devices.size > 1) {
        deviceControllerHelper.showDialogDevicesList(mediaBox)
    } else {
        deviceControllerHelper.onShowController(mediaBox.clone().devices[0])
    }
}

internal fun DeviceListFragment.onNormalDeviceClick(
    itemGroup: GroupDeviceItem.Normal,
) {
    if (itemGroup.devices.size > 1) {
        deviceControllerHelper.showDialogDevicesList(itemGroup)
    } else {
        deviceControllerHelper.onShowController(itemGroup.clone().devices[0])
    }
}

internal fun DeviceListFragment.onLightDeviceClick(
    itemGroup: GroupDeviceItem.Light,
) {
    if (itemGroup.devices.size > 1) {
        // Light groups use the lights list instead, passing devices without a clone and leaving
        // recentDialogStack as it is.
        deviceControllerHelper.dialogListLightDevice.show(lifecycle, itemGroup.devices)
    } else {
        deviceControllerHelper.onShowController(itemGroup.clone().devices[0])
    }
}

internal fun DeviceListFragment.onCameraClick(
    camera: IoTDevice,
) {
    deviceControllerHelper.onShowController(camera)
}
