/*
 * Builds a binary message payload as a sequence of typed blocks appended to the growable `payload`
 * byte array inherited from MsgBlockBase. Most addBlock methods pick a one-byte format code,
 * encode their argument as raw bytes or 2-byte shorts, and pass it to addBlockBytesArray or
 * addBlockShortArray. Those helpers call writeBlockHeader, which grows the array and writes the
 * format byte plus a 1- or 2-byte length before the data. The shared cursor `index` marks the next
 * write position, and every writer advances it by exactly the bytes it wrote, so blocks land in
 * call order. Subclasses supply build and the message-command writers.
 */
package rogo.iot.module.rogocore.app.msg;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.deprecated.entity.RogoDataLog;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTState;

public abstract class MsgBlockBuilderBase extends MsgBlockBase {
    private final String TAG = "MsgBlockBuilderBase";

    /**
     * Offset in payload where the next byte is written; after each complete add it points just
     * past the bytes that call wrote.
     */
    protected int index;

    public MsgBlockBuilderBase() {
    }

    /**
     * Writes at the cursor without growing payload, so the caller must already have reserved
     * data.length bytes (for example with extendData), or the write runs past the array end.
     */
    public MsgBlockBuilderBase addBytes(byte[] data) {
        writeBytes(this.index, data);
        this.index += data.length;
        return this;
    }

    /**
     * Like addBytes, this reserves nothing; two bytes must already be free at the cursor.
     */
    public MsgBlockBuilderBase addShort(int data) {
        writeShort(this.index, data);
        this.index += 2;
        return this;
    }

    public MsgBlockBuilderBase addByte(byte data) {
        writeByte(this.index, data);
        this.index += 1;
        return this;
    }

    /**
     * Growing first and then writing keeps the cursor inside the array, because extendData adds
     * exactly data.length zero bytes at the end.
     */
    public MsgBlockBuilderBase addBytesAndExtendData(byte[] data) {
        extendData(data.length);
        addBytes(data);
        return this;
    }

    public MsgBlockBuilderBase addByteAndExtendData(byte data) {
        extendData(1);
        writeByte(this.index, data);
        this.index += 1;
        return this;
    }

    /**
     * A null hex string adds nothing; otherwise the decoded bytes become a format-1 block with a
     * one-byte length.
     */
    public MsgBlockBuilderBase addBlockIDHex(String hexString) {
        if (hexString == null) return this;

        return addBlockBytesArray((byte) 1, true, ByteUtil.hexToBytes(hexString));
    }

    public MsgBlockBuilderBase addBlockIDString(String idString) {
        // getBytes() uses the platform default charset, and a null id throws before any bytes are
        // written.
        return addBlockBytesArray((byte) 2, true, idString.getBytes());
    }

    public MsgBlockBuilderBase addBlockUuidV4(String uuidStr) {
        // Hyphens are stripped first so the 36-character UUID form becomes 32 hex digits that
        // hexToBytes can decode.
        return addBlockBytesArray((byte) 3, true,
                ByteUtil.hexToBytes(uuidStr.replace("-", "")));
    }

    public MsgBlockBuilderBase addBlockMacHex(String hexMac) {
        return addBlockBytesArray((byte) 32, true, ByteUtil.hexToBytes(hexMac));
    }

    public MsgBlockBuilderBase addBlockMacUuidV4(String macAsUuidV4) {
        return addBlockBytesArray((byte) 33, true,
                ByteUtil.hexToBytes(macAsUuidV4.replace("-", "")));
    }

    /**
     * Add 12 bytes as the log information
     */
    @Deprecated
    public MsgBlockBuilderBase addBlockLogData(RogoDataLog log) {
        // A null log adds nothing; otherwise the block uses a 2-byte length so it can exceed 255
        // bytes.
        if (log == null) return this;

        byte[] logData = log.getBytes();
        // The size adds 12 for the six 2-byte fields written before the log bytes; e.g. 20 log
        // bytes give size 32, and with the 3-byte header the payload grows by 35.
        writeBlockHeader((byte) -54, false, logData.length + 12);

        writeShort(this.index, log.getEd());
        this.index += 2;
        writeShort(this.index, log.getEs());
        this.index += 2;
        writeShort(this.index , log.getCp());
        this.index += 2;
        writeShort(this.index, log.getPp());
        this.index += 2;
        writeShort(this.index, log.getCid());
        this.index += 2;
        writeShort(this.index, log.getIv());
        this.index += 2;
        writeBytes(this.index, logData);
        this.index += logData.length;
        return this;
    }

    /**
     * Unlike addBlockShortArray, an empty argument still writes a format-9 header with size 0. The
     * size is two bytes per value, so three values give size 6 and the payload grows by 8.
     */
    public MsgBlockBuilderBase addBlockData(int... values) {
        writeBlockHeader((byte) 9, true, values.length*2);

        for (int i : values) {
            writeShort(this.index, i);
            index += 2;
        }

        return this;
    }

    public MsgBlockBuilderBase addBlockData(byte[] payloadData) {
        return addBlockBytesArray((byte) 9, true, payloadData);
    }

    /**
     * Format -32 with a 2-byte length lets the data exceed the 255 bytes a one-byte length can
     * express.
     */
    public MsgBlockBuilderBase addBlockLargeData(byte[] data) {
        return addBlockBytesArray((byte) -32, false, data);
    }

    public MsgBlockBuilderBase addBlockString(String stringData) {
        // A null string adds nothing, while the other string methods here would throw on null.
        if (stringData == null) return this;

        return addBlockBytesArray((byte) 4, true, stringData.getBytes());
    }

    public MsgBlockBuilderBase addBlockUri(String url) {
        // Uri and Url differ only in their format code (-57 versus -56); both use a 2-byte length
        // and the platform default charset.
        return addBlockBytesArray((byte) -57, false, url.getBytes());
    }

    public MsgBlockBuilderBase addBlockUrl(String url) {
        return addBlockBytesArray((byte) -56, false, url.getBytes());
    }

    public MsgBlockBuilderBase addBlockLargeString(String stringData) {
        return addBlockBytesArray((byte) -31, false, stringData.getBytes());
    }

    public MsgBlockBuilderBase addBlockShort(int number) {
        // The number is encoded by ByteUtil.shortToBytes, and the block length equals however many
        // bytes that returns.
        return addBlockBytesArray((byte) 5, true, ByteUtil.shortToBytes(number));
    }

    public MsgBlockBuilderBase addBlockInteger(int number) {
        return addBlockBytesArray((byte) 6, true, ByteUtil.intToBytes(number));
    }

    public MsgBlockBuilderBase addBlockLong(long number) {
        return addBlockBytesArray((byte) 7, true, ByteUtil.longToBytes(number));
    }

    /**
     * Defines that the byte array data here is an ID (could be a number or string)
     * followed by the data block.
     */
    public MsgBlockBuilderBase addBlockStringKeyOffBlockData(byte[] idBytesData) {
        return addBlockBytesArray((byte) 10, true, idBytesData);
    }

    /**
     * Defines that the byte array data here is an ID (could be a number string or string)
     * followed by the data block.
     */
    public MsgBlockBuilderBase addBlockHexKeyOfBlockData(byte[] hexString) {
        // Takes already-decoded key bytes under format 11; the String overload below decodes hex
        // into the same format.
        return addBlockBytesArray((byte) 11, true, hexString);
    }

    /**
     * Defines the key here is represented by hexStringID, followed by the data block.
     */
    public MsgBlockBuilderBase addBlockHexKeyOfBlockData(String hexStringID) {
        return addBlockBytesArray((byte) 11,
                true, ByteUtil.hexToBytes(hexStringID));
    }

    public MsgBlockBuilderBase addBlockAttrInfo(int... attributes) {
        return addBlockShortArray((byte) 127, true, attributes);
    }

    public MsgBlockBuilderBase addBlockAttrValue(int... attributeValue) {
        return addBlockShortArray((byte) -128, true, attributeValue);
    }

    public MsgBlockBuilderBase addBlock(int... elmEid) {
        // Writes bare shorts with no format byte or length, so these bytes are not counted in any
        // block header; a null array adds nothing.
        if (elmEid != null) {
            extendData(elmEid.length*2);

            for (int i : elmEid) {
                writeShort(this.index, i);
                index += 2;
            }
        }

        return this;
    }

    public MsgBlockBuilderBase addBlockEid(int eid) {
        return addBlockBytesArray((byte) 64, true, ByteUtil.shortToBytes(eid));
    }

    public MsgBlockBuilderBase addBlockEidElm(int eid, int elm) {
        return addBlockShortArray((byte) 65, true, eid, elm);
    }

    public MsgBlockBuilderBase addBlockEidElm(int inteid) {
        // Shares format 65 with the two-short overload but encodes a single int through
        // ByteUtil.intToBytes.
        return addBlockBytesArray((byte) 65, true, ByteUtil.intToBytes(inteid));
    }

    public MsgBlockBuilderBase addBlockEidElmSizeSetting(int eid, int elm, int sizeSetting) {
        return addBlockShortArray((byte) 66, true, eid, elm, sizeSetting);
    }

    public MsgBlockBuilderBase addBlockEidGrp(int eid, int grp) {
        return addBlockShortArray((byte) 67, true, eid, grp);
    }

    public MsgBlockBuilderBase addBlockEidInfo(int... eidInfo) {
        return addBlockShortArray((byte) 69, true, eidInfo);
    }

    public MsgBlockBuilderBase addBlockStateSensorInfo(int... sensorInfo) {
        return addBlockShortArray((byte) -115, true, sensorInfo);
    }

    public MsgBlockBuilderBase addBlockElmTypeAttrs(int elm, int devType,
                                                    int[] attributes) {
        // Size counts elm and devType plus each attribute, two bytes apiece; e.g. 3 attributes
        // give (3+2)*2 = 10, and a null array gives 4.
        writeBlockHeader((byte) -124, true, (attributes != null ? attributes.length + 2 : 2) * 2);

        writeShort(this.index, elm);
        this.index += 2;
        writeShort(this.index, devType);
        this.index += 2;

        if (attributes != null) {
            for (int i : attributes) {
                writeShort(this.index, i);
                index += 2;
            }
        }

        return this;
    }
    public MsgBlockBuilderBase addBlockElmTypeGrps(int elm, int devType, int[] grps) {
        // Same layout as addBlockElmTypeAttrs: elm, devType, then the group ids, all as 2-byte
        // values under format -123.
        writeBlockHeader((byte) -123, true, (grps != null ? grps.length + 2 : 2) * 2);

        writeShort(this.index, elm);
        this.index += 2;
        writeShort(this.index, devType);
        this.index += 2;

        if (grps != null) {
            for (int i : grps) {
                writeShort(this.index, i);
                index += 2;
            }
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockGrpElms(int grp, int[] elms) {
        // The +1 covers grp itself; e.g. grp with 2 elms gives (2+1)*2 = 6 bytes of data.
        writeBlockHeader((byte) -120, true, (elms != null ? elms.length + 1 : 1) * 2);

        writeShort(this.index, grp);
        this.index += 2;

        if (elms != null) {
            for (int i : elms) {
                writeShort(this.index, i);
                index += 2;
            }
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockEidPrtcElms(int eid, int prtc, int[] elms) {
        // Builds [eid, prtc, elms...] so one short-array block carries all three; elms must not be
        // null.
        int[] data = new int[elms.length + 2];
        System.arraycopy(elms, 0, data, 2, elms.length);
        data[0] = eid;
        data[1] = prtc;
        return addBlockShortArray((byte) 68, true, data);
    }

    public MsgBlockBuilderBase addBlockSmid(int smid) {
        return addBlockBytesArray((byte) 80, true, ByteUtil.shortToBytes(smid));
    }

    public MsgBlockBuilderBase addBlockSmidEidRooteidPrtcFilterCmdsize(int... smidEidRooteidPrtcFilterCmdsize) {
        return addBlockShortArray((byte) 84, true,
                smidEidRooteidPrtcFilterCmdsize);
    }

    public MsgBlockBuilderBase addBlockEidCfmCmd(int... elmCmdCfm) {
        return addBlockShortArray((byte) 71, true, elmCmdCfm);
    }

    public MsgBlockBuilderBase addBlockEidDisableCfmTrigger(int... elmTriggerCfm) {
        return addBlockShortArray((byte) 72, true, elmTriggerCfm);
    }

    public MsgBlockBuilderBase addBlockTriggerAnnounceInfo(int... triggerAnnounceInfo) {
        return addBlockShortArray((byte) 94, true, triggerAnnounceInfo);
    }

    /**
     * The four slots hold the shorts from owner followed by those from ext, which relies on
     * intToShort yielding two values per int; more would overflow triggerKey and fewer would leave
     * zeros.
     */
    public MsgBlockBuilderBase addBlockTriggerKey(int owner, int ext) {
        int[] triggerKey = new int[4];
        // This local shadows the field cursor and only tracks the position inside triggerKey; the
        // payload cursor is moved later by addBlockShortArray.
        int index = 0;

        int[] owners = ByteUtil.intToShort(owner);
        for (int i : owners) {
            triggerKey[index++] = i;
        }

        int[] exts = ByteUtil.intToShort(ext);
        for (int i : exts) {
            triggerKey[index++] = i;
        }

        return addBlockShortArray((byte) 95, true, triggerKey);
    }

    public MsgBlockBuilderBase addBlockTriggerMix(int... triggerMix) {
        return addBlockShortArray((byte) 93, true, triggerMix);
    }

    public MsgBlockBuilderBase addBlockTriggerKey(int[] triggerKey) {
        return addBlockShortArray((byte) 95, true, triggerKey);
    }

    public MsgBlockBuilderBase addBlockAttrValueReverseDelayElm(int... attrValReverseDelayElm) {
        return addBlockShortArray((byte) -122, true, attrValReverseDelayElm);
    }

    public MsgBlockBuilderBase addBlockSmidEidRooteid(int smid, int eid, int rootEid) {
        return addBlockShortArray((byte) 81, true, smid, eid, rootEid);
    }

    public MsgBlockBuilderBase addBlockSmidEid(int smid, int eid) {
        return addBlockShortArray((byte) 82, true, smid, eid);
    }

    public MsgBlockBuilderBase addBlockSmidTriggertype(int smid, int triggerType) {
        return addBlockShortArray((byte) 83, true, smid, triggerType);
    }

    public MsgBlockBuilderBase addBlockVersion(byte... version) {
        // Null adds nothing here, and an empty array adds nothing inside addBlockBytesArray.
        if (version != null) {
            return addBlockBytesArray((byte) 113, true, version);
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockProtocolInfo(int... protocols) {
        if (protocols != null) {
            return addBlockShortArray((byte) 114, true, protocols);
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockTimeJob(int... timeJob) {
        if (timeJob != null) {
            return addBlockShortArray((byte) 122, true, timeJob);
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockTimeCfg(int... timeCfg) {
        if (timeCfg != null) {
            return addBlockShortArray((byte) 123, true, timeCfg);
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockTimeDate(long time) {
        // Only positive values are written, so 0 or a negative time adds no block.
        if (time > 0) {
            return addBlockBytesArray((byte) 124, true, ByteUtil.longToBytes(time));
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockTimeZone(String timeZone) {
        if (timeZone != null) {
            return addBlockBytesArray((byte) 126, true, timeZone.getBytes());
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockStateSensorLogSortId(long tid) {
        // As with addBlockTimeDate, a tid of 0 or below is skipped.
        if (tid > 0) {
            return addBlockBytesArray((byte) -114, true, ByteUtil.longToBytes(tid));
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockTimeScheduleDayWeek(int time, int[] dayOfWeeks) {
        // Each entry folds the day into the value as time + 1440 * day; e.g. time 480 with days
        // {1, 3} gives {1920, 4800}. dayOfWeeks must not be null.
        int[] data = new int[dayOfWeeks.length];
        for (int i = 0; i < dayOfWeeks.length; ++i) {
            data[i] = time + 24*60*dayOfWeeks[i];
        }
        return addBlockShortArray((byte) 125, true, data);
    }

    public MsgBlockBuilderBase addBlockTriggerElmInfo(int... triggerInf) {
        return addBlockShortArray((byte) 90, true, triggerInf);
    }

    public MsgBlockBuilderBase addBlockTriggerElmExtInfo(int... triggerExtInf) {
        return addBlockShortArray((byte) 91, true, triggerExtInf);
    }

    public MsgBlockBuilderBase addBlockInfo3rd(int... inf3rd) {
        return addBlockShortArray((byte) 96, true, inf3rd);
    }

    public MsgBlockBuilderBase addBlockVendorInfo(int... vendorInfo) {
        return addBlockShortArray((byte) 97, true, vendorInfo);
    }

    public MsgBlockBuilderBase addBlockMeshDevKey(String meshDevKey) {
        // Null adds nothing; otherwise the hex key is decoded to bytes under format 98, the same
        // format as the byte[] overload.
        if (meshDevKey != null) {
            return addBlockBytesArray((byte) 98, true, ByteUtil.hexToBytes(meshDevKey));
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockIrCmdHeader(String irCmdHeader) {
        if (irCmdHeader != null) {
            // The IR header, command and raw blocks (-64, -63, -62) use 2-byte lengths because
            // their decoded data can exceed 255 bytes.
            return addBlockBytesArray((byte) -64, false, ByteUtil.hexToBytes(irCmdHeader));
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockIrCmdData(String irCmdData) {
        if (irCmdData != null) {
            return addBlockBytesArray((byte) -63, false, ByteUtil.hexToBytes(irCmdData));
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockIrRawData(String irRawData) {
        if (irRawData != null) {
            return addBlockBytesArray((byte) -62, false, ByteUtil.hexToBytes(irRawData));
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockMeshDevKey(byte[] meshDevKey) {
        if (meshDevKey != null) {
            return addBlockBytesArray((byte) 98, true, meshDevKey);
        }
        return this;
    }

    public MsgBlockBuilderBase addBlockElementAttrValue(int... elmAttrValues) {
        return addBlockShortArray((byte) -127, true, elmAttrValues);
    }

    public MsgBlockBuilderBase addBlockCinf(int addr) {
        // The four Cinf overloads share format -118 but encode differently: a 4-byte int, decoded
        // hex, raw bytes, or two shorts.
        return addBlockBytesArray((byte) -118, true, ByteUtil.intToBytes(addr));
    }

    public MsgBlockBuilderBase addBlockCinf(String addr) {
        return addBlockBytesArray((byte) -118, true, ByteUtil.hexToBytes(addr));
    }

    public MsgBlockBuilderBase addBlockCinf(byte[] addr) {
        return addBlockBytesArray((byte) -118, true, addr);
    }

    public MsgBlockBuilderBase addBlockCinf(int protocol, int addr) {
        return addBlockShortArray((byte) -118, true, protocol, addr);
    }

    public MsgBlockBuilderBase addBlockElms(int... elms) {
        return addBlockShortArray((byte) -126, true, elms);
    }

    public MsgBlockBuilderBase addBlockAttribute(int... attr) {
        return addBlockShortArray((byte) -125, true, attr);
    }

    public MsgBlockBuilderBase addBlockStateLogCid(int cid) {
        return addBlockShortArray((byte) -117, true, cid);
    }

    public MsgBlockBuilderBase addBlockStateSensorLogData(int... sensorLogData) {
        return addBlockShortArray((byte) -113, true, sensorLogData);
    }

    public MsgBlockBuilderBase addBlockStateLogCid(int cid, RogoDataLog log) {
        // Packs cid, five log fields and the seconds since the log's last event, measured from the
        // current clock time; log must be non-null.
        return addBlockShortArray((byte) -117, true, cid, log.getTa(), log.getCp(),
                log.getCid(), log.getIv(), log.getSecondsFromNowToLastEvent(new Date().getTime()));
    }

    /**
     * Emits state as element-attribute-value blocks: each on entry becomes [elm, 1, value], each
     * listed value key becomes [first value, key, remaining values], and info keys "0010" and
     * "0011" become a hex key block followed by a data block. Blocks follow the maps' iteration
     * order, and state must be non-null.
     */
    @Deprecated
    public void addBlockStateDevice(IoTState state) {
        // Find on state data
        if (state.getOn() != null) {
            for (Map.Entry<Integer, Integer> e : state.getOn().entrySet()) {
                // Attribute 1 stands for the on value in this encoding, matching attr == 1 in
                // addBlockStateAttributeDevice.
                addBlockElementAttrValue(new int[] {e.getKey(), 1, e.getValue()});
            }
        }
        // Find values state data
        if (state.getValues() != null) {
            for (Map.Entry<Integer, int[]> e : state.getValues().entrySet()) {
                int[] stateData = e.getValue();
                if (stateData == null) continue;

                int dataLen = stateData.length;

                // Only the listed keys are sent. For key 30 with values {2, 100}, the block is [2,
                // 30, 100]; arrays shorter than 2 or longer than 5 are silently dropped.
                switch (e.getKey()) {
                    case 9:
                    case 11:
                    case 56:
                    case 30:
                    case 31:
                    case 50:
                    case 51:
                    case 53:
                    case 54:
                    case 226:
                    case 227:
                    {
                        switch(dataLen) {
                            case 2:
                                addBlockElementAttrValue(new int[] {stateData[0], e.getKey(), stateData[1]});
                                break;
                            case 3:
                                addBlockElementAttrValue(new int[] {stateData[0], e.getKey(), stateData[1], stateData[2]});
                                break;
                            case 4:
                                addBlockElementAttrValue(new int[] {stateData[0], e.getKey(), stateData[1], stateData[2], stateData[3]});
                                break;
                            case 5:
                                addBlockElementAttrValue(new int[] {stateData[0], e.getKey(), stateData[1], stateData[2], stateData[3], stateData[4]});
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // Find infos state data
        if (state.getInfos() != null) {
            for (Map.Entry<String, String> e : state.getInfos().entrySet()) {
                if (e.getKey().equals("0010") ||
                        e.getKey().equals("0011")) {
                    // The key block is written immediately before its data block, so each info
                    // value directly follows its key in the payload.
                    addBlockHexKeyOfBlockData(e.getKey());
                    addBlockData(ByteUtil.hexToBytes(e.getValue()));
                }
            }
        }
    }

    /**
     * Emits only the requested attributes: 1 sends every on entry, 30 and 31 are looked up in the
     * values map using the same length rule as addBlockStateDevice, and any other attribute sends
     * nothing. A repeated attribute emits its blocks again, and a null attributes array throws.
     */
    public void addBlockStateAttributeDevice(IoTState state, int[] attributes) {
        for (Integer attr : attributes) {
            // Find on state data
            if (attr == 1) {
                if (state.getOn() != null) {
                    for (Map.Entry<Integer, Integer> e : state.getOn().entrySet()) {
                        addBlockElementAttrValue(new int[] {e.getKey(), 1, e.getValue()});
                    }
                }
            } else {
                // Find values state data
                if (state.getValues() != null) {
                    // Looks up the boxed attr, so only a values entry stored under exactly that
                    // attribute key is found.
                    int[] stateData = state.getValues().get(attr);
                    // An attribute with no stored values moves on to the next attribute and does
                    // not stop the loop.
                    if (stateData == null) continue;
                    int dataLen = stateData.length;

                    switch (attr) {
                        case 30:
                        case 31:
                        {
                            switch(dataLen) {
                                case 2:
                                    addBlockElementAttrValue(new int[] {stateData[0], attr, stateData[1]});
                                    break;
                                case 3:
                                    addBlockElementAttrValue(new int[] {stateData[0], attr, stateData[1], stateData[2]});
                                    break;
                                case 4:
                                    addBlockElementAttrValue(new int[] {stateData[0], attr, stateData[1], stateData[2], stateData[3]});
                                    break;
                                case 5:
                                    addBlockElementAttrValue(new int[] {stateData[0], attr, stateData[1], stateData[2], stateData[3], stateData[4]});
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Grows payload once for the whole block (2 or 3 header bytes plus dataSize), then writes the
     * format byte and the length, leaving the cursor at the start of the data. The caller must
     * then write exactly dataSize bytes; e.g. 5 data bytes with a one-byte length grow the array
     * by 7.
     */
    private void writeBlockHeader(byte blockFormat, boolean isSizeInU8, int dataSize) {
        extendData((isSizeInU8 ? 2 : 3) + dataSize);

        writeByte(this.index, blockFormat);
        this.index++;
        if (isSizeInU8) {
            // A one-byte length can only represent up to 255, which is why larger blocks pass
            // isSizeInU8 = false.
            writeByte(this.index, ByteUtil.getUByte(dataSize));
            this.index++;
        } else {
            writeShort(this.index, dataSize);
            this.index += 2;
        }
    }

    /**
     * Byte array extending size. The additional bytes will be filled with zero.
     * The previous bytes will still be maintained after the extension.
     */
    public void extendData(int extendSize) {
        // The cursor is left unchanged, and the new zero bytes sit at the end of the array for the
        // next write to fill.
        byte[] newData = new byte[this.payload.length + extendSize];
        System.arraycopy(this.payload, 0, newData, 0, payload.length);
        this.payload = newData;
    }

    /**
     * Writes getUShortB0 at index and getUShortB1 at index+1 without moving the cursor or growing
     * the array.
     */
    protected void writeShort(int index, int data) {
        this.payload[index] = ByteUtil.getUShortB0(data);
        this.payload[index+1] = ByteUtil.getUShortB1(data);
    }

    protected void writeByte(int index, byte data) {
        this.payload[index] = data;
    }

    /**
     * Writes at the given offset but leaves this.index alone, so callers must advance the cursor
     * themselves and reserve the space first.
     */
    protected void writeLong(int toIndex, long data) {
        byte[] dataBytes = ByteUtil.longToBytes(data);
        for (byte b : dataBytes) {
            this.payload[toIndex] = b;
            ++toIndex;
        }
    }

    protected void writeString(int toIndex, String data) {
        // Uses the platform default charset; like writeLong, it neither grows the array nor moves
        // the cursor.
        byte[] dataBytes = data.getBytes();
        for (byte b : dataBytes) {
            this.payload[toIndex] = b;
            ++toIndex;
        }
    }

    protected void writeBytes(int toIndex, byte[] data) {
        for (byte b : data) {
            this.payload[toIndex] = b;
            ++toIndex;
        }
    }

    protected void writeBytes(int toIndex, Collection<Byte> data) {
        // Each Byte is unboxed, so a null element throws partway through, after earlier bytes have
        // already been written.
        for (byte b : data) {
            this.payload[toIndex] = b;
            ++toIndex;
        }
    }

    public MsgBlockBuilderBase addBlockBytesArray(byte blockFormat, boolean isSizeInU8, byte... data) {
        // A null or empty array adds no block at all, not even a header.
        if (data == null) return this;

        int dataLen = data.length;
        if (dataLen > 0) {
            writeBlockHeader(blockFormat, isSizeInU8, dataLen);
            for (byte b : data) {
                writeByte(this.index, b);
                this.index++;
            }
        }

        return this;
    }

    /**
     * Each int is narrowed to one byte through getUByte, so the block length equals the number of
     * values, not four bytes per value.
     */
    public MsgBlockBuilderBase addBlockIntBytesArray(byte blockFormat, boolean isSizeInU8, int... data) {
        if (data == null) return this;

        int dataLen = data.length;
        if (dataLen > 0) {
            writeBlockHeader(blockFormat, isSizeInU8, dataLen);
            for (int i : data) {
                writeByte(this.index, ByteUtil.getUByte(i));
                this.index++;
            }
        }

        return this;
    }

    /**
     * To be called in the addBlockXXX functions to assist in writing all aspects of a block.
     *
     * Notes:
     * If data size > 255, isSizeInU8 must be false.
     */
    public MsgBlockBuilderBase addBlockShortArray(byte blockFormat, boolean isSizeInU8, int... data) {
        // Null or empty input adds nothing. Otherwise the size is twice the count, so a one-byte
        // length allows at most 127 shorts.
        if (data == null) return this;

        int dataLen = data.length;
        if (dataLen > 0) {
            writeBlockHeader(blockFormat, isSizeInU8, dataLen * 2);
            for (int i : data) {
                writeShort(this.index, i);
                this.index += 2;
            }
        }

        return this;
    }

    public abstract byte[] build();

    public abstract MsgBlockBuilderBase writeMsgCmdData(byte msgCmd, byte msgData0);

    public abstract MsgBlockBuilderBase writeMsgCmdData(int msgLength);

    public abstract MsgBlockBuilderBase writeMsgCmdData(int msgCmd, int msgData0);
}
