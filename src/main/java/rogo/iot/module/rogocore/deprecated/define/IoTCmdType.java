/*
 * Integer constants naming old-style command types, numbered 1 through 9. The class has no
 * instance state or methods, only these static fields.
 */
package rogo.iot.module.rogocore.deprecated.define;

public class IoTCmdType {
    public static final int StairSwitch = 1;
    public static final int OnOffSync = 2;
    public static final int OnOff = 3;
    public static final int OnOffSwitching = 4;
    public static final int UpDownBrightness = 5;
    public static final int SetBrightness = 6;
    public static final int LightColor = 7;
    public static final int OpenCloseStop = 8;
    public static final int UpDownKelvin = 9;
}
