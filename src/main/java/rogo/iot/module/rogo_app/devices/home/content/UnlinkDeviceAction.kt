/*
 * Clears every link of the device by setting its linked devices to an empty array, with a
 * disconnecting message shown while the SDK works. When the callback arrives, loading is dismissed
 * and the recent dialog restored before any failure toast appears.
 */
package rogo.iot.module.rogo_app.devices.home.content

import rogo.iot.module.core.utils.showToast
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class UnlinkDeviceAction(private val storage: DialogDeviceControllerStorage,
                         private val device: IoTDevice) : () -> Unit {
    override fun invoke() {
        storage.dialogLoading.show(
                storage.lifecycle,
                R.string.please_wait,
                R.string.disconnecting_device)
        SmartSdk.deviceHandler().setLinkedDevices(device.uuid, arrayOf<String>()) {
            storage.dialogLoading.onDismissAndRemoveRes()
            storage.showRecentDialog(null)
            if (!it) {
                storage.context.showToast(storage.context.getString(R.string.unlinking_fail_try_again))
            }
        }
    }
}
