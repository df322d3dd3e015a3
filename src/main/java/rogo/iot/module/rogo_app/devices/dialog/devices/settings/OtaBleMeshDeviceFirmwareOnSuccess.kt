/*
 * Waits two seconds without blocking, then sets the pre-OTA message to the downloaded-firmware
 * text and calls show on the OTA layout.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import android.content.Context
import kotlinx.coroutines.delay
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R

suspend fun otaBleMeshDeviceFirmwareOnSuccess(setting: DialogDeviceSetting, context: Context){
    delay(2000)
    // If either view is null, its step is skipped without error.
    setting.txtPreOtaMessage?.text = context.resources.getString(R.string.downloaded_firmware)
    setting.lnOta?.show()
}
