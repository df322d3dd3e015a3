package rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

/**
 * Settings row holding an id and an IoTDevice, built as a UIItem with 4.
 */
class GeneralSettingItem(val id: Int, val device: IoTDevice) : UIItem(4)
