/*
 * Lists the devices a smart command can target: controllable devices from the SDK, minus the
 * smart's trigger devices, each paired with the command already aimed at its uuid, if any. Both
 * getAvailableCmdDevice overloads collect commands and trigger ids, then go through
 * getAvailableDevice.
 */
package rogo.iot.module.rogo_app.utils.common_ui

import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd

fun getAvailableDevice(devices: List<IoTDevice>, exceptDevice: Set<String>, cmds: HashMap<String, IoTSmartCmd>):  List<CmdTargetUI.Device> {
    return devices.map {
        // Excluded uuids map to null and are dropped, and a kept device with no command gets a
        // null command.
        if (exceptDevice.contains(it.uuid)) null else CmdTargetUI.Device(it, cmds[it.uuid])
    }.filterNotNull()
}

fun getAvailableDevice(exceptDevice: Set<String>, cmds: HashMap<String, IoTSmartCmd>) =
    getAvailableDevice(SmartSdk.deviceHandler()?.getByControlable()?.toList() ?: emptyList(), exceptDevice, cmds)

fun getAvailableCmdDevice(smartId: String): List<CmdTargetUI.Device> {
    val cmds = HashMap<String, IoTSmartCmd>()
    val triDev = LinkedHashSet<String>()
    SmartSdk.smartFeatureHandler()?.getSmartCmds(smartId)?.toList()?.forEach {
        // If two commands share a targetId, the later one wins.
        cmds[it.targetId] = it
    }
    SmartSdk.smartFeatureHandler()?.getSmartTriggers(smartId)?.toList()?.forEach {
        triDev.add(it.devId)
    }
    return getAvailableDevice(triDev, cmds)
}

fun getAvailableCmdDevice(ioTSmartCmd: IoTSmartCmd): List<CmdTargetUI.Device> {
    val cmds = HashMap<String, IoTSmartCmd>()
    val triDev = LinkedHashSet<String>()
    SmartSdk.smartFeatureHandler()?.getSmartCmds("")?.toList()?.forEach {
        // Every collected target id is paired with the passed command, not with its own.
        cmds[it.targetId] = ioTSmartCmd
    }
    SmartSdk.smartFeatureHandler()?.getSmartTriggers("")?.toList()?.forEach {
        triDev.add(it.devId)
    }
    return getAvailableDevice(triDev, cmds)
}
