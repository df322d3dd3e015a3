/*
 * IR key codes for fans; the mode, swing, speed, sleep and timing keys share their values with the
 * like-named keys in IoTIrCodeTV.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTIrCodeFan {
    //power
    public static final int POWER_OFF = 0x00;
    public static final int POWER_ON = 0x01;
    public static final int POWER                   = 0x02;
    //key mode
    public static final int MODE                    = 0x20;
    public static final int SWING                   = 0x3d;
    public static final int FAN_SPEED                = 0x3f;
    public static final int SLEEP                   = 0x3c;
    public static final int TIMING                  = 0x42;
    //num
    public static final int NUM_0                   = 0x0a;
    /**
     * Digit keys are NUM_n = 0x0a + n, e.g. NUM_9 = 0x0a + 9 = 0x13, whereas IoTIrCodeTV uses
     * NUM_n = n and gives 0x0a to POWER, so a key code only has meaning with its device class.
     */
    public static final int NUM_1                   = 0x0b;
    public static final int NUM_2                   = 0x0c;
    public static final int NUM_3                   = 0x0d;
    public static final int NUM_4                   = 0x0e;
    public static final int NUM_5                   = 0x0f;
    public static final int NUM_6                   = 0x10;
    public static final int NUM_7                   = 0x11;
    public static final int NUM_8                   = 0x12;
    public static final int NUM_9                   = 0x13;
}
