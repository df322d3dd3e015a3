/*
 * Asks the storage to show its group selection dialog again through showRecentDialog.
 */
package rogo.iot.module.rogo_app.devices.home.content

class GroupSelectionReturnAction(private val storage: DialogDeviceControllerStorage) : () -> Unit {
    override fun invoke() {
        storage.showRecentDialog(storage.dialogGroupSelection)
    }
}
