/*
 * Takes no arguments and calls the storage's showRecentDialog with null.
 */
package rogo.iot.module.rogo_app.devices.home.content

internal class LockTouchDialogDismissHandler(private val storage: DialogDeviceControllerStorage) : () -> Unit {
    override fun invoke() {
        storage.showRecentDialog(null)
    }
}
