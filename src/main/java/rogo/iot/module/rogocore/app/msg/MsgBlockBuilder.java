/*
 * Assembles a message payload in the layout set by MsgBlockBase. setSender must run before any
 * init overload, because init sizes the array from the sender bytes and copies them in after the
 * fixed header. init writes the type, section, extra section and transaction id and leaves the
 * inherited index at the first byte after the sender. Setters then overwrite the data or tid
 * bytes, and build stamps the sender-origin byte and returns the same array held by the builder.
 */
package rogo.iot.module.rogocore.app.msg;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public class MsgBlockBuilder extends MsgBlockBuilderBase{

    private final String TAG = "MsgBlockBuilder";
    /**
     * The default origin 0x0d is 13, one of the values build(byte) keeps.
     */
    private byte senderFrom = 0x0d;

    /**
     * Null until setSender is called, and init dereferences it, so calling init first throws
     * NullPointerException.
     */
    protected byte[] sender;

    public MsgBlockBuilder() {
    }

    public MsgBlockBuilder(byte senderFrom) {
        this.senderFrom = senderFrom;
    }

    public MsgBlockBuilder init(byte msgCmdType, byte msgCmdSection, byte msgCmdSectionExtra, int tid) {
        initDefaultPayload(msgCmdType, msgCmdSection, msgCmdSectionExtra, tid);
        return this;
    }

    public MsgBlockBuilder init(byte msgCmdType, byte msgCmdSection, byte msgCmdSectionExtra) {
        initDefaultPayload(msgCmdType, msgCmdSection, msgCmdSectionExtra, 0);
        return this;
    }

    /**
     * Adds appVendorData as a custom-data block right after the sender bytes, starting from the
     * index set by initDefaultPayload.
     */
    public MsgBlockBuilder init(byte msgCmdType, byte msgCmdSection, byte msgCmdSectionExtra, int tid, byte[] appVendorData) {
        initDefaultPayload(msgCmdType, msgCmdSection, msgCmdSectionExtra, tid);
        addBlockBytesArray(MsgBlockBase.BLOCK_CUSTOM_DATA, true, appVendorData);
        return this;
    }

    public MsgBlockBuilder setTid(int tid) {
        // Requires a prior init call, since payload is otherwise null.
        payload[INDEX_TID_7] = ByteUtil.getUShortB0(tid);
        payload[INDEX_TID_8] = ByteUtil.getUShortB1(tid);
        return this;
    }

    @Override
    public byte[] build() {
        // Writes the origin on every build, so a later setSenderFrom takes effect on the next
        // build of the same payload.
        payload[INDEX_SENDER_FROM_9] = senderFrom;
        return payload;
    }

    public byte[] build(byte senderFrom) {
        // Only origins 13, 15, 16, 17, 18 and 20 are kept; any other value writes 0, for example
        // build((byte)14) leaves 0 at offset 9.
        switch (senderFrom) {
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
                payload[INDEX_SENDER_FROM_9] = senderFrom;
                break;
            default:
                payload[INDEX_SENDER_FROM_9] = 0x0;
                break;
        }

        return payload;
    }

    /**
     * @param msgCmdData2Byte written as an unsigned short across the two data bytes.
     */
    @Override
    public MsgBlockBuilder writeMsgCmdData(int msgCmdData2Byte) {
        payload[INDEX_MSG_DATA_3] = ByteUtil.getUShortB0(msgCmdData2Byte);
        payload[INDEX_MSG_DATA_4] = ByteUtil.getUShortB1(msgCmdData2Byte);
        return this;
    }

    /**
     * @param msgCmdData1Byte int of it will cause to be unsigned byte.
     * @param msgCmdData2Byte int of it will cause to be unsigned byte.
     */
    @Override
    public MsgBlockBuilder writeMsgCmdData(int msgCmdData1Byte, int msgCmdData2Byte) {
        // Each int is narrowed to one unsigned byte, so only the low eight bits of each argument
        // are stored.
        payload[INDEX_MSG_DATA_3] = ByteUtil.getUByte(msgCmdData1Byte);
        payload[INDEX_MSG_DATA_4] = ByteUtil.getUByte(msgCmdData2Byte);
        return this;
    }

    @Override
    public MsgBlockBuilder writeMsgCmdData(byte msgCmdData1Byte, byte msgCmdData2Byte) {
        payload[INDEX_MSG_DATA_3] = msgCmdData1Byte;
        payload[INDEX_MSG_DATA_4] = msgCmdData2Byte;
        return this;
    }

    private void initDefaultPayload(byte msgCmdType, byte msgCmdSection, byte msgCmdSectionExtra, int tid) {
        // fixed header up to the sender data, followed by the sender bytes
        int initSize = sender.length + INDEX_SENDER_DATA_11;
        // With a 6-byte sender the array is 17 bytes, with the sender at offsets 11 to 16; ports
        // and data stay zero until written.
        payload = new byte[initSize];

        payload[INDEX_MSG_TYPE_0] = msgCmdType;
        payload[INDEX_MSG_SECTION_1] = msgCmdSection;
        payload[INDEX_MSG_SECTION_EXTRA_2] = msgCmdSectionExtra;
        payload[INDEX_TID_7] = ByteUtil.getUShortB0(tid);
        payload[INDEX_TID_8] = ByteUtil.getUShortB1(tid);

        // The sender length is stored in a single byte, so it only records lengths up to 255
        // correctly.
        payload[INDEX_SENDER_SIZE_10] = ByteUtil.getUByte(sender.length);
        // index ends one past the last sender byte, where later blocks are added.
        index = INDEX_SENDER_DATA_11;
        for (byte b : sender) {
            payload[index] = b;
            index += 1;
        }
    }

    public void setSender(byte[] id) {
        // Keeps the given array reference, which init copies into each new payload.
        sender = id;
    }

    public void setSenderFrom(byte senderFrom) {
        this.senderFrom = senderFrom;
    }
}
