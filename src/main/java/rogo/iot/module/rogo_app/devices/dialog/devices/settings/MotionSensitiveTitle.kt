/*
 * Maps a SettingWithValueItem to its title, for use as a one-argument label function.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingWithValueItem

internal object MotionSensitiveTitle : Function1<SettingWithValueItem, String> {
    override fun invoke(it: SettingWithValueItem): String = it.title
}
