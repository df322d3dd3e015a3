/*
 * Models the two row kinds of a command-target list, title and device, and each passes its type
 * constant to UIItem.
 */
package rogo.iot.module.rogo_app.utils.common_ui

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd

sealed class CmdTargetUI(mType: Int) : UIItem(mType) {
    companion object {
        const val TITLE = 1
        const val DEVICE = 2
    }

    class Title(val titleRes: Int) : CmdTargetUI(TITLE)
    class Device(val ioTDevice: IoTDevice, val ioTSmartCmd: IoTSmartCmd? = null) : CmdTargetUI(DEVICE) {
        /**
         * Holds the keys of ioTSmartCmd's cmds map, and stays empty when no command is given.
         */
        val hasElm: MutableSet<Int> = mutableSetOf()

        init {
            ioTSmartCmd?.cmds?.keys?.forEach {
                hasElm.add(it)
            }
        }
    }
}
