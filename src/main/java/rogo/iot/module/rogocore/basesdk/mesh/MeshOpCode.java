/*
 * Single-byte opcode constants. The casts are needed because these values exceed 0x7F, so they do
 * not fit a signed byte literal.
 */
package rogo.iot.module.rogocore.basesdk.mesh;

public class MeshOpCode {
    public static final byte TELINK_SWITCH_PLUG_RES_OPCODE = (byte) 0xE3;
    public static final byte TELINK_SENSOR_OPCODE = (byte) 0xE5;
    public static final byte TELINK_OTHER_DEVICE_OPCODE = (byte) 0xE4;
}
