/*
 * Parses notify message bodies into reply objects, smart-sync callbacks, local database updates
 * and local broadcasts. Each reader pulls tagged blocks in the fixed order the body lays them out,
 * using the readCheck* and read* calls from MsgBlockReader, so fields it does not need are still
 * read and dropped to keep the cursor aligned. The state and event readers walk eid/element
 * headers and send each attribute block either to the device settings (when isAttributeSetting
 * matches) or to the element's state block. They then save through RogoApp.dao() and broadcast on
 * topics such as state_event_notify and state_device_update. The synchronized readers share this
 * instance's monitor, while readSmartCheckSyncNotify locks the separate object field.
 */
package rogo.iot.module.rogocore.app.msg;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;

import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.ack.reply.ReplyBindingGrpAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplyLearnIrAck;
import rogo.iot.module.rogocore.app.ack.reply.ReplyWifiDeviceWaitingCfgAck;
import rogo.iot.module.rogocore.app.callback.OnDeviceStateUpdateListener;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.app.utils.ElmStateUtil;
import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.app.utils.LocalBroadcastUtil;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoLogSensor;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTDeviceSetting;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTElmDeviceSetting;

public class MsgBlockNotifyReader extends MsgBlockReader {
    private final String TAG = "MsgBlockNotifyReader";
    /**
     * Monitor used only by readSmartCheckSyncNotify. It is not the instance monitor taken by the
     * synchronized methods, so a smart sync can run at the same time as them on one reader.
     */
    private Object object = new Object();
    JsonUtils jsonUtils = new JsonUtils();
    public MsgBlockNotifyReader() {
    }

    /**
     * Receives the results of readSmartCheckSyncNotify. devStatus is 0 when no local record
     * matches the reported target and 1 when a local record exists but its cfm differs from the
     * reported one.
     */
    public interface SmartCheckSyncCallback{
        void onSmartCmdStatus(RogoSmartCmd smartCmd, int smid, int[] smartCmdState, int devStatus);
        void onSmartTriggerStatus(RogoSmartTrigger rogoSmartTrigger, int smid, int[] smartEvents, int devStatus);
        void onSmartModeInfo(int smartId, int[] smartEvents);
    }

    /**
     *
     * ir data learned
     * @return
     */
    public ReplyLearnIrAck readNotifyIrDataLearned() {
        // The command data short logged here is the same value passed as the first argument of
        // each ReplyLearnIrAck built below.
        LogR.D(TAG, "readNotifyIrDataLearned", String.format("%02x", getBlockType()), getMsgCmdDataShort());
        // A byte-level payload is tried first. When it is absent, the larger short-level block is
        // tried instead and returned unchanged as the third argument, with an empty array in the
        // second.
        byte[] irData = readCheckBlockDataRawToBytes();
        if (irData == null) {
            int[] irData1 = readCheckBlockLargerDataRawToShort();
            if (irData1 != null) {
                ILogR.D(TAG, "readNotifyIrDataLearned:raw data", irData1.length);
                return new ReplyLearnIrAck(getMsgCmdDataShort(), new int[0], irData1);
            }
        }
        if (irData != null) {
            LogR.D(TAG, "readNotifyIrDataLearned", String.format("%02x", getBlockType()), irData.length);
        }
        // A null or empty byte block skips packing and falls through to return null.
        if (irData != null && irData.length >= 1) {
            LogR.D(TAG, "readNotifyIrDataLearned : irp", getMsgCmdDataShort(), "ird", Arrays.toString(irData));
            // Two bytes make one value, rounded up. For example, 5 bytes give 3 values and 4 bytes
            // give 2.
            int[] ird = new int[irData.length % 2 == 0 ? irData.length / 2 : irData.length / 2 + 1];
            int index = 0;
            // With an odd count, the first byte alone becomes ird[0], paired with a zero byte
            // through ByteUtil.getUShort. The loop then starts at byte 1, so the rest pair evenly.
            // For 5 bytes this gives (0,b0), (b1,b2), (b3,b4).
            if (irData.length % 2 != 0) {
                ird[index] = (ByteUtil.getUShort((byte) 0x00, irData[0]));
                index ++;
            }
            for (int i = (irData.length % 2 != 0) ? 1 : 0; i < irData.length; i += 2, index++) {
                LogR.D(TAG, "readNotifyIrDataLearned : i= ", i);
                if (i+1 >= irData.length) {
                    ird[index] = (ByteUtil.getUShort((byte) 0x00, irData[i]));
                    LogR.D(TAG, "readNotifyIrDataLearned 1: i= ", irData[i]);
                } else {
                    ird[index] = (ByteUtil.getUShort(irData[i], irData[i + 1]));
                    LogR.D(TAG, "readNotifyIrDataLearned : i= ", irData[i], " i+1= ", irData[i + 1]);
                }
                LogR.D(TAG, "readNotifyIrDataLearned : ird", ird[index]);
            }
            LogR.D(TAG, "readNotifyIrDataLearned : ReplyLearnIrAck: ", Arrays.toString(ird));
            // The short-level block that may follow the byte block is read as the key array and
            // may be null.
            int[] irDataKey = readCheckBlockLargerDataRawToShort();
            return new ReplyLearnIrAck(getMsgCmdDataShort(), ird, irDataKey);
        }
        return null;
    }

    /**
     *
     * binding grp
     * @return
     */
    public ReplyBindingGrpAck getReplyBindingGrpAck() {
        // The eid must map to a known object state. Otherwise nothing further is read and null is
        // returned.
        int eid = readCheckEid();
        ILogR.D(TAG, "");
        if(RogoApp.getObjState(eid) == null){
            ILogR.D(TAG, "not foud objstate of ", eid);
            return null;
        }
        byte blockType      = getBlockType();
        HashMap<Integer, int[]> grpEidMap = new HashMap<>();
        // Each group block carries tag 0x88. The tag is checked with getBlockType and consumed by
        // skipByte, and the loop ends at the first block with a different tag.
        while (blockType == (byte) 0x88) {
            skipByte();//skip type
            int lenth   = readValueByteInt();
            // The length covers a 2-byte group id plus 2 bytes per member eid. A length below 2
            // cannot hold the group id, so parsing stops there.
            if (lenth < 2) {
                break;
            }
            // For example, a length of 8 gives (8 - 2) / 2 = 3 member eids after the group id. An
            // odd surplus byte is dropped by integer division.
            int count   = (lenth - 2) / 2;
            int st_grp  = readValueShort();

            int [] eids          = new int[count];
            for (int i = 0; i < eids.length; i++) {
                eids[i]         = readValueShort();
            }
            // A group id that repeats in one message replaces the earlier entry, because
            // HashMap.put keeps only the last eid list.
            grpEidMap.put(st_grp, eids);
            blockType = getBlockType();
        }
        return new ReplyBindingGrpAck(grpEidMap);
    }

    /**
     *
     * new wifi device awaiting cfg: code, mac, product id, time
     * @return
     */
    public ReplyWifiDeviceWaitingCfgAck getReplyDeviceWifiWaitingCfg() {
        // The four fields must be read in this order: hex code, MAC, product string and then the
        // command data short. The code is lower-cased before it is stored.
        ReplyWifiDeviceWaitingCfgAck replyWifiDeviceWaitingCfgAck = new ReplyWifiDeviceWaitingCfgAck();
        String code = readCheckHexId();
        String mac = readCheckMac();
        String productId = readCheckStringId();
        int time = getMsgCmdDataShort();

        replyWifiDeviceWaitingCfgAck.setCode(code.toLowerCase());
        replyWifiDeviceWaitingCfgAck.setMac(mac);
        replyWifiDeviceWaitingCfgAck.setProductId(productId);
        // The command data short, read into time, is stored through setVersion.
        replyWifiDeviceWaitingCfgAck.setVersion(time);

        return replyWifiDeviceWaitingCfgAck;
    }

    /**
     * Smart check sync.
     * @param cb
     */
    public void readSmartCheckSyncNotify(SmartCheckSyncCallback cb) {
        ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC readSmartCheckSyncNotify: smid", getMsgCmdDataShort());
        // The command data short is the smart's smid. If there is no local RogoSmart with that
        // smid, nothing in the body is read.
        int smartSync = getMsgCmdDataShort();
        RogoSmart rogoSmart = RogoApp.dao().getItem(RogoSmart.class, "smid", smartSync);

        if(rogoSmart == null) return;

        ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC readSmartCheckSyncNotify: smartId", rogoSmart.getUuid());
        synchronized (object) {
            // The only exit from this loop is a type byte other than 0x47 or 0x48. Each block that
            // is skipped or handled continues with the next type byte.
            do {
                byte blockType = readValueByte();
                boolean isCmd;
                // 0x47: smart cmd block, 0x48: smart trigger block
                switch (blockType) {
                    case 0x47:
                        isCmd = true;
                        break;
                    case 0x48:
                        isCmd = false;
                        break;
                    default:
                        return;
                }
                // The first value of every block is an id that RogoApp.getUuid maps to a uuid.
                // Blocks with a null or empty array, or an id with no uuid, are skipped.
                int[] smartCmdState = readShortArray();
                String uuid = null;

                if(smartCmdState != null && smartCmdState.length > 0) {
                    uuid = RogoApp.getUuid(smartCmdState[0]);
                    if (uuid == null) {
                        continue;
                    }
                }
                if(uuid == null) continue;

                ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC readSmartCheckSyncNotify", Arrays.toString(smartCmdState), uuid);
                if (isCmd) {
                    // A command block needs at least [target, cfm]. Shorter arrays are skipped
                    // without a callback.
                    if (smartCmdState.length < 2) {
                        continue;
                    }
                    String targetStr = uuid;
                    int cfm = smartCmdState[1];
                    // The command is looked up by this smart's uuid and the target uuid. For
                    // example, values [12, 5] against a stored cfm of 3 call onSmartCmdStatus with
                    // devStatus 1. A stored cfm of 5 produces no callback.
                    RogoSmartCmd rogoSmartCmd = RogoApp.dao().getItem(RogoSmartCmd.class, DaoConst.DAO_SMARTID_TARGETID, rogoSmart.getUuid(), targetStr);
                    if (rogoSmartCmd == null) {
                        cb.onSmartCmdStatus(null, smartSync, smartCmdState, 0);
                        continue;
                    }else {
                        ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC isCmd", rogoSmartCmd.getCfm(), cfm);
                        if (rogoSmartCmd.getCfm() != cfm) {
                            cb.onSmartCmdStatus(rogoSmartCmd, smartSync, smartCmdState, 1);
                        }
                    }
                } else {
                    // A trigger block needs at least [target, st_devid, num_evt, cfm]. Only the
                    // target and cfm are used to decide which callback fires.
                    if (smartCmdState.length < 4) {
                        continue;
                    }
                    String target = uuid;
                    int st_devid = smartCmdState[1];
                    int num_evt = smartCmdState[2];
                    int cfm = smartCmdState[3];

                    RogoSmartTrigger rogoSmartTrigger = RogoApp.dao().getItem(RogoSmartTrigger.class, DaoConst.DAO_SMARTID_DEVID, rogoSmart.getUuid(), target);
                    if (rogoSmartTrigger == null) {
                        ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC !isCmd rogoSmartTrigger == null");
                        cb.onSmartTriggerStatus(null, smartSync, smartCmdState, 0);
                        continue;
                    }else {
                        ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC !isCmd", rogoSmartTrigger.getSmartId(),rogoSmartTrigger.getDevId(), rogoSmartTrigger.getCfm(), cfm, Arrays.toString(smartCmdState));
                        // onSmartModeInfo fires for every trigger found locally, before the cfm
                        // comparison and whether or not the cfm differs.
                        cb.onSmartModeInfo(rogoSmart.getSmid(), smartCmdState);
                        if (rogoSmartTrigger.getCfm() != cfm) {
                            ILogR.D(TAG, "STATUS_NOTIFY:SMART_CHECK_SYNC !isCmd rogoSmartTrigger.getCfm() != cfm");
                            cb.onSmartTriggerStatus(rogoSmartTrigger, smartSync, smartCmdState, 1);
                        }
                    }
                }
            } while (true);
        }
    }

    /**
     * Event Notification
     * body:type // tims eid evt tims eid evt ...
     * @param context
     */
    public void readNotifyStateEventValue2(Context context) {
            // Variant without a listener. Each attribute block is read through
            // readCheckBlockAttrValue.
            LogR.D(TAG, "readNotifyStateEventValue2: - L");

        // When no eid/element header comes first, the body starts with a hex id, a MAC and another
        // hex id. These are read and dropped before the header is tried again.
        int[] eidElm = readCheckEidElm();
        if (eidElm == null) {
            readCheckHexId();
            readCheckMac();
            readCheckHexId();
            eidElm = readCheckEidElm();
            if (eidElm == null || eidElm.length == 0) {
                return;
            }
        }

        // The first header's object must be known. Otherwise the method returns before any
        // broadcast.
        IoTObjState ioTObjState = RogoApp.getObjState(eidElm[0]);
        if (ioTObjState == null) {
            return;
        }
        // The last-active time from the command data short is broadcast once, before any attribute
        // is applied.
        int lastActiveTime = getMsgCmdDataShort();
        LocalBroadcastUtil.builder(context)
                .addValue(LocalBroadcastUtil.KEY.id, ioTObjState.getId())
                .addValue(LocalBroadcastUtil.KEY.time, lastActiveTime)
                .sendBroadcast(LocalBroadcastUtil.Topic.state_event_notify);

        LogR.D(TAG, "readNotifyStateEventValue2:eidElm",Arrays.toString(eidElm), " last active time ", lastActiveTime);

        ILogR.D(TAG, "readNotifyStateEventValue2: thread name = ", Thread.currentThread().getName());


        // The loop handles one eid/element header per pass and ends when readCheckEidElm returns
        // null. An unknown eid later in the body returns at once and leaves the remaining blocks
        // unread.
        while (eidElm != null){
            ioTObjState = RogoApp.getObjState(eidElm[0]);
            if (ioTObjState == null) {
                return;
            }
                int[] attrValue = readCheckBlockAttrValue();
                while (attrValue != null) {
                    ILogR.D(TAG, "readNotifyStateEventValue2: attrValue ", Arrays.toString(attrValue));
                    // Settings attributes update the device setting for element eidElm[1] and are
                    // saved under the RogoDevice's location id. Any other attribute updates the
                    // object's element state block in place.
                    if (isAttributeSetting(attrValue[0])) {
                        RogoDevice elestate = RogoApp.dao().getItem(RogoDevice.class, "eid", eidElm[0]);
                        // Without a RogoDevice row for the eid, there is no location id to save
                        // under, so the rest of the message is abandoned.
                        if (elestate == null) {
                            return;
                        }
                        String homeId = elestate.getLocationId();
                        IoTDeviceSetting deviceSetting = RogoApp.getDeviceSetting(eidElm[0]);
                        if (deviceSetting != null) {
                            IoTElmDeviceSetting settingEvt = deviceSetting.getElmSettings().get(eidElm[1]);
                            // A missing element setting is created and added before it is updated,
                            // so the update lands in the saved IoTDeviceSetting.
                            if (settingEvt == null) {
                                settingEvt = new IoTElmDeviceSetting();
                                deviceSetting.addElementSetting(settingEvt);
                            }
                            settingEvt.updateSetting(attrValue);

                            RogoApp.dao().updateDeviceSetting(eidElm[0], homeId, deviceSetting);
                            LogR.D(TAG, "readNotifyStateEventValue2--UpdateDeviceSetting", new JsonUtils().toJson(deviceSetting));

                            LogR.D(TAG, Arrays.toString(eidElm), "settingEvt", Arrays.toString(attrValue));
                        }
                    } else {

                        IoTElmStateBlock stateEvt = ioTObjState.getElementState(eidElm[1]);
                        ElmStateUtil.updateBlock(stateEvt, attrValue, false);
                        LogR.D(TAG, Arrays.toString(eidElm), "stateEvt", Arrays.toString(attrValue));
                    }
                    // Every attribute is broadcast with its object id and element, whether it went
                    // to settings or to state.
                    LocalBroadcastUtil.builder(context)
                            .addValue(LocalBroadcastUtil.KEY.id, ioTObjState.getId())
                            .addValue(LocalBroadcastUtil.KEY.element, eidElm[1])
                            .addValue(LocalBroadcastUtil.KEY.evt, attrValue)
                            .sendBroadcast(LocalBroadcastUtil.Topic.state_event_notify);
                    attrValue = readCheckBlockAttrValue();
                }
            LogR.D(TAG, "readNotifyStateEventValue2updated", new JsonUtils().toJson(ioTObjState));
            // The element state is saved and state_device_update is broadcast once per header,
            // after all of its attributes.
            RogoApp.dao().updateState(eidElm[0], ioTObjState);
            LocalBroadcastUtil.builder(context)
                    .addValue(LocalBroadcastUtil.KEY.id, ioTObjState.getId())
                    .sendBroadcast(LocalBroadcastUtil.Topic.state_device_update);
            eidElm = readCheckEidElm();
        }
    }


    /**
     * Event Notification
     * body:type // tims eid evt tims eid evt ...
     * @param context
     */
    public void readNotifyStateEventValue2(Context context, OnDeviceStateUpdateListener onDeviceStateUpdateListener) {
        // Variant with a listener. It reads attribute blocks by their raw 0x80 tag and reports
        // each state update through onDeviceStateUpdateListener.
        LogR.D(TAG, "readNotifyStateEventValue2: - T");

        int[] eidElm = readCheckEidElm();
        if (eidElm == null) {
            readCheckHexId();
            readCheckMac();
            readCheckHexId();
            eidElm = readCheckEidElm();
            if (eidElm == null || eidElm.length == 0) {
                return;
            }
        }

        IoTObjState ioTObjState = RogoApp.getObjState(eidElm[0]);
        if (ioTObjState == null) {
            return;
        }

        int lastActiveTime = getMsgCmdDataShort();
        LocalBroadcastUtil.builder(context)
                .addValue(LocalBroadcastUtil.KEY.id, ioTObjState.getId())
                .addValue(LocalBroadcastUtil.KEY.time, lastActiveTime)
                .sendBroadcast(LocalBroadcastUtil.Topic.state_event_notify);

        LogR.D(TAG, "readNotifyStateEventValue2:eidElm",Arrays.toString(eidElm), " last active time ", lastActiveTime);


        while (eidElm != null){
            ioTObjState = RogoApp.getObjState(eidElm[0]);
            if (ioTObjState == null) {
                return;
            }
            if (onDeviceStateUpdateListener != null) {
                // init is called once per eid/element header, with the object id, before that
                // header's attributes are delivered.
                onDeviceStateUpdateListener.init(ioTObjState.getId());
            }
            LogR.D(TAG, "readNotifyStateEventValue2", new JsonUtils().toJson(ioTObjState));

            ILogR.D(TAG, "readNotifyStateEventValue2: thread name = ", Thread.currentThread().getName());

            byte blockType = getBlockType();

            RogoDevice elestate;
            String homeId = null;
            // state blocks are tagged 0x80
            while (blockType == (byte) 0x80) {
                skipByte();
                int[] attrValue = readShortArray();
                if (attrValue != null) {
                    if (isAttributeSetting(attrValue[0])) {
                        elestate = RogoApp.dao().getItem(RogoDevice.class, "eid", eidElm[0]);
                        if (elestate == null) {
                            return;
                        }
                        homeId = elestate.getLocationId();
                        IoTDeviceSetting settingEvt = RogoApp.getDeviceSetting(eidElm[0]);
                        if (settingEvt != null) {
                            IoTElmDeviceSetting regDevSetting = settingEvt.getElmSettings().get(eidElm[1]);
                            if (regDevSetting == null) {
                                regDevSetting = new IoTElmDeviceSetting();
                                settingEvt.addElementSetting(regDevSetting);
                            }
                            regDevSetting.updateSetting(attrValue);

                            RogoApp.dao().updateDeviceSetting(eidElm[0], homeId, settingEvt);
                            LogR.D(TAG, "readNotifyStateEventValue2--UpdateDeviceSetting", new JsonUtils().toJson(settingEvt));

                            LogR.D(TAG, Arrays.toString(eidElm), "settingEvt", Arrays.toString(attrValue));
                        }
                    } else {

                        IoTElmStateBlock stateEvt = ioTObjState.getElementState(eidElm[1]);
                        LogR.D(TAG, "readNotifyStateEventValue2", "ioTElementState != null", stateEvt != null, Arrays.toString(eidElm));
                        ElmStateUtil.updateBlock(stateEvt, attrValue, false);
                        if (onDeviceStateUpdateListener != null) {
                            // The listener gets the element index together with the state block
                            // that was just updated.
                            onDeviceStateUpdateListener.onReceive(eidElm[1], stateEvt);
                        }
                    }

                    LocalBroadcastUtil.builder(context)
                            .addValue(LocalBroadcastUtil.KEY.id, ioTObjState.getId())
                            .addValue(LocalBroadcastUtil.KEY.element, eidElm[1])
                            .addValue(LocalBroadcastUtil.KEY.evt, attrValue)
                            .sendBroadcast(LocalBroadcastUtil.Topic.state_event_notify);
                }
                LogR.D(TAG, Arrays.toString(eidElm), "stateEvt", Arrays.toString(attrValue));
                blockType = getBlockType();
            }
                 
            LogR.D(TAG, "readNotifyStateEventValue2updated", new JsonUtils().toJson(ioTObjState));
            RogoApp.dao().updateState(eidElm[0], ioTObjState);
            LocalBroadcastUtil.builder(context)
                    .addValue(LocalBroadcastUtil.KEY.id, ioTObjState.getId())
                    .sendBroadcast(LocalBroadcastUtil.Topic.state_device_update);
            eidElm = readCheckEidElm();
        }
        // startUpdate runs only when the body was parsed to the end. Every early return above
        // skips it.
        if (onDeviceStateUpdateListener != null) {
            onDeviceStateUpdateListener.startUpdate();
        }
    }

    /**
     * State Report
     * body:eid st-strgrp homeId eid elm-type attr-type-lenth attr_value_data eid elm-type attr-type-lenth attr_value_data
     * @param context
     */
    public synchronized void syncNotifyStateDeviceEid(Context context) {
        // Synchronized on the instance, so it cannot interleave with the other synchronized
        // readers on this object.
        int[] eidElm = readCheckEidElm();

        ILogR.D(TAG, "syncNotifyStateDeviceEid:eidElm",Arrays.toString(eidElm));
        ILogR.D(TAG, "syncNotifyStateDeviceEid: thread name = ", Thread.currentThread().getName());

        while (eidElm != null){
            IoTObjState ioTObjState = RogoApp.getObjState(eidElm[0]);

            // Eids with no object state still have their attribute blocks drained in the else
            // branch, so the next header read stays aligned.
            if (ioTObjState != null) {
                // The command data short is read and broadcast as the last-active time for each
                // known eid in the body.
                int lastActiveTime = getMsgCmdDataShort();

                LocalBroadcastUtil.builder(context)
                        .addValue(LocalBroadcastUtil.KEY.id, ioTObjState.getId())
                        .addValue(LocalBroadcastUtil.KEY.time, lastActiveTime)
                        .sendBroadcast(LocalBroadcastUtil.Topic.state_event_notify);
                ILogR.D(TAG, "syncNotifyStateDeviceEid:lastActiveTime",lastActiveTime);

                IoTElmStateBlock ioTElementState;

                int[] attrValue = readCheckBlockAttrValue();
                while (attrValue != null) {
                    ILogR.D(TAG, "syncNotifyStateDeviceEid:attrState", Arrays.toString(attrValue));
                    if (isAttributeSetting(attrValue[0])) {
                        RogoDevice elestate = RogoApp.dao().getItem(RogoDevice.class, "eid", eidElm[0]);
                        if (elestate == null) {
                            return;
                        }
                        String id = elestate.getLocationId();
                        // A settings attribute is applied only when the device has a location id
                        // and an IoTDeviceSetting exists. Otherwise it is read and dropped.
                        if (id != null) {
                            IoTDeviceSetting device = RogoApp.getDeviceSetting(eidElm[0]);
                            ILogR.D(TAG, "syncNotifyStateDeviceEid:deviceSetting", new Gson().toJson(device));
                            if (device != null) {
                                IoTElmDeviceSetting deviceSetting = device.getElmSettings().get(eidElm[1]);

                                // A missing element setting is created here, updated, and then
                                // attached with addElementSetting before the setting is saved.
                                if(deviceSetting == null) deviceSetting = new IoTElmDeviceSetting();

                                ILogR.D(TAG, "syncNotifyStateDeviceEid:deviceSetting:attrValue", new Gson().toJson(attrValue));

                                deviceSetting.updateSetting(attrValue);
                                device.addElementSetting(deviceSetting);

                                RogoApp.dao().updateDeviceSetting(eidElm[0], id, device);
                            }
                        }
                    } else {
                        ioTElementState = ioTObjState.getElementState(eidElm[1]);
                        ElmStateUtil.updateBlock(ioTElementState, attrValue, false);
                    }
                    attrValue = readCheckBlockAttrValue();

                }
                // Element state is changed in memory and announced with state_device_update. This
                // method makes no updateState call.
                LocalBroadcastUtil.builder(context)
                        .addValue(LocalBroadcastUtil.KEY.id, ioTObjState.getId())
                        .sendBroadcast(LocalBroadcastUtil.Topic.state_device_update);
            }else {
                int [] attrValue = readCheckBlockAttrValue();
                //skip
                while (attrValue != null) {
                    attrValue = readCheckBlockAttrValue();
                }
            }
            eidElm = readCheckEidElm();
        }
        ILogR.D(TAG, "syncNotifyStateDeviceEid:eidElm:completed");

    }

    /**
     *sync状态报告
     * @param context
     */
    public synchronized void readStateReport(Context context) {
        ILogR.D(TAG, "readStateReport--");
        // The leading hex id is used as the location id when settings are saved below. If it is
        // null, the whole report is left unread.
        String id = readCheckHexId();
        if(id != null) {

            // The MAC and second hex id after the location id are read only to move past them.
            readCheckMac();
            readCheckHexId();
            int[] eidElm    = readCheckEidElm();

            while (eidElm != null){
                IoTObjState ioTObjState = RogoApp.getObjState(eidElm[0]);
                if (ioTObjState == null) {
                    return;
                }
                IoTElmStateBlock ioTElementState;
                // The element state block is looked up once per header and reused for all of that
                // header's attributes.
                ioTElementState = ioTObjState.getElementState(eidElm[1]);
                int[] attrValue = readCheckBlockAttrValue();
                while (attrValue != null) {
                    ILogR.D(TAG, "readStateReport:attrValue", Arrays.toString(attrValue));
                    if (isAttributeSetting(attrValue[0])) {
                        IoTDeviceSetting device = RogoApp.getDeviceSetting(eidElm[0]);
                        if (device != null) {
                            IoTElmDeviceSetting deviceSetting = device.getElmSettings().get(eidElm[1]);
                            if(deviceSetting == null) deviceSetting = new IoTElmDeviceSetting();

                            deviceSetting.updateSetting(attrValue);
                            device.addElementSetting(deviceSetting);
                            RogoApp.dao().updateDeviceSetting(eidElm[0], id, device);
                        }
                    } else {
                        ElmStateUtil.updateBlock(ioTElementState, attrValue, false);
                    }
                    attrValue = readCheckBlockAttrValue();
                }
                RogoApp.dao().updateState(eidElm[0], ioTObjState);
                // Each element section is followed by another MAC and hex id, which are read and
                // dropped before the next eid/element header.
                readCheckMac();
                readCheckHexId();
                eidElm = readCheckEidElm();
            }
            // After the state sections come zero or more report-option blocks. Each one lists eids
            // and, for each eid, the element attributes whose current values are to be
            // re-broadcast.
            byte [] attrReportOption = readCheckAttrReportOption();
            ILogR.D(TAG, "readStateReport:attrReportOption", Arrays.toString(attrReportOption));
            while (attrReportOption != null) {
                ILogR.D(TAG, "readStateReport:attrReportOption", Arrays.toString(attrReportOption));
                // 0x20 in the options marks a report to the Google service
                for (int i = 3; i < attrReportOption.length; i++) {
                    if (attrReportOption[i] == 0x20) {
                        ILogR.D(TAG, "readStateReport:hasReportGoogle");
                        readCheckLinkingId3rdService();
                        readCheckStringId();
                    }
                }
                int eid = readCheckEid();

                // An eid of 0 ends the eid list of the current option block.
                while (eid != 0){
                    ILogR.D(TAG, "readStateReport:attrReportOption eid", eid);
                    IoTObjState ioTObjState = RogoApp.getObjState(eid);
                    // The element/attribute lists are read even when the eid has no object state,
                    // so the stream stays in step.
                    int [] elmTypeAttrs = readCheckElmTypeAttrs();
                    while (elmTypeAttrs != null) {
                        ILogR.D(TAG, "readStateReport:attrReportOption elmTypeAttrs", Arrays.toString(elmTypeAttrs));
                        int elm = elmTypeAttrs[0];
                        if(ioTObjState != null) {
                            IoTElmStateBlock ioTElementState1 = ioTObjState.getElementState(elm);
                            ILogR.D(TAG, "readStateReport:attrReportOption IoTElmStateBlock", new Gson().toJson(ioTElementState1));
                            if (ioTElementState1 != null) {
                                // Index 0 is the element, index 1 is passed over, and every entry
                                // from index 2 on is an attribute whose stored block is fetched.
                                for (int i = 2; i < elmTypeAttrs.length; i++) {
                                    int[] attrValue = ElmStateUtil.getBlock(ioTElementState1, elmTypeAttrs[i]);
                                    ILogR.D(TAG, "readStateReport:attrReportOption attrValue", new Gson().toJson(attrValue));
                                    if (attrValue != null) {
                                        // The first entry of the stored block is dropped before
                                        // broadcasting. For example, a block [a, 10, 20] is sent
                                        // as [10, 20].
                                        int[] attrValue1 = new int[attrValue.length - 1];
                                        for (int j = 0; j < attrValue1.length; j++) {
                                            int temp = j + 1;
                                            attrValue1[j] = attrValue[temp];
                                        }
                                        ILogR.D(TAG, "readStateReport:IdelmReport", ioTObjState.getId(), elm, Arrays.toString(attrValue));
                                        LocalBroadcastUtil.builder(context)
                                                .addValue(LocalBroadcastUtil.KEY.id, ioTObjState.getId())   //obj id
                                                .addValue(LocalBroadcastUtil.KEY.element, elmTypeAttrs[0])          //elm type
                                                .addValue(LocalBroadcastUtil.KEY.evt, attrValue1)
                                                .sendBroadcast(LocalBroadcastUtil.Topic.state_event_notify);
                                    }
                                }
                            }
                        }
                        elmTypeAttrs = readCheckElmTypeAttrs();
                    }

                    eid = readCheckEid();
                }

                attrReportOption = readCheckAttrReportOption();
            }

        }
    }

    /**
     * sync sensor data
     * @param context
     */
    public synchronized void syncSensorData(Context context) {
        //read head
        int[] bodyHead  = readCheckStateSensorInfo();
        // The head must hold exactly 7 values. By use here these are eid, two halves of the
        // summary sort id, year, day, cp and pp. Any other head writes nothing.
        if(bodyHead != null && bodyHead.length == 7) {
            RogoDevice child = RogoApp.dao().getItem(RogoDevice.class, "eid", bodyHead[0]);
            if(child == null) return;
            // The two head halves combine into the sort id of the summary record, which is keyed
            // by the device uuid.
            long uuid = ByteUtil.combineShortToInt(bodyHead[1], bodyHead[2]);

            RogoLogSensor rogoLogSensor = RogoApp.dao().getItem(RogoLogSensor.class, DaoConst.DAO_DEVID_SORTID, child.getUuid(), uuid);
            if (rogoLogSensor == null) {
                rogoLogSensor = new RogoLogSensor(child.getUuid(), uuid);
                // The element is set only when the summary record is new. Attr, cp and pp are
                // overwritten on every sync.
                rogoLogSensor.setElm(bodyHead[1]);
            }
            rogoLogSensor.setAttr(0);
            rogoLogSensor.setCp(bodyHead[5]);
            rogoLogSensor.setPp(bodyHead[6]);
            RogoApp.dao().insertWithOnConflict(rogoLogSensor);

            // The command data short gives the number of log entries that follow. Each entry is a
            // sort-id block and then a data block.
            int count = getMsgCmdDataShort();
            for (int i = 0; i < count; i++) {
                byte [] values = readCheckStateSensorLogSortId();
                // A sort-id block shorter than 8 bytes is skipped together with its data block, so
                // the next entry starts on a sort-id block.
                if (values == null || values.length < 8) {
                    readCheckStateSensorLogData();
                    continue;
                }
                long sortId = ByteUtil.bytesToULong(values);
                // Bytes 4–5 and 6–7 of the sort-id block hold this entry's cp and pp, each built
                // with ByteUtil.getUShort.
                int cp = ByteUtil.getUShort(values[4], values[5]);
                int pp = ByteUtil.getUShort(values[6], values[7]);

                int [] readData = readCheckStateSensorLogData();

                if (readData != null && values != null) {
                    // Each entry becomes its own RogoLogSensor. Its element and attr come from
                    // head values 1 and 2, and its year and day from head values 3 and 4.
                    RogoLogSensor rogoSensorData = new RogoLogSensor(child.getUuid(), sortId);
                    rogoSensorData.setElm(bodyHead[1]);
                    rogoSensorData.setAttr(bodyHead[2]);
                    rogoSensorData.setCp(cp);
                    rogoSensorData.setPp(pp);
                    rogoSensorData.setYear(bodyHead[3]);
                    rogoSensorData.setDay(bodyHead[4]);
                    rogoSensorData.setData(readData);
                    ILogR.D(TAG, "rogoSensorData", Arrays.toString(rogoSensorData.getData()));
                    RogoApp.dao().insertWithOnConflict(rogoSensorData);
                }
            }
            // One log_sensor broadcast with the device uuid follows all entries, even when none
            // were stored.
            LocalBroadcastUtil.builder(context)
                    .addValue(LocalBroadcastUtil.KEY.id, child.getUuid())
                    .sendBroadcast(LocalBroadcastUtil.Topic.log_sensor);

        }
    }

    /**
     *
     * @param context
     * @param locationId
     */
    public synchronized void syncNotifySettingDeviceEid(Context context, String locationId) {
        // Each header must hold at least 3 values. Only index 0 (eid) and index 1 (element) are
        // used, and a shorter or null header ends parsing.
        int[] eidElmSize = readCheckEidElmSizeSetting();
        ILogR.D(TAG, "syncNotifySettingDeviceEid: ", Arrays.toString(eidElmSize));

        while (eidElmSize != null && eidElmSize.length >= 3){
            IoTDeviceSetting ElementSetting = RogoApp.getDeviceSetting(eidElmSize[0]);
            int [] attrValue = readCheckBlockAttrValue();
            // With no setting for the eid, that header's attribute blocks are drained so the next
            // header read stays aligned.
            if (ElementSetting == null) {
                while (attrValue != null) {
                    attrValue = readCheckBlockAttrValue();
                }
                eidElmSize = readCheckEidElmSizeSetting();
                continue;
            }
            IoTElmDeviceSetting deviceSetting = ElementSetting.getElmSettings().get(eidElmSize[1]);
            if(deviceSetting == null) {
                deviceSetting = new IoTElmDeviceSetting();
            }
            // Every attribute block is applied in order to the same element setting, so a later
            // block for the same attribute is applied after an earlier one.
            while (attrValue != null) {
                ILogR.DDB(TAG, "syncNotifySettingDeviceEid:readCheckAttrs ", Arrays.toString(attrValue));
                deviceSetting.updateSetting(attrValue);
                attrValue = readCheckBlockAttrValue();
            }
            ElementSetting.addElementSetting(deviceSetting);
            // The setting is saved under the caller's locationId rather than one read from the
            // body.
            RogoApp.dao().updateDeviceSetting(eidElmSize[0], locationId, ElementSetting);
            eidElmSize = readCheckEidElmSizeSetting();
        }
    }

    // group setting (0xF200) and scene setting (0xF210) attributes
    private boolean isAttributeSetting(int attr) {
        // Attribute ids are compared in decimal form. readStateReport, syncNotifyStateDeviceEid
        // and both readNotifyStateEventValue2 variants use this test to send a block to settings
        // instead of element state.
        return (attr == 61952 || attr == 61968);
    }
}
