/*
 * Walks a loaded byte payload as a run of tagged blocks, using a cursor (index) and a count of
 * unread bytes (available) that every read moves together. Subclasses fill the payload through
 * load and expose the command header fields. Callers then call the readCheck methods in the order
 * the blocks appear. Each readCheck method peeks the tag byte at index and consumes the block only
 * when the tag matches; on a mismatch it leaves the cursor where it was and returns null or 0. The
 * private length-prefixed helpers and the public primitive readers share the same index/available
 * bookkeeping, so mixing them keeps the cursor consistent.
 */
package rogo.iot.module.rogocore.app.msg;

import java.util.ArrayList;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.StringUtil;

public abstract class MsgBlockReaderBase extends MsgBlockBase {
    private final String TAG = "MsgBlockReader";

    //== load payload, and ready to use MsgBlockReader
    public abstract void load(byte[] bytes);
    /**
     * Number of unread bytes from index onward; every reader tests it before touching payload and
     * lowers it by exactly what it consumes.
     */
    protected int available;
    /**
     * Position of the next unread byte; the tag tests compare payload[index] before any skip, so a
     * failed test never moves it.
     */
    protected int index;

    public abstract byte getMsgCmdType();
    public abstract byte getMsgCmdSection();
    public abstract byte getMsgCmdData1();
    public abstract byte getMsgCmdData2();
    public abstract int getMsgCmdData1Int();
    public abstract int getMsgCmdData2Int();
    public abstract int getMsgCmdDataShort();
    public abstract byte getMsgCmdSectionExtra();

    /**
     * Peeks the next tag without consuming it, so a caller can dispatch on it; 0 when nothing is
     * left, which no readCheck method here accepts as a tag.
     */
    public byte getBlockType(){
        if(available > 0){
            return payload[index];
        }
        return 0;
    }

    public String readCheckBlockDataRawToHex(){
        // Tag 0x09, then a 1-byte length, then that many raw bytes; e.g. [09 03 aa bb cc] yields
        // "aabbcc" and advances index by 5.
        if(available > 0 && payload[index] == 0x09){
            skipByte();
            return readBlockDataToHexInternal();
        }
        return null;
    }

    public byte[] readCheckBlockDataRawToBytes(){
        if(available > 0 && payload[index] == 0x09){
            skipByte();
            return readBlockDataToBytesInternal();
        }
        return null;
    }

    public int[] readCheckBlockDataRawToShort(){
        if(available > 0 && payload[index] == 0x09){
            skipByte();
        }
        return null;
    }

    public byte[] readCheckBlockLargerDataRawToBytes(){
        // Larger blocks carry a 2-byte length after the tag; if that length is cut short,
        // readValueShort gives -1 and null is returned with the tag already consumed.
        if(available > 1 && payload[index] == (byte)0xe0){
            skipByte();
            return readBlockLargerDataToBytesInternal();
        }
        return null;
    }

    public int[] readCheckBlockLargerDataRawToShort(){
        // The 2-byte length counts bytes and length/2 values are read through getShort; e.g. [e0
        // 00 04 a b c d] gives two ints, and a length of 5 gives two values and leaves the odd
        // byte unread.
        if(available > 1 && payload[index] == (byte)0xe0){
            skipByte();
            return readBlockLargeDataToShortInternal();
        }
        return null;
    }

    /**
     * Tags 0xc7, 0xc8 and 0xe1 share the 2-byte-length layout; the bytes are decoded with new
     * String(byte[]), which uses the platform default charset.
     */
    public String readCheckBlockUri(){
        if(available > 1 && payload[index] == (byte)0xc7){
            skipByte();
            byte[] data = readBlockLargerDataToBytesInternal();
            return data != null ? new String(data) : null;
        }
        return null;
    }

    public String readCheckBlockUrl(){
        if(available > 1 && payload[index] == (byte)0xc8){
            skipByte();
            byte[] data = readBlockLargerDataToBytesInternal();
            return data != null ? new String(data) : null;
        }
        return null;
    }

    public String readCheckBlockLargerString(){
        if(available > 1 && payload[index] == (byte)0xe1){
            skipByte();
            byte[] data = readBlockLargerDataToBytesInternal();
            return data != null ? new String(data) : null;
        }
        return null;
    }

    /**
     * Does no tag check: the cursor must already sit on the 1-byte length of a data block.
     */
    public String readHexKeyOfDataBlock(){
        return readBlockDataToHexInternal();
    }

    public String readCheckHexId(){
        // Only this reader guards against a null payload before indexing it.
        if(payload == null){
            return null;
        }
        if(available > 0 && payload[index] == (byte)1){
            skipByte();
            return readBlockDataToHexInternal();
        }
        return null;
    }

    public String readCheckStringId(){
        // Tags 2 and 4 share readStringInternal: a 1-byte length followed by that many bytes of
        // text.
        if(available > 0 && payload[index] == (byte)2){
            skipByte();
            return readStringInternal();
        }
        return null;
    }

    public String readCheckString(){
        if(available > 0 && payload[index] == (byte)4){
            skipByte();
            return readStringInternal();
        }else {
            // On a tag mismatch, logs how many bytes remain, which helps spot a reader called out
            // of order.
            ILogR.D(TAG, "available", available);
        }
        return null;
    }

    public String readCheckUuidV4WithDash(){
        // Same tag-3 block as readCheckUuidV4WithoutDash, but the hex is passed through
        // StringUtil.getUuidFromStringWithoutDash; e.g. 16 data bytes give 32 hex characters
        // before formatting.
        if(available > 0 && payload[index] == (byte)3){
            skipByte();
            return StringUtil.getUuidFromStringWithoutDash(readBlockDataToHexInternal());
        }
        return null;
    }

    public String readCheckUuidV4WithoutDash(){
        if(available > 0 && payload[index] == (byte)3){
            skipByte();
            return readBlockDataToHexInternal();
        }
        return null;
    }

    public byte[] readCheckStringBytes(){
        // Same tag-4 layout as readCheckString, but returns the undecoded bytes; if the length
        // exceeds what remains, the tag and length are consumed and null is returned.
        if(available > 0 && payload[index] == (byte)4){
            skipByte();
            int size = readValueByteInt();
            if(size == -1){
                return null;
            }
            if(available >= size){
                byte[] data = getBytes(index, size);
                index += size;
                available -= size;
                return data;
            }
        }
        return null;
    }

    // ex.                  type        type length
    // [block int]      Type Length Value    (Type, 1byte, 6) (Length, 1byte, 4) (Value, 4byte)
    public int readCheckBlockInt(){
        // skip2Byte passes over the tag and the length byte without checking the length, and the
        // value is always taken as 4 bytes; readIntByte gives null when fewer than 4 remain.
        if(available > 0 && payload[index] == (byte)6){
            skip2Byte();
            byte[] data = readIntByte();
            return ByteUtil.bytesToInt(data);
        }
        return 0;
    }

    public byte[] readCheckBlockIntBytes(){
        if(available > 0 && payload[index] == (byte)6){
            skip2Byte();
            byte[] data = readIntByte();
            return data;
        }
        return null;
    }

    // ex.                  type        type length
    // [block long]     Type Length Value    (Type, 1byte, 7) (Length, 1byte, 8) (Value, 8byte)
    public long readCheckBlockLong(){
        // Skips tag and length, then reads a fixed 8 bytes through ByteUtil.bytesToULong.
        if(available > 0 && payload[index] == (byte)7){
            skip2Byte();
            byte[] data = readLongByte();
            return ByteUtil.bytesToULong(data);
        }
        return 0;
    }

    // ex.                  type        type length
    // [block short]    Type Length Value    (Type, 1byte, 5) (Length, 1byte, 2) (Value, 2byte)
    public int readCheckBlockShort(){
        // Skips tag and length, then reads a fixed 2 bytes through ByteUtil.getUShort.
        if(available > 0 && payload[index] == (byte)5){
            skip2Byte();
            byte[] data = readShortByte();
            return ByteUtil.getUShort(data);
        }
        return 0;
    }

    /**
     * Same layout as readCheckBlockInt; the int from bytesToInt is widened to long, so its sign is
     * kept rather than read as unsigned.
     */
    public long readCheckInt(){
        if(available > 0 && payload[index] == (byte)6){
            skip2Byte();
            byte[] data = readIntByte();
            return ByteUtil.bytesToInt(data);
        }
        return 0;
    }

    public String readCheckMac(){
        // The MAC block comes in three forms chosen by tag: 0x20 raw hex, 0x21 hex run through the
        // UUID formatter, 0x22 a length-prefixed string.
        if(available > 0 && payload[index] == (byte)0x20){
            skipByte();
            return readBlockDataToHexInternal();

        }else if(available > 0 && payload[index] == (byte)0x21){
            skipByte();
            return StringUtil.getUuidFromStringWithoutDash(readBlockDataToHexInternal());
        }else if(available > 0 && payload[index] == (byte)0x22){
            skipByte();
            return readStringInternal();
        }
        return null;
    }

    public String readCheckLinkingId3rdService(){
        if(available > 0 && payload[index] == (byte)0x25){
            skipByte();
            return readBlockDataToHexInternal();
        }
        return null;
    }

    public int readCheckEid(){
        ILogR.D("readCheckEid", index);
        // Skips tag 0x40 and its length byte, then reads a 2-byte value; that read gives -1 when
        // short, while a tag mismatch gives 0.
        if(available > 0 && payload[index] == (byte)0x40){
            skip2Byte();
            return readValueShort();
        }
        return 0;
    }

    public int readCheckUid(){
        // Tag 0x41 with a length byte, then a fixed 4-byte value from readValueInt.
        if(available > 0 && payload[index] == (byte)0x41){
            skip2Byte();
            return readValueInt();
        }
        return 0;
    }

    public int[] readCheckEidElm(){
        if(available > 0 && payload[index] == (byte)0x41){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckEidElmSizeSetting(){
        if(available > 0 && payload[index] == (byte)0x42){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    // [0x44, len, high 2byte, 2byte value, low 2byte+]
    // each following low 2byte is combined with the high 2byte into one int
    public int[] readCheckEidPrtcElmsToEidPrtcUids(){
        // Layout [0x44, size, uid high, uid low, 2-byte value, then 2-byte low halves], where size
        // counts bytes after itself. Example [44 08 00 05 00 01 00 0a] gives size 8, so 4 entries:
        // result[0] is getUShort(00,05), result[1] the short 0x0001, and result[2] = 0x0005000a,
        // with the uid bytes as the high 16 bits.
        if(available > 0 && payload[index] == (byte)0x44){
            skipByte();

            int size = readValueByteInt();
            byte unit_high = readValueByte();
            byte unit_low = readValueByte();
            int uid = ByteUtil.getUShort(unit_high, unit_low);
            // This local shadows the index field, which is why the loop below reads through
            // this.index.
            int index = readValueShort();
            if(size > 0){
                // size/2 entries in all; fewer than 2 is rejected, and the (entries - 2) * 2
                // trailing bytes must still be unread.
                int resultAvailable = size/2;
                if(resultAvailable < 2 || (resultAvailable - 2) * 2 > available){
                    return null;
                }
                int[] result = new int[resultAvailable];
                result[0] = uid;
                result[1] = index;
                int targetIndex = 2;
                while(targetIndex < resultAvailable){
                    byte byte0 = payload[this.index++];
                    available--;
                    byte byte1 = payload[this.index++];
                    available--;
                    byte byte2 = unit_high;
                    byte byte3 = unit_low;
                    // byte2 needs no 0xff mask: its sign-extended bits are shifted past bit 31 by
                    // the << 24, so only its low 8 bits stay in the top byte.
                    result[targetIndex++] = (byte2 << 24) | ((byte3 & 0xff) << 16) | ((byte0 & 0xff) << 8) | (byte1 & 0xff);
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Like many readCheck methods below, this one consumes the tag and delegates to
     * readShortArray, whose 1-byte length counts bytes, not values.
     */
    public int[] readCheckEidInfo(){
        if(available > 0 && payload[index] == (byte)0x45){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckEids(){
        if(available > 0 && payload[index] == (byte)0x46){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckStateSensorInfo(){
        if(available > 0 && payload[index] == (byte)0x8d){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckEidGrp(){
        if(available > 0 && payload[index] == (byte)0x43){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckEidSubList(){
        if(available > 0 && payload[index] == (byte)0x46){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckElmTypeAttrs(){
        if(available > 0 && payload[index] == (byte)0x84){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckElmTypeVgrps(){
        if(available > 0 && payload[index] == (byte)0x85){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int readCheckSmid(){
        if(available > 0 && payload[index] == (byte)0x50){
            skip2Byte();
            return readValueShort();
        }
        return 0;
    }

    public int[] readCheckSmidEidRooteidPrtcFilterCmdsize(){
        if(available > 0 && payload[index] == (byte)0x54){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckTriggerAnnounceInfo(){
        if(available > 0 && payload[index] == (byte)0x5e){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckTriggerMix(){
        if(available > 0 && payload[index] == (byte)0x5d){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckTriggerKey(){
        if(available > 0 && payload[index] == (byte)0x5f){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckAttrValueReverseDelayElm(){
        if(available > 0 && payload[index] == (byte)0x86){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public byte[] readCheckAttrReportOption(){
        if(available > 0 && payload[index] == (byte)0x87){
            skipByte();
            // A 1-byte length, then raw bytes from readBytes; a length past the end leaves the tag
            // and length consumed and returns null.
            return readBytes(readValueByteInt());
        }
        return null;
    }
    public int[] readCheckSmidEidRooteid(){
        if(available > 0 && payload[index] == (byte)0x51){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckSmidEid(){
        if(available > 0 && payload[index] == (byte)0x52){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckSmidTriggertype(){
        if(available > 0 && payload[index] == (byte)0x53){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    //CFM
    public int[] readCheckEidCfmCmd(){
        if(available > 0 && payload[index] == (byte)0x47){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckEidCfmTrigger(){
        if(available > 0 && payload[index] == (byte)0x48){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckNetworkInfo(){
        if(available > 0 && payload[index] == (byte)0x70){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public byte[] readCheckVersion(){
        if(available > 0 && payload[index] == (byte)0x71){
            skipByte();
            return readBytes(readValueByteInt());
        }
        return null;
    }

    public int[] readCheckProtocolInfo(){
        if(available > 0 && payload[index] == (byte)0x72){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckTimeJob(){
        if(available > 0 && payload[index] == (byte)0x7a){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckTimeCfg(){
        if(available > 0 && payload[index] == (byte)0x7b){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public long readCheckTimeDateUnix(){
        if(available > 0 && payload[index] == (byte)0x7c){
            // Skips the tag and one length byte, then reads an 8-byte value through readLong; 0 on
            // a tag mismatch.
            skipByte(2);
            return readLong();
        }
        return 0;
    }

    // for log sort id
    public byte[] readCheckStateSensorLogSortId(){
        if(available > 0 && payload[index] == (byte)0x8e){
            skipByte();
            return readBytes(readValueByteInt());
        }
        return null;
    }

    public int[] readCheckTimeScheduleDayWeeks(){
        if(available > 0 && payload[index] == (byte)0x7d){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckStateSensorLogData(){
        if(available > 0 && payload[index] == (byte)0x8f){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public ArrayList<String[]> readCheckIrCmdHeaderRaw(){
        if(available > 0 && payload[index] == (byte)0xc0){
            // Skips the tag and two further bytes this method does not interpret, then reads a
            // type byte; only type 0x0a is parsed, and any other type returns null after 4 bytes
            // are consumed.
            skipByte(3);
            byte type = readValueByte();
            ArrayList<String[]> result = new ArrayList<>();
            if(type == 0xa){
                int freqCount = readValueShort();
                // -1 means fewer than 2 bytes were left for the count.
                if(freqCount < 0){
                    return null;
                }
                String[] freqInfos = new String[freqCount];
                for(int idx=0; idx < freqInfos.length; idx++){
                    // Each frequency is a 2-byte value stored as a decimal string; the whole list
                    // becomes the first element of the result.
                    freqInfos[idx] = "" + readValueShort();
                }
                result.add(freqInfos);
                // The segment count is a single byte, read once when the loop starts.
                for(int idx=0, length = readValueByteInt(); idx < length; idx++){
                    String rawInfo = "";
                    String[] startStopDsize = new String[3];
                    int startNum = readValueShort();
                    int stopNum = readValueShort();
                    // Reads stop - start + 1 bytes, each expanded by ByteUtil.getBinary; e.g.
                    // start 3, stop 5 reads 3 bytes, and stop below start reads none.
                    for(int pos = 0; pos <= stopNum - startNum; pos++){
                        byte dataByte = readByte();
                        rawInfo += ByteUtil.getBinary(dataByte);
                    }
                    startStopDsize[0] = String.valueOf(startNum);
                    startStopDsize[1] = String.valueOf(stopNum);
                    startStopDsize[2] = rawInfo;
                    result.add(startStopDsize);
                }
                return result;
            }
        }
        return null;
    }

    public byte[] readCheckIrCmdDatas(){
        if(available > 0 && payload[index] == (byte)0xc1){
            skipByte();
            int size = readValueShort();
            // The 2-byte length is -1 when truncated, which fails size >= 0; every null path falls
            // through to the log line below.
            if(size >= 0 && size <= available){
                byte[] data = new byte[size];
                for(int i=0; i < size; i++){
                    data[i] = readByte();
                }
                return data;
            }
        }
        ILogR.D(TAG, "readCheckIrCmdDataBinary return null");
        return null;
    }

    // for smart trigger
    public int[] readCheckSmartTriggerElmInfo(){
        if(available > 0 && payload[index] == (byte)0x5a){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckSmartTriggerElmExtInfo(){
        if(available > 0 && payload[index] == (byte)0x5b){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckInfo3rd(){
        if(available > 0 && payload[index] == (byte)0x60){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckVendorInfo(){
        if(available > 0 && payload[index] == (byte)0x61){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public byte[] readCheckMeshDeviceKey(){
        if(available > 0 && payload[index] == (byte)0x62){
            skipByte();
            return readBytes(readValueByteInt());
        }
        return null;
    }

    public int[] readCheckElms(){
        if(available > 0 && payload[index] == (byte)0x82){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckAttrs(){
        if(available > 0 && payload[index] == (byte)0x83){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckElementAttrValue(){
        if(available > 0 && payload[index] == (byte)0x81){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckBlockAttrValue(){
        if(available > 0 && payload[index] == (byte)0x80){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    public int[] readCheckBlockAttrInfo(){
        // Logs the next byte, or -1 when empty, before the tag test.
        ILogR.D("RogoSmartMqttService, readCheckBlockAttrInfo", available > 0 ? payload[index] : -1);
        if(available > 0 && payload[index] == (byte)0x7f){
            skipByte();
            return readShortArray();
        }
        return null;
    }

    // primitive method : read Hex with 1byte size
    private String readBlockDataToHexInternal(){
        // A 1-byte length, then each byte formatted as two lowercase hex digits; Formatter treats
        // a Byte as unsigned here, so [02 0a ff] yields "0aff".
        int size = readValueByteInt();
        if(size == -1){
            return null;
        }
        // When the length exceeds what remains, the length byte stays consumed but the data is
        // not.
        if(available >= size){
            String result = "";
            byte[] data = getBytes(index, size);
            for(byte dataByte : data){
                result += String.format("%02x",dataByte);
            }
            index += size;
            available -= size;
            return result;
        }
        return null;
    }

    private byte[] readBlockDataToBytesInternal(){
        int size = readValueByteInt();
        if(size == -1){
            return null;
        }
        if(available >= size){
            byte[] data = new byte[size];
            for(int i=0;i < size; i++){
                data[i] = payload[index++];
                available--;
            }

            return data;
        }
        return null;
    }

    private byte[] readBlockLargerDataToBytesInternal(){
        // Same as the 1-byte variant but with a 2-byte length, whose -1 marks a truncated length
        // field.
        int size = readValueShort();
        if(size == -1){
            return null;
        }
        if(available >= size){
            byte[] data = new byte[size];
            for(int i=0;i < size; i++){
                data[i] = payload[index++];
                available--;
            }

            return data;
        }
        return null;
    }

    private int[] readBlockLargeDataToShortInternal(){
        int size = readValueShort();
        if(size == -1){
            return null;
        }
        if(available >= size){
            // The length check uses the full byte count, but only length/2 values are read, so an
            // odd length leaves its last byte unread.
            int shortSize = size / 2;
            int[] data = new int[shortSize];
            for(int i=0;i < shortSize; i++){
                data[i] = getShort(index);
                index += 2;
                available -= 2;
            }

            return data;
        }
        return null;
    }

    public int readValueByteInt(){
        // available --> included in readValueByte
        return ByteUtil.getUByte2Int(readValueByte());
    }

    /**
     * Returns 0 when empty, which cannot be told apart from a real 0 byte.
     */
    public byte readValueByte(){
        if(available > 0){
            byte data = payload[index++];
            available--;
            return data;
        }
        return 0;
    }

    /**
     * -1 when fewer than 2 bytes remain; the length-prefixed helpers test for it.
     */
    public int readValueShort(){
        if(available > 1){
            int data = getShort(index);
            index += 2;
            available -= 2;
            return data;
        }
        return -1;
    }

    /**
     * Two bytes as four lowercase hex digits, or an empty string when fewer than 2 remain.
     */
    public String readValueShortHex(){
        if(available > 1){
            String data = getHex(index, 2);
            index += 2;
            available -= 2;
            return data;
        }
        return "";
    }

    /**
     * -1 when fewer than 4 bytes remain; otherwise 4 bytes through ByteUtil.bytesToInt.
     */
    public int readValueInt(){
        if(available > 3){
            int data = getInt(index);
            index += 4;
            available -= 4;
            return data;
        }
        return -1;
    }

    public byte[] readShortByte(){
        if(available > 1){
            byte[] data = getBytes(index, 2);
            index += 2;
            available -= 2;
            return data;
        }
        return null;
    }

    public byte[] readIntByte(){
        if(available > 3){
            byte[] data = getBytes(index, 4);
            index += 4;
            available -= 4;
            return data;
        }
        return null;
    }

    public int readInt(){
        return ByteUtil.bytesToInt(readIntByte());
    }

    public long readLong(){
        return ByteUtil.bytesToULong(readLongByte());
    }

    public byte[] readLongByte(){
        if(available > 7){
            byte[] data = getBytes(index, 8);
            index += 8;
            available -= 8;
            return data;
        }
        return null;
    }

    private String readStringInternal(){
        // A 1-byte length, then the text via getString; a length past the end is logged, and the
        // length byte stays consumed.
        int stringSize = readValueByteInt();
        if(stringSize == -1){
            return null;
        }
        if(available >= stringSize){
            String name = getString(index, stringSize);
            index += stringSize;
            available -= stringSize;
            return name;
        }
        ILogR.D(TAG, "available >= stringSize not match");
        return null;
    }

    public byte readByte(){
        if(available > 0){
            byte data = payload[index++];
            available--;
            return data;
        }
        return 0;
    }

    public byte[] readBytes(int arraySize){
        // A negative size is rejected; index moves inside the loop, and available is lowered once
        // afterward by the same amount.
        if(arraySize >= 0 && available >= arraySize){
            byte[] data = new byte[arraySize];
            for(int i=0; i < arraySize; i++){
                data[i] = payload[index++];
            }
            available -= arraySize;
            return data;
        }
        return null;
    }

    // 1byte array size in bytes, then values(2byte)+
    public int[] readShortArray(){
        // The length byte counts bytes; e.g. [04 00 01 00 02] gives two values, a length of 0
        // gives null, and a length of 5 gives two values with one byte left.
        int arraySize = readValueByteInt();
        if(arraySize > 0){
            if(arraySize > available){
                return null;
            }

            int array2Size = arraySize / 2;
            int[] data = new int[array2Size];
            for(int i=0; i < array2Size; i++){
                data[i] = readValueShort();
            }
            return data;
        }
        return null;
    }

    public int[] readLargeShortArray(){
        // 2-byte length variant; a truncated length gives -1, which fails the > 0 test.
        int arraySize = readValueShort();
        if(arraySize > 0){
            if(arraySize > available){
                return null;
            }

            int array2Size = arraySize / 2;
            int[] data = new int[array2Size];
            for(int i=0; i < array2Size; i++){
                data[i] = readValueShort();
            }
            return data;
        }
        return null;
    }

    // no size prefix, sizeArray values(2byte)
    public int[] readShortArray(int sizeArray){
        // The argument counts values, so 2 * sizeArray bytes must remain.
        if(sizeArray > 0){
            if((sizeArray * 2) > available){
                return null;
            }

            int[] data = new int[sizeArray];
            for(int i=0; i < sizeArray; i++){
                data[i] = readValueShort();
            }
            return data;
        }
        return null;
    }

    /**
     * No bounds check: callers confirm at least 2 bytes remain before calling.
     */
    private int getShort(int index){
        return ByteUtil.getUShort(payload[index], payload[index + 1]);
    }

    /**
     * Reads length bytes from payloadIndex as hex without moving the cursor; the first byte is
     * read unconditionally, so length must be at least 1.
     */
    private String getHex(int payloadIndex, int length){
        String value = String.format("%02x", payload[payloadIndex]);
        payloadIndex++;
        for(int i=1; i < length; i++){
            value += String.format("%02x", payload[payloadIndex]);
            payloadIndex++;
        }
        return value;
    }

    private int getInt(int index){
        byte[] data = getBytes(index, 4);
        return ByteUtil.bytesToInt(data);
    }

    private long getLong(int index){
        byte[] data = getBytes(index, 8);
        return ByteUtil.bytesToULong(data);
    }

    /**
     * sourceIndex is used as the byte count, not a position.
     */
    private String getString(int index, int sourceIndex){
        byte[] data = getBytes(index, sourceIndex);
        return new String(data);
    }

    /**
     * Copies sourceIndex bytes starting at index without moving the cursor or checking bounds;
     * callers test available first.
     */
    private byte[] getBytes(int index, int sourceIndex){
        byte[] data = new byte[sourceIndex];
        for(int i=0; i < sourceIndex; i++){
            data[i] = payload[index + i];
        }
        return data;
    }

    /**
     * The skip methods check no bounds; if available goes negative, every later available > 0 test
     * fails and reads return their empty values.
     */
    public void skip2Byte(){
        index += 2;
        available -= 2;
    }

    public void skipByte(){
        index += 1;
        available -= 1;
    }

    public void skipByte(int size){
        index += size;
        available -= size;
    }

    public int getAvailable(){
        return available;
    }


}
