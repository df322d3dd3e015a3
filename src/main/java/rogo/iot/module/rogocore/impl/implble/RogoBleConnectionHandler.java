/*
 * Wraps Android's BluetoothGatt so the SDK's IBleConnectionHandler can connect to one BLE device
 * by MAC, discover its services, look up services, characteristics and descriptors, and read,
 * write or subscribe to them. Requests go out through mGatt, and every result comes back
 * asynchronously through the inner BluetoothGattCallback. That callback updates the shared mGatt,
 * mMtuSize and mBleConnectionState fields and forwards events to the IBleConnectionCallback given
 * to connect. The integer state decides what may run: state 2 or 11 allows discovery, MTU requests
 * and disconnect, while reads, writes, notification calls, descriptor writes and the service
 * getters need 11. The expected order is connect, wait for 2, discoveryService, wait for 11, then
 * talk to the device, and close before connecting again.
 */
package rogo.iot.module.rogocore.impl.implble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collection;
import java.util.UUID;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionCallback;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionHandler;
import rogo.iot.module.rogocore.basesdk.ble.info.BleCharacteristicInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDescriptorInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleServiceInfo;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public class RogoBleConnectionHandler implements IBleConnectionHandler {

    private final String TAG = "RogoBleConnectionHandler";
    /**
     * Used only as the context argument of connectGatt.
     */
    private Context mContext = null;
    /**
     * Receives every state change and data event; it is assigned in connect, which is also the
     * first place a state change is reported.
     */
    private IBleConnectionCallback mBleConnectionCallback = null;
    /**
     * The single live GATT handle. While it is non-null, connect refuses to start; close() clears
     * it, and so do the disconnect and failure branches of onConnectionStateChange.
     */
    private BluetoothGatt mGatt = null;
    /**
     * Parsed into a UUID at each loop step of sendOtaCommand and compared with each characteristic
     * of each discovered service.
     */
    private String otaCharacteristic = "00010203-0405-0607-0809-0A0B0C0D2B12";

    @Override
    public boolean isConnectionReady() {
        // A null handle reports not ready even when the stored state still reads 2 or 11, as it
        // does after close(), which clears mGatt without resetting the state.
        if (mGatt == null) return false;
        // 2: connected, 11: services discovered
        return (mBleConnectionState == 2 || mBleConnectionState == 11);
    }

    public RogoBleConnectionHandler(Context context) {
        mContext = context;
    }

    /**
     * Refuses to start while any handle is held, so callers must call close(), or wait for the
     * disconnect callback that nulls mGatt, before reconnecting. A null callback, missing adapter
     * or missing device returns silently with no state reported. autoConnect is false, so a direct
     * connection is requested, over the LE transport only.
     */
    @Override
    public void connect(BleDeviceInfo bleDeviceInfo, IBleConnectionCallback callback) {
        if (mGatt != null) {
            ILogR.D(TAG, "should disconnect BluetoothGatt before make connect");
            return;
        }
        if (callback == null) return;
        mBleConnectionCallback = callback;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return;
        BluetoothDevice device = adapter.getRemoteDevice(bleDeviceInfo.getMac());
        if (device == null) return;
        // State 1 is reported before connectGatt is called, so the callback sees connecting before
        // any stack event can arrive.
        updateBleConnectState(1);
        // Storing the returned handle at once makes a second connect() refuse, even before
        // onConnectionStateChange arrives.
        updateGatt(device.connectGatt(mContext, false, bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE));

    }

    /**
     * Allowed in states 2 and 11. State 10 is stored after discovery starts and passes neither
     * ready check, so repeated discovery, requestMtu and disconnect calls are ignored until
     * onServicesDiscovered answers.
     */
    @Override
    public void discoveryService() {
        if (mGatt != null && this.isConnectionReady()) {
            mGatt.discoverServices();
            updateBleConnectState(10);
        }
    }

    /**
     * The new MTU is not applied here; onMtuChanged stores it and reports it through onMtuSize.
     */
    @Override
    public void requestMtu(int l2capMtu) {
        if (this.isConnectionReady()) {
            mGatt.requestMtu(l2capMtu);
        }
    }

    /**
     * Copies only the UUID and type. Returns null before discovery or when the device lacks the
     * service.
     */
    @Override
    public BleServiceInfo getBleServiceInfo(UUID uuidService) {
        if (isReadyCommunication()) {
            BluetoothGattService bluetoothGattService = mGatt.getService(uuidService);
            if (bluetoothGattService != null) {
                BleServiceInfo btServiceInfo = new BleServiceInfo(bluetoothGattService.getUuid());
                btServiceInfo.setType(bluetoothGattService.getType());
                return btServiceInfo;
            }
        }
        return null;
    }

    /**
     * Returns null before discovery but an array afterwards, possibly empty, so callers can tell
     * "not ready" apart from "no services". Each entry is also logged as JSON.
     */
    @Override
    public BleServiceInfo[] getServiceInfors() {
        BleServiceInfo[] btServiceInfos = null;
        if (isReadyCommunication()) {
            Collection<BluetoothGattService> bluetoothGattServices = mGatt.getServices();
            btServiceInfos = new BleServiceInfo[bluetoothGattServices.size()];
            int i = 0;
            for (BluetoothGattService bluetoothGattService : bluetoothGattServices) {
                BleServiceInfo btServiceInfo = new BleServiceInfo(bluetoothGattService.getUuid());
                btServiceInfo.setType(bluetoothGattService.getType());
                btServiceInfos[i++] = btServiceInfo;

                ILogR.D(TAG, "getServiceInfors:services", new Gson().toJson(btServiceInfo));
            }
        }
        return btServiceInfos;
    }

    /**
     * Returns an empty array in every case without consulting the GATT;
     * getBleCharacteristicInformations is the call that lists a service's characteristics.
     */
    @Override
    public BleCharacteristicInfo[] getBleCharacteristicInfos(UUID uuidService) {
        return new BleCharacteristicInfo[0];
    }

    /**
     * Unlike the read and write methods, this checks only that a handle exists, not state 11;
     * before discovery the service is not found and null is returned.
     */
    @Override
    public BleCharacteristicInfo getBleCharacteristicInfo(UUID uuidService, UUID uuidCharacteristic) {
        BluetoothGattService bluetoothGattService = mGatt != null ? mGatt.getService(uuidService) : null;
        if (bluetoothGattService != null) {
            BluetoothGattCharacteristic characteristic = bluetoothGattService.getCharacteristic(uuidCharacteristic);
            if (characteristic != null) {
                BleCharacteristicInfo btCharacteristicInfo = new BleCharacteristicInfo();
                btCharacteristicInfo.setUuid(characteristic.getUuid());
                btCharacteristicInfo.setUuidService(uuidService);
                btCharacteristicInfo.setPermissions(characteristic.getPermissions());
                btCharacteristicInfo.setProperties(characteristic.getProperties());
                return btCharacteristicInfo;
            }
        }

        return null;
    }

    /**
     * Same lookup as getBleCharacteristicInfo, applied to every characteristic of the service in
     * the order the service returns them. Returns null when the service is unknown and an empty
     * array when it has no characteristics.
     */
    @Override
    public BleCharacteristicInfo[] getBleCharacteristicInformations(UUID uuidService) {
        BleCharacteristicInfo[] btCharsInfors = null;
        BluetoothGattService bluetoothGattService = mGatt != null ? mGatt.getService(uuidService) : null;
        if (bluetoothGattService != null) {
            Collection<BluetoothGattCharacteristic> characteristics = bluetoothGattService.getCharacteristics();

            btCharsInfors = new BleCharacteristicInfo[characteristics.size()];
            int i = 0;
            for (BluetoothGattCharacteristic characteristic : characteristics) {
                BleCharacteristicInfo btCharacteristicInfo = new BleCharacteristicInfo();
                btCharacteristicInfo.setUuid(characteristic.getUuid());
                btCharacteristicInfo.setUuidService(uuidService);
                btCharacteristicInfo.setPermissions(characteristic.getPermissions());
                btCharacteristicInfo.setProperties(characteristic.getProperties());
                btCharsInfors[i++] = btCharacteristicInfo;
            }
        }
        return btCharsInfors;
    }

    /**
     * Copies the descriptor's locally cached value, which the device is not asked for here; null
     * comes back if the service, characteristic or descriptor is missing.
     */
    @Override
    public BleDescriptorInfo getDescriptorInfo(UUID uuidService, UUID uuidcharacteristic, UUID uuidDescriptor) {
        BluetoothGattService bluetoothGattService = mGatt != null ? mGatt.getService(uuidService) : null;
        if (bluetoothGattService != null) {
            BluetoothGattCharacteristic characteristic = bluetoothGattService.getCharacteristic(uuidcharacteristic);
            if (characteristic != null) {
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(uuidDescriptor);
                if (descriptor == null)
                    return null;
                BleDescriptorInfo btDescriptorInfo = new BleDescriptorInfo(uuidDescriptor);
                btDescriptorInfo.setUuidCharacteristic(uuidcharacteristic);
                btDescriptorInfo.setUuidService(uuidService);
                btDescriptorInfo.setPermission(descriptor.getPermissions());
                btDescriptorInfo.setValue(descriptor.getValue());
                return btDescriptorInfo;
            }
        }
        return null;
    }

    /**
     * Write without response: the stack does not wait for the device to acknowledge.
     * onCharacteristicWrite still fires and forwards the bytes to onDataSent. An unknown service
     * or characteristic returns silently.
     */
    @Override
    public void write(BleCharacteristicInfo btCharacteristicInfo, byte[] data) {
        if (isReadyCommunication()) {
            ILogR.D(TAG, "write data", new JsonUtils().toJson(btCharacteristicInfo));

            // get the service
            BluetoothGattService service = mGatt.getService(btCharacteristicInfo.getUuidService());
            if (service == null)
                return;
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(btCharacteristicInfo.getUuid());
            if (characteristic == null)
                return;
            characteristic.setValue(data);
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            mGatt.writeCharacteristic(characteristic);

        } else {
            ILogR.D(TAG, "write failure by is not ready communication");
        }
    }

    /**
     * Same path as the other write, but with the default write type, so the device acknowledges
     * each write. A missing service or characteristic is logged rather than dropped silently.
     */
    @Override
    public void write(UUID serviceUuid, UUID behaviorUuid, byte[] data) {
        if (isReadyCommunication()) {

            // Get the service
            BluetoothGattService service = mGatt.getService(serviceUuid);
            if (service == null) {
                ILogR.D(TAG, "Service not found: " + serviceUuid.toString());
                return;
            }

            // Get the characteristic
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(behaviorUuid);
            if (characteristic == null) {
                ILogR.D(TAG, "Characteristic not found: " + behaviorUuid.toString());
                return;
            }

            ILogR.D(TAG, "Characteristic found: ", serviceUuid, behaviorUuid, Arrays.toString(data));

            // Set the value and write type
            characteristic.setValue(data);
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);

            // Write the characteristic to the Bluetooth GATT server

            mGatt.writeCharacteristic(characteristic);
        } else {
            ILogR.D(TAG, "write failure by is not ready communication");
        }
    }

    /**
     * Searches all discovered services for characteristics whose UUID equals otaCharacteristic and
     * writes the two bytes 0x01 0xFF to each match without response. If nothing matches, nothing
     * is written and nothing is logged.
     */
    @Override
    public void sendOtaCommand() {
        if (isReadyCommunication()) {
            for (BluetoothGattService service : mGatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    if (characteristic.getUuid().equals(UUID.fromString(otaCharacteristic))) {
                        ILogR.D(TAG, "Characteristic found: ", service, characteristic);
                        characteristic.setValue(new byte[]{(byte) 0x1, (byte) 0xFF});
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        mGatt.writeCharacteristic(characteristic);
                    }
                }
            }
        } else {
            ILogR.D(TAG, "write failure by is not ready communication");
        }
    }

    /**
     * Only starts an asynchronous read and returns null in every case. The bytes arrive later in
     * onCharacteristicRead and reach the caller through onDataReceived.
     */
    @Override
    public byte[] read(BleCharacteristicInfo btCharacteristicInfo) {
        if (isReadyCommunication()) {
            //get the service
            BluetoothGattService service = mGatt.getService(btCharacteristicInfo.getUuidService());
            if (service == null)
                return null;
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(btCharacteristicInfo.getUuid());
            mGatt.readCharacteristic(characteristic);

        }
        return null;
    }

    /**
     * Writes the descriptor value that switches device-side notifications: enable writes
     * ENABLE_NOTIFICATION_VALUE and disable writes two zero bytes. Pair it with
     * enableCharacteristicNotify, which only changes local routing, for notifications to reach
     * onCharacteristicChanged.
     */
    @Override
    public void enableDescriptor(UUID uuidService, UUID uuidCharacteristic, UUID uuidDescriptor, boolean enable) {
        if (isReadyCommunication()) {
            BluetoothGattService bluetoothGattService = mGatt.getService(uuidService);
            if (bluetoothGattService != null) {
                BluetoothGattCharacteristic characteristic = bluetoothGattService.getCharacteristic(uuidCharacteristic);
                if (characteristic != null) {
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(uuidDescriptor);
                    if (descriptor != null) {
                        descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : new byte[]{0x00, 0x00});
                        mGatt.writeDescriptor(descriptor);
                    }
                }
            }
        }
    }

    /**
     * Only tells the local stack whether to route notifications for this characteristic to
     * onCharacteristicChanged; the device itself is switched through enableDescriptor.
     */
    @Override
    public void enableCharacteristicNotify(UUID uuidService, UUID uuidCharacteristic, boolean enable) {
        if (isReadyCommunication()) {
            BluetoothGattService bluetoothGattService = mGatt.getService(uuidService);
            if (bluetoothGattService != null) {
                BluetoothGattCharacteristic characteristic = bluetoothGattService.getCharacteristic(uuidCharacteristic);
                if (characteristic != null) {
                    mGatt.setCharacteristicNotification(characteristic, enable);
                }
            }
        }
    }

    /**
     * Acts only in states 2 and 11, so a link that is still connecting (1) or discovering (10) is
     * not torn down here, while close() works in any state. The STATE_DISCONNECTED callback that
     * follows closes and clears the handle.
     */
    @Override
    public void disconnect() {
        if (this.isConnectionReady()) mGatt.disconnect();
    }

    /**
     * Releases the handle and clears it so connect() can run again. The stored state is not reset,
     * and no state change is reported.
     */
    @Override
    public void close() {
        if (mGatt != null) mGatt.close();
        mGatt = null;
    }

    /**
     * Every state change goes through here, so the stored value and the listener's view stay in
     * step.
     */
    private void updateBleConnectState(int state) {
        mBleConnectionState = state;
        mBleConnectionCallback.onConnectionStateChange(state);
    }

    /**
     * Stricter than isConnectionReady: it accepts only state 11, reached after a successful
     * service discovery.
     */
    private boolean isReadyCommunication() {
        return mGatt != null && mBleConnectionState == 11;
    }

    private void updateGatt(BluetoothGatt gatt) {
        this.mGatt = gatt;
    }

    /**
     * Receives every asynchronous GATT result. Most handlers refresh mGatt with the handle passed
     * in and forward data or state to mBleConnectionCallback.
     */
    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {

        private UUID enableNotifyCharacteristic = null;

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            ILogR.D(TAG, "onPhyUpdate", txPhy, rxPhy, status);
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            ILogR.D(TAG, "onPhyRead", txPhy, rxPhy, status);
            super.onPhyRead(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            ILogR.D(TAG, "onConnectionStateChange", status, "newState", newState);
            // newState is applied only on GATT_SUCCESS; a failing status with no branch below
            // only acts on a disconnect.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    // A normal link arrives as status GATT_SUCCESS with STATE_CONNECTED, so state
                    // 2 is reported and discoveryService becomes callable.
                    case BluetoothGatt.STATE_CONNECTED:
                        updateGatt(gatt);
                        updateBleConnectState(2);
                        break;
                    case BluetoothGatt.STATE_CONNECTING:
                        updateGatt(gatt);
                        updateBleConnectState(1);
                        break;
                    case BluetoothGatt.STATE_DISCONNECTED:
                        // Closing here frees the stack's resources for this handle. With mGatt
                        // nulled, connect() can run again without an explicit close().
                        gatt.close();
                        updateGatt(null);
                        updateBleConnectState(4);
                        break;
                    case BluetoothGatt.STATE_DISCONNECTING:
                        // mGatt is left as it is; the later STATE_DISCONNECTED event closes and
                        // clears it.
                        updateBleConnectState(3);
                        break;
                }
            } else if (status == 133) {// GATT_ERROR
                // Reports 20 rather than the ordinary disconnect value 4, so listeners can handle
                // this failure separately.
                gatt.close();
                updateGatt(null);
                updateBleConnectState(20);
            } else if (status == 0x3e) {//fail to connect
                // Reports 21, again distinct from 4 and 20.
                gatt.close();
                updateGatt(null);
                updateBleConnectState(21);
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                // disconnected with a failure status, e.g. connection timed out
                gatt.close();
                updateGatt(null);
                updateBleConnectState(4);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            ILogR.D(TAG, "onCharacteristicRead", status);
            updateGatt(gatt);
            // After a successful discovery isReadyCommunication is true and reads, writes and
            // descriptor calls go through; a failed discovery leaves the link connected only.
            updateBleConnectState(status == BluetoothGatt.GATT_SUCCESS ? 11 : 2);
        }

        // mMtuSize is passed along with the data; it stays 0 until onMtuChanged runs. The status
        // is logged, and the characteristic's current value is forwarded as it stands.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            ILogR.D(TAG, "onCharacteristicRead", characteristic.getUuid(), status);
            updateGatt(gatt);
            mBleConnectionCallback.onDataReceived(characteristic.getUuid(), mMtuSize, characteristic.getValue());
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        // Reports the value that was set before writeCharacteristic, for both write methods and
        // for the OTA command alike.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            updateGatt(gatt);
            ILogR.D(TAG, "onCharacteristicWrite", characteristic.getUuid(), ByteUtil.bytesToHex(characteristic.getValue()), status);
            mBleConnectionCallback.onDataSent(characteristic.getUuid(), mMtuSize, characteristic.getValue());
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        // Notifications carry no status; each one is forwarded as received data through the same
        // listener method that reads use.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            updateGatt(gatt);
            mBleConnectionCallback.onDataReceived(characteristic.getUuid(), mMtuSize, characteristic.getValue());
            super.onCharacteristicChanged(gatt, characteristic);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            updateGatt(gatt);
            ILogR.D(TAG, "onDescriptorRead", descriptor.getUuid(), status);
            super.onDescriptorRead(gatt, descriptor, status);
        }

        // Tells the listener which descriptor was written and with which bytes, e.g. after
        // enableDescriptor switches notifications.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            ILogR.D(TAG, "onDescriptorWrite", descriptor.getUuid(), ByteUtil.bytesToHex(descriptor.getValue()), status);
            mBleConnectionCallback.onDescriptorWritten(descriptor.getUuid(), descriptor.getValue());
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            ILogR.D(TAG, "onReliableWriteCompleted", status);
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            ILogR.D(TAG, "onReadRemoteRssi", rssi, status);
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        // The MTU is stored whatever the status, then reported; it is the size attached to every
        // later data callback.
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            ILogR.D(TAG, "onMtuChanged", mtu, status);
            super.onMtuChanged(gatt, mtu, status);
            mMtuSize = mtu;
            updateGatt(gatt);
            mBleConnectionCallback.onMtuSize(mtu);
        }

        @Override
        public void onServiceChanged(BluetoothGatt gatt) {
            ILogR.D(TAG, "onServiceChanged");
            super.onServiceChanged(gatt);
        }
    };
    /**
     * Last MTU reported by onMtuChanged, 0 before any negotiation.
     */
    private int mMtuSize = 0;
    /**
     * Values used: 0 initial, 1 connecting, 2 connected, 3 disconnecting, 4 disconnected, 10
     * discovering, 11 services discovered, 20 after status 133, 21 after status 0x3e.
     */
    private int mBleConnectionState = 0;
}
