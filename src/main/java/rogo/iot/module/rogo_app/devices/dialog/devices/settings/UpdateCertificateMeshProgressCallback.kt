/*
 * Mesh certificate-setup callback for a settings dialog. When progress starts, it asks the SDK
 * certificate handler to begin setup over mesh, and on success it updates the dialog.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SetUpCertViaMeshProgressCallback

class UpdateCertificateMeshProgressCallback(private val setting: DialogDeviceSetting): SetUpCertViaMeshProgressCallback {
    override fun onStartProgress() {
        SmartSdk.configCertificateHandler().setUpCertViaMesh()
    }

    override fun onSuccess() {
        // UI steps run in a new Main-dispatcher coroutine, so the dialog calls execute on the main
        // thread whatever thread calls onSuccess.
        CoroutineScope(Dispatchers.Main).launch {
            ILogR.D("UPDATE_CERT", "onUpdateSuccess")
            // The loading dialog closes before the BLE disconnect and before the success dialog
            // appears.
            setting.dialogLoading.onDismissAndRemoveRes()
            SmartSdk.configBleManuallyHandler().disconnectToDevice()
            setting.showDialogSuccess(R.string.update_certificate, R.string.update)
        }
    }
}
