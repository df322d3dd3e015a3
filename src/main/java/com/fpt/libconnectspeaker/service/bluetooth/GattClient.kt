/*
 * Keeps one BLE GATT connection to a device that advertises the wifi service, and lets callers
 * scan for it, connect, and exchange UTF-8 text through three characteristics. A scan filtered by
 * that service UUID feeds found devices to mScanListener. connectGatt opens the link after a 1 s
 * delay, then the connected callback requests the MTU and posts service discovery on a 3 s timer.
 * onServicesDiscovered stores the status, config and control characteristics and starts a
 * descriptor-write chain that onDescriptorWrite continues. Notifications and reads flow back
 * through the listener fields. All of this shares mBluetoothGatt, mConnectionState and the
 * characteristic fields, and init must run before any other call.
 */
package com.fpt.libconnectspeaker.service.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.Log

import com.fpt.libconnectspeaker.data.model.app.Device
import com.fpt.libconnectspeaker.data.model.app.remote.OrderModel
import com.fpt.libconnectspeaker.util.GsonUtils

import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * Quản lý Client BLE GATT
 */
@SuppressLint("MissingPermission", "NewApi")
class GattClient private constructor() {

    companion object {

        private const val TAG = "GattClient"

        // BLE connection states
        private const val STATE_DISCONNECTED = BluetoothProfile.STATE_DISCONNECTED
        /**
         * Aliases of the BluetoothProfile values, so mConnectionState holds the same ints the
         * framework passes as newState to onConnectionStateChange.
         */
        private const val STATE_CONNECTING = BluetoothProfile.STATE_CONNECTING
        private const val STATE_CONNECTED = BluetoothProfile.STATE_CONNECTED

        // Stops scanning after 30 seconds.
        private const val SCAN_PERIOD: Long = 30 * 1000
        /**
         * Discovery is posted this many milliseconds (3000) after requestMtu, not started from
         * onMtuChanged, which only calls super.
         */
        private const val GATT_SERVICE_DISCOVER_TIMEOUT = 3 * 1000L

        /**
         * Returns the single instance held by Holder.
         */
        @JvmStatic
        fun getInstance(): GattClient = Holder.INSTANCE
    }

    /**
     * The nested object is initialised on first access to INSTANCE, so the GattClient is created
     * the first time getInstance runs, with the JVM's class-init locking.
     */
    private object Holder {
        val INSTANCE = GattClient()
    }

    /**
     * lateinit, so any method that reads it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    /**
     * The live connection. It is assigned by the delayed runnable in connectGatt and by
     * mPairReceiver, and cleared by disconnectGatt and by the disconnected callback when the
     * callback's gatt is this same object.
     */
    private var mBluetoothGatt: BluetoothGatt? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private lateinit var mBluetoothManager: BluetoothManager
    /**
     * Guards startScan and stopScan, so a second start does not register mLeScanCallback twice and
     * a stop while idle does not call onScanStop.
     */
    private var mScanning = false
    private var mDevice: BluetoothDevice? = null
    /**
     * Main-looper handler for the scan timeout and the discovery delay. It is null before init and
     * after destroy, so those posts are skipped then.
     */
    private var mHandler: Handler? = null
    /**
     * Separate from mHandler, so disconnectGatt can drop every pending connect runnable without
     * removing the discovery runnable. That runnable then sees STATE_DISCONNECTED and only logs.
     */
    private val mConnectHandler = Handler(Looper.getMainLooper())
    /**
     * A null characteristic field means it has not been discovered, and the read and write helpers
     * then return false.
     */
    private var mWifiStateCharacteristic: BluetoothGattCharacteristic? = null
    private var mWifiConfigCharacteristic: BluetoothGattCharacteristic? = null
    private var mWriteControlCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * Filled in place by WifiHelper.parseWifiInfo on every read or notification of the status
     * characteristic.
     */
    private var mWifiInfo: WifiHelper.WifiInfo? = null
    /**
     * Moves from DISCONNECTED to CONNECTING in connectGatt and to CONNECTED in the callback.
     * disconnectGatt or the disconnected callback sets it back to DISCONNECTED.
     */
    private var mConnectionState = GattClient.STATE_DISCONNECTED
    /**
     * Public so callers can record the selected device; disconnectGatt resets it to null.
     */
    var currentDevice: Device? = null

    /**
     * destroy clears the scan, status and wifi listeners, while disconnectGatt clears only
     * mGattClientCallback.
     */
    var mScanListener: GattScanListener? = null
    var mStatusListener: GattStatusListener? = null
    var mWifiListener: WifiListener? = null
    var mGattClientCallback: GattClientCallback? = null

    //region init
    fun init(context: Context) {
        // The adapter from BluetoothManager is null on hardware without Bluetooth, which
        // checkBluetoothSupport then reports as unsupported.
        mContext = context
        mHandler = Handler(Looper.getMainLooper())
        mBluetoothManager = mContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = mBluetoothManager.adapter
        mWifiInfo = WifiHelper.WifiInfo()
        // Registered here and unregistered in destroy, so init and destroy must be paired.
        mContext.registerReceiver(
            mPairReceiver,
            IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        )
    }

    fun destroy() {
        // Pending scan timeouts are removed first. disconnectGatt then runs while mScanListener is
        // still set, so an active scan still reports onScanStop before the listeners are nulled.
        mHandler?.removeCallbacksAndMessages(null)
        disconnectGatt()
        try {
            mScanListener = null
            mStatusListener = null
            mWifiListener = null
            mHandler = null
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example after a second destroy, and the catch absorbs it.
            mContext.unregisterReceiver(mPairReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkBluetoothSupport(): Boolean {
        // Needs init first, because it reads mContext.
        return mBluetoothAdapter != null
                && mContext.packageManager.hasSystemFeature(
            PackageManager.FEATURE_BLUETOOTH_LE
        )
    }
    //endregion

    //region manage scan devices
    fun startScan() {
        // Repeated calls while scanning are ignored.
        if (!mScanning) {
            scanLeDevice(true)
        }
    }

    fun stopScan() {
        if (mScanning) {
            scanLeDevice(false)
        }
    }

    /**
     * Turning on schedules stopScanRun SCAN_PERIOD (30000 ms) ahead, and turning off cancels it. A
     * scan that is stopped and restarted therefore gets a fresh 30 s window.
     */
    private fun scanLeDevice(enable: Boolean) {
        Log.d(GattClient.TAG, "scanLeDevice enable = $enable")
        if (enable) {
            // Stops scanning after a pre-defined scan period.
            mHandler?.postDelayed(stopScanRun, GattClient.SCAN_PERIOD)
            mScanning = true
            mBluetoothAdapter?.bluetoothLeScanner?.startScan(
                buildScanFilters(),
                buildScanSettings(),
                mLeScanCallback
            )
            mScanListener?.onScanStart()
        } else {
            mHandler?.removeCallbacks(stopScanRun)
            mScanning = false
            mBluetoothAdapter?.bluetoothLeScanner?.stopScan(mLeScanCallback)
            mScanListener?.onScanStop()
        }
    }

    /**
     * Timeout path, the same as the disable branch of scanLeDevice minus removeCallbacks, because
     * this runnable is the callback being run.
     */
    private val stopScanRun = Runnable {
        mScanning = false
        mBluetoothAdapter?.bluetoothLeScanner?.stopScan(mLeScanCallback)
        mScanListener?.onScanStop()
    }

    private val mLeScanCallback = object : ScanCallback() {
        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            // No de-duplication happens here, so the listener sees every result the scanner
            // reports, with its RSSI. The name is used only for logging.
            result?.device?.let {
                if (!it.name.isNullOrBlank()) {
                    Log.d(GattClient.TAG, "name :: ${it.name}")
                }
                mScanListener?.onDeviceFound(it, result.rssi)
            }
        }

        // The error code is dropped; the listener only learns that the scan failed.
        override fun onScanFailed(errorCode: Int) {
            mScanListener?.onScanFail()
        }
    }
    //endregion

    //region manage activate device
    fun connectGatt(device: BluetoothDevice?) {
        // A null device does nothing. Otherwise an existing connected link is torn down, scanning
        // stops, the connection opens 1000 ms later on the main looper, and the state becomes
        // CONNECTING at once.
        Log.d(GattClient.TAG, "connectToGattServer")
        device?.let { device ->
            if (mBluetoothGatt != null && mConnectionState == GattClient.STATE_CONNECTED) {
                // disconnectGatt also clears mGattClientCallback and currentDevice, so callers
                // must set them again after connecting while a link was up.
                disconnectGatt()
            }
            scanLeDevice(false)
            mConnectHandler.postDelayed(Runnable { //Kết nối tự động đến địa chỉ MAC khi được scan
                // autoConnect false makes a direct connection attempt, and TRANSPORT_LE forces LE
                // on dual-mode devices.
                mBluetoothGatt = device.connectGatt(
                    mContext,
                    false,
                    mGattCallback,
                    BluetoothDevice.TRANSPORT_LE
                )
            }, 1000)
            // Set before the delayed runnable runs, so isConnected stays false and mPairReceiver
            // treats the device as connecting during the 1 s wait.
            mConnectionState = GattClient.STATE_CONNECTING
        }

    }

    /**
     * A null or blank address does nothing. getRemoteDevice throws IllegalArgumentException for a
     * malformed address.
     */
    fun connectGatt(address: String?) {
        Log.d(GattClient.TAG, "connectToGattServer Address :: $address")
        if (!address.isNullOrBlank()) {
            connectGatt(mBluetoothAdapter?.getRemoteDevice(address))
        }
    }

    /**
     * Same as the address overload, using the device's bleMac.
     */
    fun connectGatt(ble: Device?) {
        Log.d(GattClient.TAG, "connectToGattServer Address :: $ble")
        if (!ble?.bleMac.isNullOrBlank()) {
            connectGatt(mBluetoothAdapter?.getRemoteDevice(ble?.bleMac))
        }
    }

    /**
     * Pending connect runnables are cancelled first, so a delayed connectGatt cannot open a new
     * link after this teardown. close() unregisters the callback, so the DISCONNECTED branch
     * usually does not run for this disconnect and mStatusListener is not told of it.
     */
    fun disconnectGatt() {
        Log.d(GattClient.TAG, "disconnectToGattServer")
        mConnectHandler.removeCallbacksAndMessages(null)
        mBluetoothGatt?.disconnect()
        mBluetoothGatt?.close()
        mBluetoothGatt = null
        mConnectionState = GattClient.STATE_DISCONNECTED
        mWifiConfigCharacteristic = null
        mWriteControlCharacteristic = null
        currentDevice = null
        mDevice = null
        mGattClientCallback = null
        // Also cancels any running scan and its timeout.
        stopScan()
    }

    /**
     * Sends the text as UTF-8 to the control characteristic. It returns false when the
     * characteristic is unknown, the value is blank, or the stack refuses the write, for example
     * while another GATT operation is pending. Completion arrives in onCharacteristicWrite.
     */
    fun writeCommand(value: String?): Boolean {
        return writeCharacteristic(mWriteControlCharacteristic, value)
    }

    fun writeWifiConfig(value: String?): Boolean {
        return writeCharacteristic(mWifiConfigCharacteristic, value)
    }

    /**
     * Only queues the read. The parsed result reaches mWifiListener.onWifiInfo from
     * onCharacteristicRead.
     */
    fun readWifiStatus(): Boolean {
        return readCharacteristic(mWifiStateCharacteristic, null)
    }

    /**
     * A non-blank value is copied into the characteristic's local value before the read.
     * readWifiStatus passes null, so nothing is copied.
     */
    private fun readCharacteristic(characteristic: BluetoothGattCharacteristic?, value: String?)
            : Boolean {
        Log.d(GattClient.TAG, "readCharacteristic")
        return mBluetoothGatt?.takeIf { characteristic != null }?.let {
            if (!value.isNullOrBlank()) {
                characteristic?.value = value.toByteArray(StandardCharsets.UTF_8)
            }
            // The lock orders calls made from several threads into this object, but it does not
            // wait for the previous GATT operation to finish.
            synchronized(this) {
                return@let mBluetoothGatt!!.readCharacteristic(characteristic)
            }
        } ?: run {
            Log.w(GattClient.TAG, "mBluetoothGatt is null")
            false
        }
    }

    private fun writeCharacteristic(characteristic: BluetoothGattCharacteristic?, value: String?)
            : Boolean {
        Log.d(GattClient.TAG, "writeCharacteristic :: $value")
        // A null characteristic or a blank value skips the write and returns false, the same
        // result as having no connection.
        return mBluetoothGatt?.takeIf { characteristic != null && !value.isNullOrBlank() }?.let {
            characteristic?.value = value!!.toByteArray(StandardCharsets.UTF_8)
            synchronized(this) {
                return@let mBluetoothGatt!!.writeCharacteristic(characteristic)
            }
        } ?: run {
            Log.w(GattClient.TAG, "mBluetoothGatt is null")
            false
        }
    }

    /**
     * Enables or disables local delivery, then writes the client configuration descriptor found by
     * descUUid. The write result is only logged. Completion comes back through onDescriptorWrite,
     * which starts the next step of the chain.
     */
    private fun setCharacteristicNotification(
        characteristic: BluetoothGattCharacteristic?, descUUid: UUID,
        enabled: Boolean
    ) {
        if (characteristic == null) {
            Log.d(GattClient.TAG, "setCharacteristicNotification BluetoothGattCharacteristic null")
            return
        }
        mBluetoothGatt?.setCharacteristicNotification(characteristic, enabled)

        val descriptor = characteristic.getDescriptor(descUUid)
        if (enabled) {
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        } else {
            descriptor.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
        }
        val isDescriptorWritten = synchronized(this) {
            mBluetoothGatt?.writeDescriptor(descriptor)
        }
        Log.d(GattClient.TAG, "setCharacteristicNotification $isDescriptorWritten")
    }
    //endregion

    //region manage wifi
    fun getWifiSsid(): String {
        // Returns the last parsed values, or the fallbacks before init.
        return mWifiInfo?.ssid ?: ""
    }

    fun getWifiStatus(): Int {
        return mWifiInfo?.status ?: -1
    }
    //endregion

    private var mGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {

        // Called on a Binder thread, not the main thread. The status argument is only logged; the
        // branch is chosen by newState alone.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            Log.d(
                GattClient.TAG,
                "Gatt connected BluetoothGatt ${gatt.device.address}  status = $status :: newState = $newState"
            )
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    Log.d(GattClient.TAG, "Gatt connected")
                    mConnectionState = GattClient.STATE_CONNECTED
                    //Attempts to discover services after successful connection.
                    mBluetoothGatt?.requestMtu(BluetoothConstants.MTU_SIZE)
                    mHandler?.postDelayed(
                        mGattServiceDiscoverRunnable,
                        GattClient.GATT_SERVICE_DISCOVER_TIMEOUT
                    )
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    Log.d(GattClient.TAG, "Gatt disconnected")
                    mConnectionState = GattClient.STATE_DISCONNECTED
                    // The gatt is closed from inside its own callback. The field is cleared only
                    // if it still holds this object, so a late callback from an older connection
                    // does not wipe a newer one.
                    gatt.close()
                    if (mBluetoothGatt == gatt) {
                        mBluetoothGatt = null
                    }
                    if (mStatusListener != null) {
                        mStatusListener?.onConnectionStateChange(false)
                    }
                }
            }
        }

        // Only GATT_SUCCESS is handled. Every service is logged, and characteristics are taken
        // only from WIFI_SERVICE, matched by UUID against the three known characteristics.
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(GattClient.TAG, "Gatt Service discovered " + gatt.services.size)
                for (service in gatt.services) {
                    Log.d(GattClient.TAG, "serviceUuid = " + service.uuid)
                    for (characteristic in service.characteristics) {
                        Log.d(GattClient.TAG, "characteristicUuid = " + characteristic.uuid)
                    }
                    // get proper wifi service
                    if (BluetoothConstants.WIFI_SERVICE == service.uuid) {
                        Log.d(GattClient.TAG, "wifi service")
                        for (characteristic in service.characteristics) {
                            Log.d(GattClient.TAG, "characteristicUuid = " + characteristic.uuid)
                            when {
                                BluetoothConstants.WIFI_STATUS_CHARACTERISTIC == characteristic.uuid -> {
                                    mWifiStateCharacteristic = characteristic
                                    Log.d(
                                        GattClient.TAG,
                                        "WIFI_STATUS_CHARACTERISTIC = " + (mWifiStateCharacteristic != null)
                                    )
                                    // This is the framework's local enable, which writes no
                                    // descriptor. The descriptor writes run one at a time through
                                    // the private helper and onDescriptorWrite.
                                    mBluetoothGatt?.setCharacteristicNotification(
                                        mWifiStateCharacteristic,
                                        true
                                    )
                                }
                                BluetoothConstants.WIFI_CONFIG_CHARACTERISTIC == characteristic.uuid -> {
                                    mWifiConfigCharacteristic = characteristic
                                    Log.d(
                                        GattClient.TAG,
                                        "WIFI_CONFIG_CHARACTERISTIC = " + (mWifiStateCharacteristic != null)
                                    )
                                    mBluetoothGatt?.setCharacteristicNotification(
                                        mWifiConfigCharacteristic,
                                        true
                                    )
                                }
                                BluetoothConstants.CONTROL_CHARACTERISTIC == characteristic.uuid -> {
                                    mWriteControlCharacteristic = characteristic
                                    Log.d(
                                        GattClient.TAG,
                                        "CONTROL_CHARACTERISTIC = " + (mWriteControlCharacteristic != null)
                                    )
                                    mBluetoothGatt?.setCharacteristicNotification(
                                        mWriteControlCharacteristic, true
                                    )
                                    // The descriptor is written from onDescriptorWrite once the
                                    // status descriptor write has completed.
                                }
                            }
                        }
                    }
                }
                // Needs all three characteristics. If any is missing, disconnectGatt tears the
                // link down, and mStatusListener never gets true.
                if (mWifiStateCharacteristic != null && mWifiConfigCharacteristic != null && mWriteControlCharacteristic != null) {
                    // Written once the control characteristic is known, which onDescriptorWrite
                    // needs for the next descriptor.
                    setCharacteristicNotification(
                        mWifiStateCharacteristic,
                        BluetoothConstants.WIFI_STATUS_DESCRIPTOR, true
                    )
                    // Reported as soon as the first descriptor write is queued, before the
                    // notification descriptors have been confirmed.
                    mStatusListener?.onConnectionStateChange(true)
                } else {
                    disconnectGatt()
                }
            } else {
                // A failed discovery is only logged; the link stays open with no retry.
                Log.w(GattClient.TAG, "onServicesDiscovered status = $status")
            }
        }

        // Only the status characteristic is handled. mWifiInfo is updated in place, then both
        // status and ssid are passed to onWifiInfo.
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (BluetoothConstants.WIFI_STATUS_CHARACTERISTIC.equals(characteristic.uuid)) {
                    val data = String(characteristic.value, StandardCharsets.UTF_8)
                    Log.d(GattClient.TAG, "mGattCallback:onCharacteristicRead: $data")
                    WifiHelper.parseWifiInfo(data, mWifiInfo)
                    if (mWifiListener != null && mWifiInfo != null) {
                        mWifiListener?.onWifiInfo(mWifiInfo?.status, mWifiInfo?.ssid)
                    }
                }
            }
        }

        // For the control characteristic the echoed value is decoded as UTF-8 and logged; other
        // writes and failures are ignored.
        override fun onCharacteristicWrite(gatt: BluetoothGatt,
                                           characteristic: BluetoothGattCharacteristic,
                                           status: Int) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (BluetoothConstants.CONTROL_CHARACTERISTIC.equals(characteristic.uuid)) {
                    var value = ""
                    if (characteristic.value != null) {
                        value = String(characteristic.value, StandardCharsets.UTF_8)
                    }
                    Log.i(GattClient.TAG, "onCharacteristicWrite VALUE :: $value")
                }
            }
        }

        // Chain step: when the status characteristic's descriptor write completes, the control
        // descriptor is written next. The status argument is not checked, so the next write is
        // attempted even after a failure. A completed control descriptor matches nothing, so the
        // chain ends there.
        override fun onDescriptorWrite(gatt: BluetoothGatt,
                                       descriptor: BluetoothGattDescriptor,
                                       status: Int) {
            super.onDescriptorWrite(gatt, descriptor, status)
            if (BluetoothConstants.WIFI_STATUS_CHARACTERISTIC == descriptor.characteristic.uuid) {
                setCharacteristicNotification(
                    mWriteControlCharacteristic,
                    BluetoothConstants.CONTROL_DESCRIPTOR, true
                )
            }
        }

        // Every notification is decoded as UTF-8. Status updates refresh mWifiInfo and pass only
        // the status to onWifiStatusChanged. Control data is parsed as JSON into OrderModel, and a
        // null parse result is dropped. Notifications from other characteristics are only logged.
        override fun onCharacteristicChanged(gatt: BluetoothGatt,
                                             characteristic: BluetoothGattCharacteristic) {
            val data = String(characteristic.value, StandardCharsets.UTF_8)
            Log.d(GattClient.TAG, "onCharacteristicChanged :: $data")
            when (characteristic.uuid) {
                BluetoothConstants.WIFI_STATUS_CHARACTERISTIC -> {
                    WifiHelper.parseWifiInfo(data, mWifiInfo)
                    Log.d(GattClient.TAG, "mGattCallback:WIFI_STATUS_CHARACTERISTIC: ${mWifiInfo?.ssid}")
                    if (mWifiListener != null && mWifiInfo != null) {
                        mWifiListener?.onWifiStatusChanged(mWifiInfo?.status)
                    }
                }
                BluetoothConstants.CONTROL_CHARACTERISTIC -> {
                    Log.d(GattClient.TAG, "mGattCallback:CONTROL_CHARACTERISTIC: $data")
                    GsonUtils.getModel(data, OrderModel::class.java)?.let { model ->
                        mGattClientCallback?.onDataCallBack(model)
                    }
                }
            }
        }

        // The RSSI is only logged.
        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
            super.onReadRemoteRssi(gatt, rssi, status)
            Log.d(GattClient.TAG, "onReadRemoteRssi $rssi")
        }

        // The negotiated MTU is not stored, and discovery is started by the timed runnable rather
        // than from here.
        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
        }
    }

    /**
     * Runs 3 s after the connected callback. If the link dropped in the meantime, the state check
     * skips discovery. The boolean from discoverServices is only logged.
     */
    private var mGattServiceDiscoverRunnable = Runnable {
        if (mConnectionState == GattClient.STATE_CONNECTED) {
            Log.d(
                GattClient.TAG,
                "mGattServiceDiscoverRunnable : discoverServices == " + mBluetoothGatt?.discoverServices()
            )
        } else {
            Log.d(GattClient.TAG, "mGattServiceDiscoverRunnable : disconnected")
        }
    }


    /**
     * Bond-state broadcast handler. It acts only when the event's device matches mDevice and the
     * state is CONNECTING. A missing extra defaults to -1, which matches no bond constant.
     */
    private val mPairReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(GattClient.TAG, "mPairReceiver")
            val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            val bondState = intent.getIntExtra(
                BluetoothDevice.EXTRA_BOND_STATE,
                -1
            )
            val preBondState = intent.getIntExtra(
                BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                -1
            )
            if (device == null) {
                Log.w(GattClient.TAG, "device is null")
                return
            }
            Log.d(
                GattClient.TAG,
                "device = " + device.name.toString() + " address = " + device.address + "  bondState = " + bondState + " preState = " + preBondState
            )
            if (mDevice != null && device.address == mDevice?.address && mConnectionState == GattClient.STATE_CONNECTING) {
                if (bondState == BluetoothDevice.BOND_BONDED) {
                    Log.d(GattClient.TAG, "connectGatt BluetoothDevice.BOND_BONDED")
                    // On BOND_BONDED a new connection replaces mBluetoothGatt, without the
                    // TRANSPORT_LE argument used in connectGatt. The fall from bonding to none is
                    // only logged.
                    mBluetoothGatt = mDevice?.connectGatt(mContext, false, mGattCallback)
                } else if (preBondState == BluetoothDevice.BOND_BONDING && bondState == BluetoothDevice.BOND_NONE) {
                    Log.d(GattClient.TAG, "connectGatt BluetoothDevice.BOND_BONDING ")
                }
            }
        }
    }

    /**
     * Only devices whose advertisement carries the WIFI_SERVICE UUID are reported. A device that
     * exposes the service only after connecting will not appear.
     */
    private fun buildScanFilters(): List<ScanFilter> {
        return listOf(
            ScanFilter.Builder().setServiceUuid(ParcelUuid(BluetoothConstants.WIFI_SERVICE))
                .build()
        )
    }

    /**
     * Balanced mode trades scan latency against power use.
     */
    private fun buildScanSettings(): ScanSettings {
        return ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build()
    }

    private fun refreshDeviceCache(gatt: BluetoothGatt): Boolean {
        /*
         * There is a refresh() method in BluetoothGatt class but for now it's hidden.
         * We will call it using reflections.
         */
        var isRefreshed = false
        try {
            val refresh = gatt.javaClass.getMethod("refresh")
            if (refresh != null) {
                isRefreshed = refresh.invoke(gatt) as Boolean
                Log.i(GattClient.TAG, "Gatt cache refresh successful: $isRefreshed")
            }
        } catch (ex: Exception) {
            Log.e(GattClient.TAG, "Gatt cache refresh successful error: " + ex.message)
        }
        return isRefreshed
    }

    /**
     * Becomes true at the connected callback, before discovery has run, so characteristics may
     * still be null while this returns true.
     */
    fun isConnected(): Boolean = mConnectionState == GattClient.STATE_CONNECTED
}
