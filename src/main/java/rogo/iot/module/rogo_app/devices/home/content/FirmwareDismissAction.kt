/*
 * Calls the storage's showRecentDialog with no dialog argument.
 */
package rogo.iot.module.rogo_app.devices.home.content

class FirmwareDismissAction(private val storage: DialogDeviceControllerStorage) : () -> Unit {
    override fun invoke() {
        storage.showRecentDialog(null)
    }
}
