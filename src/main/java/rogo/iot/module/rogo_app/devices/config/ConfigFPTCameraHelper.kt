/*
 * Connects an FPT camera in two steps. onConnect fetches the device's third-party camera info from
 * SmartSdk, gives its access token to FssSupport, then connects by serial number, and the outcome
 * goes to ConnectCameraListener. Two failures trigger a retry through refreshToken: code 1401 from
 * the connect and code 31 from the info request. refreshToken refreshes the linking returned by
 * get(64) and then runs onConnect again on the stored device. Both paths share retryCount.
 */
package rogo.iot.module.rogo_app.devices.config

import com.fss.utils.FssDevType
import com.lib.FssDeviceListener

import rogo.iot.module.rogo_app.utils.FssSupport
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTLinking

class ConfigFPTCameraHelper(val connectCameraListener: ConnectCameraListener) {
    private val TAG = "ConfigFPTCamera"
    /**
     * This is set only by onConnect. refreshToken reads it, so calling refreshToken before any
     * onConnect throws UninitializedPropertyAccessException.
     */
    private lateinit var currentDev: IoTDevice

    /**
     * This holds the info from the latest successful fetch. The connect-success callback reports a
     * serial only when this is non-null.
     */
    private var ioT3rdCameraInfo: IoT3rdCameraInfo? = null

    /**
     * Both failure paths share this budget, and onConnect does not reset it. Because the check is
     * >= 0, counts 5, 4, 3, 2, 1 and 0 each allow a retry, which is six in all. The next failure,
     * at -1, goes to onFailure.
     */
    var retryCount = 5

    private val fssDeviceListener = object : FssDeviceListener {
        override fun onConnectDeviceSuccess(type: FssDevType?, serial: String?) {
            // Only DEV_MONITOR connections are reported. Other types produce no callback at all.
            if (type == FssDevType.DEV_MONITOR) {
                ioT3rdCameraInfo?.apply {
                    // This reports seriesNo from the stored info, not the serial the SDK passed
                    // in.
                    connectCameraListener.onConnectDeviceSuccess(seriesNo)
                }
            }
        }

        override fun onConnectDeviceFailed(serial: String?, code: Int, desc: String?) {
            ILogR.D(TAG, "onConnectDeviceFailed $serial -- $code -- $desc -- retryCount = $retryCount")
            if (code == 1401 && retryCount >= 0) {
                retryCount--
                refreshToken()
                return
            }
            // A null desc becomes the text "null" here.
            connectCameraListener.onFailure(desc.toString())
        }

    }

    fun onConnect(dev: IoTDevice) {
        currentDev = dev
        try {
            SmartSdk.controlHandler().get3rdCameraInfo(dev.uuid, object : RequestCallback<IoT3rdCameraInfo> {
                override fun onSuccess(t: IoT3rdCameraInfo?) {
                    if (t != null) {
                        ioT3rdCameraInfo = t

                        val token = t.accessToken
                        ILogR.D(TAG, "get3rdCameraInfo")
                        // The token is set before connect so that the connection uses the freshly
                        // fetched credentials.
                        FssSupport.getInstance().setToken(token)
                        FssSupport.getInstance().connect(t.seriesNo, fssDeviceListener)
                    } else {
                        connectCameraListener.onFailure("IoT3rdCameraInfo is null")
                    }
                }

                override fun onFailure(errorCode: Int, desc: String?) {
                    ILogR.D(TAG, "onFailure: $errorCode - $desc - retryCount = $retryCount")
                    if (errorCode == 31 && retryCount >= 0) {
                        retryCount--
                        refreshToken()
                        return
                    }
                    connectCameraListener.onFailure(desc.toString())
                }
            })
        } catch (e: Exception) {
            ILogR.D(TAG, "ignored: ", e)
            connectCameraListener.onFailure("get3rdCameraInfo failure!")
        }
    }

    fun refreshToken() {
        // If get(64) returns null, nothing runs and neither listener callback fires.
        SmartSdk.thirdPartyHandler().get(64)?.also { linking ->
            SmartSdk.thirdPartyHandler().refresh(linking.uuid, object : RequestCallback<IoTLinking> {
                override fun onSuccess(t: IoTLinking?) {
                    // On success the whole flow restarts, including a new camera-info fetch with
                    // the new token.
                    onConnect(currentDev)
                    ILogR.D(TAG, "refreshToken")
                }

                override fun onFailure(errorCode: Int, desc: String?) {
                    connectCameraListener.onFailure(desc.toString())
                }

            })
        }
    }


    interface ConnectCameraListener {
        fun onConnectDeviceSuccess(seriesNo: String)

        fun onFailure(desc: String)
    }

}
