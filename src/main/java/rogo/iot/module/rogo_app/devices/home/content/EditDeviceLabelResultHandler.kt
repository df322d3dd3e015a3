/*
 * Handles the end of a label edit: without sub-device editing the recent dialog comes back at
 * once, otherwise a loading dialog with an updating-label message stays up.
 */
package rogo.iot.module.rogo_app.devices.home.content

import rogo.iot.module.resource.R

class EditDeviceLabelResultHandler(private val storage: DialogDeviceControllerStorage) : (Boolean) -> Unit {
    override fun invoke(editSubDevice: Boolean) {
        if (!editSubDevice) {
            storage.showRecentDialog(null)
        } else {
            storage.dialogLoading.show(
                    storage.lifecycle,
                    R.string.loading,
                    R.string.updating_device_label
            )
        }
    }
}
