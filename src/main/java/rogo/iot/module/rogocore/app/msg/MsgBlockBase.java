/*
 * Defines the byte layout shared by message payloads and the one-byte block type codes placed in
 * them. The fixed header holds the type, section, extra section, two data bytes, two port bytes,
 * two transaction-id bytes, a sender-origin byte and a sender-size byte, and the sender bytes
 * follow from offset 11. Subclasses fill the protected payload array, and the debug methods log it
 * as hex.
 */
package rogo.iot.module.rogocore.app.msg;

import rogo.iot.module.rogocore.basesdk.ILogR;

public class MsgBlockBase {

    /**
     * Offsets are absolute positions in the payload array, so every header field sits at a fixed
     * place no matter how many sender bytes follow.
     */
    public static final int INDEX_MSG_TYPE_0 = 0;
    public static final int INDEX_MSG_SECTION_1 = 1;
    public static final int INDEX_MSG_SECTION_EXTRA_2 = 2;
    /**
     * The two data bytes at 3 and 4 are written either together as one unsigned short or as two
     * separate bytes by the builder.
     */
    public static final int INDEX_MSG_DATA_3 = 3;
    public static final int INDEX_MSG_DATA_4 = 4;
    public static final int INDEX_TCP_UDP_PORT_5 = 5;
    public static final int INDEX_TCP_UDP_PORT_6 = 6;
    /**
     * The transaction id spans bytes 7 and 8; the builder splits an int into these two bytes.
     */
    public static final int INDEX_TID_7 = 7;
    public static final int INDEX_TID_8 = 8;
    /**
     * The builder sets the sender-origin byte when the payload is built, not when it is
     * initialised.
     */
    public static final int INDEX_SENDER_FROM_9 = 9;
    /**
     * The sender-size byte holds the count of sender bytes that start at offset 11.
     */
    public static final int INDEX_SENDER_SIZE_10 = 10;
    /**
     * Equals the header length, so a payload with n sender bytes is 11 + n bytes long before any
     * blocks are added.
     */
    public static final int INDEX_SENDER_DATA_11 = 11;

    /**
     * The block codes below are single bytes that identify each kind of block within the payload.
     */
    public static final byte BLOCK_ID_HEX = 0x1;
    public static final byte BLOCK_ID_STRING = 0x2;
    public static final byte BLOCK_ID_UUIDV4 = 0x3;

    public static final byte BLOCK_DATA_STRING = 0x4;
    public static final byte BLOCK_DATA_SHORT = 0x5;
    public static final byte BLOCK_DATA_INTEGER = 0x6;
    public static final byte BLOCK_DATA_LONG = 0x7;
    public static final byte BLOCK_DATA_RAW = 0x9;

    public static final byte BLOCK_KEY_STRING_OF_BLOCKDATA = 0xa;
    public static final byte BLOCK_KEY_HEX_OF_BLOCKDATA = 0xb;

    public static final byte BLOCK_MAC_HEX = 0x20;
    public static final byte BLOCK_MAC_STRING = 0x22;
    public static final byte BLOCK_MAC_UUIDV4 = 0x21;
    public static final byte BLOCK_LINKING_ID_3RD_SERVICE = 0x25;

    public static final byte BLOCK_EID = 0x40;
    public static final byte BLOCK_EID_ELM = 0x41;
    public static final byte BLOCK_EID_ELM_SIZESETTING = 0x42;
    public static final byte BLOCK_EID_GRP = 0x43;
    public static final byte BLOCK_EID_PRTC_ELMS = 0x44;
    public static final byte BLOCK_EID_INFO = 0x45;
    public static final byte BLOCK_EIDS = 0x46;
    public static final byte BLOCK_EID_CFMCMD = 0x47;
    public static final byte BLOCK_EID_CFMTRIGGER = 0x48;

    public static final byte BLOCK_INFO_3RD = 0x60;

    /*Mesh device key block */
    public static final byte BLOCK_MESH_DEVKEY = 0x62;
    public static final byte BLOCK_VENDOR_INFO = 0x61;
    public static final byte BLOCK_PROTOCOL_INFO = 0x72;
    public static final byte BLOCK_NETWORK_IPADDRESS = 0x70;
    public static final byte BLOCK_VERSION = 0x71;

    //Action block
    public static final byte BLOCK_SMID = 0x50;
    public static final byte BLOCK_SMID_EID = 0x52;
    public static final byte BLOCK_SMID_EID_ROOTEID = 0x51;
    public static final byte BLOCK_SMID_EID_ROOTEID_PRTC_FILTER_CMDSIZE = 0x54;
    public static final byte BLOCK_SMID_TRIGGERTYPE = 0x53;

    public static final byte BLOCK_TRIGGER_MIX = 0x5d;
    public static final byte BLOCK_TRIGGER_ELM_INFO = 0x5a;
    public static final byte BLOCK_TRIGGER_ELM_EXT_INFO = 0x5b;
    public static final byte BLOCK_TRIGGER_KEY = 0x5f;
    public static final byte BLOCK_TRIGGER_ANNOUNCE_INFO = 0x5e;

    //LS Block
    public static final byte BLOCK_ELMS = (byte)0x82;
    public static final byte BLOCK_ELM_ATTR_VALUE = (byte)0x81;
    public static final byte BLOCK_ELM_TYPE_ATTRS = (byte)0x84;
    public static final byte BLOCK_ELM_TYPE_GRPS = (byte)0x85;
    public static final byte BLOCK_GRP_ELMS = (byte)0x88;

    public static final byte BLOCK_ATTRS = (byte)0x83;
    /**
     * 0x7f is the largest positive byte, so its cast changes nothing, unlike the codes from 0x80
     * upward.
     */
    public static final byte BLOCK_ATTR_INFO = (byte)0x7f;
    public static final byte BLOCK_ATTR_REPORT_OPTION = (byte)0x87;
    public static final byte BLOCK_ATTR_VALUE_REVERSE_DELAY_ELM = (byte)0x86;
    public static final byte BLOCK_ATTR_VALUE = (byte)0x80;

    public static final byte BLOCK_STATE_SENSOR_INFO = (byte)0x8d;
    public static final byte BLOCK_STATE_SENSOR_LOG_SORTID = (byte)0x8e;
    public static final byte BLOCK_STATE_SENSOR_LOG_DATA = (byte)0x8f;

    public static final byte BLOCK_LARGE_STRING = (byte)0xe1;
    public static final byte BLOCK_LARGE_DATA_RAW =  (byte)0xe0;

    //LogDataBlocks
    public static final byte BLOCK_LOG_DATA = (byte)0xca;

    public static final byte BLOCK_TIMEJOB = 0x7a;
    public static final byte BLOCK_TIMECFG = 0x7b;
    public static final byte BLOCK_TIMEDATE = 0x7c;
    public static final byte BLOCK_TIMESCHEDULE_DAYWEEKS = 0x7d;
    public static final byte BLOCK_TIMEZONE = 0x7e;
    public static final byte BLOCK_CUSTOM_DATA = (byte)0xbf;

    //Deprecated
    public static final byte BLOCK_STATE_AND_LOG_CID_DEPRECATED = (byte) 0x8b;
    public static final byte BLOCK_CINF_DEPRECATED = (byte) 0x8a;


    public static final byte BLOCK_IR_ZIP_CMD_HEADER = (byte)0xc0;
    public static final byte BLOCK_IR_ZIP_CMD_DATA = (byte)0xc1;
    public static final byte BLOCK_IR_RAW = (byte)0xc2;
    public static final byte BLOCK_URI = (byte)0xc7;
    public static final byte BLOCK_URL = (byte)0xc8;

    /**
     * Stays null until a subclass creates it; both debug methods skip logging when it is null.
     */
    protected byte[] payload;


    /**
     * Each byte becomes two lowercase hex digits through %02x, which treats negative bytes as
     * unsigned; for example bytes 0x0d and -1 give "0dff".
     */
    public void debugPayload() {
        if(payload != null){
            final int size = payload.length;
            String res = "";
            for(int i=0;i<size;++i){
                res += String.format("%02x", payload[i]);
            }
            // The dump goes out at error level under the tag "debugPayload".
            ILogR.E("debugPayload", res);
        }
    }

    /**
     * Static twin of the instance method that dumps any given array in the same format.
     */
    public static void debugPayload(byte[] payload) {
        if(payload != null){
            final int size = payload.length;
            String res = "";
            for(int i=0;i<size;++i){
                res += String.format("%02x", payload[i]);
            }
            ILogR.E("debugPayload", res);
        }
    }
}
