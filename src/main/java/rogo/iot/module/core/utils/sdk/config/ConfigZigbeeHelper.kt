/*
 * Wraps the SDK's Zigbee configuration handler, taken from SmartSdk once when the helper is built,
 * for gateway checks, pairing, adding devices and product queries. Pairing, adding and product
 * lookups each take a gateway id string, which checkNetworkAvailable can supply. addZigbeeDevice
 * starts the add and returns a wrapper whose callback the handler already holds.
 */
package rogo.iot.module.core.utils.sdk.config

import rogo.iot.module.core.utils.sdk.callback_wrapper.SuccessStatusCallbackWrapper
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.GetZigbeeAvailableCallback
import rogo.iot.module.rogocore.sdk.entity.IoTZigbeePaired
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo

class ConfigZigbeeHelper {
    private val handler = SmartSdk.configZigbeeHandler()

    fun checkNetworkAvailable(onZigbeeAvailable: (String) -> Unit) {
        // Only an available gateway is reported; a check that finds none reports nothing.
        handler.checkNetworkAvailable(object : GetZigbeeAvailableCallback {
            override fun onZigbeeAvailable(gatewayId: String) = onZigbeeAvailable(gatewayId)

            override fun onFailure(code: Int, msg: String?) {}
        })
    }

    fun cancelCheckNetworkAvailable() {
        handler.cancelCheckNetworkAvailable()
    }

    /**
     * second and deviceType go to the handler unchanged, and each paired device it reports is
     * passed to onDeviceFound.
     */
    fun startPairingZigbee(gatewayId: String, second: Int, deviceType: Int, onDeviceFound: (IoTZigbeePaired) -> Unit) {
        handler.startPairingZigbee(gatewayId, second, deviceType) { iotPaired ->
            onDeviceFound(iotPaired)
        }
    }

    fun stopPairingZigbee(gatewayId: String) {
        handler.stopPairingZigbee(gatewayId)
    }

    fun addZigbeeDevice(gatewayId: String, setupDeviceInfo: SetupDeviceInfo) : SuccessStatusCallbackWrapper{
        val callback = SuccessStatusCallbackWrapper()
        // The wrapper's deviceCallback is registered before the wrapper is returned, so the caller
        // attaches its handlers after the add has already started.
        handler.addZigbeeDevice(gatewayId, setupDeviceInfo, callback.deviceCallback)
        return callback
    }

    fun getListIotProductSupport(gatewayId: String) : List<Int> {
        // The handler's result is converted with toList before it is returned.
        return handler.getListIotProductSupport(gatewayId).toList()
    }
}
