/*
 * Requests a firmware update for the device through the SDK while a loading dialog is up. The
 * callback dismisses loading in both outcomes; success returns straight to the recent dialog,
 * while failure logs the error code and message and shows a failure dialog whose close action
 * returns to it.
 */
package rogo.iot.module.rogo_app.devices.home.content

import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class FirmwareOtaAction(private val storage: DialogDeviceControllerStorage,
                        private val device: IoTDevice) : () -> Unit {
    override fun invoke() {
        storage.dialogLoading.show(storage.lifecycle, R.string.please_wait)
        SmartSdk.deviceHandler().requestOta(device.uuid, object : RequestCallback<Boolean> {
            // The Boolean payload is never read, so any success callback counts as accepted.
            override fun onSuccess(data: Boolean?) {
                storage.dialogLoading.onDismissAndRemoveRes()
                storage.showRecentDialog(null)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                ILogR.D("STATUS_NOTIFY: ota request failure ", errorCode, msg)
                storage.dialogLoading.onDismissAndRemoveRes()
                storage.context.showDialogFailure(
                        messRes = R.string.something_went_wrong_please_retry,
                        lifecycle = storage.lifecycle
                ) {
                    storage.showRecentDialog(null)
                }
            }
        })
    }
}
