/*
 * Defines the legacy integer IR command codes for air conditioners, fans and TVs, and arrays that
 * group the codes each device kind supports. The ranges don't overlap: digits 0 to 9, power 10 to
 * 12, temperatures 18 to 30, fan and swing 40 to 51, and TV keys 60 to 77. A code alone therefore
 * names its command.
 */
package rogo.iot.module.rogocore.deprecated.define;

public class IoTIrCodeOld {
    public final static int UNDERFINE = -1;
    // Type power

    public final static int POWER = 10;
    public final static int POWER_ON = 11;
    public final static int POWER_OFF = 12;

    // Type TEMP
    public final static int TEMP_18 = 18;
    public final static int TEMP_19 = 19;
    public final static int TEMP_20 = 20;
    public final static int TEMP_21 = 21;
    public final static int TEMP_22 = 22;
    public final static int TEMP_23 = 23;
    public final static int TEMP_24 = 24;
    public final static int TEMP_25 = 25;
    public final static int TEMP_26 = 26;
    public final static int TEMP_27 = 27;
    public final static int TEMP_28 = 28;
    public final static int TEMP_29 = 29;
    public final static int TEMP_30 = 30;

    public final static int CHANGE_SWING_MODE = 51;
    public final static int MODE_AUTO_FAN_SPEED = 40;
    public final static int MODE_CHANGE_FAN_LV_SPEED = 41;

    public final static int FAN_LV1 = 46;
    public final static int FAN_LV2 = 47;
    public final static int FAN_LV3 = 48;
    public final static int FAN_LV4 = 49;
    public final static int FAN_LV5 = 50;

    // Type TV

    //numberSend from 0-9
    public final static int NUM_0 = 0, NUM_1 = 1, NUM_2 = 2, NUM_3 = 3, NUM_4 = 4, NUM_5 = 5, NUM_6 = 6, NUM_7 = 7, NUM_8 = 8, NUM_9 = 9;
    public final static int MENU = 60, MODE = 61, BACK = 62, OK = 63, HOME = 64, APPLICATION = 65, MEDIA = 66, PLAY_PAUSE = 67;
    public final static int NAV_CENTER = 68, NAV_UP = 69, NAV_DOWN = 70, NAV_LEFT = 71, NAV_RIGHT = 72, VOL_UP = 73, VOL_DOWN = 74;
    public final static int MUTE = 75, CHANNEL_NEXT = 76, CHANNEL_PREVIOUS = 77;

    //listAcCode
    public final static int[] LIST_AC_CODE = {POWER_OFF, TEMP_18, TEMP_19, TEMP_20, TEMP_21, TEMP_22, TEMP_23, TEMP_24,
            TEMP_25, TEMP_26, TEMP_27, TEMP_28, TEMP_29, TEMP_30};

    /**
     * Fan remotes get the three power codes, fan speed stepping, swing and the speed levels;
     * MODE_AUTO_FAN_SPEED is not in the list.
     */
    public final static int[] LIST_FAN_CODE = {POWER, POWER_ON, POWER_OFF, MODE_CHANGE_FAN_LV_SPEED, CHANGE_SWING_MODE,
            FAN_LV1, FAN_LV2, FAN_LV2, FAN_LV3, FAN_LV4, FAN_LV5};

    /**
     * TV remotes get power, the ten digits, and the menu, navigation, volume and channel keys;
     * MODE and MEDIA are defined but not listed.
     */
    public final static int[] LIST_TV_CODE = {POWER, NUM_0, NUM_1, NUM_2, NUM_3, NUM_4, NUM_5, NUM_6, NUM_7, NUM_8, NUM_9, MENU, BACK, OK, HOME, APPLICATION,
    PLAY_PAUSE, NAV_CENTER, NAV_UP, NAV_DOWN, NAV_LEFT, NAV_RIGHT, VOL_UP, VOL_DOWN, MUTE, CHANNEL_NEXT, CHANNEL_PREVIOUS};
}
