/*
 * Describes a selectable target, either a device with its element ids or a group, keyed by id.
 * selectedState starts at UNSELECTED and holds one of the three constants.
 */
package rogo.iot.module.rogo_app.smart.entity

import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

@Deprecated(message = "Will be replace by new UI soon!!!")
sealed class TargetInfo(
    val id: String,
    var selectedState: Int = UNSELECTED
) {

    /**
     * bindedElements maps an element id to its bound target command. It defaults to a new empty
     * map for each instance.
     */
    class Device(
        id: String,
        var device: IoTDevice,
        var elements: IntArray,
        var bindedElements: HashMap<Int, IoTTargetCmd> = hashMapOf()
    ):TargetInfo(id)

    class Group(
        id:String,
        var group: IoTGroup
    ):TargetInfo(id)

    companion object {
        const val BIND = 255
        const val SELECTED = 253
        const val UNSELECTED = 254
    }
}
