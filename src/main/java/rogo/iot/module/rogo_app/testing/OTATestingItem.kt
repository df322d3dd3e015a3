/*
 * Mutable state for one row, edited in place by the adapter's payload binds and provisionComplete.
 */
package rogo.iot.module.rogo_app.testing

import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned

class OTATestingItem(
    var ioTWileScanned: IoTWileScanned,
    var ioTDevice: IoTDevice? = null,
    var provisionProgress: Int = 0,
    var otaProgress: Int = 0
)
