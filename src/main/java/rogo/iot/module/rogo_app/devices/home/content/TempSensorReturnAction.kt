/*
 * Asks the storage to show its temperature info dialog again through showRecentDialog.
 */
package rogo.iot.module.rogo_app.devices.home.content

class TempSensorReturnAction(private val storage: DialogDeviceControllerStorage) : () -> Unit {
    override fun invoke() {
        storage.showRecentDialog(storage.dialogTemperatureInfo)
    }
}
