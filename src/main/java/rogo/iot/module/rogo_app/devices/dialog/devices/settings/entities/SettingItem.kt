/*
 * Settings row with id, title, mutable description, image int and an optional IoTSetting. The
 * adapter finds rows by id.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting

class SettingItem(val id: Int, val title: String, var desc: String, val img: Int, var item: IoTSetting?) : UIItem(2) {

}
