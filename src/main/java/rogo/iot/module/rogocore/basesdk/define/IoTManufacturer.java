/*
 * Manufacturer codes as ints, split into numeric bands: 0x0000 to 0x0002, 0x0032 and 0x0063 to
 * 0x0065, third-party makers from 0x001e to 0x0029, 0x00d6 to 0x00d8, 0x01f4 to 0x01f8, a 1000 to
 * 1031 band, 0x07d2 to 0x07d4, and fallback codes for other and unknown makers.
 */
package rogo.iot.module.rogocore.basesdk.define;

public class IoTManufacturer {
    public static final int ROGO = 0x0000;
    public static final int FPT_PLAY = 0x0001;

    public static final int FPT_CAM = 0x0002;
    /**
     * These occupy 0x01f4 to 0x01f8 (500 to 504), with 0x01f4 declared last.
     */
    public static final int VIVO = 0x01f5;
    public static final int SKYWORTH = 0x01f6;
    public static final int HUAWEI = 0x01f7;
    public static final int HINSENSE = 0x01f8;
    public static final int XIAOMI = 0x01f4;
    public static final int RANDONG = 0x0063;
    public static final int DIENQUANG = 0x0064;
    public static final int YALE = 0x0032;


    /**
     * manufacturer code of 3rd party devices
     * */
    public static final int HEIMAN = 0x0029;
    public static final int TUYA = 0x0028;
    public static final int AQARA = 0x001e;

    public static final int GALANZ      = 0x01F8;

    public static final int HIK         = 0x00d6;
    public static final int HONEYWELL   = 0x00d7;
    public static final int AOSMITH     = 0x00d8;

    /**********************************************************************************************/
    /**********************************************************************************************/
    /**                               AirCondioneer                                              **/
    /**********************************************************************************************/
    /**********************************************************************************************/
    public static final int SAMSUNG = 0x03e8;
    /**
     * This band holds 32 codes filling 1000 (0x03e8) to 1031 (0x0407) with no gap; a few are
     * declared out of numeric order, such as 0x03f6 before 0x03f5 and 0x03fd last.
     */
    public static final int SONY = 0x03e9;
    public static final int LG = 0x03ea;
    public static final int SHARP = 0x03eb;
    public static final int TCL = 0x03ec;
    public static final int CASPER = 0x03ed;
    public static final int TOSHIBA = 0x03ee;
    public static final int PANASONIC = 0x03ef;
    public static final int LENOVO = 0x03f0;
    public static final int HITACHI = 0x03f1;
    public static final int DAIKIN = 0x03f2;
    public static final int MIDEA = 0x03f3;
    public static final int GREE = 0x03f4;
    public static final int FUJITSU = 0x03f6;
    public static final int ELECTRONUX = 0x03f5;
    public static final int HUYNDAI = 0x03f7;
    public static final int MITSUBISHI_ELECTRIC = 0x03f8;
    public static final int SANYO = 0x03f9;
    public static final int PHILIPS = 0x03fb;
    public static final int BEKO = 0x03fa;
    public static final int AQUA = 0x03fc;
    public static final int CORONA = 0x03fe;
    public static final int NEC = 0x03ff;
    public static final int NATIONAL = 0x0400;
    public static final int YORK = 0x0401;
    public static final int CHIGO = 0x0402;
    public static final int JVC = 0x0403;
    public static final int VIZIO = 0x0404;
    public static final int NAGAKAWA = 0x0405;
    public static final int CARRIER = 0x0406;
    public static final int VESTEL = 0x0407;
    public static final int HAIER = 0x03fd;


    /**********************************************************************************************/
    /**********************************************************************************************/
    /**                             Defaut Manufacturer                                          **/
    /**********************************************************************************************/
    /**********************************************************************************************/
    public static final int OTHER       = 0x00ff;
    /**
     * Codes 0x07d2 to 0x07d4 are 2002 to 2004 in decimal.
     */
    public static final int DAEWOO      = 0x07d2;
    public static final int MITSUBISHI  = 0x07d3;
    public static final int MITSUBISHI_INDUSTRY  = 0x07d4;
    public static final int UNKNOWN     = 0xffff;

    /**
     * 0x00fe (254) sits one below OTHER.
     */
    public static final int APPLE = 0x00fe;

    /**
     * 0x0065 (101) follows the 0x0063 and 0x0064 codes declared above.
     */
    public static final int ROGO_RAL_OEM_FPT_PLAY = 0x0065;

}
