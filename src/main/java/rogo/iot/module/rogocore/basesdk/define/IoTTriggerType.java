/*
 * Integer codes for trigger types: owner 0, external 1, external report data 2.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTTriggerType {
    public static final int OWNER           =0;
    public static final int EXT             =1;
    public static final int EXT_REPORT_DATA =2;
}
