/*
 * Row models for the by-device list: a Title holding a string resource, and a Device holding an
 * IoTDevice with its smarts.
 */
package rogo.iot.module.rogo_app.smart.bydevice

import androidx.annotation.StringRes
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart

sealed class SmartByDeviceUI(type: Int) : UIItem(type) {
    class Title(@StringRes val titleRes: Int) : SmartByDeviceUI(99)


    /**
     * The type 98 must match the check in SmartByDeviceViewHolder.getViewHolder.
     */
    class Device(val ioTDevice: IoTDevice, var smarts: MutableList<IoTSmart> = mutableListOf()) :
        SmartByDeviceUI(98)
}
