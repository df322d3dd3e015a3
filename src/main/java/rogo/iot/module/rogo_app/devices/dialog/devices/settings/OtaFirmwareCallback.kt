/*
 * Reports the outcome of a firmware update by writing a success or failure message into the
 * setting dialog's OTA text view, when that view is non-null.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import android.content.Context
import rogo.iot.module.resource.R
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback

internal class OtaFirmwareCallback(
    private val setting: DialogDeviceSetting,
    private val context: Context
) : SuccessStatusCallback {
    /**
     * The error code and message are ignored, so every failure shows the same text.
     */
    override fun onFailure(errorCode: Int, message: String?) {
        setting.txtOtaMessage?.text = context.resources.getString(R.string.update_firmware_unsucessfully)
    }

    override fun onSuccess() {
        ILogR.D("DialogDeviceSetting", "otaFirmware", "onSuccess")
        setting.txtOtaMessage?.text =
            context.resources.getString(R.string.update_firmware_successfully_device_will_start)
    }
}
