/*
 * Holds int and byte constants for vendor company IDs, vendor model IDs and opcodes, grouped by
 * vendor and by protocol version.
 */
package rogo.iot.module.rogocore.mesh;

public class RogoMeshId {

    // WILE
    public static final int WILE_VENDOR_MODEL = 0x02e50001;
    /**
     * Shifted left sixteen bits and ORed with 1, this gives the vendor model value above,
     * 0x02e50001.
     */
    public static final int WILE_COMPANY_ID = 0x02e5;
    /**
     * Shares the value 0xc0 with OPCODE_V1_SET_HUB_ADDRESS, so the opcode alone does not tell the
     * two apart without its company ID.
     */
    public static final int WILE_OPCODE_CONFIG = 0xc0;
    // TELINK
    public static final int VENDOR_TELINK_COMPANY_ID = 0x0211;
    /**
     * Puts company ID 0x0211 in the upper sixteen bits with 0 below; the next constant uses 1
     * below.
     */
    public static final int VENDOR_TELINK_MODEL_ID = 0x02110000;
    public static final int VENDOR_TELINK_MODEL_ID_2 = 0x02110001;
    public static final int TELINK_OPCODE_CONFIRM_SERCUE_SETUP_I = 0xe1;
    public static final int TELINK_OPCODE_V2_SET_HUB_ADDRESS_I = 0xe0;
    /**
     * Narrowing casts keep the low eight bits, so 0xe1 becomes -31 here and 0xe0 becomes -32 on
     * the next line.
     */
    public static final byte TELINK_OPCODE_CONFIRM_SECURE_SETUP_B = (byte) TELINK_OPCODE_CONFIRM_SERCUE_SETUP_I;
    public static final byte TELINK_OPCODE_V2_SET_HUB_ADDRESS_B = (byte) TELINK_OPCODE_V2_SET_HUB_ADDRESS_I;

    // TELINK v1
    public static final int OPCODE_V1_SET_HUB_ADDRESS = 0xc0;
    public static final int OPCODE_GET_HUB_ADDRESS = 0xc1;
    public static final int OPCODE_GET_MAC_ADDRESS = 0xc3;
    public static final int OPCODE_V1_CONTROL_SWITCH = 0xc4;
    public static final int OPCODE_CONTROL_ALL_TOUCH = 0xc5;
    public static final int OPCODE_GET_SWITCH_PLUG_STATE = 0xe6;
    public static final int OPCODE_CONTROL_MOTOR = 0xe4;
    public static final int OPCODE_NOTIFY_SENSOR = 0xe5;

    // TELINK v2
    public static final int TELINK_OPCODE_CONTROL_SWITCH_ACK = 0xe2;
    public static final int TELINK_OPCODE_CONTROL_SWITCH_UNACK = 0xe3;

    //NORDIC
    public static final int VENDOR_NORDIC_MODEL_ID = 0x11111111;
    public static final int VENDOR_NORDIC_COMPANY_ID = 0x1111;

    //ESP
    public static final int ESP_VENDOR_MODEL = 0x00010001;
}
