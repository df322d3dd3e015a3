/*
 * Receives the camera picked from the camera list, closes that list and shows a loading dialog,
 * then links a matching camera to the device held at construction through the SDK. Both branches
 * end the same way: loading dismissed, the storage's dialog stack cleared, then the captured
 * dialog shown on the storage lifecycle.
 */
package rogo.iot.module.rogo_app.devices.home.content

import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.showToast
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.define.IoTProductId
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class CameraLinkResultHandler(private val storage: DialogDeviceControllerStorage,
                              private val device: IoTDevice,
                              private val dialog: RogoDialog<*>) : (IoTDevice) -> Unit {
    override fun invoke(camera: IoTDevice) {
        storage.dialogDeviceListCamera?.onDismissAndRemoveRes()
        storage.dialogLoading.show(storage.lifecycle, R.string.please_wait)
        // Only cameras with this product id get linked. For any other camera the list is still
        // closed and the device dialog is shown again.
        if (camera.productId == IoTProductId.FPTCM3RD0D0101.name) {
            // The device's linked set is replaced by an array holding only this camera's uuid, and
            // the callback flag reports whether that worked.
            SmartSdk.deviceHandler().setLinkedDevices(device.uuid, arrayOf(camera.uuid)) {
                storage.dialogLoading.onDismissAndRemoveRes()
                storage.clearStack()
                dialog.show(storage.lifecycle)
                // The dialog is already shown before this check, so a failed link still returns
                // the user to it with a toast on top.
                if (!it) {
                    storage.context.showToast(storage.context.getString(R.string.linking_fail_try_again))
                }
            }
        } else {
            storage.dialogLoading.onDismissAndRemoveRes()
            storage.clearStack()
            dialog.show(storage.lifecycle)
        }
    }
}
