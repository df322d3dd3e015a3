/*
 * Adapts the BLE mesh manager to the MeshProxyConnectHandler interface so that higher layers can
 * connect to a device and exchange mesh PDUs with it. connect stores the caller's callback, closes
 * any earlier link, resolves the MAC through the default Bluetooth adapter and queues a
 * connection. The manager's events come back through meshBleGattCallbacks, which passes state
 * changes, readiness and PDU traffic on to that stored callback. Events therefore only reach a
 * caller after connect has set the callback. Outgoing PDUs go straight to the manager, and the
 * caller is told the packet size and the pacing to use.
 */
package rogo.iot.module.rogocore.impl.implmesh;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionCallback;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.mesh.MeshConnectionCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshProxyConnectHandler;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManager;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManagerCallbacks;

public class MeshConnectHandler implements MeshProxyConnectHandler {

    private final String TAG = "MeshProxyBleConnection";
    private final BleMeshManager mBleMeshManager;
    private BleDeviceInfo mBeshBleConnectInfo;
    private MeshConnectionCallback mBleConnectCallback;


    /**
     * Field initializers run before the constructor body, so this object already exists when the
     * constructor hands it to the manager. Every handler drops the BluetoothDevice argument.
     */
    private final BleMeshManagerCallbacks meshBleGattCallbacks = new BleMeshManagerCallbacks() {

        @Override
        public void onDeviceConnecting(BluetoothDevice device) {
            mBleConnectCallback.onConnectionStateChange(BluetoothGatt.STATE_CONNECTING);
        }

        @Override
        public void onDeviceConnected(BluetoothDevice device) {
            mBleConnectCallback.onConnectionStateChange(BluetoothGatt.STATE_CONNECTED);

        }

        @Override
        public void onDeviceDisconnecting(BluetoothDevice device) {
            mBleConnectCallback.onConnectionStateChange(BluetoothGatt.STATE_DISCONNECTING);
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice device) {
            // Disconnected and link loss are reported with the raw codes 4 and 5, which differ
            // from the BluetoothGatt state constants used by the handlers above.
            mBleConnectCallback.onConnectionStateChange(4);

        }

        @Override
        public void onLinkLossOccurred(BluetoothDevice device) {
            mBleConnectCallback.onConnectionStateChange(5);

        }

        // Service discovery, bonding, errors and unsupported devices are not passed on to the
        // caller.
        @Override
        public void onServicesDiscovered(BluetoothDevice device, boolean optionalServicesFound) {

        }

        @Override
        public void onDeviceReady(BluetoothDevice device) {
            // The manager raises this after its own onDeviceReady, once initialize has queued the
            // MTU request and enabled notifications.
            mBleConnectCallback.onProxyReady();
        }

        @Override
        public void onBondingRequired(BluetoothDevice device) {

        }

        @Override
        public void onBonded(BluetoothDevice device) {

        }

        @Override
        public void onBondingFailed(BluetoothDevice device) {

        }

        @Override
        public void onError(BluetoothDevice device, String message, int errorCode) {

        }

        @Override
        public void onDeviceNotSupported(BluetoothDevice device) {

        }

        @Override
        public void onDataReceived(BluetoothDevice device, int mtu, byte[] pdu) {
            // The int passed on is the manager's maximum packet size (MTU minus 3), not the PDU
            // length, and the device is always given as null.
            mBleConnectCallback.onDataReceived(null, mtu, pdu);
        }

        @Override
        public void onDataSent(BluetoothDevice device, int mtu, byte[] pdu) {
            mBleConnectCallback.onDataSent(null, mtu, pdu);

        }
    };

    public MeshConnectHandler(Context mContext) {
        mBleMeshManager = new BleMeshManager(mContext, meshBleGattCallbacks);
    }

    @Override
    public void connect(BleDeviceInfo bleDeviceInfo, IBleConnectionCallback IBleConnectionCallback) {
        // With a null callback the whole call does nothing and no connection is attempted.
        if (IBleConnectionCallback != null) {
            // The callback must be a MeshConnectionCallback, because the cast throws
            // ClassCastException for any other kind.
            mBleConnectCallback = (MeshConnectionCallback) IBleConnectionCallback;
            // Closing first drops any earlier link. The flag set next makes the manager's next
            // shouldClearCacheWhenDisconnected return true once.
            mBleMeshManager.close();
            mBleMeshManager.setClearCacheRequired();
            mBeshBleConnectInfo = bleDeviceInfo;
            final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            final BluetoothDevice mBeshBleDevice = adapter.getRemoteDevice(mBeshBleConnectInfo.getMac());
            // Queues the connection with one retry after a 500 ms delay.
            mBleMeshManager.connect(mBeshBleDevice).retry(1, 500).enqueue();
        }
    }

    @Override
    public void disconnect() {
        if (mBleMeshManager != null) {
            mBleMeshManager.disconnect().enqueue();
        }
    }

    @Override
    public void close() {
        if (mBleMeshManager != null) {
            mBleMeshManager.close();
        }

    }

    public boolean isProvisionned() {
        return false;
    }

    @Override
    public boolean isProxyFromProvisionned() {
        // True when the connected device exposes a proxy service instead of the provisioning
        // service. It is reset to false on disconnect.
        return mBleMeshManager.isProvisioningComplete();
    }

    @Override
    public boolean isNativeMesh() {
        return false;
    }

    @Override
    public long timeBetweenSendingPdu() {
        // A fixed gap, in milliseconds, that callers should leave between sends.
        return 250;
    }

    @Override
    public boolean isConnectionReady() {
        return mBleMeshManager.isReady();
    }

    @Override
    public void sendPdu(byte[] pdu) {
        LogR.D(TAG, "sendPdu");
        // The manager drops the PDU without notice until its device is ready.
        mBleMeshManager.sendPdu(pdu);
    }

    @Override
    public int getMaximumPacketSize() {
        // For example, a negotiated MTU of 517 gives 514, and the default of 23 gives 20.
        return mBleMeshManager.getMaximumPacketSize();
    }

    @Override
    public void startOta() {
        // Like sendPdu, this has no effect until the device is ready.
        byte[] startInfo = {0x01, (byte) 0xFF};
        mBleMeshManager.sendStartOTA(startInfo);
    }

}
