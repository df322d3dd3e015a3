/*
 * Scan state codes: NONE 0, SCANNING 1, SCANNING_STOP 2 and SCANNING_ERROR 6, with 3 to 5 not
 * declared.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTScanningGenericState {
    public static final int NONE = 0x00;
    public static final int SCANNING = 0x01;
    public static final int SCANNING_STOP = 0x02;
    public static final int SCANNING_ERROR = 0x06;
}
