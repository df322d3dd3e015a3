/*
 * Wraps an IoTSmartCmd with its target so it can be shown as a list item with view type 99. The
 * factories build an item only when DeviceHelper finds the command's target device, and the list
 * factory drops commands whose device is not found. elementsValue fills itself on first read from
 * the target's bound elements. getElementInfoList then keeps only the device elements that have a
 * value.
 */
package rogo.iot.module.rogo_app.smart.command.entity

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd

@Deprecated(message = "Will be remove soon!")
class SmartCmdUIItem(
    val target: TargetInfo,
    val smartCmd: IoTSmartCmd
) : UIItem(VIEW_TYPE) {

    companion object {
        const val VIEW_TYPE = 99
        fun fromIoTCmd(smartCmd: IoTSmartCmd): SmartCmdUIItem? {
            // The item's element ids come from the keys of smartCmd.cmds.
            DeviceHelper().getNullableDeviceById(smartCmd.targetId)?.let { device ->
                return SmartCmdUIItem(
                    TargetInfo.Device(
                        smartCmd.uuid,
                        device,
                        smartCmd.cmds.keys.toIntArray(),
                        smartCmd.cmds
                    ),
                    smartCmd
                )
            }?: run { return null }
        }

        fun fromIoTCmdList(cmds: List<IoTSmartCmd>) : List<SmartCmdUIItem> {
            val result = ArrayList<SmartCmdUIItem>()
            for (cmd in cmds) {
                // Commands whose target device is not found are skipped, so the result can be
                // shorter than cmds.
                fromIoTCmd(cmd)?.let { result.add(it) }
            }
            return result
        }
    }

    var elementsValue = HashMap<Int, DeviceValue>()
        get() {
            // When the map is empty, getElementValueFromTarget builds it and stores it back
            // through the setter, so later reads return the cached map. If the target binds no
            // elements, it is rebuilt on every read.
            if (field.isEmpty() && target is TargetInfo.Device) {
                return getElementValueFromTarget()
            }
            return field
        }

    fun getElementInfoList(): HashMap<Int, IoTElementInfo> {
        val result = HashMap<Int, IoTElementInfo>()
        if (target is TargetInfo.Device) {
            for (eInfo in target.device.elementInfos) {
                // Reading elementsValue here can trigger the lazy fill, so the filter sees bound
                // elements even before any explicit assignment.
                if (elementsValue.containsKey(eInfo.key)) {
                    result[eInfo.key] = eInfo.value
                }
            }
        }
        return result
    }

    fun getElementValueFromTarget(): HashMap<Int, DeviceValue> {
        if (target is TargetInfo.Device) {
            val result = HashMap<Int, DeviceValue>()
            for (e in target.bindedElements) {
                result[e.key] = DeviceValue.getValue(e.value)!!
            }
            // Caches the built map, which stops the getter from rebuilding it while it is
            // non-empty.
            elementsValue = result
            return result
        }
        return elementsValue
    }

    fun getDevice(): IoTDevice? {
        if (target is TargetInfo.Device) {
            return target.device
        }
        return null
    }

}
