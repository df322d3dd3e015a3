/*
 * Wraps either a device, with the element indexes to include and to ignore, or a group as one
 * target that carries an id and a mutable selection state starting unselected.
 */
package rogo.iot.module.rogo_app.group.view.entity

import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

sealed class GroupDeviceTarget(
    val id: String, var selectedState: Int = UNSELECTED
) {
    companion object {
        const val BIND = 0XFF
        const val SELECTED = 0XFD
        const val UNSELECTED = 0XFE
    }

    class Device(
        id: String, var device: IoTDevice, var elms: IntArray, var ignoreElms: IntArray = intArrayOf()
    ) : GroupDeviceTarget(id, UNSELECTED)

    class Group(
        id: String, var group: IoTGroup
    ) : GroupDeviceTarget(id, UNSELECTED)
}
