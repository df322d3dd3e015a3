/*
 * Wraps one IoTSmartCmd as a list item whose view type is always 99.
 */
package rogo.iot.module.rogo_app.smart.renew.entity

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd

class SmartCmdUIItem(
    val ioTSmartCmd : IoTSmartCmd
) : UIItem(VIEW_TYPE){
    companion object {
        const val VIEW_TYPE = 99
    }
}
