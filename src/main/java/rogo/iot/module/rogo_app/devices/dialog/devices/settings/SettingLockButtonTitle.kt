/*
 * Maps a SettingTimerItem to its title, for use as a one-argument label function.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingTimerItem

internal object SettingLockButtonTitle : Function1<SettingTimerItem, String> {
    override fun invoke(it: SettingTimerItem): String = it.title
}
