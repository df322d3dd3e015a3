/*
 * Turns app requests about groups, group members, smart automations, schedules, triggers, firmware
 * and device onboarding into binary device messages, and keeps the cloud records in step with what
 * devices reply. A typical operation takes a transaction id from getTid(), builds a payload
 * stamped with that id on the shared MsgBlockBuilder, registers an ack callback under the same id
 * with enqueueAckStatus, and then sends the payload through an execute or publish method. The
 * callback later turns the device's reply status into cloud calls and a result for the caller.
 * Schedule and onboarding flows run the other way round: they write the cloud record first, send
 * the device message from the HTTP success callback, and roll the cloud record back when the
 * device fails or times out. Every method shares one builder instance, and several of them hold
 * the lock in the field named object while they use it.
 */
package rogo.iot.module.rogocore.app.service;

import android.os.Handler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.api.firmware.ApiGetFirmwareVersion;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.ack.AckMsgCallbackCallback;
import rogo.iot.module.rogocore.app.ack.reply.ReplyFirmwareInfoAck;
import rogo.iot.module.rogocore.app.define.DaoConst;
import rogo.iot.module.rogocore.app.msg.MsgBlockBuilder;
import rogo.iot.module.rogocore.app.utils.CollectionUtils;
import rogo.iot.module.rogocore.app.utils.LocalBroadcastUtil;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.cloudsync.callback.RequestHttpCallback;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoGroupMember;
import rogo.iot.module.rogocore.entity.RogoIrData;
import rogo.iot.module.rogocore.entity.RogoScheduleCmd;
import rogo.iot.module.rogocore.entity.RogoSmart;
import rogo.iot.module.rogocore.entity.RogoSmartCmd;
import rogo.iot.module.rogocore.entity.RogoSmartSchedule;
import rogo.iot.module.rogocore.entity.RogoSmartTrigger;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.callback.FirmwareVersionCheckingCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public abstract class RogoSmartManagerDeviceNewService extends RogoSmartManageDeviceService {
    private final String TAG = "RogoSmartManagerDeviceNewService";

    /**
     * One builder instance serves every method in this class. Each message is put together on it
     * between init and build, so two messages assembled at the same moment would share its state.
     */
    private final MsgBlockBuilder msgBlockBuilder = new MsgBlockBuilder();
    /**
     * Lock that several methods hold around their init-to-send sequence on the shared builder. Not
     * every method that builds a message takes it.
     */
    private final Object object = new Object();

    @Override
    public void onCreate() {
        super.onCreate();
        ILogR.D(TAG, "onCreate");
        // Payloads built later carry this sender id, so it is set here in onCreate, before any
        // method of this class can build a message.
        msgBlockBuilder.setSender(getAppId());
    }

    /**
     * Moves a device into a group on the device, and after the device confirms, in the cloud.
     * success receives false when the device has no caching info, is already in the group, or
     * replies with failure or times out. Otherwise it receives the result of the cloud update.
     */
    public void bindGroup(RogoDevice rogoDevice, RogoGroup group, SuccessStatus success) {
        ILogR.D(TAG, "bindGroup", getJson().toJson(rogoDevice));
        // Caching info holds the routing ids for the device. The payload is sent to the id in slot
        // 1, and a null result means the device cannot be reached, so the call fails at once.
        int[] ids = RogoApp.getCachingInfo(rogoDevice);
        if (ids == null) {
            success.onStatus(false);
            return;
        }
        int tid = getTid();
        msgBlockBuilder.init((byte) 10, (byte) 4, (byte) 10, tid)
                .addBlockEidGrp(rogoDevice.getEid(), group.getElementId())
                .addBlockMeshDevKey(rogoDevice.getExtraInfo().getMdkey())
                .build();

        // A device already in the requested group needs no message, and the request is reported as
        // false rather than as success.
        if (group.getUuid().equals(rogoDevice.getGroupId())) {
            success.onStatus(false);
            return;
        }
        // The previous group is looked up by the group id still stored on the device. When it
        // exists locally, its element id is written as command data, so the payload built at the
        // send step also names the old group.
        RogoGroup oldGroup = (RogoGroup) RogoApp.dao().getItem(RogoGroup.class, "uuid", rogoDevice.getGroupId());
        if (oldGroup != null) {
            msgBlockBuilder.writeMsgCmdData(oldGroup.getElementId());
        }
        // The new group id is set once the device confirms, so that the cloud update after success
        // sends it.
        enqueueAckStatus(tid, new AckStatusCallback(5000, 0, true) {
            @Override
            public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                // Any other status, such as Retry or Delivered, reaches no case here, so success
                // is not called for it.
                switch (status) {
                    case RepliedStatusSuccess:
                        rogoDevice.setGroupId(group.getUuid());
                        getCloudSyncApi().updateDeviceGroup(rogoDevice.getUuid(), rogoDevice.getGroupId(), new RequestHttpCallback<RogoDevice>() {
                            @Override
                            public void onSuccess(RogoDevice object) {
                                success.onStatus(true);
                            }

                            @Override
                            public void onFailure(int errorCode, String value) {
                                success.onStatus(false);
                            }
                        });
                        break;
                    case RepliedStatusFailure:
                    case Timeout:
                        success.onStatus(false);
                        break;
                }
            }
        });
        // The payload is produced by this build call, after the optional old-group data was added,
        // and is sent to caching slot 1 with high priority.
        executeDeviceEidCmdHightPriority(ids[1], msgBlockBuilder.build(), true);
    }

    // ---------------- GROUP MEMBER ----------------//

    public void bindGroupMember(RogoDevice rogoDevice, int[] elms, RogoGroup rogoGroup, SuccessStatus success) {
        // Binds a list of element ids of a device to a group on the device, and then stores that
        // list in the cloud through updateGroupMember. Routing comes from the device's caching
        // info, and the call reports false for an empty list, for missing routing info, or for a
        // failed or timed-out reply.
        ILogR.D(TAG, "bindGroupCtlMember", "elms", Arrays.toString(elms));
        // A null or empty element list fails before any lookup or message, so the device never
        // receives a bind with no elements.
        if (elms == null || elms.length == 0) {
            success.onStatus(false);
            return;
        }
        int[] ids = RogoApp.getCachingInfo(rogoDevice);
        if (ids == null) {
            success.onStatus(false);
            return;
        }
        ILogR.D(TAG, "cachingInfo ", Arrays.toString(ids));
        int tid = getTid();
        byte[] payload;
        // The payload is assembled under the lock, so another locked method cannot interleave its
        // blocks into this message.
        synchronized (object) {
            payload = msgBlockBuilder.init((byte) 10, (byte) 4, (byte) 12, tid)
                    .addBlockEidGrp(rogoDevice.getEid(), rogoGroup.getElementId())
                    .addBlockElms(elms)
                    .addBlockMeshDevKey(rogoDevice.getExtraInfo().getMdkey())
                    .build();
        }
        enqueueAckStatus(tid, new AckStatusCallback(5000, 0, true) {
            @Override
            public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                switch (status) {
                    case RepliedStatusSuccess:
                        // The cloud record is written only after the device confirms, and the
                        // caller's result then comes from the cloud call.
                        updateGroupMember(rogoGroup, rogoDevice, elms, success);
                        break;
                    case RepliedStatusFailure:
                    case Timeout:
                        success.onStatus(false);
                        break;
                }
            }
        });
        ILogR.D(TAG, "bindGroupMember: ", ByteUtil.bytesToHex(payload));
        executeDeviceEidCmdHightPriority(ids[1], payload, true);
    }

    /**
     * Loads the member record keyed by the pair (group uuid, device uuid), or creates a new one
     * when none is stored. It replaces the record's element list with elms and sends it through
     * updateGroupMember in both cases, so adding and editing share one path. success mirrors the
     * HTTP outcome, and a failure code is logged first.
     */
    public void updateGroupMember(RogoGroup rogoGroup, RogoDevice rogoDevice, int[] elms, SuccessStatus success) {
        RogoGroupMember groupMember = (RogoGroupMember) RogoApp.dao().getItem(RogoGroupMember.class, DaoConst.DAO_GROUPID_DEVICEID,
                new Object[]{rogoGroup.getUuid(), rogoDevice.getUuid()});
        if (groupMember == null) {
            groupMember = new RogoGroupMember(rogoGroup.getUuid(), rogoDevice.getUuid());
        }
        groupMember.setElms(elms);
        getCloudSyncApi().updateGroupMember(groupMember, new RequestHttpCallback<RogoGroupMember>() {
            @Override
            public void onSuccess(RogoGroupMember object) {
                success.onStatus(true);
            }

            @Override
            public void onFailure(int errorCode, String value) {
                ILogR.D(TAG, errorCode, value);
                success.onStatus(false);
            }
        });
    }

    /**
     * Removes a device from a group on the device, and then deletes the matching member record in
     * the cloud. The result is false on missing routing info, a failure reply or a timeout.
     */
    public void unboundGroupMember(RogoDevice rogoDevice, RogoGroup group, SuccessStatus success) {
        ILogR.D(TAG, "unboundGroupMember");
        int[] cache = RogoApp.getCachingInfo(rogoDevice);
        if (cache == null) {
            success.onStatus(false);
            return;
        }
        int tid = getTid();
        // The first command field is 1 for a group whose type is 100 and 0 for every other group
        // type. The second field is 0.
        byte[] payload = msgBlockBuilder.init((byte) 10, (byte) 4, (byte) 11, tid)
                .writeMsgCmdData(group.getType() == 100 ? 1 : 0, 0)
                .addBlockEidGrp(rogoDevice.getEid(), group.getElementId())
                .addBlockMeshDevKey(rogoDevice.getExtraInfo().getMdkey()).build();
        enqueueAckStatus(tid, new AckStatusCallback(5000, 0, true) {
            @Override
            public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                switch (status) {
                    case RepliedStatusSuccess:
                        RogoGroupMember groupMember = (RogoGroupMember) RogoApp.dao().getItem(RogoGroupMember.class, DaoConst.DAO_GROUPID_DEVICEID,
                                new Object[]{group.getUuid(), rogoDevice.getUuid()});
                        // When no member record exists locally, the cloud has nothing to remove,
                        // so the confirmed device unbind alone counts as success.
                        if (groupMember != null) {
                            getCloudSyncApi().removeGroupMember(groupMember, new RequestHttpCallback<RogoGroupMember>() {
                                @Override
                                public void onSuccess(RogoGroupMember object) {
                                    success.onStatus(true);
                                }

                                @Override
                                public void onFailure(int errorCode, String value) {
                                    success.onStatus(false);
                                }
                            });
                        } else {
                            success.onStatus(true);
                        }
                        break;
                    case RepliedStatusFailure:
                    case Timeout:
                        success.onStatus(false);
                        break;
                }
            }
        });
        executeDeviceEidCmdHightPriority(cache[1], payload, true);
    }

    /**
     * Sends an activate message for the smart's smid to group address 49152, and also tells the
     * local device module, when one exists. Certain type and subType combinations return without
     * sending anything.
     */
    public void activeSmart(RogoSmart rogoSmart) {
        synchronized (object) {
            // Case 2 has no break, so a type-2 smart that passes its own check then meets the
            // case-0 check. Type 2 with subType 3 returns. Type 2 with subType 1 passes both
            // checks. Type 0 with subType 255 returns. Any other type skips both checks and is
            // sent.
            switch (rogoSmart.getType()) {
                case 2:
                    if (rogoSmart.getSubType() > 1) {
                        return;
                    }
                case 0:
                    if (rogoSmart.getSubType() == 255) {
                        return;
                    }
            }
            int tid = getTid();
            msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 1, tid)
                    .addBlockSmid(rogoSmart.getSmid());
            executeGroupCmd(49152, msgBlockBuilder.build());
            // Besides the group broadcast, the local device module, if present, receives the same
            // smid with null extra arguments. This happens inside the lock.
            RogoModuleDevIoT localDevice = localDevHandler();
            if (localDevice != null) {
                localDevice.activeSmart(rogoSmart.getSmid(), null, null);
            }
        }
    }

    /**
     * Sends a disable message for a smart to group address 49152. A non-negative delay in minutes
     * is carried as a short block, and the reply is routed to the given callback.
     */
    public void disableSmart(RogoSmart rogoSmart, int delayInMinute, AckStatusCallback ackStatusCallback) {
        synchronized (object) {
            int type;
            // The smart type is remapped for the message: type 1 is sent as 2, type 2 as 1, and
            // every other type as 0.
            switch (rogoSmart.getType()) {
                case 1:
                    type = 2;
                    break;
                case 2:
                    type = 1;
                    break;
                default:
                    type = 0;
                    break;

            }
            ILogR.D(TAG, "disableSmart ", delayInMinute >= 0 ? 2 : 0, delayInMinute);
            int tid = getTid();
            // The second field flags whether a delay applies. Example: delayInMinute -1 gives flag
            // 0 and a delay block of 0, while 30 gives flag 2 and a delay block of 30.
            msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 8, tid)
                    .writeMsgCmdData(type, delayInMinute >= 0 ? 2 : 0)
                    .addBlockSmid(rogoSmart.getSmid())
                    .addBlockShort(Math.max(delayInMinute, 0));

            // The caller's callback is registered under tid before the group send, so the device
            // reply for this message is matched to it.
            enqueueAckStatus(tid, ackStatusCallback);
            executeGroupCmd(49152, msgBlockBuilder.build());
        }
    }

    /**
     * Asks devices on group address 49152 to check the sync state of one smart, using command 0xFF
     * and the caller's callback. With a null smart nothing is sent and the callback is not called.
     */
    public void requestCheckSync(RogoSmart rogoSmart, AckStatusCallback ackStatusCallback) {
        if (rogoSmart != null) {
            synchronized (object) {
                int tid = getTid();
                msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 0xFF, tid)
                        .addBlockSmid(rogoSmart.getSmid());
                ILogR.D(TAG, "requestCheckSync: tid", tid, "smid", rogoSmart.getSmid());
                enqueueAckStatus(tid, ackStatusCallback);
                executeGroupCmd(49152, msgBlockBuilder.build());
            }
        }
    }

    /**
     * Deletes a smart by uuid: it broadcasts a removal message and then deletes the smart in the
     * cloud. Only the cloud result reaches requestCallback, because no device ack is registered.
     */
    public void removeSmart(String smartUuid, RequestCallback<Boolean> requestCallback) {
        // While MQTT is not ready, the whole call is reposted every 5 seconds until it is, so the
        // request is neither dropped nor failed on that path.
        if (isMqttReady()) {
            RogoSmart smart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", smartUuid);
            if (smart != null) {
                int tid = getTid();
                // The removal message is sent before the cloud delete and does not depend on that
                // delete's outcome.
                msgBlockBuilder.init((byte) 9, (byte) 11, (byte) 4, tid)
                        .addBlockSmid(smart.getSmid());
                executeGroupCmdHightPriority(49152, msgBlockBuilder.build());
                getCloudSyncApi().deleteSmart(smart, new RequestHttpCallback<RogoSmart>() {
                    @Override
                    public void onSuccess(RogoSmart object) {
                        synchronized (RogoSmartManagerDeviceNewService.this.object) {
                            requestCallback.onSuccess(true);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String value) {
                        requestCallback.onFailure(errorCode, value);
                    }
                });
            } else {
                // An unknown uuid fails with -1 without sending anything.
                requestCallback.onFailure(-1, "Not found smart id");
            }
        } else {
            // new Handler() attaches to the calling thread's Looper, so this retry path needs to
            // run on a thread that has one.
            Handler handler = new Handler();
            handler.postDelayed(() -> removeSmart(smartUuid, requestCallback), 5000);
        }
    }

    /**
     * Writes one smart command to its target device and then adds or updates it in the cloud. Only
     * commands whose target is 1 are accepted, and the device must have caching info and a
     * positive protocolCtl.
     */
    public void bindSmartCmd(RogoSmart rogoSmart, RogoSmartCmd smartCmd, RequestCallback<RogoSmartCmd> callback) {
        ILogR.D(TAG, "bindSmartCmd");
        // Any other target value fails with code 30 before the device lookup.
        if (smartCmd.getTarget() != 1) {
            callback.onFailure(30, "does not support bind cmd to group or location");
            return;
        }
        RogoDevice rogoDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", smartCmd.getTargetId());
        if (rogoDevice == null) {
            callback.onFailure(10, "Device not found");
            return;
        }
        int smartId = rogoSmart.getSmid();
        int protocolCtl = rogoDevice.getProtocolCtl();
        int[] cachingInfo = RogoApp.getCachingInfo(rogoDevice.getUuid());
        // Without caching info, or with protocolCtl 0 or below, the call fails with code 10, the
        // same code as a missing device.
        if (cachingInfo != null && protocolCtl > 0) {
            RequestHttpCallback requestCallback = new RequestHttpCallback<RogoSmartCmd>() {
                @Override
                public void onSuccess(RogoSmartCmd object) {
                    callback.onSuccess(object);
                }

                @Override
                public void onFailure(int errorCode, String value) {
                    callback.onFailure(errorCode, value);
                }
            };
            // syncSmartCmdToDevice sends the command, and this callback handles the reply,
            // failure, timeout and retry outcomes.
            syncSmartCmdToDevice(cachingInfo, smartCmd, smartId, new AckStatusCallback(4000, 1, true) {
                @Override
                public void onStatus(int tid, IoTAckStatus status, int ackStatus) {
                    ILogR.D(TAG, "bindSmartCmd", status, ackStatus);
                    switch (status) {
                        case RepliedStatusSuccess:
                            // cfm is increased only after a confirmed reply. A command without a
                            // uuid is new and is added. An existing one first takes the device's
                            // ackStatus as cfm when they differ. Example: cfm becomes 2 after the
                            // increase, and ackStatus 3 sets it to 3 before the update.
                            smartCmd.increaseCfm();
                            if (smartCmd.getUuid() == null) {
                                getCloudSyncApi().addSmartCmd(smartCmd, requestCallback);
                            } else {
                                if (smartCmd.getCfm() != ackStatus) {
                                    smartCmd.setCfm(ackStatus);
                                }
                                getCloudSyncApi().updateSmartCmd(smartCmd, requestCallback);
                            }
                            break;
                        case RepliedStatusFailure:
                            // On a failure reply, the device's status code is passed on as the
                            // error code.
                            callback.onFailure(ackStatus, status.name());
                            break;
                        case Timeout:
                            callback.onFailure(20, status.name());
                            break;
                        // Retry resends the payload held on this callback to the same routing id,
                        // with the final flag false.
                        case Retry:
                            executeDeviceEidCmdHightPriority(cachingInfo[1], getPayload(), false);
                            break;
                    }
                }
            });
        } else {
            callback.onFailure(10, "Device not found");
        }
    }

    /**
     * Removes a smart command from its target device and then from the cloud. The routing info
     * comes from the command's target id, and a null smart fails with code 1.
     */
    public void unboundSmartCmd(RogoSmart rogoSmart, RogoSmartCmd removeSmartCmd, RequestCallback<RogoSmartCmd> callback) {
        if (rogoSmart == null) {
            callback.onFailure(1, "unboundSmartTrigger failure by smart is null");
            return;
        }
        int smartId = rogoSmart.getSmid();
        int[] cache = RogoApp.getCachingInfo(removeSmartCmd.getTargetId());
        if (cache == null) {
            callback.onFailure(10, "Device not found!");
            return;
        }
        syncSmartCmdRemovedToDevice(cache, smartId, new AckStatusCallback(4000, 1, true) {
            @Override
            public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                ILogR.D(TAG, "unboundSmartCmd", status, failureCode);
                switch (status) {
                    // Both a success reply and a failure reply delete the command from the cloud.
                    // Only a timeout leaves the cloud record in place, and it reports code 20.
                    case RepliedStatusSuccess:
                    case RepliedStatusFailure:
                        getCloudSyncApi().removeSmartCmd(removeSmartCmd, new RequestHttpCallback<RogoSmartCmd>() {
                            @Override
                            public void onSuccess(RogoSmartCmd object) {
                                ILogR.D(TAG, "remove smartcmd by replied status failure");
                                callback.onSuccess(removeSmartCmd);
                            }

                            @Override
                            public void onFailure(int errorCode, String value) {
                                callback.onFailure(errorCode, value);
                            }
                        });
                        break;
                    case Timeout:
                        callback.onFailure(20, status.name());
                        break;
                    case Retry:
                        executeDeviceEidCmdHightPriority(cache[1], getPayload(), false);
                        break;
                }
            }
        });
    }

    /**
     * Creates a schedule owned by a smart in the cloud and then pushes it to one device, along
     * with per-element attribute commands. If the device fails or times out, the cloud schedule is
     * deleted and the caller gets -1. On success, a second message carries the schedule identity
     * and timing.
     */
    public void bindSmartDeviceSchedule(RogoSmart rogoSmart, int timeOfDay, int[] daysOfWeek, String deviceId,
                                        HashMap<Integer, int[]> mapCmd, RequestHttpCallback<RogoSmartSchedule> requestSuccessMessage) {
        // The schedule is owned by the smart (owner type 11). Its time and weekdays are stored
        // converted to UTC0, with the weekdays computed from the same time of day, and it runs in
        // mode 0.
        RogoSmartSchedule smartSchedule = new RogoSmartSchedule();
        smartSchedule.setOwnerId(rogoSmart.getUuid());
        smartSchedule.setOwnerType(11);
        smartSchedule.setTimeToUtc0(timeOfDay);
        smartSchedule.setWeekdaysToUtc0(timeOfDay, daysOfWeek);
        smartSchedule.setMode(0);
        smartSchedule.setCmd(new RogoScheduleCmd(rogoSmart.getSmid(), mapCmd));
        smartSchedule.setPartner(getPartnerId());
        smartSchedule.setTimeToUtc0(timeOfDay);
        getCloudSyncApi().addSmartSchedule(smartSchedule, new RequestHttpCallback<RogoSmartSchedule>() {
            @Override
            public void onSuccess(RogoSmartSchedule object) {
                // The device's routing info is looked up only after the cloud add succeeds.
                // Without it, the caller gets code 31.
                int[] ids = RogoApp.getCachingInfo(deviceId);
                if (ids == null) {
                    requestSuccessMessage.onFailure(31, "Device not found");
                    return;
                }
                // The outer field is named explicitly because inside this callback the name object
                // refers to the returned schedule, not the lock.
                synchronized (RogoSmartManagerDeviceNewService.this.object) {
                    int tid = getTid();
                    msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 14, tid)
                            .addBlockSmidEidRooteidPrtcFilterCmdsize(rogoSmart.getSmid(), ids[0], ids[1], ids[3], ids[2], mapCmd.size());
                    for (Map.Entry entryCmd : mapCmd.entrySet()) {
                        int[] dataAttr = (int[]) entryCmd.getValue();
                        // attribute values, then two zero fields, then the element id
                        int[] dataCmd = new int[dataAttr.length + 3];
                        // Example: attributes {1, 50} for element 3 become {1, 50, 0, 0, 3}, which
                        // is one block per map entry.
                        int i = 0;
                        for (int j : dataAttr) {
                            dataCmd[i] = j;
                            i++;
                        }
                        dataCmd[i++] = 0;
                        dataCmd[i++] = 0;
                        dataCmd[i] = (int) entryCmd.getKey();
                        msgBlockBuilder.addBlockAttrValueReverseDelayElm(dataCmd);
                    }
                    byte[] payload = msgBlockBuilder.build();

                    // The single-argument callback waits 15000 ms for the device reply.
                    AckStatusCallback ackTimer = new AckStatusCallback(15000) {
                        @Override
                        public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                            switch (status) {
                                case RepliedStatusSuccess:
                                    // The callback for this tid is removed first, once the success
                                    // reply is being handled.
                                    removeAckStatus(tid);
                                    ILogR.D(TAG, "bindSmartDeviceSchedule: with reply success ");
                                    synchronized (RogoSmartManagerDeviceNewService.this.object) {
                                        // The follow-up message uses a fresh tid and no ack
                                        // callback. It carries the smid, the schedule uuid and the
                                        // app-side time and weekdays returned by the cloud, and it
                                        // goes to routing id ids[1].
                                        msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 12, getTid());
                                        msgBlockBuilder.writeMsgCmdData(rogoSmart.getSmid());
                                        msgBlockBuilder.addBlockUuidV4(object.getUuid());
                                        msgBlockBuilder.addBlockTimeScheduleDayWeek(object.getAppTime(), object.getAppWeekdays());
                                        executeGroupCmdHightPriority(ids[1], msgBlockBuilder.build());
                                    }

                                    requestSuccessMessage.onSuccess(object);
                                    break;
                                case RepliedStatusFailure:
                                case Timeout:
                                    ILogR.D(TAG, "bindSmartDeviceSchedule: with reply", status);
                                    // Rolling back the cloud schedule ends the same way whether
                                    // the delete succeeds or not: the caller gets -1 with one
                                    // fixed message.
                                    getCloudSyncApi().removeSmartSchedule(object.getUuid(), new RequestHttpCallback<RogoSmartSchedule>() {
                                        @Override
                                        public void onSuccess(RogoSmartSchedule object) {
                                            requestSuccessMessage.onFailure(-1, "device not response or response failure");
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String value) {
                                            requestSuccessMessage.onFailure(-1, "device not response or response failure");
                                        }
                                    });
                                    break;
                            }
                        }
                    };
                    enqueueAckStatus(tid, ackTimer);
                    ILogR.D(TAG, "syncSmartCmdToDevice: ", ByteUtil.bytesToHex(payload));
                    executeDeviceEidCmdHightPriority(ids[1], payload, false);
                }
            }

            @Override
            public void onFailure(int errorCode, String value) {
                requestSuccessMessage.onFailure(errorCode, value);
            }
        });
    }

    /**
     * Creates a smart schedule in the cloud and then broadcasts it to group address 49152. The
     * cloud schedule carries only the smid and no element commands. Success is reported right
     * after the send, without waiting for any device reply.
     */
    public void bindSmartSchedule(RogoSmart rogoSmart, int timeOfDay, int[] daysOfWeek, RequestHttpCallback<RogoSmartSchedule> requestSuccessMessage) {
        RogoSmartSchedule smartSchedule = new RogoSmartSchedule();
        smartSchedule.setOwnerId(rogoSmart.getUuid());
        smartSchedule.setOwnerType(11);
        smartSchedule.setTimeToUtc0(timeOfDay);
        smartSchedule.setWeekdaysToUtc0(timeOfDay, daysOfWeek);
        smartSchedule.setMode(0);
        smartSchedule.setCmd(new RogoScheduleCmd(rogoSmart.getSmid()));
        smartSchedule.setPartner(getPartnerId());
        getCloudSyncApi().addSmartSchedule(smartSchedule, new RequestHttpCallback<RogoSmartSchedule>() {
            @Override
            public void onSuccess(RogoSmartSchedule object) {
                // The lock is taken on the outer field because object here is the returned
                // schedule.
                synchronized (RogoSmartManagerDeviceNewService.this.object) {
                    msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 12, getTid());
                    msgBlockBuilder.writeMsgCmdData(rogoSmart.getSmid());
                    msgBlockBuilder.addBlockUuidV4(object.getUuid());
                    msgBlockBuilder.addBlockTimeScheduleDayWeek(object.getAppTime(), object.getAppWeekdays());
                    executeGroupCmdHightPriority(49152, msgBlockBuilder.build());

                    requestSuccessMessage.onSuccess(object);
                }
            }

            @Override
            public void onFailure(int errorCode, String value) {
                requestSuccessMessage.onFailure(errorCode, value);
            }
        });
    }

    /**
     * Updates an existing schedule in the cloud, then broadcasts the returned uuid, time and
     * weekdays to group address 49152 under the lock. The caller gets success without a device
     * ack.
     */
    public void reboundSmartSchedule(RogoSmart rogoSmart, RogoSmartSchedule smartSchedule, RequestHttpCallback<RogoSmartSchedule> requestSuccessMessage) {
        getCloudSyncApi().updateSmartSchedule(smartSchedule, new RequestHttpCallback<RogoSmartSchedule>() {
            @Override
            public void onSuccess(RogoSmartSchedule object) {
                synchronized (RogoSmartManagerDeviceNewService.this.object) {
                    msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 12, getTid());
                    msgBlockBuilder.writeMsgCmdData(rogoSmart.getSmid());
                    msgBlockBuilder.addBlockUuidV4(object.getUuid());
                    msgBlockBuilder.addBlockTimeScheduleDayWeek(object.getAppTime(), object.getAppWeekdays());
                    executeGroupCmdHightPriority(49152, msgBlockBuilder.build());

                    requestSuccessMessage.onSuccess(object);
                }
            }

            @Override
            public void onFailure(int errorCode, String value) {
                requestSuccessMessage.onFailure(errorCode, value);
            }
        });
    }

    /**
     * Smart schedule time
     *
     * @param smartScheduleUuId
     * @param requestSuccessMessage
     */
    public void unboundSmartSchedule(String smartScheduleUuId, RequestHttpCallback<RogoSmartSchedule> requestSuccessMessage) {
        // Deletes the schedule in the cloud first. A message is then sent to group address 49152
        // only if the owning smart is stored locally, and the caller gets success in either case.
        getCloudSyncApi().removeSmartSchedule(smartScheduleUuId, new RequestHttpCallback<RogoSmartSchedule>() {
            @Override
            public void onSuccess(RogoSmartSchedule object) {
                // The owner is found through the owner id of the schedule returned by the delete,
                // so the message relies on the cloud echoing that field back.
                RogoSmart smart = (RogoSmart) RogoApp.dao().getItem(RogoSmart.class, "uuid", object.getOwnerId());
                if (smart != null) {
                    synchronized (RogoSmartManagerDeviceNewService.this.object) {
                        msgBlockBuilder.init((byte) 10, (byte) 11, (byte) 13, getTid());
                        msgBlockBuilder.writeMsgCmdData(smart.getSmid());
                        msgBlockBuilder.addBlockUuidV4(object.getUuid());
                        if (object != null) {
                            msgBlockBuilder.addBlockTimeScheduleDayWeek(object.getAppTime(), object.getAppWeekdays());
                        }
                        executeGroupCmdHightPriority(49152, msgBlockBuilder.build());
                    }
                }
                requestSuccessMessage.onSuccess(object);
            }

            @Override
            public void onFailure(int errorCode, String value) {
                requestSuccessMessage.onFailure(errorCode, value);
            }
        });
    }

    /**
     * ------------------------TRRIGGER-----------------------------
     */
    public void bindSmartTrigger(RogoSmart rogoSmart, RogoSmartTrigger smartTrigger, RogoSmartTrigger smartTriggerOther, RequestHttpCallback<RogoSmartTrigger> httpCallback) {
        // Writes a trigger for a smart to the device the trigger watches, then adds it to the
        // cloud, or updates it there when it already has a uuid. smartTriggerOther is passed along
        // to the device sync unchanged.
        RogoDevice rogoDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", smartTrigger.getDevId());
        if (rogoDevice != null) {
            // Unlike bindSmartCmd, cfm is raised before the device is contacted, so the increase
            // also stays when the device later fails.
            smartTrigger.increaseCfm();
            int[] ids = RogoApp.getCachingInfo(rogoDevice);
            if (ids == null) {
                httpCallback.onFailure(10, "Gateway device not found");
                return;
            }

            // One cloud callback serves the add and update paths below, and it forwards the
            // trigger the cloud returns.
            RequestHttpCallback requestHttpCallback = new RequestHttpCallback<RogoSmartTrigger>() {
                @Override
                public void onSuccess(RogoSmartTrigger trigger) {
                    ILogR.D(TAG, "create smart trigger to cloud success");
                    httpCallback.onSuccess(trigger);
                }

                @Override
                public void onFailure(int errorCode, String value) {
                    ILogR.D(TAG, "bindSmartTrigger failure", errorCode, value);
                    httpCallback.onFailure(errorCode, value);
                }
            };
            syncTriggerToDevice(ids, rogoSmart, smartTrigger, smartTriggerOther, new AckStatusCallback(4000, 1, true) {
                @Override
                public void onStatus(int tid, IoTAckStatus status, int ackStatus) {
                    switch (status) {
                        case RepliedStatusSuccess:
                            if (smartTrigger.getUuid() == null) {
                                getCloudSyncApi().addSmartTrigger(smartTrigger, requestHttpCallback);
                            } else {
                                // An existing trigger takes the device's ackStatus as cfm when
                                // they differ, then is updated in the cloud.
                                if (smartTrigger.getCfm() != ackStatus) {
                                    smartTrigger.setCfm(ackStatus);
                                }
                                getCloudSyncApi().updateSmartTrigger(smartTrigger, requestHttpCallback);
                            }
                            break;
                        case RepliedStatusFailure:
                            httpCallback.onFailure(-1, status.name());
                            break;
                        case Timeout:
                            // For a device whose devType is 32, a timeout is treated like a
                            // confirmed reply and the trigger is still saved to the cloud. For
                            // every other devType, a timeout fails with -1.
                            if (rogoDevice.getDevType() == 32) {
                                if (smartTrigger.getUuid() == null) {
                                    getCloudSyncApi().addSmartTrigger(smartTrigger, requestHttpCallback);
                                } else {
                                    if (smartTrigger.getCfm() != ackStatus) {
                                        smartTrigger.setCfm(ackStatus);
                                    }
                                    getCloudSyncApi().updateSmartTrigger(smartTrigger, requestHttpCallback);
                                }
                            } else {
                                httpCallback.onFailure(-1, status.name());
                            }
                            break;
                        case Retry:
                            // Retry resends the stored payload to the same routing id. Unlike the
                            // other retry paths in this class, it passes true as the final flag.
                            executeDeviceEidCmdHightPriority(ids[1], getPayload(), true);
                            break;
                    }
                }
            });
        } else {
            httpCallback.onFailure(-1, "trigger not found device in database");
        }
    }

    /**
     * Removes a smart's trigger from its device and, after the device confirms, from the cloud.
     * Errors: code 1 for a null smart, code 10 without routing info, -1 when the device is not
     * stored.
     */
    public void unboundSmartTrigger(RogoSmart rogoSmart, RogoSmartTrigger smartTrigger, RequestCallback<RogoSmartTrigger> requestCallback) {
        if (rogoSmart == null) {
            requestCallback.onFailure(1, "unboundSmartTrigger failure by smart is null");
            return;
        }
        RogoDevice rogoDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", smartTrigger.getDevId());
        if (rogoDevice != null) {
            int[] cache = RogoApp.getCachingInfo(rogoDevice.getUuid());
            if (cache == null) {
                requestCallback.onFailure(10, "Hub device not found!");
                return;
            }
            syncTriggerRemovedToDevice(cache, rogoSmart.getSmid(), new AckStatusCallback(4000, 1, true) {
                @Override
                public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                    // Java matches cases by value, not by order, so Timeout and Retry keep their
                    // own handling even though they come after default. Delivered and
                    // AckIdAssigned are ignored as progress steps. Every other status not listed
                    // fails with the reply's code.
                    switch (status) {
                        case RepliedStatusSuccess:
                            // The cloud removal is keyed by the trigger's smart id, not by the
                            // trigger's own uuid.
                            getCloudSyncApi().removeSmartTrigger(smartTrigger.getSmartId(), new RequestHttpCallback<RogoSmartTrigger>() {
                                @Override
                                public void onSuccess(RogoSmartTrigger object) {
                                    requestCallback.onSuccess(object);
                                }

                                @Override
                                public void onFailure(int errorCode, String value) {
                                    requestCallback.onFailure(errorCode, value);
                                }
                            });
                            break;
                        case Delivered:
                        case AckIdAssigned:
                            break;
                        case RepliedStatusFailure:
                        default:
                            requestCallback.onFailure(failureCode, status.name());
                            break;
                        case Timeout:
                            requestCallback.onFailure(20, status.name());
                            break;
                        case Retry:
                            executeDeviceEidCmdHightPriority(cache[1], getPayload(), false);
                            break;
                    }
                }
            });
        } else {
            requestCallback.onFailure(-1, "trigger not found device in database");
        }
    }

    /**
     * Removes a smart's trigger from a device only, with no cloud call, and reports through a
     * SuccessStatusCallback. When rogoDevice is null, neither onSuccess nor onFailure is called.
     */
    public void unboundSmartTriggerByMQTT(RogoSmart rogoSmart, RogoDevice rogoDevice, SuccessStatusCallback successStatusCallback) {
        if (rogoSmart == null) {
            successStatusCallback.onFailure(1, "unboundSmartTrigger failure by smart is null");
            return;
        }
        if (rogoDevice != null) {
            int[] cache = RogoApp.getCachingInfo(rogoDevice.getUuid());
            if (cache == null) {
                successStatusCallback.onFailure(10, "Hub device not found!");
                return;
            }
            syncTriggerRemovedToDevice(cache, rogoSmart.getSmid(), new AckStatusCallback(4000, 0, true) {
                @Override
                public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                    ILogR.D(TAG, "onSyncTriggerRemovedToDevice", status, failureCode);
                    switch (status) {
                        case RepliedStatusSuccess:
                            successStatusCallback.onSuccess();
                            break;
                        case RepliedStatusFailure:
                        default:
                            successStatusCallback.onFailure(failureCode, status.name());
                            break;
                        case Timeout:
                            successStatusCallback.onFailure(20, status.name());
                            break;
                        case Retry:
                            executeDeviceEidCmdHightPriority(cache[1], getPayload(), false);
                            break;
                        case Delivered:
                        case AckIdAssigned:
                            break;
                    }
                }
            });
        }
    }

    /**
     * With TYPENEW, groups the known device ids by routing id and sends one state query per
     * routing id, listing each device's element id. Otherwise it defers to the parent's
     * implementation.
     */
    @Override
    public void pingDeviceState(Collection<String> deviceIds, int version) {
        if (TYPENEW) {
            HashMap<Integer, HashSet<Integer>> mapDevices = new HashMap<>();
            for (String deviceId : deviceIds) {
                int cache[] = RogoApp.getCachingInfo(deviceId);
                if (cache != null) {
                    // Devices are bucketed by caching slot 1, and the slot-0 ids are collected
                    // into a set, so duplicates collapse. Example: three ids whose slot 1 values
                    // are 5, 5 and 7 give two messages, one to 5 with two eids and one to 7 with
                    // one. Ids without caching info are skipped.
                    HashSet<Integer> eids = mapDevices.computeIfAbsent(cache[1], integer -> new HashSet<>());
                    eids.add(cache[0]);
                }
            }
            Iterator<Map.Entry<Integer, HashSet<Integer>>> entries = mapDevices.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<Integer, HashSet<Integer>> entry = entries.next();
                // Each message gets its own tid and no ack callback, and it is sent with normal
                // priority.
                msgBlockBuilder.init((byte) 0x0C, (byte) 0x01, (byte) 0x04, getTid());
                msgBlockBuilder.writeMsgCmdData(1, 0);
                for (int eid : entry.getValue()) {
                    msgBlockBuilder.addBlockEid(eid);
                }
                executeDeviceEidCmd(entry.getKey(), msgBlockBuilder.build(), false);
            }
        } else {
            super.pingDeviceState(deviceIds, version);
        }
    }

    /**
     * Asks a device for its firmware version. The reply's last version segment is used to query
     * the cloud for the matching firmware path, and the caller receives both the device version
     * and the cloud result.
     */
    public void getFirmwareVersion(String deviceId, int uType, FirmwareVersionCheckingCallback requestCallback) {
        RogoDevice device = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (device == null) {
            requestCallback.onFailure("", 10, "Device not found");
            return;
        }
        int[] cache = RogoApp.getCachingInfo(device);
        if (cache == null) {
            requestCallback.onFailure("", 10, "Device not found");
            return;
        }
        int tid = getTid();
        byte[] payload = msgBlockBuilder.init((byte) 12, (byte) 15, (byte) -3, tid)
                .writeMsgCmdData(uType, 0)
                .addBlockEid(device.getEid())
                .build();
        // This callback type hands the parsed firmware reply to onAckReplied, while onStatus only
        // sees the reply status.
        enqueueAckStatus(tid, new AckMsgCallbackCallback<ReplyFirmwareInfoAck>(5000) {
            @Override
            public void onAckReplied(ReplyFirmwareInfoAck data) {
                ILogR.D(TAG, "STATUS_NOTIFY:onAckReplied: versionCode", data.getVersionCode());
                ILogR.D(TAG, "STATUS_NOTIFY:onAckReplied: versionCode", Arrays.toString(data.getVersionCode().split("\\.")));
                // Only the last dot-separated part is used. Example: version "1.2.7" gives "7",
                // and the body path becomes "<productId>/rev7" with "from" set to "device".
                String[] arr = data.getVersionCode().split("\\.");
                String versionCode = arr[arr.length - 1];
                JSONObject bodyPost = new JSONObject();
                try {
                    bodyPost.put("path", String.format("%s/rev%s", device.getProductId(), versionCode));
                    bodyPost.put("from", "device");
                } catch (JSONException ex) {
                    ILogR.E("checkFirmwareVersion set body failure", ex.toString());
                }
                ILogR.D(TAG, "STATUS_NOTIFY:onAckReplied: versionCode", bodyPost.toString());

                onGetTokenForApiRequest(new ApiGetFirmwareVersion(bodyPost.toString(), apiExecutorService) {
                    @Override
                    protected void onItemResponse(String value) {
                        ILogR.D(TAG, "checkFirmwareVersion: onItemResponse", value);
                    }

                    @Override
                    protected void onResult(String value) {
                        // The cloud result must split on "/" into more than three parts, and the
                        // fourth part, arr[3], is reported as the cloud version. Example:
                        // "a/b/c/d" yields "d". Fewer parts count as an invalid version.
                        String[] arr = value.split("/");
                        if (arr.length > 3) {
                            // The stored firmware version is what requestOta later reads to build
                            // its request path.
                            device.setFirmVer(data.getVersionCode());
                            requestCallback.onSuccess(data.getVersionCode(), arr[3]);
                        } else {
                            requestCallback.onFailure(data.getVersionCode(), -1, "Firmware version not valid");
                            ILogR.D(TAG, "checkFirmwareVersion: onResult", value, data.getVersionCode());
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        requestCallback.onFailure(data.getVersionCode(), -1, "Firmware version not valid");
                        ILogR.D(TAG, "checkFirmwareVersion: onError", code, errorMsg);
                    }
                });
            }

            @Override
            public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                // A success status only logs here, because the result is delivered through
                // onAckReplied. Failure and timeout report an empty version with the status code.
                switch (status) {
                    case RepliedStatusSuccess:
                        ILogR.D(TAG, "getFirmwareVersion: RepliedStatusSuccess");
                        break;
                    case RepliedStatusFailure:
                    case Timeout:
                        ILogR.D(TAG, "getFirmwareVersion: Timeout");
                        requestCallback.onFailure("", failureCode, "Get firmware failure!");
                        break;
                }
            }
        });
        executeDeviceEidCmdHightPriority(cache[1], payload, true);
    }

    /**
     * Starts an OTA on a device: it confirms the firmware path with the cloud, then sends the
     * device a download location built from the product id and the current revision. The result
     * comes from the device's reply.
     */
    public void requestOta(String deviceId, RequestCallback<Boolean> requestCallback) {
        RogoDevice device = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", deviceId);
        if (device == null) {
            requestCallback.onFailure(10, "Device not found");
            return;
        }
        int[] cache = RogoApp.getCachingInfo(device);
        if (cache == null) {
            requestCallback.onFailure(10, "Hub device not found");
            return;
        }
        // The device's stored firmware version must be present. Its last dot-separated part is the
        // revision, as in getFirmwareVersion.
        String[] arr = device.getFirmVer().split("\\.");
        String versionCode = arr[arr.length - 1];
        JSONObject body = new JSONObject();
        try {
            body.put("path", String.format("%s/rev%s", device.getProductId(), versionCode));
            body.put("from", "device");
        } catch (JSONException ex) {
            ILogR.E("checkFirmwareVersion set body failure", ex.toString());
        }
        onGetTokenForApiRequest(new ApiGetFirmwareVersion(body.toString(), apiExecutorService) {
            @Override
            protected void onItemResponse(String value) {
                ILogR.D(TAG, "checkFirmwareVersion: onItemResponse", value);
            }

            @Override
            protected void onResult(String value) {
                // The cloud result value is not read. A successful lookup only allows the device
                // message to be sent, and the tid is taken only at this point.
                int tid = getTid();
                String url = String.format("%s/rev%s", String.format(CloudUrl.PATH_DEVICE_GET_VER, device.getProductId()).replace("https://", ""), versionCode);
                ILogR.D("ApiGetFirmwareVersion: ", url);
                msgBlockBuilder.init((byte) 10, (byte) 15, (byte) -4, tid);
                msgBlockBuilder.writeMsgCmdData(0, 1);
                msgBlockBuilder.addBlockString(url);
                msgBlockBuilder.addBlockEid(device.getEid());
                // Both a success reply and a failure reply end the request. A timeout reports code
                // 20.
                AckStatusCallback ackStatusCallback = new AckStatusCallback(5000, 1, true) {
                    @Override
                    public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                        switch (status) {
                            case RepliedStatusSuccess:
                                requestCallback.onSuccess(true);
                                break;
                            case RepliedStatusFailure:
                                requestCallback.onFailure(-1, "Send request failure");
                                break;
                            case Timeout:
                                requestCallback.onFailure(20, "Timeout");
                                break;
                        }
                    }
                };
                enqueueAckStatus(tid, ackStatusCallback);

                executeDeviceEidCmdHightPriority(cache[1], msgBlockBuilder.build(), true);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                ILogR.D(TAG, "checkFirmwareVersion: onError", code, errorMsg);
                requestCallback.onFailure(code, errorMsg);
            }
        });
    }

    /**
     * Thêm wifi device
     * @param iotDevice iot
     * @param jsonPairCode jsonPairCode
     * @param requestCallback requestCallback
     */
    public void addWifiDevice(RogoDevice iotDevice, String jsonPairCode, RequestCallback<RogoDevice> requestCallback) {
        // Registers a Wi-Fi device: it adds the device in the cloud, publishes its identity and
        // element layout to a pairing topic, and deletes the cloud device again if the device
        // fails or times out. MQTT must be ready (otherwise code 23), and a null device fails with
        // code 1.
        if (isMqttReady()) {
            if (iotDevice != null) {
                getCloudSyncApi().addDevice(iotDevice, new RequestHttpCallback<RogoDevice>() {
                    @Override
                    public void onFailure(int errorCode, String value) {
                        LogR.D("DeviceAddCallback request cloud failure", errorCode, value);
                        requestCallback.onFailure(errorCode, value);
                    }

                    @Override
                    public void onSuccess(RogoDevice object) {
                        int tid = getTid();
                        msgBlockBuilder.init((byte) 10, (byte) 4, (byte) 0x05, tid);
                        // The first command field is the app's current UTC time.
                        msgBlockBuilder.writeMsgCmdData(TimeUtil.getAppUtc(), 0);
                        msgBlockBuilder.addBlockIDHex(object.getUuid());
                        msgBlockBuilder.addBlockMacHex(object.getMac());
                        RogoGroup group = (RogoGroup) RogoApp.dao().getItem(RogoGroup.class, "uuid", object.getGroupId());
                        // The device's own eid fills both eid slots, and the group element id is 0
                        // when the device has no stored group.
                        msgBlockBuilder.addBlockEidInfo(object.getEid(), object.getEid(), object.getProtocolCtl(), object.getSrcAddr(),
                                object.getManufacturer(), object.getDevType(), group != null ? group.getElementId() : 0);
                        // Each element id must have an entry in getElementInfos(), since its type
                        // and attributes are read without a null check.
                        for (int elm : object.getElementIds()) {
                            IoTElementInfo ele = object.getElementInfos().get(elm);
                            msgBlockBuilder.addBlockElmTypeAttrs(elm, ele.getDevType(), ele.getAttrs());
                        }
                        msgBlockBuilder.addBlockTimeDate(new Date().getTime());
                        // The device has 20000 ms to reply. Other statuses, such as Retry, reach
                        // no case.
                        enqueueAckStatus(tid, new AckStatusCallback(20000, 0, true) {
                            @Override
                            public void onStatus(int integer, IoTAckStatus iotSimpleMsgTypeStatus, int failureCode) {
                                ILogR.D(TAG, integer, "onStatus", iotSimpleMsgTypeStatus, failureCode);
                                switch (iotSimpleMsgTypeStatus) {
                                    case RepliedStatusSuccess:
                                        requestCallback.onSuccess(object);
                                        break;
                                    case RepliedStatusFailure:
                                    case Timeout:
                                        // delete out cloud
                                        getCloudSyncApi().deleteDevice(object.getUuid(), null);
                                        // The cloud delete is given a null callback, so the
                                        // failure is reported without waiting for that delete to
                                        // finish.
                                        requestCallback.onFailure(-1, "device return failure");
                                        break;
                                }
                            }
                        });
                        msgBlockBuilder.debugPayload();


                        // Unlike sub-devices, the payload goes to the Wi-Fi config topic. The
                        // topic is formatted with the endpoint, partner id, user id and
                        // jsonPairCode, and is not sent through a routing id.
                        publishMqttWithQueue(String.format(RogoServiceCore.getTopicDeviceWifiCfg(),
                                getEndpoint(),
                                getPartnerId(),
                                getUserId_2(), jsonPairCode), msgBlockBuilder.build());
                    }
                });
            } else {
                requestCallback.onFailure(1, "device iot is null or root id is not exist");
            }
        } else {
            requestCallback.onFailure(23, "Cloud Message Not Ready");
        }
    }

    public void addSubDevice(RogoDevice iotDevice, RequestCallback<RogoDevice> requestCallback) {
        // Uses the default reply timeout of 8000 ms.
        addSubDevice(iotDevice, requestCallback, 8000);
    }

    /**
     * Adds a device that sits behind a root device. The device is first added in the cloud, then
     * its identity, element layout and optional mesh key are sent to the root device. The cloud
     * device is deleted again on a failure reply or timeout.
     */
    public void addSubDevice(RogoDevice iotDevice, RequestCallback<RogoDevice> requestCallback, int waitReplyTimeout) {
        if (iotDevice != null && iotDevice.getRootUuid() != null) {
            // The tid is reserved before the cloud call, and the same id is used later for the
            // builder and for the ack registration inside the callback.
            int tid = getTid();
            ILogR.D(TAG, "addSubDevice Type New");
            getCloudSyncApi().addDevice(iotDevice, new RequestHttpCallback<RogoDevice>() {
                @Override
                public void onSuccess(RogoDevice object) {
                    ILogR.D(TAG, "addSubDevice Type New ", object.getLabel());
                    synchronized (RogoSmartManagerDeviceNewService.this.object) {
                    msgBlockBuilder.init((byte) 10, (byte) 4, (byte) 0x05, tid);
                    msgBlockBuilder.writeMsgCmdData(TimeUtil.getAppUtc(), 0);
                    msgBlockBuilder.addBlockIDHex(object.getUuid());
                    String mac = object.getMac();
                    // A MAC containing "-" is encoded as a UUID-v4 block, and any other MAC as
                    // hex.
                    if (mac.contains("-")) {
                        msgBlockBuilder.addBlockMacUuidV4(mac);
                    } else {
                        msgBlockBuilder.addBlockMacHex(mac);
                    }
                    // The root device must be stored locally, because its eid is used for the
                    // message and as the send target without a null check.
                    RogoDevice rootDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", object.getRootUuid());
                    RogoGroup group = (RogoGroup) RogoApp.dao().getItem(RogoGroup.class, "uuid", object.getGroupId());
                    msgBlockBuilder.addBlockEidInfo(object.getEid(), rootDevice.getEid(), object.getProtocolCtl(),
                            object.getSrcAddr(), object.getManufacturer(), object.getDevType(), object.getElementIds().length, group != null ? group.getElementId() : 0);
                    for (int elm : object.getElementIds()) {
                        IoTElementInfo ele = object.getElementInfos().get(elm);
                        int devType = 0;
                        if (ele != null) {
                            // An element type of 0 falls back to the device's own type. A missing
                            // element info gives type 0 and no attributes.
                            devType = ele.getDevType() == 0 ? object.getDevType() : ele.getDevType();
                        }
                        int[] attrs = ele != null ? ele.getAttrs() : new int[0];
                        if (devType == 2) {
                            boolean containtFeature28 = object.containtFeature(28);
                            boolean containtFeature29 = object.containtFeature(29);
                            // For element type 2 without feature 28 and without feature 29, two
                            // slots are appended, set to 29 and then 28. Example: {1, 2} becomes
                            // {1, 2, 29, 28}. Having either feature skips this.
                            if (!containtFeature28 && !containtFeature29) {
                                attrs = CollectionUtils.extendData(attrs, 2);
                                attrs[attrs.length - 1] = 28;
                                attrs[attrs.length - 2] = 29;
                            }
                        }
                        // For this product id, attrs is rebuilt from the element's own attributes
                        // plus 56, which replaces any change made above. Example: {1, 2} becomes
                        // {1, 2, 56}.
                        if (ele != null && object.getProductId().equals("RDSMBM2001010001")) {
                            attrs = new int[ele.getAttrs().length + 1];
                            for (int i = 0; i < ele.getAttrs().length; i++) {
                                attrs[i] = ele.getAttrs()[i];
                            }
                            attrs[ele.getAttrs().length] = 56;
                        }
                        msgBlockBuilder.addBlockElmTypeAttrs(elm, devType, attrs);
                    }
                    // Here the hex mesh key is converted to bytes before it is added. The group
                    // methods pass the key string itself.
                    if (object.getExtraInfo().getMdkey() != null) {
                        msgBlockBuilder.addBlockMeshDevKey(ByteUtil.hexToBytes(object.getExtraInfo().getMdkey()));
                    }
                    msgBlockBuilder.addBlockTimeDate(new Date().getTime());
                    byte[] payload = msgBlockBuilder.build();

                    AckStatusCallback ackStatusCallback = new AckStatusCallback(waitReplyTimeout, 0, true) {
                        @Override
                        public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                            ILogR.D(TAG, "Add sub account", status, failureCode);
                            switch (status) {
                                case RepliedStatusSuccess:
                                    requestCallback.onSuccess(object);
                                    break;
                                case RepliedStatusFailure:
                                case Timeout:
                                    getCloudSyncApi().deleteDevice(object.getUuid(), new RequestHttpCallback<RogoDevice>() {
                                        @Override
                                        public void onSuccess(RogoDevice object) {
                                            requestCallback.onFailure(failureCode, "Reply failure");
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String value) {
                                            requestCallback.onFailure(errorCode, value);
                                        }
                                    });
                                    break;
                                // Retry resends the same payload to the root device's eid.
                                case Retry:
                                    executeDeviceEidCmdHightPriority(rootDevice.getEid(), payload, true);
                                    break;
                            }
                        }
                    };
                    // The payload is also stored on the callback, alongside the copy captured by
                    // the Retry case.
                    ackStatusCallback.setPayload(payload);
                    ILogR.D("ackStatusCallback ,tid:", tid);
                    enqueueAckStatus(tid, ackStatusCallback);
                    executeDeviceEidCmdHightPriority(rootDevice.getEid(), payload, true);
                    }
                }

                @Override
                public void onFailure(int errorCode, String value) {
                    ILogR.D("DeviceAddCallback request cloud failure", errorCode, value);
                    requestCallback.onFailure(errorCode, value);
                }
            });
        } else {
            requestCallback.onFailure(1, "device iot is null or root id is not exist");
        }
    }

    /**
     * Remove thiết bị theo rootLocal
     *
     * @param newDeviceId    newDeviceId
     * @param force          force
     * @param deleteCallback deleteCallback
     */
    @Override
    public void deleteDevice(String newDeviceId, boolean force, RequestCallback<RogoDevice> deleteCallback) {
        // With TYPENEW, deletes a stored device in the cloud first, then publishes a delete
        // message to the device-command topic of its root device, or of the device itself when it
        // has no root. The caller gets the device the cloud returned.
        ILogR.D("deleteDevice force", force);
        if (TYPENEW) {
            // When MQTT is not ready the call fails with code 23, unless force is set. With force,
            // the flow goes on to the cloud delete anyway.
            if (!isMqttReady() && !force) {
                deleteCallback.onFailure(23, "Cloud Message Not Ready");
                return;
            }
            synchronized (object) {
                RogoDevice rogoDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", newDeviceId);
                if (rogoDevice != null) {
                    getCloudSyncApi().deleteDevice(newDeviceId, new RequestHttpCallback<RogoDevice>() {
                        @Override
                        public void onSuccess(RogoDevice iotDevice) {
                            // Inside this callback the name object still means the outer lock
                            // field, because the parameter is named iotDevice.
                            synchronized (object) {
                                ILogR.D("RequestDeleteDeviceCallback success");
                                msgBlockBuilder.init((byte) 10, (byte) 4, (byte) 0x06, getTid())
                                        .addBlockEid(iotDevice.getEid());
                                // The mesh key block is added only when extra info and its key are
                                // both present.
                                if (iotDevice.getExtraInfo() != null && iotDevice.getExtraInfo().getMdkey() != null) {
                                    msgBlockBuilder.addBlockMeshDevKey(iotDevice.getExtraInfo().getMdkey());
                                }
                                // A sub-device's message goes to its root device's location and
                                // eid. If the root is not stored locally, nothing is published,
                                // yet success is still reported below.
                                if (iotDevice.getRootUuid() != null) {
                                    RogoDevice rootDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", iotDevice.getRootUuid());
                                    if (rootDevice != null) {
                                        String topic = String.format(RogoServiceCore.getTopicDeviceEidCmd(),
                                                getEndpoint(),
                                                getPartnerId(), rootDevice.getLocationId(), rootDevice.getEid());
                                        byte[] payload = msgBlockBuilder.build();
                                        publishMqttWithQueue(topic, payload);
                                    }
                                } else {
                                    String topic = String.format(RogoServiceCore.getTopicDeviceEidCmd(),
                                            getEndpoint(),
                                            getPartnerId(), iotDevice.getLocationId(), iotDevice.getEid());
                                    byte[] payload = msgBlockBuilder.build();
                                    publishMqttWithQueue(topic, payload);
                                }
                                deleteCallback.onSuccess(iotDevice);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String value) {
                            ILogR.D("RequestDeleteDeviceCallback failure", errorCode, value);
                            deleteCallback.onFailure(errorCode, value);
                        }
                    });
                } else {
                    deleteCallback.onFailure(10, "Device not found");
                }
            }
        } else {
            super.deleteDevice(newDeviceId, force, deleteCallback);
        }
    }


    /**
     * Sends raw AC data, converted from an Integer array to bytes, to one device. The result comes
     * from the device reply, and both a failure reply and a timeout report code 20.
     */
    public void testRawAcCommand(RogoDevice device, Integer[] rawData, SuccessStatusCallback callback) {
        int tid = getTid();
        msgBlockBuilder.init((byte) 10, (byte) -59, (byte) 10, tid);
        msgBlockBuilder.addBlockLargeData(ByteUtil.convertIntegerArrayToByteArray(rawData));

        enqueueAckStatus(tid, new AckStatusCallback(7000, 0, true) {
            @Override
            public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                ILogR.D(TAG, "testRawAcCommand", status, failureCode);
                switch (status) {
                    case RepliedStatusSuccess:
                        callback.onSuccess();
                        break;
                    case RepliedStatusFailure:
                    case Timeout:
                        callback.onFailure(20, "Time out");
                        break;
                }
            }
        });
        // The ack callback is registered and the message built before this check, but the payload
        // is sent only when a device is given.
        if (device != null) {
            executeDeviceEidCmd(device.getEid(), msgBlockBuilder.build(), false);
        }
    }

    /**
     * Adds an IR device together with its IR data in the cloud, then sends the device layout to
     * its root device. The root device must be stored locally, and each element id must have
     * element info.
     */
    public void addIrDevice(RogoDevice iotDevice, Collection<RogoIrData> irDataList, RequestCallback<RogoDevice> requestCallback) {
        if (iotDevice != null && iotDevice.getRootUuid() != null) {
            int tid = getTid();
            ILogR.D(TAG, "addIrDevice new", irDataList.size(), iotDevice.getLabel());
            getCloudSyncApi().addDeviceIr(iotDevice, irDataList, new RequestHttpCallback<RogoDevice>() {
                @Override
                public void onSuccess(RogoDevice object) {
                    ILogR.D(TAG, "addIrDevice Type New ", object.getLabel(), iotDevice.getNwkAddr());
                    // The tid reserved before the cloud call stamps this message. Unlike
                    // addSubDevice, the message is built without taking the lock.
                    msgBlockBuilder.init((byte) 10, (byte) 4, (byte) 0x05, tid);
                    msgBlockBuilder.writeMsgCmdData(TimeUtil.getAppUtc(), 0);
                    msgBlockBuilder.addBlockIDHex(object.getUuid());
                    String mac = object.getMac();
                    if (mac.contains("-")) {
                        msgBlockBuilder.addBlockMacUuidV4(mac);
                    } else {
                        msgBlockBuilder.addBlockMacHex(mac);
                    }
                    RogoDevice rootDevice = (RogoDevice) RogoApp.dao().getItem(RogoDevice.class, "uuid", object.getRootUuid());
                    RogoGroup group = (RogoGroup) RogoApp.dao().getItem(RogoGroup.class, "uuid", object.getGroupId());
                    msgBlockBuilder.addBlockEidInfo(object.getEid(), rootDevice.getEid(), object.getProtocolCtl(),
                            object.getSrcAddr(), object.getManufacturer(), object.getDevType(), object.getElementIds().length, group != null ? group.getElementId() : 0);
                    for (int elm : object.getElementIds()) {
                        IoTElementInfo ele = object.getElementInfos().get(elm);
                        msgBlockBuilder.addBlockElmTypeAttrs(elm, ele.getDevType(), ele.getAttrs());
                    }
                    if (object.getExtraInfo().getMdkey() != null) {
                        msgBlockBuilder.addBlockMeshDevKey(ByteUtil.hexToBytes(object.getExtraInfo().getMdkey()));
                    }
                    msgBlockBuilder.addBlockTimeDate(new Date().getTime());
                    byte[] payload = msgBlockBuilder.build();

                    AckStatusCallback ackStatusCallback = new AckStatusCallback(15000, 0, true) {
                        @Override
                        public void onStatus(int tid, IoTAckStatus status, int failureCode) {
                            ILogR.D(TAG, "Add sub account", status, failureCode);
                            switch (status) {
                                case RepliedStatusSuccess:
                                // A timeout counts as success here, and the device stays in the
                                // cloud. Only a failure reply deletes it and reports the reply's
                                // code, or the delete's own error if that call fails.
                                case Timeout:
                                    requestCallback.onSuccess(object);
                                    break;
                                case RepliedStatusFailure:
                                    getCloudSyncApi().deleteDevice(object.getUuid(),
                                            new RequestHttpCallback<RogoDevice>() {
                                                @Override
                                                public void onSuccess(RogoDevice object) {
                                                    requestCallback.onFailure(failureCode, "Reply failure");
                                                }

                                                @Override
                                                public void onFailure(int errorCode, String value) {
                                                    requestCallback.onFailure(errorCode, value);
                                                }
                                            });
                                    break;
                                // Retry resends the same payload to the root device's eid.
                                case Retry:
                                    executeDeviceEidCmdHightPriority(rootDevice.getEid(), payload, true);
                                    break;
                            }
                        }
                    };
                    ackStatusCallback.setPayload(payload);
                    ILogR.D("ackStatusCallback ,tid:", tid);
                    enqueueAckStatus(tid, ackStatusCallback);
                    executeDeviceEidCmdHightPriority(rootDevice.getEid(), payload, true);
                }

                @Override
                public void onFailure(int errorCode, String value) {
                    requestCallback.onFailure(errorCode, value);
                }
            });
        } else {
            requestCallback.onFailure(1, "device iot is null or root id is not exist");
        }
    }

    /**
     * Notify enable log
     */
    @Override
    public void enableSystemLog(boolean status, String server, String remote) {
        // Passes the log switch state and both server strings to local listeners on the system_log
        // topic of the local broadcast, without sending any device message.
        LocalBroadcastUtil
                .builder(this)
                .addValue(LocalBroadcastUtil.KEY.status, status)
                .addValue(LocalBroadcastUtil.KEY.system_log_server_info, server)
                .addValue(LocalBroadcastUtil.KEY.system_log_client_box_info, remote)
                .sendBroadcast(LocalBroadcastUtil.Topic.system_log);
    }
}
