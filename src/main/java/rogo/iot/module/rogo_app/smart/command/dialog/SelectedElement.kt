/*
 * Holds one element's entry for the command grid: its index in the device, its id, optional info
 * and its command value.
 */
package rogo.iot.module.rogo_app.smart.command.dialog

import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo

class SelectedElement(
    val elmIndex: Int,
    val elmId: Int,
    val elementInfo: IoTElementInfo?,
    val elmsCmd: DeviceValue
)
