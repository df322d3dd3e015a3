/*
 * Predicate object that returns true only for IoTTouchSetting instances, and false for any other
 * IoTSetting subtype.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTTouchSetting

object SettingTouchOnSuccess: (IoTSetting) -> Boolean {
    override fun invoke(setting: IoTSetting): Boolean {
        return setting is IoTTouchSetting
    }
}
