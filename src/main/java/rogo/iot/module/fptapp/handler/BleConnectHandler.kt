/*
 * Wraps Android's BluetoothGatt behind IBleConnectionHandler. connect opens an LE GATT connection,
 * and the anonymous BluetoothGattCallback moves an integer state field that each public operation
 * checks before it touches the gatt. The expected order is connect, wait for state 2, call
 * discoveryService, wait for 11, then read, write or notify; requestMtu and disconnect need only
 * state 2 or 11. Results of reads, writes, notifications, descriptor writes and MTU changes come
 * back asynchronously through the single stored IBleConnectionCallback. mGatt is set by connect
 * and again by most callbacks, and it is cleared on disconnect, on error statuses or by close.
 */
package rogo.iot.module.fptapp.handler

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import java.util.UUID
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionCallback
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionHandler
import rogo.iot.module.rogocore.basesdk.ble.info.BleCharacteristicInfo
import rogo.iot.module.rogocore.basesdk.ble.info.BleDescriptorInfo
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo
import rogo.iot.module.rogocore.basesdk.ble.info.BleServiceInfo
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil

// Connection states reported to IBleConnectionCallback.onConnectionStateChange:
// 1 connecting, 2 connected, 3 disconnecting, 4 disconnected,
// 10 discovering services, 11 ready for communication, 20 / 21 connection errors.
class BleConnectHandler : IBleConnectionHandler {
    private val TAG: String = "WileBleConnectHandler"
    /**
     * Null means no connection. connect refuses to start while it is non-null, so a new connection
     * needs close() or a disconnect callback first.
     */
    private var mGatt: BluetoothGatt? = null
    private var mContext: Context? = null
    /**
     * Stays 0 until onMtuChanged runs, and is passed along with every data callback.
     */
    private var mMtuSize = 0
    /**
     * Holds the last code listed in the class comment. It is written only through
     * updateBleConnectState, so the listener sees every change.
     */
    private var mBleConnectionState = 0
    /**
     * Stored by connect before connectGatt is issued. The gatt callback and updateBleConnectState
     * dereference it with !!, so this order matters.
     */
    private var mBleConnectionCallback: IBleConnectionCallback? = null

    /**
     * Returns silently, reporting no state, when the callback is null, no adapter exists or
     * getRemoteDevice returns null.
     */
    override fun connect(bleDeviceInfo: BleDeviceInfo, bleConnectionCallback: IBleConnectionCallback?) {
        if (mGatt == null) {
            bleConnectionCallback ?: return
            // The callback must be stored before updateBleConnectState(1), because that method
            // dereferences it.
            this.mBleConnectionCallback = bleConnectionCallback
            val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return
            val bluetoothDevice = bluetoothAdapter.getRemoteDevice(bleDeviceInfo.mac) ?: return
            updateBleConnectState(1)
            // autoConnect false requests a direct connection and TRANSPORT_LE forces the LE
            // transport. The returned gatt is stored at once, so further connect calls are
            // rejected while the attempt is pending.
            updateGatt(bluetoothDevice.connectGatt(mContext, false, bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE))
        } else ILogR.D(TAG, "should disconnect BluetoothGatt before make connect")
    }

    /**
     * Does nothing unless the state is 2 or 11, for example while still connecting (1) or
     * mid-discovery (10).
     */
    override fun discoveryService() {
        if (mGatt != null) {
            if (isConnectionReady()) {
                mGatt!!.discoverServices()
                // State 10 stays until onServicesDiscovered sets 11 (2 on failure), so until then
                // the getters return null and write only logs.
                updateBleConnectState(10)
            }
        }
    }

    /**
     * Ignored unless the state is 2 or 11. The negotiated value arrives in onMtuChanged, which
     * stores it and calls onMtuSize.
     */
    override fun requestMtu(mtu: Int) {
        if (isConnectionReady())
            mGatt!!.requestMtu(mtu)
    }

    /**
     * Copies only the service uuid and type. Returns null when the state is not 11 or the device
     * has no such service.
     */
    override fun getBleServiceInfo(uuidService: UUID): BleServiceInfo? {
        if (isReadyCommunication()) {
            val bluetoothGattService = mGatt!!.getService(uuidService)
            if (bluetoothGattService != null) {
                val bleServiceInfo = BleServiceInfo(bluetoothGattService.uuid)
                bleServiceInfo.type = bluetoothGattService.type
                return bleServiceInfo
            }
        }

        return null
    }

    /**
     * The array is sized to the service list and filled at every index; three services give three
     * entries. No null slots remain, which the cast relies on.
     */
    override fun getServiceInfors(): Array<BleServiceInfo>? {
        if (isReadyCommunication()) {
            val bluetoothGattServices = mGatt!!.services
            val bleServiceInfos = arrayOfNulls<BleServiceInfo>(bluetoothGattServices.size)
            for ((index, bluetoothGattService) in bluetoothGattServices.withIndex()) {
                val bleServiceInfo = BleServiceInfo(bluetoothGattService.uuid)
                bleServiceInfo.type = bluetoothGattService.type
                bleServiceInfos[index] = bleServiceInfo
            }

            return bleServiceInfos as Array<BleServiceInfo>?
        }

        return null
    }

    override fun getBleCharacteristicInfos(uuidService: UUID): Array<BleCharacteristicInfo> {
        return emptyArray()
    }

    /**
     * Unlike the other getters, this one does not check the state. It records the service uuid
     * beside the characteristic's uuid, permissions and properties so write and read can find the
     * characteristic again.
     */
    override fun getBleCharacteristicInfo(uuidService: UUID, uuidCharacteristic: UUID): BleCharacteristicInfo? {
        val bluetoothGattService = mGatt!!.getService(uuidService)
        if (bluetoothGattService != null) {
            val bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(uuidCharacteristic)
            if (bluetoothGattCharacteristic != null) {
                val bleCharacteristicInfo = BleCharacteristicInfo()
                bleCharacteristicInfo.uuid = bluetoothGattCharacteristic.uuid
                bleCharacteristicInfo.uuidService = uuidService
                bleCharacteristicInfo.permissions = bluetoothGattCharacteristic.permissions
                bleCharacteristicInfo.properties = bluetoothGattCharacteristic.properties
                return bleCharacteristicInfo
            }
        }

        return null
    }

    /**
     * Returns null if any of the service, characteristic or descriptor is missing. value is the
     * descriptor's locally held value at the time of the call.
     */
    override fun getDescriptorInfo(uuidService: UUID, uuidCharacteristic: UUID, uuidDescriptor: UUID): BleDescriptorInfo? {
        val bluetoothGattService = mGatt!!.getService(uuidService)
        if (bluetoothGattService != null) {
            val bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(uuidCharacteristic)
            if (bluetoothGattCharacteristic != null) {
                val bluetoothGattDescriptor = bluetoothGattCharacteristic.getDescriptor(uuidDescriptor) ?: return null
                val bleDescriptorInfo = BleDescriptorInfo(uuidDescriptor)
                bleDescriptorInfo.uuidCharacteristic = uuidCharacteristic
                bleDescriptorInfo.uuidService = uuidService
                bleDescriptorInfo.permission = bluetoothGattDescriptor.permissions
                bleDescriptorInfo.value = bluetoothGattDescriptor.value
                return bleDescriptorInfo
            }
        }

        return null
    }

    /**
     * Finds the characteristic through the uuidService and uuid stored in the info object. Uses
     * WRITE_TYPE_NO_RESPONSE, and completion is reported through onDataSent from
     * onCharacteristicWrite.
     */
    override fun write(characteristic: BleCharacteristicInfo, data: ByteArray) {
        if (isReadyCommunication()) {
            val bluetoothGattCharacteristic = mGatt!!.getService(characteristic.uuidService).getCharacteristic(characteristic.uuid)
            bluetoothGattCharacteristic.value = data
            bluetoothGattCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            mGatt!!.writeCharacteristic(bluetoothGattCharacteristic)
        } else ILogR.D(TAG, "write failure by is not ready communication")
    }

    /**
     * The return value is always null. The read result reaches the listener later through
     * onDataReceived in onCharacteristicRead.
     */
    override fun read(characteristic: BleCharacteristicInfo): ByteArray? {
        if (isReadyCommunication()) {
            val bluetoothGattCharacteristic = mGatt!!.getService(characteristic.uuidService).getCharacteristic(characteristic.uuid)
            mGatt!!.readCharacteristic(bluetoothGattCharacteristic)
        }

        return null
    }

    /**
     * enable true writes ENABLE_NOTIFICATION_VALUE and false writes two zero bytes. A missing
     * service, characteristic or descriptor is skipped silently, and completion comes through
     * onDescriptorWritten.
     */
    override fun enableDescriptor(uuidService: UUID, uuidCharacteristic: UUID, uuidDescriptor: UUID, enable: Boolean) {
        if (isReadyCommunication()) {
            val bluetoothGattService = mGatt!!.getService(uuidService)
            if (bluetoothGattService != null) {
                val bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(uuidCharacteristic)
                if (bluetoothGattCharacteristic != null) {
                    val bluetoothGattDescriptor = bluetoothGattCharacteristic.getDescriptor(uuidDescriptor)
                    if (bluetoothGattDescriptor != null) {
                        bluetoothGattDescriptor.value = if (enable) BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE else byteArrayOf(0x00, 0x00)
                        mGatt!!.writeDescriptor(bluetoothGattDescriptor)
                    }
                }
            }
        }
    }

    /**
     * Only toggles local notification delivery on Android. The remote side is switched by the
     * descriptor write in enableDescriptor, so both calls are needed before
     * onCharacteristicChanged delivers data.
     */
    override fun enableCharacteristicNotify(uuidService: UUID, uuidCharacteristic: UUID, enable: Boolean) {
        if (isReadyCommunication()) {
            val bluetoothGattService = mGatt!!.getService(uuidService)
            if (bluetoothGattService != null) {
                val bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(uuidCharacteristic)

                if (bluetoothGattCharacteristic != null) {
                    mGatt!!.setCharacteristicNotification(bluetoothGattCharacteristic, enable)
                }
            }
        }
    }

    /**
     * Only starts the disconnect. The STATE_DISCONNECTED callback later closes the gatt, clears
     * mGatt and reports 4.
     */
    override fun disconnect() {
        if (isConnectionReady()) {
            mGatt!!.disconnect()
        }
    }

    override fun close() {
        // In any state the gatt is closed and the reference is dropped.
        mGatt?.close()
        // No state is reported here, so mBleConnectionState keeps its last value. The readiness
        // checks still return false because they also test mGatt.
        mGatt = null
    }

    /**
     * Writes raw bytes to a descriptor found by three uuids. It needs state 11, and completion is
     * reported through onDescriptorWritten.
     */
    fun write(uuidService: UUID, uuidCharacteristic: UUID, uuidDescriptor: UUID, data: ByteArray) {
        if (isReadyCommunication()) {
            val bluetoothGattDescriptor = mGatt!!.getService(uuidService).getCharacteristic(uuidCharacteristic).getDescriptor(uuidDescriptor)
            when {
                // Only when SDK_INT equals TIRAMISU exactly is the two-argument writeDescriptor
                // used. Every other level sets the descriptor value and then calls the
                // one-argument form.
                Build.VERSION_CODES.TIRAMISU == Build.VERSION.SDK_INT ->
                    mGatt?.writeDescriptor(bluetoothGattDescriptor, data)
                else -> {
                    bluetoothGattDescriptor.value = data
                    mGatt?.writeDescriptor(bluetoothGattDescriptor)
                }
            }
        }
    }

    /**
     * True for 2 (connected) or 11 (ready); false during 10 while discovery runs.
     */
    override fun isConnectionReady(): Boolean {
        return mGatt != null && (mBleConnectionState == 2 || mBleConnectionState == 11)
    }

    /**
     * Gates every data operation. Only state 11, reached after successful service discovery,
     * passes.
     */
    private fun isReadyCommunication(): Boolean {
        return mGatt != null && mBleConnectionState == 11
    }

    private fun updateGatt(bluetoothGatt: BluetoothGatt?) {
        mGatt = bluetoothGatt
    }

    /**
     * Every state change goes through here, so the stored field and the listener never disagree.
     */
    private fun updateBleConnectState(status: Int) {
        mBleConnectionState = status
        mBleConnectionCallback!!.onConnectionStateChange(status)
    }

    /**
     * Most handlers store the gatt they receive through updateGatt, which keeps mGatt pointing at
     * the live connection object.
     */
    private val bluetoothGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        private var enableNotifyCharacteristic: UUID? = null
        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
            ILogR.D(TAG, "onPhyUpdate", txPhy, rxPhy, status)
            super.onPhyUpdate(gatt, txPhy, rxPhy, status)
        }

        override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
            ILogR.D(TAG, "onPhyRead", txPhy, rxPhy, status)
            super.onPhyRead(gatt, txPhy, rxPhy, status)
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            ILogR.D(TAG, "onConnectionStateChange", status, "newState", newState)
            // On success the new profile state is mapped to codes 2, 1, 4 and 3. The connected and
            // connecting branches also store the gatt.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        updateGatt(gatt)
                        updateBleConnectState(2)
                    }
                    BluetoothProfile.STATE_CONNECTING -> {
                        updateGatt(gatt)
                        updateBleConnectState(1)
                    }
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        // The gatt is closed before the reference is dropped, so its resources are
                        // released and a later connect is allowed.
                        gatt.close()
                        updateGatt(null)
                        updateBleConnectState(4)
                    }
                    BluetoothProfile.STATE_DISCONNECTING -> updateBleConnectState(3)
                }
            } else if (status == 62) {
                // Statuses 62 and 133 close and clear the gatt, then report 21 and 20.
                gatt.close()
                updateGatt(null)
                updateBleConnectState(21)
            } else if (status == 133) {
                gatt.close()
                updateGatt(null)
                updateBleConnectState(20)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close()
                updateGatt(null)
                updateBleConnectState(4)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            ILogR.D(TAG, "onCharacteristicRead", status)
            updateGatt(gatt)
            // A successful discovery unlocks communication; a failed one leaves the link
            // connected only.
            updateBleConnectState(if (status == BluetoothGatt.GATT_SUCCESS) 11 else 2)
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            ILogR.D(TAG, "onCharacteristicRead", characteristic.uuid, status)
            updateGatt(gatt)
            // Passes the current mMtuSize, which is 0 if no MTU was ever negotiated. Reads and
            // notifications both go through onDataReceived.
            mBleConnectionCallback!!.onDataReceived(characteristic.uuid, mMtuSize, characteristic.value)
            super.onCharacteristicRead(gatt, characteristic, status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            updateGatt(gatt)
            ILogR.D(TAG, "onCharacteristicWrite", characteristic.uuid, ByteUtil.bytesToHex(characteristic.value), status)
            // Reports the characteristic's current value to onDataSent whatever the status is.
            mBleConnectionCallback!!.onDataSent(characteristic.uuid, mMtuSize, characteristic.value)
            super.onCharacteristicWrite(gatt, characteristic, status)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            updateGatt(gatt)
            mBleConnectionCallback!!.onDataReceived(characteristic.uuid, mMtuSize, characteristic.value)
            super.onCharacteristicChanged(gatt, characteristic)
        }

        override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            updateGatt(gatt)
            ILogR.D(TAG, "onDescriptorRead", descriptor.uuid, status)
            super.onDescriptorRead(gatt, descriptor, status)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            ILogR.D(TAG, "onDescriptorWrite", descriptor.uuid, ByteUtil.bytesToHex(descriptor.value), status)
            // Forwards the descriptor uuid and value to the listener whatever the status is.
            mBleConnectionCallback!!.onDescriptorWritten(descriptor.uuid, descriptor.value)
            super.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) {
            ILogR.D(TAG, "onReliableWriteCompleted", status)
            super.onReliableWriteCompleted(gatt, status)
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
            ILogR.D(TAG, "onReadRemoteRssi", rssi, status)
            super.onReadRemoteRssi(gatt, rssi, status)
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            ILogR.D(TAG, "onMtuChanged", mtu, status)
            super.onMtuChanged(gatt, mtu, status)
            // The mtu is stored even when status is not success, and later data callbacks pass it
            // on. For example, after a requestMtu that yields 247, onDataReceived receives 247.
            mMtuSize = mtu
            updateGatt(gatt)
            mBleConnectionCallback!!.onMtuSize(mtu)
        }

        override fun onServiceChanged(gatt: BluetoothGatt) {
            ILogR.D(TAG, "onServiceChanged")
            super.onServiceChanged(gatt)
        }
    }
}
