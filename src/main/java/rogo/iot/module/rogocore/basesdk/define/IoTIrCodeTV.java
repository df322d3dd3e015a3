/*
 * IR key codes for TVs and media remotes plus a block of climate keys; digits, power and
 * navigation fill 0x00 to 0x1f and the climate keys sit higher.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTIrCodeTV {
    //num
    public static final int NUM_0 = 0x00;
    /**
     * Digit keys equal their digit, from NUM_0 = 0x00 to NUM_9 = 0x09.
     */
    public static final int NUM_1 = 0x01;
    public static final int NUM_2 = 0x02;
    public static final int NUM_3 = 0x03;
    public static final int NUM_4 = 0x04;
    public static final int NUM_5 = 0x05;
    public static final int NUM_6 = 0x06;
    public static final int NUM_7 = 0x07;
    public static final int NUM_8 = 0x08;
    public static final int NUM_9 = 0x09;
    //power
    public static final int POWER_OFF = 0x0c;
    /**
     * POWER_OFF (0x0c) is one above POWER_ON (0x0b), the reverse of IoTIrCodeFan, where off is 0
     * and on is 1.
     */
    public static final int POWER_ON = 0x0b;
    public static final int POWER = 0x0a;
    //others
    public static final int CHANNEL_UP = 0x0d;
    /**
     * Navigation and playback keys run 0x0d to 0x1f without gaps, though MENU (0x18) and HOME
     * (0x1a) are declared after the keys just above them numerically.
     */
    public static final int CHANNEL_DOWN = 0x0e;
    public static final int CHANNEL_LIST = 0x0f;
    public static final int VOL_UP = 0x10;
    public static final int VOL_DOWN = 0x11;
    public static final int MUTE = 0x12;
    public static final int OK = 0x13;
    public static final int UP = 0x14;
    public static final int DOWN = 0x15;
    public static final int LEFT = 0x16;
    public static final int RIGHT = 0x17;
    public static final int BACK = 0x19;
    public static final int MENU = 0x18;
    public static final int EXIT = 0x1b;
    public static final int HOME = 0x1a;
    public static final int INPUT = 0x1c;
    public static final int PLAY = 0x1d;
    public static final int STOP = 0x1e;
    public static final int PAUSE = 0x1f;

    //AirCondinter
    public static final int LOW = 0x100;
    /**
     * LOW, MEDIUM and HIGH (0x100 to 0x102) exceed 0xff and so do not fit in one byte; the other
     * climate keys form a run from 0x3c to 0x44.
     */
    public static final int MEDIUM = 0x101;
    public static final int HIGH = 0x102;
    public static final int TIMING = 0x42;
    public static final int MODE = 0x20;
    public static final int SWING_MODE = 0x3e;
    public static final int ANION_AC = 0x43;
    public static final int INSECT_REPELLENT = 0x44;
    public static final int FAN_SPEED = 0x3f;
    public static final int FAN_SPEED_UP = 0x40;
    public static final int FAN_SPEED_DOWN = 0x41;
    public static final int SLEEP = 0x3c;
    public static final int SWING = 0x3d;
}
