/*
 * No-argument callback object whose invoke does nothing when called.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

object SettingPresenceOnSuccess: () -> Unit {
    override fun invoke() {
    }
}
