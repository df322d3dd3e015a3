/*
 * Passes on only BLE scan results with a recognized product id, taken from the device name or else
 * from the scan record, and reports them with their BLE type to a mesh provisioning listener.
 * Unprovisioned nodes are reported only when their mesh provisioning service data yields a node
 * UUID; other types are reported directly.
 */
package jalvelix;

import android.bluetooth.BluetoothDevice;

import java.nio.ByteBuffer;
import java.util.UUID;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ble.scan.BleType;
import rogo.iot.module.rogocore.basesdk.ble.scan.ScanRecordFilter;

/**
 * BLE scanner that reports found devices to a mesh provisioning listener.
 * For unprovisioned nodes the node UUID is read from the service data first.
 */
public final class BleScanHandler extends BleScanner {

    public interface BleListener extends ScanListener {}
    /**
     * Stored as BleListener but cast back to MeshProvisionScanListener, the type the constructor
     * requires, on each delivery.
     */
    public final BleListener listener3;

    public BleScanHandler(RogoSmartService context, MeshProvisionScanListener listener) { super(context, listener); this.listener3 = listener; }

    @Override
    public final void onDeviceFound(int rssi, BluetoothDevice device, byte[] scanRecord) {
        String brandModelName = BleScanParser.toProductId(device.getName());
        // The scan record is parsed only when the name gives no product id; if neither gives one,
        // the device is dropped.
        if ((brandModelName == null ? BleScanParser.parseBrandModel(scanRecord) : brandModelName) != null) {
            BleType bleType = BleScanParser.getBleType(scanRecord);
            switch (bleType) {
                case UnprovisionNode:
                    UUID serviceUuid = rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManager.MESH_PROVISIONING_UUID;
                    ScanRecordFilter scanRecordFilter = ScanRecordFilter.parseFromBytes(scanRecord);
                    UUID nodeUuid = null;
                    byte[] serviceData = null;
                    if (scanRecordFilter != null) serviceData = scanRecordFilter.getServiceData(serviceUuid);
                    // The first 16 bytes become the UUID, most significant long first, since
                    // ByteBuffer reads big-endian by default; bytes past 16 are not read.
                    if((serviceData != null) && (serviceData.length >= 18)) {
                        ByteBuffer buffer = ByteBuffer.wrap(serviceData);
                        long high=buffer.getLong();
                        long low=buffer.getLong();
                        nodeUuid = new UUID(high, low);
                    }
                    // Unprovisioned nodes are wrapped with an extra argument of 0, unlike other
                    // types.
                    if (nodeUuid != null) { nodeUuid.toString(); ((MeshProvisionScanListener) this.listener3).onScanResult(bleType, new BtDeviceAddress(device, 0)); }
                    break;
                default: ((MeshProvisionScanListener) this.listener3).onScanResult(bleType, new BtDeviceAddress(device)); break;
            }
        }
    }

}
