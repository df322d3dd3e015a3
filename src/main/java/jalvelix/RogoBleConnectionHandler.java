/*
 * Drives one Bluetooth LE GATT connection behind the SDK's IBleConnectionHandler. connect opens
 * the link with gattCallback, whose handlers set the numeric state field and forward state
 * changes, received data, completed writes, descriptor writes and MTU changes to the single
 * IBleConnectionCallback given to connect. The expected order is connect, wait for state 2,
 * discoveryService, wait for state 11, then notify setup, reads and writes; until state 11 most
 * operations silently do nothing. Callbacks refresh the shared gatt field, disconnect events and
 * close null it, and connect will not start while it is set.
 */
package jalvelix;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.google.gson.Gson;

import java.util.Collection;
import java.util.UUID;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionCallback;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionHandler;
import rogo.iot.module.rogocore.basesdk.ble.info.BleCharacteristicInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDescriptorInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleServiceInfo;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public final class RogoBleConnectionHandler implements IBleConnectionHandler {
    public final Context context;
    /**
     * Receives every state and data event; connect assigns it before calling connectGatt, so it is
     * set by the time gattCallback reports.
     */
    public IBleConnectionCallback callback;
    /**
     * The current connection; null means no link, which is the only case in which connect opens a
     * new one.
     */
    public BluetoothGatt gatt;
    /**
     * Last size reported by onMtuChanged, passed along with every data event; it stays 0 until a
     * negotiation is reported.
     */
    public int mtu = 0;
    // 1 connecting, 2 connected, 3 disconnecting, 4 closed, 10 discovering services,
    // 11 ready for communication, 20 and 21 connection errors
    public int state = 0;

    public RogoBleConnectionHandler(RogoSmartService context) {
        this.context = context;
    }

    /**
     * Handlers passed to connectGatt; each one that reports to callback first stores the gatt it
     * was given, so later calls use the object the stack is currently reporting on.
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            ILogR.D("RogoBleConnectionHandler", "onConnectionStateChange", status, "newState", newState);
            // Only a successful status maps the profile state directly; failure statuses are
            // handled below, and any other failure status only acts on a disconnect.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        // State 2 makes isConnectionReady true, which unlocks discoveryService,
                        // requestMtu and disconnect.
                        RogoBleConnectionHandler.this.gatt = gatt;
                        state = 2;
                        callback.onConnectionStateChange(state);
                        break;
                    case BluetoothProfile.STATE_CONNECTING:
                        // Reports 1 again, the same state connect already reported before calling
                        // connectGatt.
                        RogoBleConnectionHandler.this.gatt = gatt;
                        state = 1;
                        callback.onConnectionStateChange(state);
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        // Closing releases the client, and clearing gatt lets connect run again.
                        gatt.close();
                        RogoBleConnectionHandler.this.gatt = null;
                        state = 4;
                        callback.onConnectionStateChange(state);
                        break;
                    // gatt is kept here so the later STATE_DISCONNECTED event can still close it.
                    case BluetoothProfile.STATE_DISCONNECTING:
                        state = 3;
                        callback.onConnectionStateChange(state);
                        break;
                }
            } else if (status == 133) {
                gatt.close();
                RogoBleConnectionHandler.this.gatt = null;
                state = 20;
                callback.onConnectionStateChange(state);
            } else if (status == 62) {
                gatt.close();
                RogoBleConnectionHandler.this.gatt = null;
                state = 21;
                callback.onConnectionStateChange(state);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close();
                RogoBleConnectionHandler.this.gatt = null;
                state = 4;
                callback.onConnectionStateChange(state);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            ILogR.D("RogoBleConnectionHandler", "onCharacteristicRead", status);
            RogoBleConnectionHandler.this.gatt = gatt;
            // Success moves to 11, which isCommunicationReady requires; failure returns to 2,
            // where isConnectionReady holds again, so discoveryService can be called once more.
            state = status == BluetoothGatt.GATT_SUCCESS ? 11 : 2;
            callback.onConnectionStateChange(state);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            RogoBleConnectionHandler.this.gatt = gatt;
            // Notifications and read replies both reach the receiver through onDataReceived, along
            // with the current mtu.
            callback.onDataReceived(characteristic.getUuid(), mtu, characteristic.getValue());
            super.onCharacteristicChanged(gatt, characteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            ILogR.D("RogoBleConnectionHandler", "onCharacteristicRead", characteristic.getUuid(), status);
            RogoBleConnectionHandler.this.gatt = gatt;
            // The status is only logged; the characteristic's value is forwarded whatever the
            // status is.
            callback.onDataReceived(characteristic.getUuid(), mtu, characteristic.getValue());
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            RogoBleConnectionHandler.this.gatt = gatt;
            ILogR.D("RogoBleConnectionHandler", "onCharacteristicWrite", characteristic.getUuid(), ByteUtil.bytesToHex(characteristic.getValue()), status);
            // Reports the value just written; as with reads, the status is only logged.
            callback.onDataSent(characteristic.getUuid(), mtu, characteristic.getValue());
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            RogoBleConnectionHandler.this.gatt = gatt;
            ILogR.D("RogoBleConnectionHandler", "onDescriptorRead", descriptor.getUuid(), status);
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            ILogR.D("RogoBleConnectionHandler", "onDescriptorWrite", descriptor.getUuid(), ByteUtil.bytesToHex(descriptor.getValue()), status);
            // Unlike the other reporting handlers, this one does not store the gatt it receives.
            callback.onDescriptorWritten(descriptor.getUuid(), descriptor.getValue());
            super.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            ILogR.D("RogoBleConnectionHandler", "onMtuChanged", mtu, status);
            super.onMtuChanged(gatt, mtu, status);
            // The size is stored before onMtuSize fires, so data events that follow already carry
            // it; the status is not checked.
            RogoBleConnectionHandler.this.mtu = mtu;
            RogoBleConnectionHandler.this.gatt = gatt;
            callback.onMtuSize(mtu);
        }

        // This handler and the ones below only log and defer to the base class; they change no
        // state and report nothing.
        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            ILogR.D("RogoBleConnectionHandler", "onPhyUpdate", txPhy, rxPhy, status);
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            ILogR.D("RogoBleConnectionHandler", "onPhyRead", txPhy, rxPhy, status);
            super.onPhyRead(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            ILogR.D("RogoBleConnectionHandler", "onReliableWriteCompleted", status);
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            ILogR.D("RogoBleConnectionHandler", "onReadRemoteRssi", rssi, status);
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt gatt) {
            ILogR.D("RogoBleConnectionHandler", "onServiceChanged");
            super.onServiceChanged(gatt);
        }
    };

    /**
     * Used for the states the handler sets itself (1 in connect, 10 in discoveryService), so they
     * reach the receiver the same way as gattCallback states. callback must already be set,
     * otherwise this throws NullPointerException.
     */
    public final void updateConnectionState(int newConnectionState) {
        this.state = newConnectionState;
        callback.onConnectionStateChange(newConnectionState);
    }

    /**
     * Only a successful onServicesDiscovered sets state 11, so notify setup, service listing,
     * reads and writes all wait for discovery.
     */
    public final boolean isCommunicationReady() {
        return gatt != null && state == 11;
    }

    /**
     * Closes any held gatt and drops the reference so connect can run again.
     */
    @Override
    public void close() {
        // state and callback are left as they are, and no state change is reported.
        if (gatt != null) gatt.close();
        gatt = null;
    }

    @Override
    public void connect(BleDeviceInfo deviceInfo, IBleConnectionCallback callback) {
        // A held gatt means a link is open or still opening, so the call only logs.
        if (gatt == null) {
            // A null callback, a missing adapter or a missing device ends the call without
            // reporting any state.
            if (callback == null)
                return;
            this.callback = callback;
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null)
                return;
            BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(deviceInfo.getMac());
            if (bluetoothDevice == null)
                return;
            // State 1 is reported before connectGatt. gatt then holds its return value, so a
            // second connect is refused while this attempt is pending.
            updateConnectionState(1);
            // Prefer the LE transport for dual-mode devices
            gatt = bluetoothDevice.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);

        } else {
            ILogR.D("RogoBleConnectionHandler", "should disconnect BluetoothGatt before make connect");
        }
    }

    @Override
    public void disconnect() {
        // This only asks the stack to disconnect; closing and clearing gatt happen later, when
        // onConnectionStateChange sees STATE_DISCONNECTED.
        if (isConnectionReady()) {
            gatt.disconnect();
        }
    }

    @Override
    public void discoveryService() {
        // State 10 is reported after discovery is requested, and onServicesDiscovered later moves
        // it to 11 or back to 2.
        if (gatt != null && isConnectionReady()) {
            gatt.discoverServices();
            updateConnectionState(10);
        }
    }

    @Override
    public void enableCharacteristicNotify(UUID serviceUUID, UUID characteristicUUID, boolean enable) {
        // This only enables local delivery; for the peer to send notifications its descriptor must
        // also be written, which enableDescriptor does. A missing service or characteristic makes
        // the call do nothing.
        if (isCommunicationReady()) {
            BluetoothGattService bluetoothGattService = gatt.getService(serviceUUID);
            if (bluetoothGattService != null) {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(characteristicUUID);
                if (bluetoothGattCharacteristic != null) {
                    gatt.setCharacteristicNotification(bluetoothGattCharacteristic, enable);
                }
            }
        }
    }

    @Override
    public void enableDescriptor(UUID serviceUUID, UUID characteristicUUID, UUID descriptorUUID, boolean enable) {
        if (isCommunicationReady()) {
            BluetoothGattService bluetoothGattService = gatt.getService(serviceUUID);
            if (bluetoothGattService != null) {
                BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(characteristicUUID);
                if (bluetoothGattCharacteristic != null) {
                    BluetoothGattDescriptor bluetoothGattDescriptor = bluetoothGattCharacteristic.getDescriptor(descriptorUUID);
                    if (bluetoothGattDescriptor != null) {
                        // Enabling writes the standard notification value and disabling writes two
                        // zero bytes; the outcome arrives later in onDescriptorWrite.
                        byte[] data = enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : new byte[]{0x0, 0x0};
                        bluetoothGattDescriptor.setValue(data);
                        gatt.writeDescriptor(bluetoothGattDescriptor);
                    }
                }
            }
        }
    }

    @Override
    public BleCharacteristicInfo getBleCharacteristicInfo(UUID serviceUUID, UUID characteristicUUID) {
        // This needs only a held gatt, not state 11, so before discovery the service lookup can
        // fail and the result is null.
        BluetoothGattService bluetoothGattService = gatt != null ? gatt.getService(serviceUUID) : null;
        if (bluetoothGattService != null) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(characteristicUUID);
            if (bluetoothGattCharacteristic != null) {
                BleCharacteristicInfo info = new BleCharacteristicInfo();
                info.setUuid(bluetoothGattCharacteristic.getUuid());
                info.setUuidService(serviceUUID);
                info.setPermissions(bluetoothGattCharacteristic.getPermissions());
                info.setProperties(bluetoothGattCharacteristic.getProperties());
                return info;
            }
        }
        return null;
    }

    @Override
    public BleCharacteristicInfo[] getBleCharacteristicInfos(UUID serviceUUID) {
        return new BleCharacteristicInfo[0];
    }

    @Override
    public BleServiceInfo getBleServiceInfo(UUID serviceUUID) {
        // Returns null unless discovery has completed and the service exists.
        if (isCommunicationReady()) {
            BluetoothGattService bluetoothGattService = gatt.getService(serviceUUID);
            if (bluetoothGattService != null) {
                BleServiceInfo info = new BleServiceInfo(bluetoothGattService.getUuid());
                info.setType(bluetoothGattService.getType());
                return info;
            }
        }
        return null;
    }

    @Override
    public BleDescriptorInfo getDescriptorInfo(UUID serviceUUID, UUID characteristicUUID, UUID descriptorUUID) {

        // Like getBleCharacteristicInfo, this needs only a held gatt. The value copied is the
        // descriptor's locally held value, which enableDescriptor sets before writing.
        BluetoothGattService bluetoothGattService = gatt != null ? gatt.getService(serviceUUID) : null;
        if (bluetoothGattService != null) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(characteristicUUID);
            if (bluetoothGattCharacteristic != null) {
                BluetoothGattDescriptor bluetoothGattDescriptor = bluetoothGattCharacteristic.getDescriptor(descriptorUUID);
                if (bluetoothGattDescriptor == null)
                    return null;
                BleDescriptorInfo descriptorInfo = new BleDescriptorInfo(descriptorUUID);
                descriptorInfo.setUuidCharacteristic(characteristicUUID);
                descriptorInfo.setUuidService(serviceUUID);
                descriptorInfo.setPermission(bluetoothGattDescriptor.getPermissions());
                descriptorInfo.setValue(bluetoothGattDescriptor.getValue());
                return descriptorInfo;
            }
        }
        return null;
    }

    @Override
    public BleServiceInfo[] getServiceInfors() {
        // The array is sized from the collection and filled in iteration order, one entry per
        // service; before discovery completes the result is null.
        if (isCommunicationReady()) {
            Collection<BluetoothGattService> bluetoothGattServices = gatt.getServices();
            BleServiceInfo[] services = new BleServiceInfo[bluetoothGattServices.size()];
            int index = 0;
            for (BluetoothGattService bluetoothGattService : bluetoothGattServices) {
                BleServiceInfo info = new BleServiceInfo(bluetoothGattService.getUuid());
                info.setType(bluetoothGattService.getType());
                services[index++] = info;
            }
            return services;
        }
        return null;
    }

    /**
     * True for state 2 or 11 with a gatt held; while discovering (10) disconnect and
     * requestMtu treat the link as not ready.
     */
    @Override
    public boolean isConnectionReady() {
        if (gatt == null) {
            return false;
        }

        return state == 2 ||
                state == 11;
    }

    @Override
    public byte[] read(BleCharacteristicInfo info) {
        // Every path returns null; the bytes of a requested read arrive later through
        // onCharacteristicRead and onDataReceived.
        if (isCommunicationReady()) {
            BluetoothGattService bluetoothGattService = gatt.getService(info.getUuidService());
            if (bluetoothGattService == null)
                return null;
            BluetoothGattCharacteristic characteristic = bluetoothGattService.getCharacteristic(info.getUuid());
            gatt.readCharacteristic(characteristic);
        }
        return null;
    }

    @Override
    public void requestMtu(int mtu) {
        // The negotiated size comes back in onMtuChanged, which stores it and reports it through
        // onMtuSize.
        if (isConnectionReady()) {
            gatt.requestMtu(mtu);
        }
    }

    @Override
    public void write(BleCharacteristicInfo info, byte[] data) {
        if (isCommunicationReady()) {
            ILogR.D("RogoBleConnectionHandler", "write data", new Gson().toJson(info));
            BluetoothGattService bluetoothGattService = gatt.getService(info.getUuidService());
            if (bluetoothGattService == null)
                return;
            BluetoothGattCharacteristic characteristic = bluetoothGattService.getCharacteristic(info.getUuid());
            if (characteristic == null)
                return;
            characteristic.setValue(data);
            // Write without response, so the peer sends no acknowledgement; a missing service or
            // characteristic makes the method return before anything is written.
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            gatt.writeCharacteristic(characteristic);
        } else {
            ILogR.D("RogoBleConnectionHandler", "write failure by is not ready communication");
        }
    }
}
