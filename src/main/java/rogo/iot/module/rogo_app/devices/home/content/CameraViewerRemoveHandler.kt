/*
 * Closes the camera viewer held in the shared reference, pushes the storage's camera viewer dialog
 * so it can be restored afterwards, then passes the device to the storage's remove callback.
 */
package rogo.iot.module.rogo_app.devices.home.content

import kotlin.jvm.internal.Ref
import rogo.iot.module.rogo_app.devices.dialog.devices.DialogCameraViewer
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class CameraViewerRemoveHandler(private val dialog: Ref.ObjectRef<DialogCameraViewer>,
                                private val storage: DialogDeviceControllerStorage) : (IoTDevice) -> Unit {
    override fun invoke(it: IoTDevice) {
        // An empty reference makes the safe call skip dismissal here.
        dialog.element?.onDismissAndRemoveRes()
        storage.recentDialogStack.push(storage.dialogCameraViewer())
        storage.onRemoveDevice.invoke(it)
    }
}
