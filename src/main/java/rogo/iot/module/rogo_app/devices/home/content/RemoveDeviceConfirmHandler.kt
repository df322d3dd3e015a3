/*
 * Holds one device fixed at construction. When invoked, it first shows the loading dialog with the
 * please-wait and disconnecting texts, then asks the storage to disconnect that device.
 */
package rogo.iot.module.rogo_app.devices.home.content

import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

internal class RemoveDeviceConfirmHandler(private val storage: DialogDeviceControllerStorage, private val device: IoTDevice) : () -> Unit {
    override fun invoke() {
        storage.dialogLoading.show(storage.lifecycle, R.string.please_wait, R.string.disconnecting_device)
        storage.disconnectDevice(device)
    }
}
