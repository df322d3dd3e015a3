/*
 * Builds the device rows offered as command targets for a smart feature. Controllable devices come
 * from the SDK device handler, and devices used as triggers are excluded by uuid. Each remaining
 * device is paired with any existing command whose target id matches its uuid, so the row can mark
 * which elements already have commands.
 */
package rogo.iot.module.rogo_app_ui

import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd

fun getAvailableDevice(
    devices: List<IoTDevice>,
    exceptDevice: Set<String>,
    cmds: HashMap<String, IoTSmartCmd>
): List<CmdTargetUI.Device> {
    // Excluded devices map to null and are dropped by filterNotNull, so the input order is kept.
    val ret = devices.map { device ->
        if (exceptDevice.contains(device.uuid)) {
            null
        } else CmdTargetUI.Device(
            device,
            cmds[device.uuid]
        )
    }.filterNotNull()
    return ret
}

fun getAvailableDevice(
    exceptDevice: Set<String>,
    cmds: HashMap<String, IoTSmartCmd>
): List<CmdTargetUI.Device> {
    val iotDeviceHandler = SmartSdk.deviceHandler()

    return getAvailableDevice(
        (iotDeviceHandler?.getByControlable() ?: listOf()).toList(),
        exceptDevice,
        cmds
    )
}

fun getAvailableCmdDevice(smartId: String): List<CmdTargetUI.Device> {
    val cmds = hashMapOf<String, IoTSmartCmd>()
    val exceptDevice = mutableSetOf<String>()
    val iotSmartFeatureHandler = SmartSdk.smartFeatureHandler()

    iotSmartFeatureHandler?.getSmartCmds(smartId)?.toList()?.forEach {
        // A later command with the same target id replaces an earlier one.
        cmds[it.getTargetId()] = it
    }

    SmartSdk.smartFeatureHandler()?.getSmartTriggers(smartId)?.toList()?.forEach {
        exceptDevice.add(it.devId)
    }

    return getAvailableDevice(exceptDevice, cmds)
}

fun getAvailableCmdDevice(ioTSmartCmd: IoTSmartCmd): List<CmdTargetUI.Device> {
    val cmds = hashMapOf<String, IoTSmartCmd>()
    val exceptDevice = mutableSetOf<String>()
    val iotSmartFeatureHandler = SmartSdk.smartFeatureHandler()

    iotSmartFeatureHandler?.getSmartCmds("")?.toList()?.forEach {
        cmds[it.getTargetId()] = ioTSmartCmd
    }

    SmartSdk.smartFeatureHandler()?.getSmartTriggers("")?.toList()?.forEach {
        exceptDevice.add(it.devId)
    }

    return getAvailableDevice(exceptDevice, cmds)
}
