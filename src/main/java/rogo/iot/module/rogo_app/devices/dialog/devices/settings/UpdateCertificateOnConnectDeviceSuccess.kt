/*
 * Handles a successful device connection for certificate update by marking the device as found and
 * wiring the Wile handler into certificate setup.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import kotlin.jvm.internal.Ref
import rogo.iot.module.rogocore.app.wile.WileConfigHandler
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.SmartSdk

fun updateCertificateOnConnectDeviceSuccess(
    isDeviceFound: Ref.BooleanRef,
    wileConfigHandler: WileConfigHandler?,
    mtuSize: Int,
    setting: DialogDeviceSetting
){
    ILogR.D("UPDATE_CERT", "onConnectDeviceSuccess")
    // This is set before the null check, so the device counts as found even without a handler.
    isDeviceFound.element = true
    wileConfigHandler?.apply {
        SmartSdk.configCertificateHandler().attachHandler(mtuSize, this)
        SmartSdk.configBleManuallyHandler().registerSetUpCertProgress(
            UpdateCertificateMeshProgressCallback(setting)
        )
    }
}
