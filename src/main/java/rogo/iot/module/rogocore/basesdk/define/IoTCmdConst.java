/*
 * Value codes carried by attributes such as fan speed, AC mode, power, lock state and press
 * events, plus numeric bounds for temperature, colour temperature, brightness and colour. Many
 * groups reuse the same small integers, so a value means something only together with the
 * attribute that carries it.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTCmdConst {
	//Fan
	public  static final int FAN_SPEED_AUTO = 0;
    /**
     * Fan speeds run 0 to 4, then DISABLE jumps to 7; the swing codes below reuse 0 to 3.
     */
    public  static final int FAN_SPEED_LOW = 1;
    public  static final int FAN_SPEED_NORMAL = 2;
    public  static final int FAN_SPEED_HIGH= 3;
    public  static final int FAN_SPEED_MAX = 4;
    public  static final int FAN_SPEED_DISABLE = 7;
    public  static final int FAN_SWING_AUTO = 0;
    public  static final int FAN_SWING_LOW = 1;
    public  static final int FAN_SWING_NORMAL = 2;
    public  static final int FAN_SWING_HIGH= 3;

    //AirConditionner
    public  static final int AC_MODE_AUTO = 0;
    public  static final int AC_MODE_COOLING = 1;
    public  static final int AC_MODE_DRY = 2;
    public  static final int AC_MODE_HEATING = 3;
    public  static final int AC_MODE_FAN = 4;

    /**
     * Temperature bounds are 16 and 30, 14 apart; the colour temperature bounds below span 6500 -
     * 2700 = 3800.
     */
    public  static final int MIN_TEMP = 16;
    public  static final int MAX_TEMP = 30;

    public  static final int MINK = 2700;
    public  static final int MAXK = 6500;
    public  static final int MAXB = 1000;

    public  static final int POWER_OFF = 0;
    public  static final int POWER_ON = 1;

    public  static final int MAX_COLOR_HUE = 3600;
    public  static final int MAX_COLOR_SATURATION = 1000;
    public  static final int MAX_COLOR_VALUE = 1000;

    public static final int WAll_NOT_MOUNT = 0;
    public static final int WAll_MOUNTED = 1;

    public static final int OPENCLOSE_MODE_CLOSE    = 0;
    public static final int OPENCLOSE_MODE_OPEN     = 1;
    public static final int OPENCLOSE_MODE_STOP     = 2;
    public static final int OPENCLOSE_MODE_MOVING   = 3;

    public static final int MOTION_DETECT_OFF = 0;
    public static final int MOTION_DETECT_ON  = 1;

    //Lock
    public static final int DOOR_LOCKED = 0;
    /**
     * Here 0 is locked and 1 unlocked, so compare against these constants rather than treating 1
     * as the on state used by POWER_ON.
     */
    public static final int DOOR_UNLOCKED = 1;

    public static final int BTN_PRESS_SINGLE = 0;
    public static final int BTN_PRESS_DOUBLE = 1;
    public static final int BTN_PRESS_LONG = 2;

    public static final int LEVEL_STOP = 0x00;
    public static final int LEVEL_DOWN = 0x01;
    public static final int LEVEL_UP = 0x02;

    //knob
    public static final int KNOB_LEVEL_STOP = 0x00;
    /**
     * Knob stop, down and up use the same values as LEVEL_STOP, LEVEL_DOWN and LEVEL_UP, but knob
     * presses start at 3, so a knob single press is 3 where BTN_PRESS_SINGLE is 0.
     */
    public static final int KNOB_LEVEL_DOWN = 0x01;
    public static final int KNOB_LEVEL_UP = 0x02;
    public static final int KNOB_PRESS_SINGLE = 0x03;
    public static final int KNOB_PRESS_DOUBLE = 0x04;
    public static final int KNOB_PRESS_LONG = 0x05;
    /**
     * Each in-pressing code is the plain knob level code plus 8 (bit 3 set): stop 0x00 becomes
     * 0x08, down 0x01 becomes 0x09, up 0x02 becomes 0x0a.
     */
    public static final int KNOB_LEVEL_STOP_IN_PRESSING = 0x08;
    public static final int KNOB_LEVEL_DOWN_IN_PRESSING = 0x09;
    public static final int KNOB_LEVEL_UP_IN_PRESSING = 0x0a;

    // motion sensitive level
    public static final int MOTION_SENSITIVE_LOW = 0x01;
    /**
     * Sensitivity levels run 1 to 3, with no 0 entry.
     */
    public static final int MOTION_SENSITIVE_MEDIUM = 0x02;
    public static final int MOTION_SENSITIVE_HIGH = 0x03;

    public static final int COLOR_HSV_CHANNEL_H = 0x00;
    public static final int COLOR_HSV_CHANNEL_S = 0x01;
    public static final int COLOR_HSV_CHANNEL_V = 0x02;
}
