/*
 * Runs a mesh proxy link over Bluetooth LE through a BleMeshManager and reports to a single
 * MeshConnectionCallback. connect saves the callback and device, closes any current link and
 * queues an auto-connect to the device's MAC. The manager's events then come back as numbered
 * connection states, a ready signal, and data received or sent. PDUs are passed straight to the
 * manager, and the caller is told of a fixed 250 ms gap between them and that the mesh is not
 * native.
 */
package jalvelix;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionCallback;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.mesh.MeshConnectionCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshProxyConnectHandler;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManager;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManagerCallbacks;

public final class MeshProxyBleConnection implements MeshProxyConnectHandler {
    /**
     * Device from the latest connect call; its MAC selects the remote device.
     */
    public BleDeviceInfo deviceInfo;
    public final BleMeshManager bleManager;
    /**
     * Set by connect; the event handlers call it without a null check, so connect must run before
     * the manager raises events.
     */
    public MeshConnectionCallback meshCallback;

    public MeshProxyBleConnection(Context context) {
        super();
        // Event codes: connecting 1, connected 2, disconnecting 3, disconnected 4, link loss 5;
        // service discovery, bonding and error events are dropped.
        BleMeshManagerCallbacks callback = new BleMeshManagerCallbacks() {
            @Override
            public void onDeviceNotSupported(BluetoothDevice bluetoothDevice) {
            }

            @Override
            public void onDeviceConnecting(BluetoothDevice bluetoothDevice) {
                meshCallback.onConnectionStateChange(1);
            }

            @Override
            public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
                meshCallback.onConnectionStateChange(2);
            }

            @Override
            public void onDeviceDisconnecting(BluetoothDevice bluetoothDevice) {
                meshCallback.onConnectionStateChange(3);
            }

            @Override
            public void onDeviceDisconnected(BluetoothDevice bluetoothDevice) {
                meshCallback.onConnectionStateChange(4);
            }

            @Override
            public void onLinkLossOccurred(BluetoothDevice bluetoothDevice) {
                meshCallback.onConnectionStateChange(5);
            }

            @Override
            public void onServicesDiscovered(BluetoothDevice bluetoothDevice, boolean z) {
            }

            @Override
            public void onDeviceReady(BluetoothDevice device) {
                meshCallback.onProxyReady();
            }

            @Override
            public void onBondingRequired(BluetoothDevice bluetoothDevice) {
            }

            @Override
            public void onBonded(BluetoothDevice bluetoothDevice) {
            }

            @Override
            public void onBondingFailed(BluetoothDevice bluetoothDevice) {
            }

            @Override
            public void onError(BluetoothDevice bluetoothDevice, String str, int code) {
            }

            @Override
            public void onDataReceived(BluetoothDevice device, int connHandle, byte[] data) {
                // The BluetoothDevice is not forwarded: the callback gets null with the connection
                // handle and data, and the sent-data handler below does the same.
                meshCallback.onDataReceived(null, connHandle, data);
            }

            @Override
            public void onDataSent(BluetoothDevice device, int connHandle, byte[] data) {
                meshCallback.onDataSent(null, connHandle, data);
            }
        };
        bleManager = new BleMeshManager(context, callback);
    }

    @Override
    public void sendPdu(byte[] pduData) {
        ILogR.D("MeshProxyBleConnection","sendPdu");
        bleManager.sendPdu(pduData);
    }

    @Override
    public long timeBetweenSendingPdu() {
        return 250;
    }

    @Override
    public int getMaximumPacketSize() {
        return bleManager.getMaximumPacketSize();
    }

    @Override
    public boolean isConnectionReady() {
        return bleManager.isReady();
    }

    @Override
    public boolean isNativeMesh() {
        return false;
    }

    @Override
    public void connect(BleDeviceInfo deviceInfo, IBleConnectionCallback callback) {
        // A null callback makes connect do nothing, so the previous device and callback stay.
        if (callback != null) {
            meshCallback = (MeshConnectionCallback) callback;
            // Closes any existing link before the new one is queued.
            bleManager.close();
            this.deviceInfo = deviceInfo;
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // Auto-connect with one retry 500 ms later; enqueue returns at once and progress
            // arrives through the handlers above. getRemoteDevice throws on a malformed MAC.
            bleManager.connect(adapter.getRemoteDevice(this.deviceInfo.getMac())).useAutoConnect(true).retry(1, 500).enqueue();
        }
    }

    @Override
    public void disconnect() {
        if (bleManager != null) {
            // Unlike close, disconnect goes through the manager's request queue.
            bleManager.disconnect().enqueue();
        }
    }

    @Override
    public void close() {
        if (bleManager != null) {
            bleManager.close();
        }
    }

    @Override
    public boolean isProxyFromProvisionned() {
        return bleManager.isProvisioningComplete();
    }
}
