/*
 * Wraps a native FunSDK layer in one singleton that connects to devices and starts their live
 * streams. InitExV2(application, environment) rebuilds the three lookup maps, configures the
 * server endpoints and starts the network layer. connect then asks an HTTP service for a device's
 * stream status and credentials, decrypts the password and starts a native login. Login and stream
 * events come back asynchronously through the single callback registered as regUserHandle, which
 * maps native ids back to serials and notifies the listeners passed most recently to connect and
 * startStream. Most other methods forward directly to FunSDK.
 */
package com.lib

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import android.util.Base64
import com.basic.FunPath
import com.basic.G
import com.basic.SInitParam
import com.fss.network.AuthConfig
import com.fss.network.HttpRequest
import com.fss.network.StreamInfo
import com.fss.utils.DeviceInfoJson
import com.fss.utils.FssDevType
import com.fss.utils.ResponseParser
import com.lib.model.FssStreamType
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import vault.CryptoHelper
import vault.ErrorMessages
import vault.FeatureFlags
import vault.PriorityThreads
import vault.ResponseCallback
import vault.SessionHolder

object FssSDK {
    /**
     * These three values are read from FssParam once, when the object initializes, and are passed
     * to XMCloundPlatformInit during InitExV2.
     */
    @JvmField
    val cloudAppId: String = FssParam.au()
    @JvmField
    val cloudAppKey: String = FssParam.ak()
    @JvmField
    val cloudAppSecret: String = FssParam.`as`()
    @JvmField
    var token: String? = ""
    @JvmField
    var environment: String = "prod"
    @JvmField
    var streamType: FssStreamType = FssStreamType.STREAM_SECONDARY
    /**
     * Maps the login id passed to DevLogin (serial.hashCode()) back to its serial; null until
     * InitExV2(application, ...) runs, so the !! lookups before then throw NullPointerException.
     */
    @JvmField
    var serialByLoginId: HashMap<Int, String>? = null
    /**
     * Maps each id returned by MediaRealPlay to its serial, so stream events carrying that id in
     * msgInfo.sender can be reported per serial.
     */
    @JvmField
    var serialByStreamId: HashMap<Int, String?>? = null
    @JvmField
    var streamingState: HashMap<String?, Boolean>? = null
    @JvmField
    var deviceListener: FssDeviceListener? = null
    @JvmField
    var playCameraListener: FssPlayCameraListener? = null
    /**
     * Registered when the object first initializes, so the handle already exists before any init
     * call. msg.what selects the event; msgInfo.seq carries the login id and msgInfo.sender the
     * stream id.
     */
    @JvmField
    var regUserHandle: Int = RegUser(FssSDKResult { msg, msgInfo ->
        when (msg.what) {
            // device login result
            5139 -> {
                // A nonzero arg1 counts as a failed login; the serial is found through seq, which
                // connect set to serial.hashCode().
                if (msg.arg1 != 0) {
                    deviceListener!!.onConnectDeviceFailed(serialByLoginId!![msgInfo.seq], 2403, ErrorMessages.getMessage(2403))
                } else {
                    deviceListener!!.onConnectDeviceSuccess(FssDevType.DEV_MONITOR, msgInfo.str)
                }
            }
            // playback started
            5517 -> {
                // If the sender id is unknown, the lookup yields null, and the null key is still
                // stored because the map allows null keys.
                streamingState!![serialByStreamId!![msgInfo.sender]] = true
                playCameraListener!!.startPlayInfo(serialByStreamId!![msgInfo.sender])
            }
            // stream stopped, reported as a playback error
            5513 -> {
                streamingState!![serialByStreamId!![msgInfo.sender]] = false
                playCameraListener!!.errorPlayInfo(serialByStreamId!![msgInfo.sender])
            }
            // Sets the streaming flag without notifying any listener.
            5508 -> streamingState!![serialByStreamId!![msgInfo.sender]] = true
            // Only a negative arg1 is reported; zero or positive values are ignored.
            5501 -> if (msg.arg1 < 0) playCameraListener!!.errorPlayInfo(serialByStreamId!![msgInfo.sender])
        }
        0
    })

    @JvmStatic
    fun connect(serial: String, deviceListener: FssDeviceListener?) {
        // The entry is written before the token check, so even a connect that fails early leaves
        // the serial marked as not streaming.
        streamingState!![serial] = false
        this.deviceListener = deviceListener
        // A blank session token fails with 1401 before any request is built.
        if (SessionHolder.getInstance().token.trim { it <= ' ' }.isEmpty()) {
            this.deviceListener!!.onConnectDeviceFailed(serial, 1401, ErrorMessages.getMessage(1401))
            return
        }
        // The base URL is chosen by the environment string stored in InitExV2, and the StreamInfo
        // path is appended to it.
        val requestBuilder: HttpRequest.RequestBuilder = HttpRequest.RequestBuilder("POST").setBaseUrl(environment)
        requestBuilder.url = requestBuilder.baseUrl + StreamInfo.streamInfo
        val token: String = SessionHolder.getInstance().token
        requestBuilder.headers.put(AuthConfig.auth, AuthConfig.token + " " + token)
        var szSerial: String = serial
        // A blank serial is replaced only for building the request body; every listener callback
        // still reports the original serial.
        if (szSerial.trim { it <= ' ' }.isEmpty())
            szSerial = "serial"
        val info: String? = DeviceInfoJson.buildDeviceInfo(szSerial)
        // When no device info is built, the request goes out without a body or a Content-Type
        // header.
        if (info == null) {
            requestBuilder.body = null
        } else {
            requestBuilder.headers.put("Content-Type", "application/json")
            try {
                requestBuilder.body = info.toByteArray(Charset.forName("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
            }
        }
        // The global flag is cleared and retries are disabled for this request, so a failure
        // reaches onFailure once.
        FeatureFlags.enabled = false
        requestBuilder.shouldRetry = false
        val requestCallback: ResponseCallback = object : ResponseCallback {
            override fun onResponse(response: JSONObject?) {
                try {
                    // The checks run in order: 1401 as a session error, then the four listed
                    // codes, all reported with message 11, then the contents of conData.
                    val resultCode: Int = ResponseParser.getResultCode(response)
                    if (resultCode == 1401) {
                        this@FssSDK.deviceListener!!.onConnectDeviceFailed(serial, 1401, ErrorMessages.getMessage(1401))
                    } else if (resultCode == 1440 || resultCode == 1445 || resultCode == 1447 || resultCode == 1446) {
                        this@FssSDK.deviceListener!!.onConnectDeviceFailed(serial, resultCode, ErrorMessages.getMessage(11))
                    } else {
                        // With org.json, getJSONArray throws JSONException for a missing key,
                        // which ends in the handler below with code -1111.
                        if (response!!.getJSONArray(ResponseParser.conData) == null) {
                            this@FssSDK.deviceListener!!.onConnectDeviceFailed(serial, resultCode, ErrorMessages.getMessage(11))
                        } else if (response.getJSONArray(ResponseParser.conData).getJSONObject(0).getJSONObject(ResponseParser.iStreamDev).getBoolean(ResponseParser.isStream)) {
                            // Stored globally, so later startStream calls use the stream type from
                            // the most recent successful response.
                            streamType = ResponseParser.getStreamType(response)
                            val enPassword: String =
                                    response.getJSONArray(ResponseParser.conData).getJSONObject(0).getJSONObject(ResponseParser.accDev).getString(ResponseParser.accPDev).trim { it <= ' ' }
                            val token: String? = SessionHolder.getInstance().token
                            val deviceAccess: JSONObject = response.getJSONArray(ResponseParser.conData).getJSONObject(0).getJSONObject(ResponseParser.accDev)
                            val user: String = deviceAccess.getString(ResponseParser.accUDev)
                            if (CryptoHelper.instance == null) {
                                synchronized(CryptoHelper::class.java) {
                                    CryptoHelper.instance = CryptoHelper()
                                }
                            }
                            val cryptoHelper: CryptoHelper = CryptoHelper.instance!!
                            // the password is Base64 text encrypted with the session token
                            var pass: String = ""
                            // An empty encrypted password or a missing token leaves pass empty,
                            // which is reported as 2401.
                            if (enPassword.isNotEmpty() && !token.isNullOrEmpty()) {
                                try {
                                    // Any failure in decoding or decrypting is swallowed and
                                    // leaves pass empty, so the caller gets 2401 instead of an
                                    // exception.
                                    val encrypted: ByteArray = Base64.decode(enPassword, Base64.DEFAULT)
                                    pass = String(cryptoHelper.decryptData(encrypted, token.toCharArray())).trim { it <= ' ' }
                                } catch (e: Exception) {
                                }
                            }
                            if (!pass.isEmpty()) {
                                // The same serial always hashes to the same id, so reconnecting
                                // overwrites its entry.
                                val loginId: Int = serial.hashCode()
                                serialByLoginId!![loginId] = serial
                                // The local password is set before the login. The login result
                                // arrives later as event 5139 in the regUserHandle callback.
                                FunSDK.DevSetLocalPwd(serial, user, pass)
                                FunSDK.DevLogin(regUserHandle, serial, user, pass, loginId)
                            } else {
                                this@FssSDK.deviceListener!!.onConnectDeviceFailed(serial, 2401, ErrorMessages.getMessage(2401))
                            }
                        } else {
                            // maps the device's stream status to an SDK error code
                            val errorCode: Int = when (response.getJSONArray(ResponseParser.conData).getJSONObject(0).getJSONObject(ResponseParser.iStreamDev).getInt(ResponseParser.streamCode)) {
                                -1 -> 2199
                                0 -> 2200
                                1 -> 2201
                                2 -> 2202
                                3 -> 2203
                                5 -> 2205
                                6 -> 2206
                                7 -> 2207
                                11 -> 2211
                                else -> -1
                            }
                            // The message is looked up by the raw stream code and not by the
                            // mapped error code, so code 3 reports 2203 with the message for 3.
                            this@FssSDK.deviceListener!!.onConnectDeviceFailed(serial, errorCode, ErrorMessages.getMessage(response.getJSONArray(ResponseParser.conData).getJSONObject(0).getJSONObject(ResponseParser.iStreamDev).getInt(ResponseParser.streamCode)))
                        }
                    }
                } catch (e: JSONException) {
                    deviceListener!!.onConnectDeviceFailed(serial, -1111, e.toString())
                }
            }

            override fun onFailure(e: Exception?) {
                deviceListener!!.onConnectDeviceFailed(serial, -1111, e.toString())
            }
        }
        // Records when the request starts, just before it is queued.
        HttpRequest.lastRequestTime = System.currentTimeMillis()
        requestBuilder.callback = requestCallback
        val threads: PriorityThreads = requestBuilder.threads
        val task: HttpRequest.RequestTask = HttpRequest.RequestTask(requestBuilder)
        var thread: HandlerThread? = null
        // Only priorities -2, -1 and 0 select a thread. Any other value leaves thread null, the
        // task is never posted and the listener is never called.
        when (threads.priority) {
            -2 -> thread = threads.lowestThread
            -1 -> thread = threads.lowerThread
            0 -> thread = threads.normalThread
        }
        if (thread != null) {
            Handler(thread.looper).post(task)
        }
    }

    @JvmStatic
    fun setToken(token: String?) {
        // connect reads the token from SessionHolder, not from this field, so both are set.
        FssSDK.token = token
        SessionHolder.getInstance().token = (FssSDK.token)
    }

    @JvmStatic
    fun DevLogout(loginId: Int, devSerial: String?, seq: Int): Int {
        return FunSDK.DevLogout(loginId, devSerial, seq)
    }

    @JvmStatic
    fun Init(initType: Int, databuf: ByteArray?): Int {
        return FunSDK.Init(initType, databuf)
    }

    @JvmStatic
    fun InitExV2(initType: Int, databuf: ByteArray?, flag: Int, filePath: String?, dmName: String?, defPort: Int): Int {
        return FunSDK.InitExV2(initType, databuf, flag, filePath, dmName, defPort)
    }

    @JvmStatic
    fun Log(info: String?): Int {
        return FunSDK.Log(info)
    }

    @JvmStatic
    fun MediaPause(mediaID: Int, winID: Int, flag: Int): Int {
        return FunSDK.MediaPause(mediaID, winID, flag)
    }

    @JvmStatic
    fun MediaStop(mediaID: Int): Int {
        return FunSDK.MediaStop(mediaID)
    }

    @JvmStatic
    fun MyInitNetSDK() {
        FunSDK.MyInitNetSDK()
    }

    @JvmStatic
    fun RegUser(result: FssSDKResult?): Int {
        return FunSDK.RegUser(result)
    }

    @JvmStatic
    fun SetApplication(application: Application?) {
        FunSDK.SetApplication(application)
    }

    @JvmStatic
    fun SetFunIntAttr(nType: Int, nValue: Int): Int {
        return FunSDK.SetFunIntAttr(nType, nValue)
    }

    @JvmStatic
    fun SetFunStrAttr(nType: Int, strValue: String?): Int {
        return FunSDK.SetFunStrAttr(nType, strValue)
    }

    @JvmStatic
    fun SysInitNet(szKey: String?, nNetType: Int): Int {
        return FunSDK.SysInitNet(szKey, nNetType)
    }

    @JvmStatic
    fun SysSetServerIPPort(szKey: String?, szIP: String?, nPort: Int): Int {
        return FunSDK.SysSetServerIPPort(szKey, szIP, nPort)
    }

    @JvmStatic
    fun TS(szTag: String?): String? {
        return FunSDK.TS(szTag)
    }

    @JvmStatic
    fun UnRegUser(userHandle: Int) {
        FunSDK.UnRegUser(userHandle)
    }

    @JvmStatic
    fun XMCloundPlatformInit(appId: String?, appSecret: String?, appKey: String?, mobileType: Int): Int {
        return FunSDK.XMCloundPlatformInit(appId, appSecret, appKey, mobileType)
    }

    @JvmStatic
    @Synchronized
    fun isStreaming(serial: String?): Boolean? {
        // Returns null for a serial that was never connected.
        return streamingState!![serial]
    }

    @JvmStatic
    fun startStream(serial: String?, window: Any?, playCameraListener: FssPlayCameraListener?): Int {
        this.playCameraListener = playCameraListener
        // Passing regUserHandle routes this stream's events to the shared callback; the type comes
        // from the last connect response, or the default secondary stream before one arrives.
        val streamId: Int = FunSDK.MediaRealPlay(regUserHandle, serial, 0, streamType.typeId, window, 0)
        // Replaces the play listener for all streams, because only one playCameraListener is held.
        serialByStreamId!![streamId] = serial
        return streamId
    }

    @JvmStatic
    fun unInit() {
        // The guard unregisters the handle only once, and -1 marks it released. InitExV2 does not
        // register again, so after unInit it passes -1 to SetFunIntAttr.
        if (regUserHandle >= 0) {
            FunSDK.UnRegUser(regUserHandle)
            regUserHandle = -1
        }
        FunSDK.MyUnInitNetSDK()
    }

    @JvmStatic
    fun InitExV2(application: Application, environment: String): Int {
        FssParam.vertime()
        FssParam.verName()
        FssParam.verCode()
        this.environment = environment
        // Old maps are discarded, so ids and states from before this call no longer resolve to
        // serials.
        if (streamingState != null) {
            streamingState!!.clear()
            streamingState = null
        }
        if (serialByLoginId != null) {
            serialByLoginId!!.clear()
            serialByLoginId = null
        }
        if (serialByStreamId != null) {
            serialByStreamId!!.clear()
            serialByStreamId = null
        }
        serialByLoginId = HashMap()
        serialByStreamId = HashMap()
        streamingState = HashMap()
        val parm: SInitParam = SInitParam()
        parm.st_0_nAppType = 5
        G.SetValue(parm.st_1_nSource, "xmshop")
        G.SetValue(parm.st_2_language, Locale.getDefault().language)
        // Each port string goes through toInt, which throws NumberFormatException if the text is
        // not numeric.
        FunSDK.InitExV2("0".toInt(), G.ObjToBytes(parm), 0, "", FssParam.p2pDm(), FssParam.p2pP().toInt())
        FunSDK.SysSetServerIPPort("MI_SERVER", "rs.server.example", 443)
        // Server endpoints are set after the native init and before MyInitNetSDK starts the
        // network layer.
        FunSDK.SysSetServerIPPort(FssParam.stP2pName(), FssParam.stP2pDm(), FssParam.stP2pP().toInt())
        FunSDK.SysSetServerIPPort(FssParam.dssName(), FssParam.dssDm(), FssParam.dssP().toInt())
        FunSDK.SysSetServerIPPort(FssParam.tpsName(), FssParam.tpsDm(), FssParam.tpsP().toInt())
        FunSDK.SysSetServerIPPort(FssParam.rpsName(), FssParam.rpsDm(), FssParam.rpsP().toInt())
        FunSDK.SysSetServerIPPort(FssParam.idrName(), FssParam.idrDm(), FssParam.idrP().toInt())
        FunSDK.SysSetServerIPPort(FssParam.hlsName(), FssParam.hlsDm(), FssParam.hlsP().toInt())
        FunSDK.SetApplication(application)
        FunSDK.MyInitNetSDK()
        FunSDK.SetFunStrAttr(1, FunPath.getDefaultPath())
        FunSDK.XMCloundPlatformInit(cloudAppId, cloudAppSecret, cloudAppKey, 4)
        application.applicationContext
        // Hands the native layer the handle registered when the object was initialized, or -1
        // after unInit.
        FunSDK.SetFunIntAttr(6, regUserHandle)
        return 0
    }
}
