/*
 * MQTT certificate-setup callback that records when data is being sent and reports success in the
 * settings dialog.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import kotlin.jvm.internal.Ref
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.sdk.callback.SetUpCertViaMqttCallback

class UpdateCertificateMqttCallback(
    private val isDataSentViaMqtt: Ref.BooleanRef,
    private val setting: DialogDeviceSetting
) : SetUpCertViaMqttCallback {
    override fun isSendingData() {
        // The Ref is shared with the caller, which can read this flag; nothing here resets it to
        // false.
        isDataSentViaMqtt.element = true
    }

    override fun onSuccess(mac: String?) {
        setting.dialogLoading.onDismissAndRemoveRes()
        setting.showDialogSuccess(R.string.update_certificate, R.string.update)
    }
}
