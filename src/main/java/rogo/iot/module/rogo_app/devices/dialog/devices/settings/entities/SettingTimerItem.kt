/*
 * Data class with a string id, title and mutable value; equality compares all three.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities

data class SettingTimerItem(val id: String, val title: String, var value: Int)
