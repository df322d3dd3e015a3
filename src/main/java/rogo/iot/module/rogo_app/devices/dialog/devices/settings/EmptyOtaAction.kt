/*
 * Supplies a no-argument action that does nothing when invoked.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

internal object EmptyOtaAction : Function0<Unit> {
    override fun invoke() {
    }
}
