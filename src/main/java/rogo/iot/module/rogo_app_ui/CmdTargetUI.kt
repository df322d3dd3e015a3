/*
 * Models command-target list rows: a title holding a resource id, or a device with its optional
 * smart command.
 */
package rogo.iot.module.rogo_app_ui

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd

sealed class CmdTargetUI(type: Int) : UIItem(type) {
    companion object {
        const val TITLE = 1
        const val DEVICE = 2
    }

    class Title(val titleRes: Int) : CmdTargetUI(TITLE)
    class Device(val ioTDevice: IoTDevice, val ioTSmartCmd: IoTSmartCmd? = null) : CmdTargetUI(DEVICE) {
        val hasElm: MutableSet<Int> = mutableSetOf()

        init {
            // A null command or a null cmds map leaves the set empty.
            ioTSmartCmd?.cmds?.keys?.forEach {
                hasElm.add(it)
            }
        }
    }
}
