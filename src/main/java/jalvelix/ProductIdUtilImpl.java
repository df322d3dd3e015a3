/*
 * Identifies a product from BLE scan data. Advertisement bytes or a device name go through
 * BleScanParser, and the string it yields is turned into an IoTProductId with valueOf. A null
 * parser result gives a null product. getBleType passes the parser's result through unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ble.scan.BleType;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.utils.IProductIdUtil;

public final class ProductIdUtilImpl implements IProductIdUtil {
    @Override
    public IoTProductId getProductByAdvertiseData(byte[] bleAdvManufacturerSpecificData) {
        String model = BleScanParser.parseBrandModel(bleAdvManufacturerSpecificData);
        return model != null ? IoTProductId.valueOf(model) : null;
    }

    @Override
    public BleType getBleType(byte[] bleAdvManufacturerSpecificData) {
        return BleScanParser.getBleType(bleAdvManufacturerSpecificData);
    }

    @Override
    public IoTProductId getProductIdByBleName(String scanResultDeviceName) {
        String productId = BleScanParser.toProductId(scanResultDeviceName);
        return productId != null ? IoTProductId.valueOf(productId) : null;
    }
}
