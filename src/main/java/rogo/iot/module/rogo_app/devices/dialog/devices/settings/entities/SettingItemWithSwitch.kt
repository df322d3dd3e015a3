/*
 * Settings row with a switch whose isEnable is changed in place by SettingsAdapter.notifyState.
 * Its fixed id is what notifyState matches on.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting

class SettingItemWithSwitch(
    val id: Int,
    var title: String,
    var desc: String,
    var img: Int,
    var isEnable: Boolean, var item: IoTSetting?
) :
    UIItem(3) {
}
