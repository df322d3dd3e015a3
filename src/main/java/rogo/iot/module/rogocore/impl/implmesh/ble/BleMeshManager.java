package rogo.iot.module.rogocore.impl.implmesh.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.util.Arrays;
import java.util.UUID;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.DataSentCallback;

import rogo.iot.module.rogocore.basesdk.ILogR;

public class BleMeshManager extends LoggableBleManager<BleMeshManagerCallbacks> {
    public static final UUID MESH_PROVISIONING_UUID = UUID.fromString("00001827-0000-1000-8000-00805F9B34FB");
    public static final UUID MESH_PROVISIONING_DATA_IN = UUID.fromString("00002ADB-0000-1000-8000-00805F9B34FB");
    public static final UUID MESH_PROVISIONING_DATA_OUT = UUID.fromString("00002ADC-0000-1000-8000-00805F9B34FB");

    public static final UUID MESH_PROXY_UUID = UUID.fromString("00001828-0000-1000-8000-00805F9B34FB");
    public static final UUID MESH_NEW_PROXY_UUID = UUID.fromString("00007267-0000-1000-8000-00805F9B34FB");
    public static final UUID SERVICE_MESH_FLEX = UUID.fromString("00007FDD-0000-1000-8000-00805F9B34FB");
    private static final UUID MESH_PROXY_DATA_IN = UUID.fromString("00002ADD-0000-1000-8000-00805F9B34FB");
    public static final UUID MESH_PROXY_DATA_OUT = UUID.fromString("00002ADE-0000-1000-8000-00805F9B34FB");
    private static final UUID MESH_NEW_PROXY_DATA_WRITE = UUID.fromString("00007201-0000-1000-8000-00805F9B34FB");
    private static final UUID MESH_NEW_PROXY_DATA_NOTIFY = UUID.fromString("00007202-0000-1000-8000-00805F9B34FB");
    public static final UUID DESCRIPTOR_CFG_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

    private static final int MTU_SIZE_MAX = 517;
    private static final int MTU_SIZE_DEFAULT = 23;
    private final String TAG = "ConfigMeshHandler: BleMeshManager";
    private BluetoothGattCharacteristic mMeshProvisioningDataInCharacteristic;
    private BluetoothGattCharacteristic mMeshProvisioningDataOutCharacteristic;
    private BluetoothGattCharacteristic mMeshProxyDataInCharacteristic;
    private BluetoothGattCharacteristic mMeshProxyDataOutCharacteristic;
    private BluetoothGattCharacteristic mMeshOTACharacteristic;
    private boolean mIsDeviceReady;
    private boolean isProvisioningComplete;
    private boolean mNodeReset;
    final DataReceivedCallback onDataReceived = (device, data) -> mCallbacks.onDataReceived(device, getMaximumPacketSize(), data.getValue());


    public BleMeshManager(final Context context, BleMeshManagerCallbacks bleMeshManagerCallbacks) {
        super(context);
        setGattCallbacks(bleMeshManagerCallbacks);

    }

    @Override
    protected BleManagerGattCallback getGattCallback() {
        return new BleMeshGattCallbacks();
    }

    /**
     * Send a mesh PDU, split into MTU-sized packets, as write without response
     *
     * @param pdu The bytes to send.
     */
    public void sendPdu(final byte[] pdu) {
        if (!mIsDeviceReady) return;

        ILogR.D(TAG, "sendPdu: ", Arrays.toString(pdu));

        final BluetoothGattCharacteristic characteristic = isProvisioningComplete ? mMeshProxyDataInCharacteristic : mMeshProvisioningDataInCharacteristic;
        final DataSentCallback dataSentCallback = (device, data) -> mCallbacks.onDataSent(device, getMaximumPacketSize(), data.getValue());

        writeCharacteristic(characteristic, pdu, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                .split()
                .with(dataSentCallback)
                .enqueue();
    }

    /**
     * Send a mesh PDU, split into MTU-sized packets, as write with response
     *
     * @param pdu The bytes to send.
     */
    public void sendPduWithResponse(final byte[] pdu) {
        if (!mIsDeviceReady) return;
        final BluetoothGattCharacteristic characteristic = isProvisioningComplete ? mMeshProxyDataInCharacteristic : mMeshProvisioningDataInCharacteristic;
        final DataSentCallback dataSentCallback = (device, data) -> mCallbacks.onDataSent(device, getMaximumPacketSize(), data.getValue());

        writeCharacteristic(characteristic, pdu, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                .split()
                .with(dataSentCallback)
                .enqueue();
    }

    /**
     * Writes the OTA start command to the OTA characteristic.
     *
     * @param datas The start command bytes.
     */
    public void sendStartOTA(final byte[] datas) {
        if (!mIsDeviceReady) return;
        final BluetoothGattCharacteristic characteristic = mMeshOTACharacteristic;
        final DataSentCallback dataSentCallback = (device, data) -> mCallbacks.onDataSent(device, getMaximumPacketSize(), data.getValue());

        writeCharacteristic(characteristic, datas, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                .with(dataSentCallback)
                .enqueue();
    }

    /**
     * Get the maximum packet size for the current connection
     *
     * @return the MTU minus the 3-byte ATT header
     */
    public int getMaximumPacketSize() {
        return super.getMtu() - 3;
    }

    /**
     * Returns whether the characteristic has the Write Without Response property set.
     *
     * @param characteristic the characteristic to be checked
     * @return true if the characteristic property has Write Without Response property set
     */
    private boolean hasWriteNoResponseProperty(final BluetoothGattCharacteristic characteristic) {
        final int properties = characteristic.getProperties();
        return (properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0;
    }

    /**
     * Returns whether the characteristic has the Write property set.
     *
     * @param characteristic the characteristic to be checked
     * @return true if the characteristic property has Write property set
     */
    private boolean hasWriteProperty(final BluetoothGattCharacteristic characteristic) {
        final int properties = characteristic.getProperties();
        return (properties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
    }

    /**
     * Returns whether the characteristic has the Notify property set.
     *
     * @param characteristic the characteristic to be checked
     * @return true if the characteristic property has Notify property set
     */
    private boolean hasNotifyProperty(final BluetoothGattCharacteristic characteristic) {
        final int properties = characteristic.getProperties();
        return (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
    }

    /**
     * Check if the device is ready
     *
     * @return device ready state
     */
    public boolean isDeviceReady() {
        return mIsDeviceReady;
    }

    /**
     * Check if provisioning completed
     *
     * @return provisioning state
     */
    public boolean isProvisioningComplete() {
        return isProvisioningComplete;
    }

    public void reenableNotificationForCheckGatt() {
        BluetoothGattCharacteristic characteristic = isProvisioningComplete ? mMeshProxyDataOutCharacteristic : mMeshProvisioningDataOutCharacteristic;
        setNotificationCallback(characteristic).with(onDataReceived);
        enableNotifications(characteristic).enqueue();
    }

    public void setClearCacheRequired() {
        mNodeReset = true;
    }

    @Override
    protected boolean shouldClearCacheWhenDisconnected() {
        final boolean cacheRequired = !isProvisioningComplete || mNodeReset;
        mNodeReset = false;
        return cacheRequired;
    }

    /*****************************************************************************************************/
    /******************************* BLUETOOTH INTERNAL CALLBACKS ****************************************/
    /*****************************************************************************************************/
    private class BleMeshGattCallbacks extends BleManagerGattCallback {

        /**
         * Checks that required service and characteristics are supported by the device.
         *
         * @return <code>true</code> if the required service and characteristics were found
         */
        @Override
        public boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
            final BluetoothGattService meshProxyService = gatt.getService(MESH_PROXY_UUID);
            final BluetoothGattService meshNodeProxyService = gatt.getService(MESH_NEW_PROXY_UUID);
            final BluetoothGattService meshProvisioningService = gatt.getService(MESH_PROVISIONING_UUID);
            final UUID service = UUID.fromString("00010203-0405-0607-0809-0A0B0C0D1912");
            final BluetoothGattService meshOta = gatt.getService(service);
            if (meshOta != null) {
                mMeshOTACharacteristic = meshOta.getCharacteristic(UUID.fromString("00010203-0405-0607-0809-0A0B0C0D2B12"));
            }
            if (meshProxyService != null) {
                //check characteristic in Mesh Proxy Service
                isProvisioningComplete = true;
                mMeshProxyDataInCharacteristic = meshProxyService.getCharacteristic(MESH_PROXY_DATA_IN);
                mMeshProxyDataOutCharacteristic = meshProxyService.getCharacteristic(MESH_PROXY_DATA_OUT);
                return mMeshProxyDataInCharacteristic != null && mMeshProxyDataOutCharacteristic != null &&
                        hasNotifyProperty(mMeshProxyDataOutCharacteristic) && hasWriteNoResponseProperty(mMeshProxyDataInCharacteristic);
            } else if (meshNodeProxyService != null) {
                //check characteristic in New Mesh Proxy Service
                isProvisioningComplete = true;
                mMeshProxyDataInCharacteristic = meshNodeProxyService.getCharacteristic(MESH_NEW_PROXY_DATA_WRITE);
                mMeshProxyDataOutCharacteristic = meshNodeProxyService.getCharacteristic(MESH_NEW_PROXY_DATA_NOTIFY);
                return mMeshProxyDataInCharacteristic != null && mMeshProxyDataOutCharacteristic != null &&
                        hasNotifyProperty(mMeshProxyDataOutCharacteristic) && hasWriteProperty(mMeshProxyDataInCharacteristic);
            } else if (meshProvisioningService != null) {
                //check characteristic in Mesh Provisioning Service
                isProvisioningComplete = false;
                mMeshProvisioningDataInCharacteristic = meshProvisioningService.getCharacteristic(MESH_PROVISIONING_DATA_IN);
                mMeshProvisioningDataOutCharacteristic = meshProvisioningService.getCharacteristic(MESH_PROVISIONING_DATA_OUT);
                ILogR.D(TAG, "isRequiredServiceSupported: meshProvisioningService");
                return mMeshProvisioningDataInCharacteristic != null && mMeshProvisioningDataOutCharacteristic != null &&
                        hasNotifyProperty(mMeshProvisioningDataOutCharacteristic) && hasWriteNoResponseProperty(mMeshProvisioningDataInCharacteristic);
            }
            ILogR.D(TAG, "isRequiredServiceSupported: no available service");
            return false;
        }

        @Override
        protected void initialize() {
            // Try to request max MTU, but different hardware supports different MTU size
            requestMtu(MTU_SIZE_MAX).enqueue();
            BluetoothGattCharacteristic meshPDUNotifyCharacteristic = isProvisioningComplete ? mMeshProxyDataOutCharacteristic : mMeshProvisioningDataOutCharacteristic;
            setNotificationCallback(meshPDUNotifyCharacteristic).with(onDataReceived);
            enableNotifications(meshPDUNotifyCharacteristic).enqueue();
            ILogR.D(TAG, "initialize: ");
        }

        @Override
        protected void onDeviceDisconnected() {

            // Reset MTU to default
            overrideMtu(MTU_SIZE_DEFAULT);
            // Reset device ready to false
            mIsDeviceReady = false;

            // Reset the provisioning flag
            isProvisioningComplete = false;

            // Release references to the bluetooth characteristic object
            mMeshProvisioningDataInCharacteristic = null;
            mMeshProvisioningDataOutCharacteristic = null;
            mMeshProxyDataInCharacteristic = null;
            mMeshProxyDataOutCharacteristic = null;
            ILogR.D(TAG, "onDeviceDisconnected: ");
        }

        @Override
        protected void onServicesInvalidated() {
            // Reset MTU to default
            overrideMtu(MTU_SIZE_DEFAULT);
            // Reset device ready to false
            mIsDeviceReady = false;

            // Reset the provisioning flag
            isProvisioningComplete = false;

            // Release references to the bluetooth characteristic object
            mMeshProvisioningDataInCharacteristic = null;
            mMeshProvisioningDataOutCharacteristic = null;
            mMeshProxyDataInCharacteristic = null;
            mMeshProxyDataOutCharacteristic = null;
            ILogR.D(TAG, "onServicesInvalidated: ");
        }

        @Override
        protected void onDeviceReady() {
            mIsDeviceReady = true;
            ILogR.D(TAG, "onDeviceReady: ");
            super.onDeviceReady();
        }

    }
}
