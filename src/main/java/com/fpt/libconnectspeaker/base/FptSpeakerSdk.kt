/*
 * Provides one facade for driving a speaker over Bluetooth LE and for calling the device and
 * voice-assistant backends. init must come first: it stores the context, initializes the
 * GattClient, creates both repositories and starts binding GattClientService. The device and
 * listener properties copy every assignment into that GattClient, so the BLE layer reads them
 * there. Command methods reject blank input where they take any, then check the GATT link, then
 * pass a payload to GattClientUtils and turn its boolean into a FunCode. Suspend methods delegate
 * straight to the repositories.
 */
package com.fpt.libconnectspeaker.base

import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Context
import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log

import com.fpt.libconnectspeaker.common.extension.Constant
import com.fpt.libconnectspeaker.data.model.app.AvsData
import com.fpt.libconnectspeaker.data.model.app.Device
import com.fpt.libconnectspeaker.data.model.request.fsh.AddDeviceReq
import com.fpt.libconnectspeaker.data.model.request.fsh.FvsGenCodeReq
import com.fpt.libconnectspeaker.data.model.request.fsh.FvsGetCodeReq
import com.fpt.libconnectspeaker.data.model.request.fsh.RogoGenAuthorCode
import com.fpt.libconnectspeaker.data.model.request.fsh.UpdateDeviceReq
import com.fpt.libconnectspeaker.data.model.request.fsh.VoiceAssistantReq
import com.fpt.libconnectspeaker.service.bluetooth.GattClient
import com.fpt.libconnectspeaker.service.bluetooth.GattClientCallback
import com.fpt.libconnectspeaker.service.bluetooth.GattClientService
import com.fpt.libconnectspeaker.service.bluetooth.GattClientUtils
import com.fpt.libconnectspeaker.service.bluetooth.GattScanListener
import com.fpt.libconnectspeaker.service.bluetooth.GattStatusListener
import com.fpt.libconnectspeaker.service.bluetooth.WifiListener
import com.fpt.libconnectspeaker.service.network.repository.DevicesRepository
import com.fpt.libconnectspeaker.service.network.repository.VoiceAssistantRepository

import kotlin.jvm.JvmStatic

/**
 * Obtained through getInstance, so every caller shares this object's context, listeners and
 * service binding.
 */
class FptSpeakerSdk {
    private lateinit var mContext: Context
    private lateinit var mDevicesRepository: DevicesRepository
    private lateinit var mVoiceAssistantRepository: VoiceAssistantRepository
    /**
     * Records whether bindService accepted the request; cleared on disconnect or unbind so
     * doUnbindGattService does not unbind twice.
     */
    private var mIsBound: Boolean = false
    /**
     * Non-null only after onServiceConnected; startScan and doBindGattService treat null as
     * meaning the service still has to be bound.
     */
    private var gattClientService: GattClientService? = null

    private var mGattClient: GattClient = GattClient.getInstance()

    /**
     * Like the listener properties below, the setter mirrors each value into mGattClient, where
     * the BLE code reads it; assigning null clears it there too.
     */
    var mCurrentDevice: Device? = null
        set(value) {
            field = value
            mGattClient.currentDevice = value
        }

    var mBleConnection: GattStatusListener? = null
        set(value) {
            field = value
            mGattClient.mStatusListener = value
        }

    var mWifiListener: WifiListener? = null
        set(value) {
            field = value
            mGattClient.mWifiListener = value
        }

    var mBleDataCallback: GattClientCallback? = null
        set(value) {
            field = value
            mGattClient.mGattClientCallback = value
        }

    var mBleScanListener: GattScanListener? = null
        set(value) {
            field = value
            mGattClient.mScanListener = value
        }

    /**
     * Setting the token also overwrites the global Constant.TOKEN, so the value last assigned
     * through this property is the one kept there.
     */
    var token = ""
        set(value) {
            field = value
            Constant.TOKEN = value
        }

    /**
     * Must run before any other call, because mContext and both repositories are lateinit and
     * reading them earlier throws UninitializedPropertyAccessException. Binding is asynchronous,
     * so gattClientService stays null until onServiceConnected runs.
     */
    fun init(context: Context) {
        this.mContext = context
        mGattClient.init(context)
        mDevicesRepository = DevicesRepository(context = mContext)
        mVoiceAssistantRepository = VoiceAssistantRepository(context = mContext)
        doBindGattService()
    }

    /**
     * While the service is not yet connected this only requests binding and does not scan; the
     * caller has to call startScan again once the connection arrives.
     */
    fun startScan() {
        if (gattClientService == null)
            doBindGattService()
        else
            mGattClient.startScan()
    }

    fun stopScan() {
        mGattClient.stopScan()
    }

    fun connectToDevice(address: String) {
        mGattClient.connectGatt(address)
    }

    fun connectToDevice(bleDevice: BluetoothDevice) {
        mGattClient.connectGatt(bleDevice)
    }

    fun connectToDevice(device: Device) {
        mGattClient.connectGatt(device)
    }

    fun disConnect() {
        mGattClient.disconnectGatt()
    }

    fun isConnected(): Boolean {
        return mGattClient.isConnected()
    }

    fun getWifiStatus(): Int {
        return mGattClient.getWifiStatus()
    }

    fun getWifiSsid(): String {
        return mGattClient.getWifiSsid()
    }

    fun destroy() {
        mGattClient.destroy()
        doUnbindGattService()
    }

    /**
     * The FunCode says only whether GattClientUtils accepted the request, not what the Wi-Fi
     * status is. Each command below keeps this order: NOT_CONNECT (0) without a GATT link,
     * otherwise SUCCESS (2) or FAIL (1) from the helper's boolean.
     */
    fun readWifiStatus(): Int {
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.requestWifiInfo(true))
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    /**
     * Unlike the other write methods, blank ssid or pass are not turned into WRONG_DATA; they
     * reach requestWifiOnboarding as given.
     */
    fun setWifiConfig(ssid: String, pass: String): Int {
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.requestWifiOnboarding(ssid, pass))
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    fun readSpeakerInfo(): Int {
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.requestMetadata())
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    fun readAvsStatus() : Int{
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.readAVSStatus())
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    fun readAvsInfo(): Int {
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.readAVSMetaData())
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    /**
     * Input is checked before the connection, so a blank argument yields WRONG_DATA (3) even while
     * disconnected.
     */
    fun writeAvsAuthorize(
        authorizationCode: String,
        clientId: String,
        redirectURI: String
    ): Int {
        if (authorizationCode.isBlank() || clientId.isBlank() || redirectURI.isBlank()) {
            return FunCode.WRONG_DATA
        }
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        // Fields are joined with "::", e.g. code A, clientId B and redirect C give A::B::C.
        val data = "$authorizationCode::$clientId::$redirectURI"
        return if (GattClientUtils.writeAVSAuthor(data))
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    fun readFvsStatus() : Int{
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.readFVSStatus())
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    /**
     * Builds the same three-part payload as writeAvsAuthorize but with a fixed middle field, and
     * sends it through writeAVSAuthor.
     */
    private fun writeFVSAuthorize(
        authorizationCode: String,
        redirectURI: String
    ): Int {
        if (authorizationCode.isBlank() || redirectURI.isBlank()) {
            return FunCode.WRONG_DATA
        }
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        val data = "$authorizationCode::CLIENT_ID_PLACEHOLDER::$redirectURI"
        return if (GattClientUtils.writeAVSAuthor(data))
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    /**
     * Both values are required; with i = "x" and e = "y" the payload is "x::y", sent through
     * writeFVSHasAuthorize.
     */
    fun notifyFVSHasAuthorize(i: String?, e: String?): Int {
        if (i.isNullOrBlank() || e.isNullOrBlank()) {
            return FunCode.WRONG_DATA
        }

        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT

        val data = "$i::$e"
        return if (GattClientUtils.writeFVSHasAuthorize(data))
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    /**
     * Null or blank fptId or phone gives WRONG_DATA; otherwise e.g. "id1" and "p1" become
     * "id1::p1".
     */
    fun writeFptData(fptId: String?, phone: String?): Int {
        if (fptId.isNullOrBlank() || phone.isNullOrBlank()) {
            return FunCode.WRONG_DATA
        }

        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        val data = fptId + "::" + phone
        return if (GattClientUtils.writeFptValue(data))
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    fun readFptData(): Int {
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.readFptData())
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    /**
     * After the isNullOrBlank check, value is smart-cast to non-null, so it can go straight to
     * writeROGOValue.
     */
    fun writeROGOData(value: String?): Int {
        if (value.isNullOrBlank()) {
            return FunCode.WRONG_DATA
        }

        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.writeROGOValue(value))
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    fun removeAssistantFVS(): Int {
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.removeAssistantFVS())
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    fun removeAssistantAVS(): Int {
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.removeAssistantAVS())
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    /**
     * Suspend wrappers must run in a coroutine after init; results and exceptions are whatever
     * DevicesRepository returns or throws.
     */
    suspend fun addDevice(deviceReq: AddDeviceReq) =
        mDevicesRepository.addFshDevice(deviceReq)

    suspend fun updateDevice(device: UpdateDeviceReq) =
        mDevicesRepository.updateFshDevice(device)

    suspend fun deleteDevice(deviceId: String) =
        mDevicesRepository.deleteFshDevice(deviceId)

    suspend fun getDevices() =
        mDevicesRepository.getListFshDevice()

    suspend fun genFvsCode(authorize: FvsGenCodeReq) =
        mVoiceAssistantRepository.genFvsCode(authorize)


    suspend fun rogoGenFvsCode(authorize: RogoGenAuthorCode) =
        mVoiceAssistantRepository.rogoGenFvsCode(authorize)

    private suspend fun getFvsCode(authorize: FvsGetCodeReq) =
        mVoiceAssistantRepository.getFvsCode(authorize)

    suspend fun getVoiceList() =
        mVoiceAssistantRepository.getListVoiceAssistant()

    suspend fun addVoice(voiceAssistantReq: VoiceAssistantReq) =
        mVoiceAssistantRepository.addVoiceAssistant(voiceAssistantReq)


    /**
     * Skips binding once the service is connected; BIND_AUTO_CREATE starts the service if it is
     * not running, and mIsBound keeps bindService's result.
     */
    fun doBindGattService() {
        if (gattClientService == null) {
            mIsBound = mContext.bindService(
                Intent(mContext, GattClientService::class.java),
                gattServiceConnection, BIND_AUTO_CREATE
            )
        }
    }

    /**
     * If binding was requested but onServiceConnected has not run yet, unbindService is skipped
     * while the flag is still cleared.
     */
    fun doUnbindGattService() {
        if (mIsBound) {
            gattClientService?.let {
                mContext.unbindService(gattServiceConnection)
            }
            mIsBound = false
        }
    }

    /**
     * The cast to GattBinder expects GattClientService to hand back that binder type; any other
     * binder makes it throw ClassCastException.
     */
    private val gattServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            Log.d("FptSpeakerSdk", "gattClientService onServiceConnected")
            gattClientService = (iBinder as GattClientService.GattBinder).getService()
            mIsBound = true
        }

        // Runs when the connection to the service is lost; clearing the reference makes the next
        // startScan bind again.
        override fun onServiceDisconnected(componentName: ComponentName) {
            Log.d("FptSpeakerSdk", "gattClientService onServiceDisconnected")
            gattClientService = null
            mIsBound = false
        }
    }

    suspend fun deleteAssistant(assistantId: String) =
        mVoiceAssistantRepository.deleteAssistant(assistantId)

    /**
     * Forwards code unchanged to setWakeUpPressButton; its allowed values are not checked here.
     */
    fun setWakeUpPressButton(code: Int): Int {
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.setWakeUpPressButton(code))
            FunCode.SUCCESS
        else FunCode.FAIL
    }

    fun clearAllWifi(): Int {
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.clearAllWiFi()) {
            FunCode.SUCCESS
        } else FunCode.FAIL
    }

    /**
     * A blank ssid is rejected before the connection check, as in writeSpeakerId and writeRogoCode
     * below.
     */
    fun clearWifiWithName(ssid: String): Int {
        if (ssid.isBlank())
            return FunCode.WRONG_DATA
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.clearWiFiWithName(ssid)) {
            FunCode.SUCCESS
        } else FunCode.FAIL
    }

    fun writeSpeakerId(id: String): Int {
        if (id.isBlank())
            return FunCode.WRONG_DATA
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.writeSpeakerId(id)) {
            FunCode.SUCCESS
        } else FunCode.FAIL
    }

    fun writeRogoCode(code: String): Int {
        if (code.isBlank())
            return FunCode.WRONG_DATA
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.writeRogoCode(code)) {
            FunCode.SUCCESS
        } else FunCode.FAIL
    }

    fun removeSpeaker(): Int {
        if (!mGattClient.isConnected())
            return FunCode.NOT_CONNECT
        return if (GattClientUtils.removeSpeaker()) {
            FunCode.SUCCESS
        } else FunCode.FAIL
    }


    /**
     * Result codes shared by the command methods: 0 no GATT link, 1 helper returned false, 2
     * helper returned true, 3 invalid input.
     */
    object FunCode {
        const val SUCCESS = 2
        const val FAIL = 1
        const val NOT_CONNECT = 0
        const val WRONG_DATA = 3
    }

    companion object {
        /**
         * Splits on "::" and trims each field; e.g. "p1 :: c1 :: d1" gives productId p1,
         * challengeCode c1 and dsn d1. Fewer than three parts makes the indexing throw
         * IndexOutOfBoundsException, and extra parts are ignored.
         */
        fun parseAvsMeta(value: String) : AvsData{
            val s = value.split("::")
            return AvsData(
                productId = s[0].trim(),
                challengeCode = s[1].trim(),
                dsn = s[2].trim()
            )
        }
        /**
         * Needs at least three "::" parts or the indexing throws. fid and fPhone default to empty:
         * four parts set fid only, five set both, and any other size leaves both empty. E.g.
         * "a::b::c::d" gives fid d.
         */
        fun parseSpeakerData(data : String) : AddDeviceReq{
            val s = data.split("::")
            val productId = s[0].trim()
            val macWifi = s[1].trim()
            val serialNumber = s[2].trim()
            var fid = ""
            var fphone = ""
            if (s.size == 4) {
                fid = s[3].trim()
            }
            if (s.size == 5) {
                fid = s[3].trim()
                fphone = s[4].trim()
            }
            return AddDeviceReq().apply {
                deviceSerialNumber = serialNumber.trim()
                ethMac = macWifi.trim()
                wifiMac = macWifi.trim()
                bleMac = productId.trim()
                this.fid = fid
                fPhone = fphone
            }
        }
        @JvmStatic
        fun getInstance() = Holder.INSTANCE
    }
    /**
     * INSTANCE is created the first time Holder is accessed, and JVM class initialization makes
     * that happen once even across threads.
     */
    private object Holder {
        val INSTANCE = FptSpeakerSdk()
    }
}
