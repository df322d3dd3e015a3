package rogo.iot.module.rogocore.sdk.entity;

import android.bluetooth.BluetoothDevice;

/**
 * BLE scan result type that adds no state. Both constructors only forward to IoTBleScanned.
 */
public class IoTWileScanned extends IoTBleScanned {
    public IoTWileScanned(BluetoothDevice device, String displayName, byte[] scanRecord, int rssi, IoTProductModel productModel) {
        super(device, displayName, scanRecord, rssi, productModel);
    }

    public IoTWileScanned(BluetoothDevice device, byte[] scanRecord, int rssi, IoTProductModel productModel) {
        super(device, scanRecord, rssi, productModel);
    }

    /**
     * Wile devices of the mesh protocols are kept as they were scanned; the result carries no
     * extra state for them.
     */
    public IoTWileScanned asMeshDevice() {
        return this;
    }
}
