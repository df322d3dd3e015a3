package rogo.iot.module.rogo_app.smart.bydevice

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart

sealed class SmartListUIItem(type: Int) : UIItem(type) {
    /**
     * The view type tells header rows from smart rows.
     */
    class Header(val str: Int) : SmartListUIItem(98) // type 98 for drawing section header
    class SmartItem(val smart: IoTSmart, val cmdSize: Int) : SmartListUIItem(99) // type 99 for drawing smart item
}
