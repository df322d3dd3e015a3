/*
 * Represents rows of a selectable target list. Header rows carry a label. Device rows carry an
 * IoTDevice, an idElmtPick that defaults to -1, an optional current DeviceValue and IoTTargetCmd
 * entries keyed by Int.
 */
package rogo.iot.module.core.utils.entity

import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd
import java.util.HashMap

sealed class TargetInfo(
    val id: String,
    var selectedState: Int = UNSELECTED
) {
    companion object {
        /**
         * Every entry starts as UNSELECTED, and the three states use the distinct codes 253 to
         * 255.
         */
        const val UNSELECTED = 254
        const val SELECTED = 253
        const val BIND = 255
    }

    class Header(
        id: String,
        val label: String
    ) : TargetInfo(id)

    class Device(
        id: String,
        var device: IoTDevice,
        var idElmtPick: Int = -1,
        var currentVal: DeviceValue? = null,
        var smartCmds: HashMap<Int, IoTTargetCmd> = hashMapOf()
    ) : TargetInfo(id)

}
