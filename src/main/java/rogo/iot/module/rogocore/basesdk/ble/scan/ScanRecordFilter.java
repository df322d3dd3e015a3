/*
 * Builds a lookup from service UUID to service data bytes out of a raw advertisement.
 * parseFromBytes walks the length-prefixed structures once and keeps only service data entries.
 * parseUuid widens 16 and 32-bit UUIDs onto the Bluetooth base UUID. The resulting map is fixed at
 * parse time and getServiceData only reads it.
 */
package rogo.iot.module.rogocore.basesdk.ble.scan;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Reads the service data of a raw BLE advertisement (scan record): a list of
 * [length, AD type, data] structures. Service data carry a 16, 32 or 128-bit service UUID (AD
 * types 0x16, 0x20, 0x21, UUID little-endian) followed by the data.
 */
public class ScanRecordFilter {
    private static final int DATA_TYPE_SERVICE_DATA_16_BIT = 0x16;
    private static final int DATA_TYPE_SERVICE_DATA_32_BIT = 0x20;
    private static final int DATA_TYPE_SERVICE_DATA_128_BIT = 0x21;
    /**
     * Low 64 bits of the Bluetooth base UUID 0000xxxx-0000-1000-8000-00805F9B34FB; with
     * BASE_UUID_MSB_LOW it forms the fixed part around a short UUID.
     */
    private static final long BASE_UUID_LSB = 0x800000805F9B34FBL;
    private static final long BASE_UUID_MSB_LOW = 0x0000_1000L;

    private final Map<UUID, byte[]> serviceData;

    private ScanRecordFilter(Map<UUID, byte[]> serviceData) {
        this.serviceData = serviceData;
    }

    public byte[] getServiceData(UUID serviceUuid) {
        // Null when the record had no service data for that UUID.
        return serviceData.get(serviceUuid);
    }

    /**
     * Null for a null or malformed record.
     */
    public static ScanRecordFilter parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        Map<UUID, byte[]> serviceData = new HashMap<>();
        int position = 0;
        try {
            while (position < scanRecord.length) {
                int length = scanRecord[position++] & 0xff;
                // A zero length ends the record, so trailing zero padding is not read as
                // structures.
                if (length == 0) {
                    break;
                }
                // The length byte also counts the type byte, so the payload is one byte shorter; a
                // length of 1 gives an empty payload.
                int dataLength = length - 1;
                int fieldType = scanRecord[position++] & 0xff;
                int uuidLength = 0;
                if (fieldType == DATA_TYPE_SERVICE_DATA_16_BIT) {
                    uuidLength = 2;
                } else if (fieldType == DATA_TYPE_SERVICE_DATA_32_BIT) {
                    uuidLength = 4;
                } else if (fieldType == DATA_TYPE_SERVICE_DATA_128_BIT) {
                    uuidLength = 16;
                }
                // Other structure types, and service data too short to hold their UUID, are
                // stepped over. A later entry with the same UUID replaces an earlier one.
                if (uuidLength > 0 && dataLength >= uuidLength) {
                    UUID uuid = parseUuid(scanRecord, position, uuidLength);
                    byte[] data = new byte[dataLength - uuidLength];
                    System.arraycopy(scanRecord, position + uuidLength, data, 0, data.length);
                    serviceData.put(uuid, data);
                }
                position += dataLength;
            }
            return new ScanRecordFilter(serviceData);
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    private static UUID parseUuid(byte[] bytes, int offset, int length) {
        if (length == 16) {
            long lsb = 0;
            long msb = 0;
            // Little-endian: bytes[offset + 7] and bytes[offset + 15] end as the top bytes of lsb
            // and msb.
            for (int i = 7; i >= 0; i--) {
                lsb = (lsb << 8) | (bytes[offset + i] & 0xff);
                msb = (msb << 8) | (bytes[offset + 8 + i] & 0xff);
            }
            return new UUID(msb, lsb);
        }
        long shortUuid = 0;
        for (int i = length - 1; i >= 0; i--) {
            shortUuid = (shortUuid << 8) | (bytes[offset + i] & 0xff);
        }
        // Example: bytes 0x0F 0x18 give shortUuid 0x180F and the UUID
        // 0000180f-0000-1000-8000-00805f9b34fb.
        return new UUID((shortUuid << 32) | BASE_UUID_MSB_LOW, BASE_UUID_LSB);
    }
}
