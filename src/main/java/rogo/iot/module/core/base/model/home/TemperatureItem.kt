/*
 * Holds the same data as the sensor item: a device with its temperature and humidity readings, as
 * a list item.
 */
package rogo.iot.module.core.base.model.home

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class TemperatureItem(
    viewType: Int,
    val temp: Float,
    val humid: Int,
    val device: IoTDevice
) : UIItem(viewType) {
}
