/*
 * Contract for installing device certificates, either over mesh or over MQTT for a given device.
 */
package rogo.iot.module.rogocore.sdk.handler

import rogo.iot.module.rogocore.app.wile.WileConfigHandler
import rogo.iot.module.rogocore.sdk.callback.SetUpCertViaMqttCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

interface ConfigCertificateHandler {
    fun attachHandler(mtuSize: Int, wileConfigHandler: WileConfigHandler)
    fun setUpCertViaMesh()
    /**
     * The outcome is reported through the passed callback, since the function returns nothing.
     */
    fun setUpCertViaMqtt(
        ioTDevice: IoTDevice,
        configCertificateCallback: SetUpCertViaMqttCallback
    )
}
