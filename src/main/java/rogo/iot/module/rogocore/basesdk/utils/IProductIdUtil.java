/*
 * Declares how an IoTProductId is found from BLE advertising data or a device name, and how a
 * BleType is found from a scan record.
 */
package rogo.iot.module.rogocore.basesdk.utils;

import rogo.iot.module.rogocore.basesdk.ble.scan.BleType;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;

public interface IProductIdUtil {
    IoTProductId getProductByAdvertiseData(byte[] advertisedData);

    IoTProductId getProductIdByBleName(String deviceName);

    BleType getBleType(byte[] scanRecord);
}
