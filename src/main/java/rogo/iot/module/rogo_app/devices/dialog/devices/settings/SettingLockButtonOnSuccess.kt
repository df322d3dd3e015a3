/*
 * Predicate object that takes an IoTSetting and returns true only when it is an
 * IoTSettingLockButton instance.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSetting
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTSettingLockButton

object SettingLockButtonOnSuccess: (IoTSetting) -> Boolean {
    override fun invoke(setting: IoTSetting): Boolean {
        return setting is IoTSettingLockButton
    }
}
