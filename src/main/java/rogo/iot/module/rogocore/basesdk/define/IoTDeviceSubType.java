/*
 * Device subtype codes that refine a device type, such as the form of a light or the gang count of
 * a switch, plug, scene switch or relay.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTDeviceSubType {
    public static final int GENERIC = 0x0000;

    /**
     * Light subtypes fill 0x0001 to 0x0009 without gaps.
     */
    public static final int LIGHT_GENERIC = 0x0001;
    public static final int LIGHT_BULB = 0x0002;
    public static final int LIGHT_TRACKLIGHT = 0x0003;
    public static final int LIGHT_TRIPLED = 0x0004;
    public static final int LIGHT_DOWNLIGHT = 0x0005;
    public static final int LIGHT_PANEL = 0x0006;
    public static final int LIGHT_CEILINGS = 0x0007;
    public static final int LIGHT_CHANDERLIER = 0x0008;
    public static final int LIGHT_TABLE = 0x0009;

    /**
     * For plugs the gang count is the offset from PLUG_GENERIC: 0x00d2 + 3 = 0x00d5 for PLUG_03
     * and 0x00d2 + 6 = 0x00d8 for PLUG_06.
     */
    public static final int PLUG_GENERIC = 0x00d2;
    public static final int PLUG_01 = 0x00d3;
    public static final int PLUG_02 = 0x00d4;
    public static final int PLUG_03 = 0x00d5;
    public static final int PLUG_04 = 0x00d6;
    public static final int PLUG_06 = 0x00d8;

    /**
     * Touch switches follow the same rule from 0x00c8, so SWITCH_06_TOUCH is 0x00c8 + 6 = 0x00ce.
     */
    public static final int SWITCH_GENERIC = 0x00c8;
    public static final int SWITCH_01_TOUCH = 0x00c9;
    public static final int SWITCH_02_TOUCH = 0x00ca;
    public static final int SWITCH_03_TOUCH = 0x00cb;
    public static final int SWITCH_04_TOUCH = 0x00cc;
    public static final int SWITCH_06_TOUCH = 0x00ce;

    public static final int ANDROID = 0x0033;

    public static final int USB_DONGLE_ZIGBEE = 0x0028;
    public static final int USB_DONGLE_MESH = 0x0029;
    public static final int FPT_PLAYBOX = 0x0032;

    /**
     * These equal IoTDeviceType.TEMP_SENSOR and DOOR_SENSOR (0x001e, 0x001f), so subtype and type
     * codes must be compared only within their own class.
     */
    public static final int DC_CTL_CURTAIN_TYPE = 0x001e;
    public static final int DC_CTL_GATE_TYPE = 0x001f;




    /**
     * Scene switch and gang relay codes also add the count to their generic code, e.g. 0x006E + 6
     * = 0x0074 and 0x0078 + 4 = 0x007c.
     */
    public static final int SWITCH_SCENE_GENERIC = 0x006E;
    public static final int SWITCH_SCENE_1_CLICK = 0x006F;
    public static final int SWITCH_SCENE_2_CLICK = 0x0070;
    public static final int SWITCH_SCENE_3_CLICK = 0x0071;
    public static final int SWITCH_SCENE_6_CLICK = 0x0074;

    public static final int BUTTON_DASH_1_CLICK = 0x0065;
    public static final int BUTTON_DASH_2_CLICK = 0x0066;
    public static final int BUTTON_DASH_3_CLICK = 0x0067;

    public static final int GANG_RELAY_GENERIC = 0x0078;
    public static final int GANG_RELAY_1 = 0x0079;
    public static final int GANG_RELAY_2 = 0x007a;
    public static final int GANG_RELAY_3 = 0x007b;
    public static final int GANG_RELAY_4 = 0x007c;

    public static final int IR_DEVICE = 0x00ff;

    public static final int VIRTUAL_DEVICE = 0x00fe;

}
