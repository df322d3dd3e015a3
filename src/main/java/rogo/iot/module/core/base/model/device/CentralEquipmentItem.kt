/*
 * Wraps an IoTDevice with a mutable isActive flag, false by default, and keeps viewType at -1.
 */
package rogo.iot.module.core.base.model.device

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class CentralEquipmentItem(var isActive: Boolean = false, val device: IoTDevice) : UIItem()
