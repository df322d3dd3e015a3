/*
 * Reads one binary message whose header sits at fixed offsets: bytes 0 to 4 hold the command
 * fields, bytes 7 and 8 a transaction id, byte 9 a source code, and byte 10 a sender length
 * followed by that many sender bytes. Either load method stores the array as payload, and the
 * getters then read it directly. The read position is left just past the sender, with available
 * counting the bytes after it.
 */
package rogo.iot.module.rogocore.app.msg;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public class MsgBlockReader extends MsgBlockReaderBase {
    private final String TAG = "MsgBlockReader";
    private String sender;
    private int tid;
    private int dataSize;

    public MsgBlockReader() {
    }

    public byte getSenderFrom() {
        return payload[9];
    }

    public boolean isFromApp() {
        return (payload[9] == 13
                || payload[9] == 15 || payload[9] == 16);
    }

    @Override
    public void load(byte[] datas) {

        // Input too short to hold the sender length at offset 10 is ignored, and the earlier state
        // stays as it was.
        if (datas == null || datas.length <= 10)
            return;
        int senderLen = ByteUtil.getUByte2Int(datas[10]);
        // The sender bytes must fit, so a sender length of 3 needs at least 14 bytes.
        if (11 + senderLen > datas.length)
            return;
        dataSize = datas.length;
        payload = datas;
        tid = ByteUtil.getUShort(payload[7], payload[8]);
        index = 11;
        sender = "";
        // Each sender byte becomes hex text, so with length 2 in a 20-byte array, index ends at 13
        // and available is 7.
        for (int i = 0; i < senderLen; i++) {
            sender += ByteUtil.byteToHex(payload[index]);
            index++;
        }
        available = dataSize - index;

    }

    /**
     * The offsets are taken as given with no checks, and available is the array length minus
     * index.
     */
    public void load(String sender, int tid, int index, byte[] data) {
        dataSize = data.length;
        payload = data;
        this.tid = tid;
        this.index = index;
        this.sender = sender;
        available = dataSize - index;
    }

    public void processPayload(byte[] p) {
        if (p == null || p.length <= 2)
            return;
        debugPayload(p);
        // Only types 9 through 15 are parsed, and any other type leaves the reader unchanged.
        switch (p[0]) { // msg type
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                if (p.length <= 10)
                    break;
                int senderLen = ByteUtil.getUByte2Int(p[10]);
                if (11 + senderLen > p.length)
                    break;
                // Bytes 5 and 6 of the caller's own array are zeroed, and that same array then
                // becomes the payload.
                p[5] = p[6] = 0;
                StringBuilder ssb = new StringBuilder();
                int ix = 11;
                for (int j = 0; j < senderLen; j++) {
                    ssb.append(ByteUtil.byteToHex(p[ix]));
                    ix++;
                }

                load(ssb.toString(), ByteUtil.getUShort(p[7], p[8]), ix, p);
                break;
            default:
                break;
        }
    }

    @Override
    public byte getMsgCmdType() {
        return payload[0];
    }

    @Override
    public byte getMsgCmdSection() {
        return payload[1];
    }

    @Override
    public byte getMsgCmdSectionExtra() {
        return payload[2];
    }

    @Override
    public byte getMsgCmdData1() {
        return payload[3];
    }

    @Override
    public int getMsgCmdData1Int() {
        return ByteUtil.getUByte2Int(getMsgCmdData1());
    }

    @Override
    public byte getMsgCmdData2() {
        return payload[4];
    }

    @Override
    public int getMsgCmdData2Int() {
        return ByteUtil.getUByte2Int(getMsgCmdData2());
    }

    /**
     * Bytes 3 and 4 are read together as one unsigned 16-bit value.
     */
    @Override
    public int getMsgCmdDataShort() {
        return ByteUtil.getUShort(payload[3], payload[4]);
    }

    public String getSender() {
        return sender;
    }

    public int getTid() {
        return tid;
    }
}
