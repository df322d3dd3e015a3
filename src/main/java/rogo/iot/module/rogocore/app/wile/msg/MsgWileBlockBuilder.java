package rogo.iot.module.rogocore.app.wile.msg;

import rogo.iot.module.rogocore.app.msg.MsgBlockBuilderBase;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

/**
 * Builds the frames written to a Wile device over BLE: the five header bytes of MsgBlockBase
 * (type, section, section extra, two command data bytes) with no port, tid or sender, then the
 * blocks.
 */
public class MsgWileBlockBuilder extends MsgBlockBuilderBase {

    private static final int HEADER_SIZE = 5;

    public MsgWileBlockBuilder() {
    }

    /**
     * Every init replaces the payload, so blocks added before it are lost.
     */
    public MsgWileBlockBuilder init(byte msgCmdType, byte msgCmdSection, byte msgCmdSectionExtra) {
        payload = new byte[HEADER_SIZE];
        payload[INDEX_MSG_TYPE_0] = msgCmdType;
        payload[INDEX_MSG_SECTION_1] = msgCmdSection;
        payload[INDEX_MSG_SECTION_EXTRA_2] = msgCmdSectionExtra;
        index = HEADER_SIZE;
        return this;
    }

    @Override
    public byte[] build() {
        return payload;
    }

    /**
     * @param msgCmdData2Byte written as an unsigned short across the two data bytes.
     */
    @Override
    public MsgWileBlockBuilder writeMsgCmdData(int msgCmdData2Byte) {
        payload[INDEX_MSG_DATA_3] = ByteUtil.getUShortB0(msgCmdData2Byte);
        payload[INDEX_MSG_DATA_4] = ByteUtil.getUShortB1(msgCmdData2Byte);
        return this;
    }

    @Override
    public MsgWileBlockBuilder writeMsgCmdData(int msgCmdData1Byte, int msgCmdData2Byte) {
        payload[INDEX_MSG_DATA_3] = ByteUtil.getUByte(msgCmdData1Byte);
        payload[INDEX_MSG_DATA_4] = ByteUtil.getUByte(msgCmdData2Byte);
        return this;
    }

    @Override
    public MsgWileBlockBuilder writeMsgCmdData(byte msgCmdData1Byte, byte msgCmdData2Byte) {
        payload[INDEX_MSG_DATA_3] = msgCmdData1Byte;
        payload[INDEX_MSG_DATA_4] = msgCmdData2Byte;
        return this;
    }
}
