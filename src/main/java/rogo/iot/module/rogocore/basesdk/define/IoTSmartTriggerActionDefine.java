/*
 * Trigger action codes: entering a control mode is 0x01, and the four set-value variants run
 * consecutively from 0x20 to 0x23.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTSmartTriggerActionDefine {
    public static final int ENTER_MODE_CONTROL_ATTR = 0x01;
    public static final int SET_ATTR_VALUE_CONTROL = 0x20;
    public static final int SET_ATTR_VALUE_CONTROL_SYNC_TRIGGER_VALUE = 0x21;
    public static final int SET_ATTR_VALUE_CONTROL_AT_ENTER_MODE = 0x22;
    public static final int SET_ATTR_VALUE_CONTROL_AT_ENTER_MODE_WITH_MAPPING = 0x23;
}
