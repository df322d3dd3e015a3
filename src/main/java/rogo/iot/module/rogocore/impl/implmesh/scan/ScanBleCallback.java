/*
 * Forwards every BLE scan result unchanged to a listener, and offers a static parser that pulls
 * the service UUIDs out of a raw advertisement. The base class delivers each result through
 * onScannedBluetoothDevice, and this subclass passes it straight to the listener's
 * onBleDeviceFound. The constructor keeps its own typed reference to the listener so that call is
 * available. The parser does not depend on the scan flow and can be called on any scan record.
 */
package rogo.iot.module.rogocore.impl.implmesh.scan;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import rogo.iot.module.rogocore.basesdk.ILogR;

public class ScanBleCallback extends IBleScanCallBack {

    private final ScanBleDeviceListener scanBleDeviceListener;

    public ScanBleCallback(Context context, ScanBleDeviceListener scanBleDeviceListener) {
        super(context, scanBleDeviceListener);
        this.scanBleDeviceListener = scanBleDeviceListener;
    }

    @Override
    protected void onScannedBluetoothDevice(BluetoothDevice device, byte[] rawData, int RSSI) {
        scanBleDeviceListener.onBleDeviceFound(device, rawData, RSSI);
    }

    public interface ScanBleDeviceListener extends ScanBleListener {
        void onBleDeviceFound(BluetoothDevice device, byte[] rawData, int RSSI);
    }

    /**
     * Walks the record as a chain of length-type-data structures, where the length byte counts the
     * type byte plus the data, and collects 16-bit and 128-bit service UUIDs while skipping every
     * other type.
     */
    public static ArrayList<UUID> parseAdvertisementPacket(final byte[] scanRecord) {
        byte[] advertisedData = Arrays.copyOf(scanRecord, scanRecord.length);
        int offset = 0;
        ArrayList<UUID> uuids = new ArrayList<>();
        // Stops once fewer than three bytes remain, or on a zero length, which marks the padding
        // after the last structure.
        while (offset < (advertisedData.length - 2)) {
            int len = advertisedData[offset++] & 0xFF;
            if (len == 0) break;
            // Clamps the length to the bytes left after the length byte, which limits how far a
            // truncated structure is read.
            len = Math.min(len, advertisedData.length - offset);
            int type = advertisedData[offset++];
            switch (type) {
                case 0x02: // Partial list of 16-bit UUIDs
                case 0x03: // Complete list of 16-bit UUIDs
                    while (len > 2) {
                        int uuid16 = advertisedData[offset++] & 0xFF;
                        uuid16 |= ((advertisedData[offset++] & 0xFF) << 8);
                        len -= 2;
                        // Each pair is little-endian and is placed into the Bluetooth base UUID,
                        // e.g. bytes 0F 18 give 0x180F and then
                        // 0000180f-0000-1000-8000-00805f9b34fb.
                        uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid16)));
                    }
                    break;
                case 0x06: // Partial list of 128-bit UUIDs
                case 0x07: // Complete list of 128-bit UUIDs
                    // Loop through the advertised 128-bit UUID's.
                    while (len >= 16) {
                        try {
                            ByteBuffer buffer = ByteBuffer.wrap(advertisedData, offset, 16).order(ByteOrder.LITTLE_ENDIAN);

                            long mostSignificantBit = buffer.getLong();
                            long leastSignificantBit = buffer.getLong();

                            // Read little-endian, the last eight bytes are the high half of the
                            // UUID, so the second long read goes in as the most significant bits.
                            uuids.add(new UUID(leastSignificantBit, mostSignificantBit));
                        } catch (IndexOutOfBoundsException e) {
                            // When fewer than 16 bytes remain the error is only logged and the
                            // offset still advances, so the loop moves on.
                            ILogR.E("BlueToothDeviceFilter.parseUUID", e.toString());
                        }
                        // Move the offset to read the next uuid.
                        offset += 16;
                        len -= 16;
                    }

                    break;
                case 0xFF: // Manufacturer data
                default:
                    // Skips only the data bytes; the type byte was already consumed, hence len -
                    // 1.
                    offset += (len - 1);
                    break;
            }
        }
        return uuids;
    }
}
