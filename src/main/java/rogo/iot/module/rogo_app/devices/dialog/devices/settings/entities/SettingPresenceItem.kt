/*
 * Holds a zone and a mode as integers and does not extend UIItem.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities

class SettingPresenceItem(val zone: Int, val mode: Int)
