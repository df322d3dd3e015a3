/*
 * Defines the integer codes for device attributes, grouped into hex blocks by kind: common
 * controls, climate, light, measurement and sensor events, scroll steps, sync and reverse on/off
 * settings, button and knob events, IR, and vendor, motor and touch info. Each code is a static
 * final int with a constant initializer, so Java inlines it into any class that reads it, and
 * changing a value means recompiling those classes. The one method, isEventAttrs, sorts codes into
 * event attributes or not by a fixed switch, whatever block a code sits in.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTAttribute {
    /**
     * common
     */
    public static final int NONE = 0x0000;
    public static final int ONOFF = 0x0001;
    public static final int OPEN_CLOSE_CTL = 0x0002;
    public static final int LOCK_UNLOCK = 0x0003;
    public static final int BATTERY = 0x0009;
    public static final int POSITION = 0x000b;
    public static final int CAMERA_STREAMING = 0x0016;
    public static final int CALLING = 0x0017;
    public static final int ALARM = 0x0018;

    /**
     * aircondiner
     */
    public static final int MODE = 0x0011;
    public static final int FAN_SWING = 0x0012;
    public static final int FAN_SPEED = 0x0013;
    public static final int TEMP_SET = 0x0014;
    /**
     * additional attribute for aircondiner
     */
    public static final int AC                     = 0x0101;
    /**
     * light
     */
    public static final int BRIGHTNESS = 0x001c;
    public static final int KELVIN = 0x001d;
    public static final int BRIGHTNESS_KELVIN = 0x001e;
    public static final int COLOR_HSV = 0x001f;
    public static final int COLOR_HSL = 0x0020;
    public static final int COLOR_HSV_CHANNEL = 0x0021;

    /**
     * LEVEL (0x0024) counts as an event attribute in isEventAttrs; LEVEL_EVT (0x003E) does not.
     */
    public static final int LEVEL = 0x0024;
    /**
     * measure_rep
     */
    public static final int HUMID_EVT = 0x0030;
    /**
     * All three measurement codes, 0x0030 to 0x0032, make isEventAttrs return true.
     */
    public static final int TEMP_EVT = 0x0031;
    public static final int TEMP_HUMID_EVT = 0x0032;

    /**
     * sensor
     */
    public static final int OPEN_CLOSE_EVT = 0x0033;
    /**
     * Sensor event codes run 0x0033 to 0x0038; isEventAttrs accepts all of them except SMOKE_EVT.
     */
    public static final int MOTION_LUX_EVT = 0x0034;
    public static final int MOTION_EVT = 0x0035;
    public static final int LUX_EVT = 0x0036;
    public static final int SMOKE_EVT = 0x0037;
    public static final int WALL_MOUNTED_EVT = 0x0038;


    /**
     * common setting for sensor
     * */
    public static final int MOTION_SENSITIVE_LV = 0x0039;
    public static final int PRESENSCE_EVT = 0x003a;

    /**
     * scroll control settings
     * */
    public static final int BRIGHTNESS_UP = 0x0140;
    /**
     * Scroll codes come in pairs from 0x0140: each up code is even and its down code is the next
     * odd value, e.g. TEMP_UP 0x0146 and TEMP_DOWN 0x0147.
     */
    public static final int BRIGHTNESS_DOWN = 0x0141;
    public static final int KELVIN_WARM_UP = 0x0142;
    public static final int KELVIN_WARM_DOWN= 0x0143;
    public static final int COLOR_HSV_CHANNEL_UP = 0x0144;
    public static final int COLOR_HSV_CHANNEL_DOWN = 0x0145;
    public static final int TEMP_UP = 0x0146;
    public static final int TEMP_DOWN = 0x0147;
    public static final int UP_OTHER_ATTR = 0x0148;
    public static final int DOWN_OTHER_ATTR = 0x0149;
    public static final int PUSH_NOTIFICATION = 0x014A;
    /**
     * smart pannel device atribute
     **/
    public static final int TRIGGER_ACTION_CFG = 0x014B;
    public static final int TRIGGER_ZONE_CFG = 0x014C;
    public static final int SIMULATOR_REMOTE_ANDROID_TV = 0x014C;

    /**
     * Sync on/off codes run 0x0137 to 0x013A, directly above REVERSE_ONOFF at 0x0136.
     */
    public static final int SYNC_ONOFF_NORMAL = 0x0137;
    public static final int SYNC_ONOFF_REVERSING = 0x0138;
    public static final int SYNC_ONOFF_STAIR_SWITCH = 0x0139;
    public static final int SYNC_ONOFF_NO_TRIGGER = 0x013A;
    /**
     * reverse onoff settings
     * */
    public static final int REVERSE_ONOFF = 0x0136;

    /**
     * button/knob event
     * */
    public static final int BUTTON_PRESS_EVT = 0x003C;
    public static final int KNOB_EVT = 0x003D;
    public static final int LEVEL_EVT = 0x003E;

    public static final int CMD_FORCE_RESET_MESH_DEVICE_DEPRECATED = 0x01CE;
    /**
     * The older press codes are single 0x005A, long 0x005B and double 0x005C; isEventAttrs returns
     * false for all three.
     */
    public static final int DOUBLE_PRESS_EVT_DEPRECATED = 0x005C;
    public static final int LONG_PRESS_EVT_DEPRECATED = 0x005B;
    public static final int SINGLE_PRESS_EVT_DEPRECATED = 0x005A;
    /**
     * remote IR parser
     */
    public static final int IR = 0x0051;
    public static final int IR_KEY = 0x0052;
    public static final int IR_RAW = 0x0053;
    /**
     * old attribute used by Rogo Switch V1 (not mesh switch ---use ON/OFF attribute
     * like the rest switches instead)
     **/
    public static final int ONOFF_SWITCH_ROGO_V1_DEPRECATED = 0x0320;
    /**
     * old attribute used by Rogo Switch V2 (not mesh switch ---use ON/OFF attribute
     * like the rest switches instead)
     **/
    public static final int ONOFF_SWITCH_ROGO_V2_DEPRECATED = 0x0321;
    /**
     * Vendor Info
     */
    public static final int VENDOR                  = 0x00e1;

    /** Motor Attributes **/
    public static final int MOTOR_CALIB_TIME_INFO   = 0x00e2;
    public static final int MOTOR_TYPE_INFO         = 0x00e3;

    /** Door Sensor Attributes **/
    public static final int ENABLE_DISABLE_ATTR     = 0X00e6;


    /**
     * Touch Setting
     */
    public static final int TOUCH_SETTING           = 0x00c0;

    /**
     * At 0x0400 (1024) this is the largest code in the class.
     */
    public static final int SMART_TEMPERATURE       = 0x0400;

    /**
     * Returns true only for the fourteen codes listed in the switch; every other int, declared
     * here or not, including zero and negatives, reaches default and returns false. The name
     * suffix does not decide it: ONOFF (0x0001) and BATTERY (0x0009) give true, while SMOKE_EVT
     * (0x0037), PRESENSCE_EVT and LEVEL_EVT give false.
     */
    public static boolean isEventAttrs(int attrs) {
        switch (attrs) {
            case IoTAttribute.ONOFF:
            case IoTAttribute.LOCK_UNLOCK:
            case IoTAttribute.BATTERY:
            case IoTAttribute.LEVEL:
            case IoTAttribute.TEMP_EVT:
            case IoTAttribute.TEMP_HUMID_EVT:
            case IoTAttribute.HUMID_EVT:
            case IoTAttribute.OPEN_CLOSE_EVT:
            case IoTAttribute.MOTION_EVT:
            case IoTAttribute.MOTION_LUX_EVT:
            case IoTAttribute.BUTTON_PRESS_EVT:
            case IoTAttribute.KNOB_EVT:
            case IoTAttribute.LUX_EVT:
            case IoTAttribute.WALL_MOUNTED_EVT:
                return true;
            default:
                return false;
        }
    }
}
