package rogo.iot.module.rogocore.app.wile.msg;

import rogo.iot.module.rogocore.app.msg.MsgBlockReaderBase;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

/**
 * Reads the frames a Wile device sends over BLE: five header bytes (type, section, section extra,
 * two command data bytes), then the blocks.
 */
public class MsgWileBlockReader extends MsgBlockReaderBase {

    private static final int HEADER_SIZE = 5;

    public MsgWileBlockReader() {
    }

    /**
     * A frame shorter than the header is ignored and the previous state is kept.
     */
    @Override
    public void load(byte[] datas) {
        if (datas == null || datas.length < HEADER_SIZE)
            return;
        payload = datas;
        index = HEADER_SIZE;
        available = datas.length - HEADER_SIZE;
    }

    @Override
    public byte getMsgCmdType() {
        return payload[INDEX_MSG_TYPE_0];
    }

    @Override
    public byte getMsgCmdSection() {
        return payload[INDEX_MSG_SECTION_1];
    }

    @Override
    public byte getMsgCmdSectionExtra() {
        return payload[INDEX_MSG_SECTION_EXTRA_2];
    }

    @Override
    public byte getMsgCmdData1() {
        return payload[INDEX_MSG_DATA_3];
    }

    @Override
    public int getMsgCmdData1Int() {
        return ByteUtil.getUByte2Int(getMsgCmdData1());
    }

    @Override
    public byte getMsgCmdData2() {
        return payload[INDEX_MSG_DATA_4];
    }

    @Override
    public int getMsgCmdData2Int() {
        return ByteUtil.getUByte2Int(getMsgCmdData2());
    }

    @Override
    public int getMsgCmdDataShort() {
        return ByteUtil.getUShort(payload[INDEX_MSG_DATA_3], payload[INDEX_MSG_DATA_4]);
    }
}
