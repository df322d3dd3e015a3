/*
 * Mutable title and integer value, both defaulted, so it can be built without arguments.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities

data class SettingWithValueItem(var title: String = "", var value: Int = 0) {

}
