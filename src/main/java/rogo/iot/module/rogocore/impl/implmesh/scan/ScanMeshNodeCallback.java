/*
 * Filters BLE scan results down to devices whose product model can be identified, and reports each
 * one with its model and node type. The device name is tried first, then the advertisement data,
 * and results with no model are dropped. Unprovisioned nodes also need a device UUID from the mesh
 * provisioning service data and are dropped without one. Other node types are reported without a
 * UUID.
 */
package rogo.iot.module.rogocore.impl.implmesh.scan;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.nio.ByteBuffer;
import java.util.UUID;

import rogo.iot.module.rogocore.basesdk.ble.scan.BleType;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManager;
import rogo.iot.module.rogocore.impl.implmesh.utils.Utils;

public class ScanMeshNodeCallback extends IBleScanCallBack {

    private final String TAG = "ScanMeshNodeCallback";

    private final ScanMeshNodeListener scanMeshNodeListener;

    public ScanMeshNodeCallback(Context context, ScanMeshNodeListener scanMeshNodeListener) {
        super(context, scanMeshNodeListener);
        this.scanMeshNodeListener = scanMeshNodeListener;
    }

    @Override
    protected void onScannedBluetoothDevice(BluetoothDevice device, byte[] rawData, int RSSI) {
        String Model = BrandProductBleFilter.getProductModelByName(device.getName());
        if (Model == null)
            Model = BrandProductBleFilter.getProductModelByAdvertiseData(rawData);

        if (Model == null) return;

        // The node type comes from the advertisement alone, however the model was found.
        BleType type = BrandProductBleFilter.getNodeType(rawData);

        switch (type) {
            case UnprovisionNode:
                // BluetoothDevice device -> bleAdvertisement
                final UUID uuid = getDeviceUUID(rawData);
                if (uuid == null) {
                    return;
                }
                scanMeshNodeListener.onBleDeviceFound(
                        Model, type,
                        new BleAdvertisement(
                                device,
                                uuid.toString(),
                                rawData,
                                RSSI
                        ));
                break;
            default:
                // Uses the advertisement constructor that takes no UUID string.
                scanMeshNodeListener.onBleDeviceFound(Model, type, new BleAdvertisement(device,
                        rawData,
                        RSSI));
                break;
        }
    }

    public interface ScanMeshNodeListener extends ScanBleListener {
        void onBleDeviceFound(String Model, BleType type, BleAdvertisement bleAdvertisement);
    }

    /**
     * Returns the device UUID from the scan record
     *
     * @param advertiseData scan record
     * @return UUID
     */
    private UUID getDeviceUUID(final byte[] advertiseData) {
        // Only service data advertised under the mesh provisioning service UUID is considered.
        final byte[] serviceData = Utils.getServiceData(advertiseData, BleMeshManager.MESH_PROVISIONING_UUID);
        // Needs at least 18 bytes; the first 16, read big-endian as ByteBuffer does by default,
        // form the UUID, and the rest are not read here.
        if (serviceData != null && serviceData.length >= 18) {
            final ByteBuffer buffer = ByteBuffer.wrap(serviceData);
            final long msb = buffer.getLong();
            final long lsb = buffer.getLong();
            return new UUID(msb, lsb);
        }
        return null;
    }
}
