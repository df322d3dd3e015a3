/*
 * Smart mode codes where 0 and 1 are both enabled variants and only 2 disables, so a default zero
 * reads as enabled.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTSmartMode {
    public static final int MODE_ENABLE = 0x00;
    public static final int MODE_ENABLE_TYPE_OTHER = 0x01;
    public static final int MODE_DISABLE = 0x02;
}
