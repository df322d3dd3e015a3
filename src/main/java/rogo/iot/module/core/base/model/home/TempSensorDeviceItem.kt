/*
 * Wraps a device with its temperature and humidity readings as a list item of the given view type.
 */
package rogo.iot.module.core.base.model.home

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class TempSensorDeviceItem(
    viewType: Int,
    val temp: Float,
    val humid: Int,
    val device: IoTDevice
) : UIItem(viewType) {

}
