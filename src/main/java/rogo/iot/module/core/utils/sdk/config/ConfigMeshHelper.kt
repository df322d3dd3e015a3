/*
 * Wraps the SDK's mesh configuration handler so callers can check for a mesh gateway, discover
 * mesh devices over Bluetooth and set them up. Each method forwards to one shared handler. The
 * discovery and pre-setup methods build a callback wrapper, register its callback with the handler
 * and return the wrapper. The nested wrapper exposes the SDK discovery callbacks as chainable
 * Kotlin lambda setters.
 */
package rogo.iot.module.core.utils.sdk.config

import rogo.iot.module.core.utils.sdk.callback_wrapper.SetupDeviceCallbackWrapper
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTBleCallback
import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo

class ConfigMeshHelper {
    /**
     * Fetched once per helper, so stop and cancel calls reach the same handler that started the
     * work.
     */
    private val handler = SmartSdk.configMeshHandler()

    fun checkMeshGatewayAvailable(onDeviceAvailable: (String) -> Unit) {
        handler.checkMeshGatewayAvailable {
            onDeviceAvailable(it)
        }
    }

    fun cancelCheckMeshGatewayAvailable() {
        handler.cancelCheckMeshGatewayAvailable()
    }

    /**
     * The callback is registered before the wrapper is returned, so events arriving before chained
     * setters run reach the empty defaults.
     */
    fun discoveryMeshDevice() = DiscoveryIoTBleCallbackWrapper().also {
        handler.discoveryMeshDevice(it.callback)
    }

    fun stopDiscovery() {
        handler.stopDiscovery()
    }

    fun preSetupDevice(gatewayId: String?, uuidMesh: String?): SetupDeviceCallbackWrapper {
        val wrapper = SetupDeviceCallbackWrapper()
        // Both ids are passed through unchanged, even when null.
        handler.preSetupDevice(gatewayId, uuidMesh, wrapper.callback)
        return wrapper
    }

    fun startSetupDevice(setupDeviceInfo: SetupDeviceInfo) {
        handler.startSetupDevice(setupDeviceInfo)
    }

    fun cancelSetupMeshDevice() {
        handler.cancelSetupMeshDevice()
    }

    class DiscoveryIoTBleCallbackWrapper {
        /**
         * Each listener starts as a no-op lambda so the SDK can fire callbacks before any setter
         * runs.
         */
        private var onMeshDeviceFound: ((device: IoTBleScanned) -> Unit) = {}
        private var onRequirePermission: (() -> Unit) = {}
        private var onRequireEnableBluetooth: (() -> Unit) = {}
        private var onBluetoothError: (() -> Unit) = {}

        /**
         * The callback reads the listener fields on each event, so assigning a listener later
         * redirects only future events.
         */
        val callback: DiscoveryIoTBleCallback = object : DiscoveryIoTBleCallback {
            override fun onMeshDeviceFound(bleScanned: IoTBleScanned?) {
                // Null scan results are dropped, so the listener only receives non-null devices.
                bleScanned?.let { onMeshDeviceFound.invoke(it) }
            }

            override fun onRequirePermision() = onRequirePermission.invoke()

            override fun onRequireEnableBluetooth() = onRequireEnableBluetooth.invoke()

            override fun onBluetoothError() = onBluetoothError.invoke()

        }

        /**
         * Setting a listener again replaces the previous one and returns this wrapper for
         * chaining.
         */
        fun onMeshDeviceFound(func: ((device: IoTBleScanned) -> Unit)): DiscoveryIoTBleCallbackWrapper {
            onMeshDeviceFound = func
            return this@DiscoveryIoTBleCallbackWrapper
        }

        fun onRequirePermission(func: (() -> Unit)): DiscoveryIoTBleCallbackWrapper {
            onRequirePermission = func
            return this@DiscoveryIoTBleCallbackWrapper
        }

        fun onRequireEnableBluetooth(func: (() -> Unit)): DiscoveryIoTBleCallbackWrapper {
            onRequireEnableBluetooth = func
            return this@DiscoveryIoTBleCallbackWrapper
        }

        fun onBluetoothError(func: (() -> Unit)): DiscoveryIoTBleCallbackWrapper {
            onBluetoothError = func
            return this@DiscoveryIoTBleCallbackWrapper
        }
    }
}
