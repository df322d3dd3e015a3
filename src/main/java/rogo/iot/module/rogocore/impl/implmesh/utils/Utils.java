package rogo.iot.module.rogocore.impl.implmesh.utils;

import java.util.UUID;

import rogo.iot.module.rogocore.basesdk.ble.scan.ScanRecordFilter;

/**
 * Helpers for mesh advertisements.
 */
public class Utils {

    /**
     * The service data that a raw advertisement carries for the service, or null.
     */
    public static byte[] getServiceData(byte[] scanRecord, UUID serviceUuid) {
        ScanRecordFilter scanRecordFilter = ScanRecordFilter.parseFromBytes(scanRecord);
        return scanRecordFilter != null ? scanRecordFilter.getServiceData(serviceUuid) : null;
    }
}
