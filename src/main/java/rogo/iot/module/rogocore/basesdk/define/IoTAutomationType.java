/*
 * Automation type codes: the two mixed types take 0 and 1, the same values as
 * IoTCombineConditionType.OR and AND, while specific automation kinds use hex codes from 0x0040 to
 * 0x0080.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTAutomationType {
    public static final int TYPE_MIX_OR = 0;
    public static final int TYPE_MIX_AND = 1;

    public static final int TYPE_STAIR_SWITCH = 0x0040;
    public static final int TYPE_NOTIFICATION = 0x0041;
    public static final int TYPE_DETECTED_MOTION = 0x0042;
    public static final int TYPE_DETECT_NO_MOTION_BY_EVENT = 0x0043;
    public static final int TYPE_DETECT_NO_MOTION_BY_TIME = 0x0044;

    public static final int TYPE_SMART_REVERSE_ON_OFF = 0x0046;
    /**
     * Trigger-action types split into 0x0060 for scene switches and 0x0068 for other triggers.
     */
    public static final int TYPE_SMART_TRIGGER_ACTION_SWITCH_SCENE = 0x0060;
    public static final int TYPE_SMART_TRIGGER_ACTION_OTHER = 0x0068;
    public static final int TYPE_SMART_ZONE_CONTROL = 0x0080;
}
