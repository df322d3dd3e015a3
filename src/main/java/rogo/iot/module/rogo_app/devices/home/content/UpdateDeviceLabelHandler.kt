/*
 * Passes the new device label and element labels to the storage's update function and, only on
 * success, closes loading, restores the recent dialog and refreshes the device list view model.
 */
package rogo.iot.module.rogo_app.devices.home.content

import java.util.HashMap
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class UpdateDeviceLabelHandler(private val storage: DialogDeviceControllerStorage) : (IoTDevice, String, HashMap<Int, String>) -> Unit {
    override fun invoke(device: IoTDevice, label: String, elementsLabel: HashMap<Int, String>) {
        storage.updateDeviceLabel.invoke(device, label, elementsLabel).onSuccess {
            storage.dialogLoading.onDismissAndRemoveRes()
            storage.showRecentDialog(null)
            storage.deviceListViewModel.refreshDeviceList()
        }
    }
}
