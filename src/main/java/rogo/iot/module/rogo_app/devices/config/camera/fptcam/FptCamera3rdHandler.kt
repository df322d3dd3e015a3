/*
 * Links a third-party camera cloud into the SDK. connect fetches the account's camera list through
 * syncDevices, hands it to the registered listener for selection, then registers each chosen
 * device through the service callback. syncDevices finds the stored linking for this service type
 * and calls the camera-list endpoint with its access token. On a 401 it asks the SDK to refresh
 * the token and retries, at most twice. mapToIoTDevice turns the JSON reply into devices with one
 * element per channel stream, and every outcome is reported only through the listener, so with
 * none registered results are dropped.
 */
package rogo.iot.module.rogo_app.devices.config.camera.fptcam

import com.google.gson.Gson
import org.json.JSONObject
import rogo.iot.module.rogo_app.data.model.RState
import rogo.iot.module.rogo_app.data.source.remote.api.ApiGetFptCamDevice
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback
import rogo.iot.module.rogocore.basesdk.define.IoTProductId
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo
import rogo.iot.module.rogocore.sdk.entity.IoTLinking
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdAuthInfo
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler
import rogo.iot.module.rogocore.sdk.service3rd.callback.IoTService3rdCallback

class FptCamera3rdHandler : IoTService3rdHandler {
    val TAG = "FptCamera3rdHandler"
    private var service3rdCallback: IoTService3rdCallback? = null

    override fun connect(service3rdCallback: IoTService3rdCallback) {
        this.service3rdCallback = service3rdCallback
        syncDevices(object : RequestCallback<Collection<IoTDevice>> {
            override fun onSuccess(t: Collection<IoTDevice>?) {
                val detectDeviceList = t?.toList() ?: emptyList()
                // The listener gets every fetched device plus a function, and only the devices it
                // passes back to that function are added; with no listener, nothing is added.
                listener?.onDeviceDetected(detectDeviceList) { deviceList ->
                    val selectedSpeaker = SmartSdk.thirdPartyHandler().get(service3rdType) ?: run {
                        SmartSdk.thirdPartyHandler().get3rdLinkings()
                            .firstOrNull { it.service == service3rdType }
                    }
                    // Each device is added with its own callback, so success and failure arrive
                    // per device and the listener may receive several of each.
                    deviceList.forEach { device ->
                        service3rdCallback.onDeviceAdded(
                            selectedSpeaker,
                            device,
                            object : SuccessCallback<IoTDevice> {
                                override fun onFailure(errorCode: Int, message: String?) {
                                    listener?.onFailure(errorCode, message ?: "")
                                }

                                override fun onSuccess(data: IoTDevice?) {
                                    listener?.onSyncDeviceSuccess(device)
                                }
                            })
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                listener?.onFailure(errorCode, msg ?: "")
            }
        })

    }

    override fun syncDevices(syncRequest: RequestCallback<Collection<IoTDevice>>) {
        // Counts token refreshes for this one sync; the anonymous request captures it, so retries
        // share it, and each new syncDevices call starts again from zero.
        var countRefreshToken = 0
        val linking = SmartSdk.thirdPartyHandler().get(service3rdType)
        linking?.also {
            val accessToken = linking.linkingInfo.accessToken
            object : ApiGetFptCamDevice("") {
                override fun onResponse(state: RState<String>) {
                    when (state) {
                        is RState.Success -> {
                            // A success state is expected to carry the response body, which is
                            // parsed into the device list handed to the caller.
                            syncRequest.onSuccess(mapToIoTDevice(state.data!!))
                        }

                        is RState.Error -> {
                            // Only a 401 triggers a refresh. The counter starts at 0 and grows
                            // after each successful refresh, so retries happen at counts 0 and 1,
                            // and a third 401 falls through to the failure below.
                            if (state.status?.code == 401 && countRefreshToken < 2) {
                                SmartSdk.thirdPartyHandler().refresh(linking.uuid, object :
                                    RequestCallback<IoTLinking> {
                                    override fun onSuccess(t: IoTLinking?) {
                                        // Logs whether the refreshed token equals the one that was
                                        // rejected.
                                        ILogR.D(
                                            TAG,
                                            "ApiLinkingRefreshToken: ",
                                            t?.linkingInfo?.accessToken == linking.linkingInfo.accessToken
                                        )
                                        countRefreshToken++
                                        // Retry the same request with the refreshed token
                                        call(t?.linkingInfo?.accessToken ?: "", "")
                                    }

                                    override fun onFailure(errorCode: Int, msg: String?) {
                                        syncRequest.onFailure(errorCode, msg)
                                    }

                                })
                                // Returning here keeps the failure below from being reported while
                                // the retry is pending; the retry's reply re-enters this same
                                // onResponse.
                                return
                            }
                            // A missing status gives code -1 and an empty message.
                            syncRequest.onFailure(state.status?.code ?: -1, state.status?.message ?: "")
                        }
                    }
                }

                /**
                 * Both arguments are ignored and the path is fixed under cloudUrl, which is read
                 * on every call, so a changed property applies to the next request.
                 */
                override fun urlBuilder(token: String, key: String): String {
                    return "$cloudUrl/api/v2/provider/camera/list/"
                }
            }.call(accessToken, "")
        } ?: run {
            // Without a stored linking there is no token, so the request is never made.
            syncRequest.onFailure(31, "Linking not found")
        }
    }

    override fun getService3rdId(): String {
        return "fptcamera"
    }

    override fun getService3rdType(): Int {
        return 64
    }

    override fun getUserServiceId(): String {
        return ""
    }

    override fun getService3rdAuthInfo(): IoTService3rdAuthInfo? {
        return null
    }

    interface Listener {
        fun onDeviceDetected(devices: List<IoTDevice>, onSyncDevices: (List<IoTDevice>) -> Unit)
        fun onSyncDeviceSuccess(ioTDevice: IoTDevice)
        fun onFailure(code: Int, message: String)
    }

    /**
     * A single slot: registering replaces any earlier listener, and after unregistering, results
     * still in flight are dropped.
     */
    var listener: Listener? = null

    fun registerListener(listener: Listener) {
        this.listener = listener
    }

    fun unregisterListener() {
        this.listener = null
    }

    /**
     * Each item of the top-level data array becomes a device with serial as mac and name as label,
     * and each entry of channel_obj.list_channel adds its stream number as an element id labelled
     * with that channel's label. A malformed item is skipped; a missing data array yields an empty
     * list. The JSONObject constructor sits outside the try, so a reply that is not a JSON object
     * throws to the caller.
     */
    fun mapToIoTDevice(fptCamListResponse: String): List<IoTDevice> {
        // Gson serializes the string itself, so the log shows it quoted and escaped.
        ILogR.D(TAG, Gson().toJson(fptCamListResponse))
        val jsonResponse = JSONObject(fptCamListResponse)
        val fptCamList: MutableList<IoTDevice?> = ArrayList()
        try {
            val dataArray = jsonResponse.getJSONArray("data")
            for (i in 0 until dataArray.length()) {
                try {
                    val dataItem = dataArray.getJSONObject(i)
                    val fptCam = IoTDevice()
                    fptCam.mac = dataItem.getString("serial")
                    fptCam.label = dataItem.getString("name")
                    val elementIDs = mutableListOf<Int>()
                    val elementInfos = HashMap<Int, IoTElementInfo>()
                    val channelsArray =
                        dataItem.getJSONObject("channel_obj").getJSONArray("list_channel")
                    for (j in 0 until channelsArray.length()) {
                        val cur = channelsArray.getJSONObject(j)
                        val stream = cur.getInt("stream")
                        val elementInfo = IoTElementInfo().apply {
                            label = cur.getString("label")
                        }
                        elementIDs.add(stream)
                        // A repeated stream number adds a second id but overwrites the earlier
                        // label in the map.
                        elementInfos[stream] = elementInfo
                    }
                    fptCam.elementIds = elementIDs.toIntArray()
                    fptCam.elementInfos = elementInfos
                    // Every parsed camera gets this same product id.
                    fptCam.productId = IoTProductId.FPTCM3RD0D0101.name
                    fptCamList.add(fptCam)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return fptCamList.filterNotNull()
    }

    companion object {
        private var singleton: FptCamera3rdHandler? = null

        /** The camera cloud; the setting fptcamera.url points it elsewhere (e.g. at this machine). */
        val cloudUrl: String get() = System.getProperty("fptcamera.url") ?: "https://prod-customer.fcam.vn"

        val instance: FptCamera3rdHandler
            get() {
                // Creation is synchronized on the class so concurrent first calls build only one
                // instance.
                synchronized(FptCamera3rdHandler::class) {
                    if (singleton == null) {
                        singleton = FptCamera3rdHandler()
                    }
                }
                return singleton!!
            }
    }
}
