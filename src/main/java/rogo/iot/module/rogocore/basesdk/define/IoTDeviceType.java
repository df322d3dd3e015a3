/*
 * Top-level device type codes; ALL is 0 and OTHER is the all-ones int.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTDeviceType {

    /**
     * 0xffffffff sets the sign bit, so OTHER equals -1 as a Java int.
     */
    public static final int OTHER = 0xffffffff;
    public static final int ALL = 0x0000;
    public static final int LIGHT = 0x0002;
    public static final int SWITCH = 0x0003;
    public static final int PLUG = 0x0004;
    public static final int CURTAINS = 0x0005;
    public static final int DOORLOCK = 0x0006;
    public static final int DOORBELL = 0x0008;
    public static final int USB_DONGLE = 0x000b;
    public static final int MEDIA_BOX = 0x000a;
    public static final int CAMERA = 0x000d;
    public static final int AC = 0x0010;
    public static final int FAN = 0x0012;
    public static final int TV = 0x0011;
    public static final int BUTTON_DASH = 0x0014;
    public static final int SWITCH_SCENE = 0x0015;
    public static final int MOTOR_CONTROLLER = 0x0013;
    public static final int REPEATER = 0x000c;

    //Aircondiner Controller
    public static final int AC_CONTROLLER = 0x0060;
    /**
     * Controller types sit at 0x0060, 0x0063 and 0x0064, above the sensor block.
     */
    public static final int IR_DEVICE_CONTROLLER = 0x0063;
    public static final int GATE = 0x0064;

    /**
     * Sensor-family types run contiguously from 0x001e to 0x0026.
     */
    public static final int TEMP_SENSOR = 0x001e;
    public static final int DOOR_SENSOR = 0x001f;
    public static final int SMOKE_SENSOR = 0x0020;
    public static final int MOTION_LUX_SENSOR = 0x0021;
    public static final int MOTION_SENSOR = 0x0022;
    public static final int LUX_SENSOR = 0x0023;
    public static final int DUST_SENSOR = 0x0024;
    public static final int DIMMER_SCENE = 0x0025;
    public static final int PRESENSCE_SENSOR = 0x0026;

    /**
     * In decimal these are 1002 and 1001, and IR_DEVICE_OLD below is 1003.
     */
    public static final int OTHER_CONTROL_DEVICE = 0x03ea;
    public static final int SENSOR_DEVICE = 0x03e9;

    public static final int IR_DEVICE_OLD = 0x03eb;

    public static final int GATEWAY = 0x00c0;

    /**
     * DIMMER (0x0040) and DIMMER_SCENE (0x0025) are separate codes.
     */
    public static final int DIMMER = 0x0040;
}
