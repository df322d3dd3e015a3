/*
 * Wraps the SDK's IP camera handler for discovering, adding and streaming network cameras.
 * Asynchronous calls create a callback wrapper, hand its SDK callback to the handler and return
 * the wrapper, so the caller attaches result lambdas with chained setters after the request has
 * started. Lookups such as the RTSP URL and camera info return the handler's answer directly.
 */
package rogo.iot.module.core.utils.sdk.node

import rogo.iot.module.core.utils.sdk.callback_wrapper.SuccessStatusCallbackWrapper
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIpCameraCallback
import rogo.iot.module.rogocore.sdk.entity.IoTGroup
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraFound
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraInfo

class CameraHelper {
    private val handler = SmartSdk.ipCameraHandler()

    fun discoveryIpCamera(
        ipAddress: String, portHttp: Int, userName: String?, password: String?, ioTManufacturer: Int
    ): DiscoveryIpCameraCallbackWrapper {
        val discoveryIpCameraCallbackWrapper = DiscoveryIpCameraCallbackWrapper()
        // Handlers are read when each event fires, so ones set on the returned wrapper still
        // apply; an event delivered before any is set runs the empty default instead.
        handler.discoveryIpCamera(ipAddress, portHttp, userName, password, ioTManufacturer, discoveryIpCameraCallbackWrapper.callback)
        return discoveryIpCameraCallbackWrapper
    }

    fun addIpCamera(
        ioTIpCameraFound: IoTIpCameraFound, label: String, ioTGroup: IoTGroup?
    ): SuccessStatusCallbackWrapper {
        val successStatusCallbackWrapper = SuccessStatusCallbackWrapper()
        handler.addIpCamera(ioTIpCameraFound, label, ioTGroup, successStatusCallbackWrapper.deviceCallback)
        return successStatusCallbackWrapper
    }

    fun getUrlRtspStreaming(deviceId: String): String {
        val urlRtspStreaming = handler.getUrlRtspStreaming(deviceId)
        // A null URL from the handler becomes an empty string, so callers must test for empty
        // rather than null.
        return urlRtspStreaming ?: ""
    }

    fun getUrlRtspStreaming(userName: String, pwd: String, url: String, portRtsp: Int): String = handler.getUrlRtspStreaming(userName, pwd, url, portRtsp)

    fun getIoTCameraInfo(deviceId: String?): IoTIpCameraInfo? = handler.getIoTCameraInfo(deviceId)

    fun updatePassword(deviceId: String, userId: String, password: String) = handler.updatePassword(deviceId, userId, password, null)

    fun updateUrlRtsp(deviceId: String?, url: String?, portRtsp:Int)  = handler.updateUrlRtsp(deviceId, url,portRtsp,null)

    class DiscoveryIpCameraCallbackWrapper {
        private var onDiscoveredIpCamera: (IoTIpCameraFound) -> Unit = {}
        private var onDiscoveryFailure: (String) -> Unit = {}

        // The SDK only ever holds this object; it forwards each event to the lambda stored at that
        // moment, so the setters below can replace handlers at any time.
        val callback = object : DiscoveryIpCameraCallback {
            override fun onDiscoveredIpCamera(ioTIpCameraFound: IoTIpCameraFound) = onDiscoveredIpCamera.invoke(ioTIpCameraFound)

            override fun onDiscoveryFailure(msg: String) = onDiscoveryFailure.invoke(msg)
        }

        fun onDiscoveredIpCamera(func: (IoTIpCameraFound) -> Unit): DiscoveryIpCameraCallbackWrapper {
            onDiscoveredIpCamera = func
            return this
        }

        fun onDiscoveryFailure(func: (String) -> Unit): DiscoveryIpCameraCallbackWrapper {
            onDiscoveryFailure = func
            return this
        }
    }
}
