/*
 * Named one-byte section codes; those at 0x80 and above are cast to byte and so are negative in
 * Java (0xc0 is -64). Compare them against byte values, not against unsigned int literals such as
 * 0xc0.
 */
package rogo.iot.module.rogocore.app.msg;

public class MsgCmdSection {
    public static final byte STATE = 0x01;
    public static final byte GROUP = 0x03;
    public static final byte DEVICE = 0x04;
    public static final byte SMART = 0x0b;
    public static final byte MEDIA = (byte)0xf0;
    public static final byte IR = (byte)0xc5;
    public static final byte MATTER = (byte)0xc4;
    public static final byte ZIGBEE = (byte)0xc3;
    public static final byte MESH = (byte)0xc2;
    public static final byte LINUX = (byte)0xc1;
    public static final byte WILE = (byte)0xc6;

    public static final byte ANDROID = (byte)0xc0;
    public static final byte PARTNER = (byte)0xfe;
    public static final byte VENDOR = (byte)0xfd;
    public static final byte SETTING = (byte)0x0f;
    public static final byte SYNC = (byte)0xbc;
    public static final byte CUSTOM = (byte)0xFF;
}
