/*
 * Reads device notify payloads through TaggedBlockReader's cursor (payload, offset, remaining) and
 * its tag and array readers. It applies what it finds to the shared object states in
 * DatabaseHolder, the local database and app broadcasts. The state readers walk element-id arrays;
 * each is followed by blocks tagged -128 (0x80) that carry values for element [1] of the object
 * with eid [0]. Other methods read a sensor log with timed entries, a device MAC identity, a
 * learned IR code, and a smart check-sync reply that re-sends outdated commands and triggers.
 * Every method reads forward from the current offset, so it must start with the cursor at the part
 * it expects.
 */
package jalvelix;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Arrays;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;

public final class MsgBlockNotifyReader extends TaggedBlockReader {
    public final Object lock = new Object();

    /**
     * For each id array, every following -128 block is applied to element [1] as an event
     * (updateBlock's flag true). Each block is broadcast as state_event_notify with id, element
     * and the raw values under evt. The object is then written with updateElementStates.
     */
    public final void readStateEventNotify(final Context context) {
        int[] elementIds = this.readTagged65IntArray();

        // When no id array comes first, three strings (tagged, typed, tagged) precede it; they are
        // read only to move past them before trying again.
        if (elementIds == null) {
            this.readTaggedString();
            this.readTypedString();
            this.readTaggedString();
            elementIds = this.readTagged65IntArray();
        }

        ILogR.D("MsgBlockNotifyReader", "readNotifyStateEventValue2:eidElm", Arrays.toString(elementIds));

        while (elementIds != null) {
            int eid = elementIds[0];
            IoTObjState ioTObjState = DatabaseHolder.objStates.get(eid);
            // An eid missing from the shared objStates map ends the whole read: later ids are
            // never reached and this object is not saved.
            if (ioTObjState == null) {
                return;
            }

            byte blockType = this.peekByte();

            ILogR.D("MsgBlockNotifyReader", "readNotifyStateEventValue2:blockType: ",
                    ByteUtil.byteToHex(blockType), ByteUtil.byteToHex((byte) -128), new Gson().toJson(ioTObjState));

            // Blocks are applied while the next byte is the -128 tag; any other byte ends the run
            // for this element.
            while (blockType == -128) {
                this.skipTag();
                int[] state = this.readIntArray();
                ILogR.D("MsgBlockNotifyReader", "readNotifyStateEventValue2: attrState", Arrays.toString(state));
                // A null array skips the state update and broadcast, but the loop still goes on to
                // the next peeked byte.
                if (state != null) {
                    IoTElmStateBlock ioTElementState = ioTObjState.getElementState(elementIds[1]);
                    ILogR.D("MsgBlockNotifyReader", "readNotifyStateEventValue2",
                            "ioTElementState != null", (Object) (ioTElementState != null), Arrays.toString(elementIds));
                    StateBlockUpdater.updateBlock(ioTElementState, state, true);
                    // AppBroadcaster.init runs before each use of the shared INSTANCE, and the
                    // extras are put on its intent just before broadcastTopic is called.
                    AppBroadcaster.init(context);
                    AppBroadcaster.INSTANCE.intent.putExtra("id", ioTObjState.getId());
                    AppBroadcaster.INSTANCE.intent.putExtra("element", elementIds[1]);
                    AppBroadcaster.INSTANCE.intent.putExtra("evt", state);
                    AppBroadcaster.INSTANCE.broadcastTopic(AppBroadcaster.BroadcastTopic.state_event_notify);
                }

                ILogR.D("MsgBlockNotifyReader", Arrays.toString(elementIds), "stateEvt",
                        Arrays.toString(state));
                blockType = this.peekByte();
            }

            ILogR.D("MsgBlockNotifyReader", "readNotifyStateEventValue2updated", (new Gson()).toJson(ioTObjState));

            RogoDatabaseImpl db;
            // The database reference is taken under the DatabaseHolder class lock, then used
            // outside it.
            synchronized (DatabaseHolder.class) {
                db = DatabaseHolder.database;
            }

            // Saved once per object, after all of its blocks, keyed by the eid from [0].
            db.updateElementStates(elementIds[0], ioTObjState);
            elementIds = this.readTagged65IntArray();
        }

    }

    /**
     * Applies a full state report rather than events: updates use updateBlock's flag false and
     * send no per-block broadcast. The next byte after each id array picks the handling. -128
     * starts up to three state blocks. 65 consumes nothing here, so the next id array is read at
     * the loop end. Any other byte broadcasts state_device_update and skips that block by its
     * length byte. Declared synchronized, as is readSensorLog, so the two cannot run at once on
     * the same reader.
     */
    public final synchronized void syncNotifyStateDevice(final Context context) {
        int[] elements = this.readTagged65IntArray();
        ILogR.D("MsgBlockNotifyReader", "syncNotifyStateDeviceEid:eidElm", Arrays.toString(elements));
        while (elements != null) {
            int eid = elements[0];
            IoTObjState objState = DatabaseHolder.objStates.get(eid);
            // Same rule as above: an unknown eid stops the read with the rest of the payload
            // unread.
            if (objState == null) {
                return;
            }

            byte blockType = this.peekByte();
            ILogR.D("MsgBlockNotifyReader", "syncNotifyStateDeviceEid:blockType", String.format("%02x", blockType));
            if (blockType != -128) {
                if (blockType != 65) {
                    ILogR.D("MsgBlockNotifyReader", "syncNotifyStateDeviceEid:broadcast", new Gson().toJson(objState));
                    AppBroadcaster.init(context);
                    AppBroadcaster.INSTANCE.intent.putExtra("id", objState.getId());
                    AppBroadcaster.INSTANCE.broadcastTopic(AppBroadcaster.BroadcastTopic.state_device_update);
                    this.skipTag();
                    // skip the rest of this block
                    int blockLength = ByteUtil.getUByte2Int(this.readByte());
                    // A length byte of 3, for example, moves offset up by 3 and remaining down by
                    // 3. A length beyond remaining ends the whole read, so the cursor never passes
                    // the end.
                    if (blockLength < 0 || blockLength > this.remaining) {
                        return;
                    }
                    this.offset += blockLength;
                    this.remaining -= blockLength;
                    elements = this.readTagged65IntArray();
                    ILogR.D("MsgBlockNotifyReader", "syncNotifyStateDeviceEid:eidElm:continous", Arrays.toString(elements));
                    // continue skips the readTagged65IntArray at the loop end, because the next id
                    // array was already read just above.
                    continue;
                }
            } else {
                boolean continuous;
                int[] elementFull;
                // Each of the three steps checks remaining before indexing payload, so a payload
                // that ends early leaves elementFull null for the remaining steps.
                if (this.remaining > 0 && this.payload[this.offset] == -128) {
                    continuous = true;
                } else {
                    continuous = false;
                }

                if (continuous) {
                    this.skipTag();
                    elementFull = this.readIntArray();
                } else {
                    elementFull = null;
                }

                ILogR.D("MsgBlockNotifyReader", "syncNotifyStateDeviceEid:attrState", Arrays.toString(elementFull));
                if (elementFull != null) {
                    IoTElmStateBlock elementState = objState.getElementState(elements[1]);
                    // All three blocks go to the same element [1], each applied as stored state
                    // with flag false.
                    StateBlockUpdater.updateBlock(elementState, elementFull, false);
                }

                if (this.remaining > 0 && this.payload[this.offset] == -128) {
                    continuous = true;
                } else {
                    continuous = false;
                }

                if (continuous) {
                    this.skipTag();
                    elementFull = this.readIntArray();
                } else {
                    elementFull = null;
                }

                ILogR.D("MsgBlockNotifyReader", "syncNotifyStateDeviceEid:attrState2", Arrays.toString(elementFull));
                if (elementFull != null) {
                    IoTElmStateBlock elementFullState = objState.getElementState(elements[1]);
                    StateBlockUpdater.updateBlock(elementFullState, elementFull, false);
                }

                if (this.remaining > 0 && this.payload[this.offset] == -128) {
                    continuous = true;
                } else {
                    continuous = false;
                }

                if (continuous) {
                    this.skipTag();
                    elementFull = this.readIntArray();
                } else {
                    elementFull = null;
                }

                if (elementFull != null) {
                    IoTElmStateBlock elementState = objState.getElementState(elements[1]);
                    StateBlockUpdater.updateBlock(elementState, elementFull, false);
                }

                ILogR.D("MsgBlockNotifyReader", "syncNotifyStateDeviceEid:attrState3 start update dao",
                        Arrays.toString(elementFull), Arrays.toString(objState.getElementState(elements[1]).getB2()));
                // Only this -128 branch writes the object; the other-byte branch broadcasts and
                // skips without saving, and the 65 case writes nothing.
                DatabaseHolder.getDatabase().updateElementStates(elements[0], objState);
            }

            elements = this.readTagged65IntArray();
            ILogR.D("MsgBlockNotifyReader", "syncNotifyStateDeviceEid:readCheckEidElm", Arrays.toString(elements));
        }

    }

    /**
     * Reads a -115 tagged header of exactly seven ints: [0] the device eid, [1] and [2] combined
     * into the header row's time, [3] year, [4] day, [5] cp and [6] pp. A missing header, any
     * other length or an unknown eid does nothing and sends no broadcast.
     */
    public final synchronized void readSensorLog(final Context context) {
        int[] sensorLog = null;

        if (this.remaining > 0 && this.payload[this.offset] == -115) {
            this.skipTag();
            sensorLog = this.readIntArray();
        }

        if (sensorLog != null && sensorLog.length == 7) {
            RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class,
                    "eid", sensorLog[0]);
            if (device != null) {
                // The header row is found by device uuid and this combined time, so a repeated
                // header updates the same row; only a new row gets elm from [1].
                long sensorTime = (long) ByteUtil.combineShortToInt(sensorLog[1], sensorLog[2]);
                RogoLogSensorEntity sensorEntity = DatabaseHolder.getDatabase().getItem(RogoLogSensorEntity.class,
                        FieldKeys.devSortKeys, device.getUuid(), sensorTime);
                if (sensorEntity == null) {
                    sensorEntity = new RogoLogSensorEntity(device.getUuid(), sensorTime);
                    sensorEntity.setElm(sensorLog[1]);
                }

                sensorEntity.setAttr(0);
                sensorEntity.setCp(sensorLog[5]);
                sensorEntity.setPp(sensorLog[6]);
                DatabaseHolder.getDatabase().insertOrReplace(sensorEntity);
                // getLength gives how many timed entries follow; each entry is a -114 byte block
                // plus an optional -113 int array.
                int count = this.getLength();

                for (int entry = 0; entry < count; ++entry) {
                    byte[] logTime = null;
                    // The -114 block is a length byte, then that many bytes. If fewer remain, the
                    // tag and length are consumed but nothing is copied, and logTime stays null.
                    if (this.remaining > 0 && this.payload[this.offset] == -114) {
                        this.skipTag();
                        byte len = this.readByte();
                        int msgLen = ByteUtil.getUByte2Int(len);
                        if (this.remaining >= msgLen) {
                            byte[] msg = new byte[msgLen];
                            for (int i = 0; i < msgLen; i++) {
                                msg[i] = this.payload[this.offset];
                                this.offset++;
                            }
                            this.remaining -= msgLen;
                            logTime = msg;
                        }
                    }

                    // A missing or short time block (under 8 bytes, the indices 0 to 7 used below)
                    // ends the loop; entries already saved stay saved.
                    if (logTime == null || logTime.length < 8) {
                        break;
                    }

                    // The value from bytesToULong becomes the entry's time key; bytes 4-5 become
                    // its cp and bytes 6-7 its pp.
                    long timestamp = ByteUtil.bytesToULong(logTime);
                    int batteryLevel = ByteUtil.getUShort(logTime[4], logTime[5]);
                    int temperature = ByteUtil.getUShort(logTime[6], logTime[7]);

                    int[] logData = null;
                    if (this.remaining > 0 && this.payload[this.offset] == -113) {
                        this.skipTag();
                        logData = this.readIntArray();
                    }

                    // An entry without a -113 data array is not saved, but its time block is
                    // already consumed, so the next entry is still read in place.
                    if (logData != null) {
                        // Entries take elm, attr, year and day from header values [1] to [4],
                        // while the header row's attr is always 0.
                        RogoLogSensorEntity logSensor = new RogoLogSensorEntity(device.getUuid(), timestamp);
                        logSensor.setElm(sensorLog[1]);
                        logSensor.setAttr(sensorLog[2]);
                        logSensor.setCp(batteryLevel);
                        logSensor.setPp(temperature);
                        logSensor.setYear(sensorLog[3]);
                        logSensor.setDay(sensorLog[4]);
                        logSensor.setData(logData);
                        ILogR.D("MsgBlockNotifyReader", "rogoSensorData", Arrays.toString(logSensor.getData()));
                        DatabaseHolder.getDatabase().insertOrReplace(logSensor);
                    }
                }

                // Broadcast once per call with the device uuid, even when the entry loop stopped
                // early.
                AppBroadcaster.init(context);
                AppBroadcaster.INSTANCE.intent.putExtra("id", device.getUuid());
                AppBroadcaster.INSTANCE.broadcastTopic(AppBroadcaster.BroadcastTopic.log_sensor);
            }
        }
    }

    /**
     * The MAC is the first tagged string. A typed string, an optional tag-2 string and a length
     * value are then read and dropped so the cursor moves past them. Only the lower-cased MAC is
     * returned, in StringPayload.value.
     */
    public final StringPayload readDeviceIdentity() {
        StringPayload payload = new StringPayload();
        String mac = this.readTaggedString();
        this.readTypedString();
        if (this.remaining > 0 && this.payload[this.offset] == 2) {
            this.skipTag();
            this.readString();
        }

        this.getLength();
        payload.value = mac.toLowerCase();
        return payload;
    }

    /**
     * Returns the port from getLength, the learned bytes of a tag-9 block packed into 16-bit
     * values, and an optional -32 pattern block. It returns null when the tag-9 block is missing,
     * shorter than its length byte says, or empty.
     */
    public final IrCommandInfo readIrDataLearned() {
        int port = this.getLength();


        ILogR.D("MsgBlockNotifyReader", "readNotifyIrDataLearned", String.format("%02x",
                this.peekByte()));
        byte[] ird = null;

        // The tag-9 block is one unsigned length byte followed by that many data bytes, copied
        // only if all of them remain.
        if (this.remaining > 0 && this.payload[this.offset] == 9) {
            this.skipTag();
            int ll = ByteUtil.getUByte2Int(this.readByte());
            if (ll != -1 && this.remaining >= ll) {
                byte[] buf = new byte[ll];

                for (int i = 0; i < ll; i++) {
                    buf[i] = this.payload[this.offset];
                    this.offset++;
                    this.remaining--;
                }
                ird = buf;
            }
        }


        if (ird != null) {
            ILogR.D("MsgBlockNotifyReader", "readNotifyIrDataLearned", String.format("%02x",
                            this.peekByte()),
                    ird.length);
        }

        if (ird != null && ird.length >= 1) {
            ILogR.D("MsgBlockNotifyReader", "readNotifyIrDataLearned : irp", Integer.valueOf(port), "ird",
                    Arrays.toString(ird));
            int[] irdTemp;

            int dirf;
            int rh;
            // rh is the packed length, bytes rounded up to pairs: 5 bytes give 3 values and 4
            // bytes give 2.
            if (ird.length % 2 == 0) {
                rh = ird.length / 2;
            } else {
                rh = ird.length / 2 + 1;
            }

            irdTemp = new int[rh];
            rh = 0;
            // an odd-length payload starts with a single leading byte
            if (ird.length % 2 != 0) {
                // With an odd length such as 5, value 0 is byte 0 paired with a zero byte, and
                // pairs (1,2) and (3,4) give values 1 and 2. With an even length, pairing starts
                // at byte 0.
                rh = 1;
                irdTemp[0] = ByteUtil.getUShort((byte) 0, ird[0]);
            }
            // k is the next free slot in irdTemp and moves by one per pair, while index moves by
            // two bytes.
            int k = rh;

            for (int index = rh; index < ird.length; index += 2) {
                ILogR.D("MsgBlockNotifyReader", "readNotifyIrDataLearned : i= ", Integer.valueOf(index));
                dirf = index + 1;
                if (dirf >= ird.length) {
                    irdTemp[k] = ByteUtil.getUShort((byte) 0, ird[index]);
                    ILogR.D("MsgBlockNotifyReader", "readNotifyIrDataLearned 1: i= ", ird[index]);
                } else {
                    irdTemp[k] = ByteUtil.getUShort(ird[index], ird[dirf]);
                    ILogR.D("MsgBlockNotifyReader", "readNotifyIrDataLearned : i= ", ird[index], " i+1= ", ird[dirf]);
                }

                ++k;
                ILogR.D("MsgBlockNotifyReader", "readNotifyIrDataLearned : ird",
                        Integer.valueOf(irdTemp[k - 1]));
            }

            ILogR.D("MsgBlockNotifyReader", "readNotifyIrDataLearned : ReplyLearnIrAck: ", Arrays.toString(irdTemp));
            int[] patt = null;
            // The pattern is tried only when at least two bytes remain and the next is the -32
            // tag; readUShort then gives its size in bytes.
            if (this.remaining > 1 && this.payload[this.offset] == -32) {


                this.skipTag();
                int pall = this.readUShort();

                if (pall != -1 && this.remaining >= pall) {


                    // pall bytes make pall / 2 two-byte values: 6 bytes give 3 values, and with 7
                    // the last byte is left unread.
                    rh = pall / 2;
                    patt = new int[rh];

                    for (dirf = 0; dirf < rh; ++dirf) {
                        patt[dirf] = ByteUtil.getUShort(this.payload[this.offset],
                                this.payload[this.offset + 1]);
                        this.offset += 2;
                        this.remaining -= 2;
                    }
                }
            }

            // patt stays null when no pattern block follows or its length exceeds what remains.
            return new IrCommandInfo(port, irdTemp, patt);
        }
        return null;
    }

    /**
     * Same walk as readStateEventNotify. With a DeviceSession, each object's device is also looked
     * up, and its block states are added to a JSON state update keyed by the device MAC. That
     * update is enqueued on predicate.connection.cloudSyncManager at the end. A null predicate
     * gives the plain behaviour.
     */
    public final void readStateEventNotifyFor(final Context context,
            final DeviceSession predicate) {
        int[] eidElm = this.readTagged65IntArray();
        if (eidElm == null) {
            this.readTaggedString();
            this.readTypedString();
            this.readTaggedString();
            eidElm = this.readTagged65IntArray();
        }

        while (eidElm != null) {
            int eid = eidElm[0];
            IoTObjState ioTObjState = DatabaseHolder.objStates.get(eid);
            if (ioTObjState == null) {
                // Returning here also skips the enqueue at the end, so a session built so far is
                // not sent.
                return;
            }

            // The device is found using the object state's id as its uuid. When found, a new
            // UpdateStateCallback for deviceKey and that uuid replaces predicate.session.
            if (predicate != null) {
                String id = ioTObjState.getId();
                RogoDatabaseImpl db;
                synchronized (DatabaseHolder.class) {
                    db = DatabaseHolder.database;
                }

                predicate.device = db.getItem(RogoDevice.class, IoTDevice.class,
                        "uuid", id);
                if (predicate.device != null) {
                    String cmd = predicate.deviceKey;
                    String id2 = predicate.device.getUuid();
                    predicate.device.getUserId();
                    predicate.session = new UpdateStateCallback(cmd,
                            id2);
                }
            }

            ILogR.D("MsgBlockNotifyReader", "readNotifyStateEventValue2", (new Gson()).toJson(ioTObjState));
            byte blockType = this.peekByte();

            while (blockType == -128) {
                this.skipTag();
                int[] state = this.readIntArray();
                if (state != null) {
                    IoTElmStateBlock ioTElementState = ioTObjState.getElementState(eidElm[1]);
                    ILogR.D("MsgBlockNotifyReader", "readNotifyStateEventValue2",
                            "ioTElementState != null", (Object) (ioTElementState != null),
                            Arrays.toString(eidElm));
                    StateBlockUpdater.updateBlock(ioTElementState, state, true);
                    AppBroadcaster.init(context);
                    AppBroadcaster.INSTANCE.intent.putExtra("id", ioTObjState.getId());
                    AppBroadcaster.INSTANCE.intent.putExtra("element", eidElm[1]);
                    AppBroadcaster.INSTANCE.intent.putExtra("evt", state);
                    AppBroadcaster.INSTANCE.broadcastTopic(AppBroadcaster.BroadcastTopic.state_event_notify);
                    if (predicate != null) {
                        int elmId = eidElm[1];
                        ApiStateUpdateRequest session = predicate.session;
                        // Block states go into the JSON only when both a session and a device
                        // exist; the local update and broadcast above happen regardless.
                        if (session != null && predicate.device != null) {
                            String mac = predicate.device.getMac();

                            // initDeviceState(mac) runs before getJSONObject(mac) for each block.
                            // Any exception is logged with the mac and parsing continues with the
                            // next block.
                            try {
                                session.initDeviceState(mac);
                                ApiStateUpdateRequest.addBlockState(session.stateJson.getJSONObject(mac),
                                        elmId, ioTElementState);
                            } catch (Exception e) {
                                ILogR.E("ApiUpdateState", "addBlockState", e,
                                        new Object[]{mac});
                            }

                        }
                    }
                }

                ILogR.D("MsgBlockNotifyReader", Arrays.toString(eidElm), "stateEvt",
                        Arrays.toString(state));
                blockType = this.peekByte();
            }

            ILogR.D("MsgBlockNotifyReader", "readNotifyStateEventValue2updated", (new Gson()).toJson(ioTObjState));
            DatabaseHolder.getDatabase().updateElementStates(eidElm[0], ioTObjState);
            eidElm = this.readTagged65IntArray();
        }

        // Whatever session predicate holds after the loop is enqueued once, carrying the block
        // states added to it.
        if (predicate != null) {
            UpdateStateCallback cmd2 = predicate.session;
            if (cmd2 != null) {
                predicate.connection.cloudSyncManager.enqueue(cmd2);
            }
        }
    }

    /**
     * Reads a smart check-sync reply: the smart id (the data of the 0x50 block, whose tag and
     * length the caller has skipped), then 0x47 blocks [eid, cfm] for commands and 0x48 blocks
     * [eid, devId, eventCount, cfm] for triggers. A command or trigger whose stored cfm differs
     * from the device's is sent to the device again; unknown entries are skipped. Reading stops at
     * the first other block.
     */
    public final void readCheckSync(final SmartMqttService service) {
        // The smart id is an unsigned short; an unknown smid ends the read with the rest of the
        // payload unread.
        int smid = this.readUShort();
        SmartEntity smart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "smid", smid);
        if (smart == null) {
            return;
        }
        ILogR.D("MsgBlockNotifyReader", "readCheckSync: smid", smid, smart.getUuid());
        while (this.remaining > 0) {
            // The block type is consumed here with readByte, taking the place of the skipTag used
            // before readIntArray elsewhere.
            byte blockType = this.readByte();
            if (blockType != 0x47 && blockType != 0x48) {
                return;
            }
            int[] syncState = this.readIntArray();
            // Empty arrays and unknown eids are skipped; their bytes are already consumed, so the
            // next turn reads the next block.
            if (syncState == null || syncState.length == 0) {
                continue;
            }
            RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "eid", syncState[0]);
            if (device == null) {
                continue;
            }
            ILogR.D("MsgBlockNotifyReader", "readCheckSync", Arrays.toString(syncState), device.getUuid());
            if (blockType == 0x47) {
                if (syncState.length < 2) {
                    continue;
                }
                SmartCmdEntity cmd = DatabaseHolder.getDatabase().getItem(SmartCmdEntity.class,
                        FieldKeys.smartTargetKeys, smart.getUuid(), device.getUuid());
                // A command is matched by smart uuid and device uuid. Nothing is sent when no
                // command matches or its target resolves to no ids; ids is null whenever cmd is,
                // so the ids check also guards cmd.
                int[] ids = cmd != null ? DatabaseHolder.getIdsByUuid(cmd.getTargetId()) : null;
                if (ids != null && cmd.getCfm() != syncState[1]) {
                    service.sendSmartCmdToDevice(ids, cmd, smid, null);
                }
            } else {
                if (syncState.length < 4) {
                    continue;
                }
                SmartTriggerEntity trigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class,
                        FieldKeys.smartDevKeys, smart.getUuid(), device.getUuid());
                // Same guard for triggers, with the device's cfm at [3]. The smart's trigger of
                // the other type is fetched and passed along and may be null.
                int[] ids = trigger != null ? DatabaseHolder.getIdsByUuid(trigger.getDevId()) : null;
                if (ids != null && trigger.getCfm() != syncState[3]) {
                    SmartTriggerEntity otherTrigger = DatabaseHolder.getDatabase().getItem(SmartTriggerEntity.class,
                            FieldKeys.smartTypeKeys, trigger.getSmartId(), trigger.getOtherType());
                    service.syncTriggerToDevice(ids, smart, trigger, otherTrigger, null);
                }
            }
        }
    }
}
