package jalvelix;

import android.os.Handler;

import java.util.Date;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.CollectionUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

/**
 * The service layer between RogoSmartService and the cloud, MQTT and local-network layers below it
 * (DeviceCloudService, SmartMqttService, RogoServiceCore, RogoServiceBase).
 */
public abstract class SmartServiceBase extends DeviceCloudService {
    /**
     * Held by the smart-rule and device callbacks from encoding a frame in commandBuilder until it
     * is sent, so their frames do not interleave.
     */
    public final Object lock3 = new Object();

    /**
     * Sends the smart's activate command to group address 49152 and, when there is a local device,
     * activates the smart there too. Type 2 with a subtype above 1 is skipped, and types 0 and 2 are
     * both skipped at subtype 255.
     */
    public final void activateSmartCmd(SmartEntity smart) {
        synchronized (lock3) {
            switch (smart.getType()) {
                case 2:
                    if (smart.getSubType() > 1) {
                        return;
                    }
                case 0:
                    if (smart.getSubType() == 255) {
                        return;
                    }
            }
            commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 1, nextSeq())
                    .setAddress(smart.getSmartId());
            sendLocationCmd(49152, commandBuilder.toBytes());
            if (localDevice != null) {
                localDevice.activeSmart(smart.getSmartId(), null, null);
            }
        }
    }

    /**
     * Asks the devices to check the smart's sync state; sent to group address 49152. A null smart
     * is ignored.
     */
    public final void checkSync(SmartEntity smart) {
        if (smart != null) {
            synchronized (lock3) {
                int seq = nextSeq();
                commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 0xFF, seq)
                        .setAddress(smart.getSmartId());
                ILogR.D("RogoSmartManagerDeviceNewService", "requestCheckSync: tid", seq, "smid",
                        smart.getSmartId());
                sendLocationCmd(49152, commandBuilder.toBytes());
            }
        }
    }

    /**
     * Increments the trigger's confirmation counter, then sends the trigger (and the other trigger
     * of a pair, which may be null) to the device that owns it. The device's acknowledgement is
     * handled by TriggerBindCallback, which reports to callback.
     */
    public final void bindSmartTrigger(SmartEntity smart, SmartTriggerEntity trigger,
            SmartTriggerEntity otherTrigger, SuccessCallback callback) {
        RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", trigger.getDevId());
        if (device == null) {
            callback.onFailure(-1, "trigger not found device in database");
            return;
        }
        trigger.increaseCfm();
        int[] ids = DatabaseHolder.getIdsForDevice(device);
        if (ids == null) {
            callback.onFailure(10, "Gateway device not found");
            return;
        }
        syncTriggerToDevice(ids, smart, trigger, otherTrigger,
                new TriggerBindCallback(new ScheduleOwner((RogoSmartService) this, callback), ids, trigger));
    }

    /**
     * Tells the command's target device to drop the smart's command. The device's acknowledgement
     * is handled by UnboundSmartCmdCallback, which removes the command from the cloud.
     */
    public final void unbindSmartTrigger(SmartEntity smart, SmartCmdEntity cmd, SmartCmdUnbindCallback callback) {
        if (smart == null) {
            callback.onFailure(1, "unboundSmartTrigger failure by smart is null");
            return;
        }
        int[] ids = DatabaseHolder.getIdsByUuid(cmd.getTargetId());
        if (ids == null) {
            callback.onFailure(10, "Device not found!");
            return;
        }
        sendDeviceCmd(ids, smart.getSmartId(), new UnboundSmartCmdCallback((RogoSmartService) this, ids, callback, cmd));
    }

    /**
     * Tells the device that owns the trigger to drop the smart's trigger. The device's
     * acknowledgement is handled by ConfigAckCallback, which removes the trigger from the cloud.
     * Nothing is reported when the device is not in the database.
     */
    public final void unbindSmartDevice(SmartEntity smart, SmartTriggerEntity trigger, TriggerUnbindCallback callback) {
        if (smart == null) {
            callback.onFailure(1, "unboundSmartTrigger failure by smart is null");
            return;
        }
        RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", trigger.getDevId());
        if (device != null) {
            int[] ids = DatabaseHolder.getIdsByUuid(device.getUuid());
            if (ids == null) {
                callback.onFailure(10, "Hub device not found!");
                return;
            }
            sendSyncCmd(ids, smart.getSmartId(), new ConfigAckCallback((RogoSmartService) this, ids, callback, trigger));
        }
    }

    /**
     * Sends the smart's remove command to group address 49152, then deletes the smart in the cloud
     * (RemoveDeviceCallback, which also removes its commands, triggers and schedules locally). While
     * MQTT is not ready, this is tried again every 5 seconds; new Handler() binds to the calling
     * thread's Looper.
     */
    public final void removeSmart(String smartUuid, RequestCallback<Boolean> callback) {
        if (isHostReady()) {
            SmartEntity smart = DatabaseHolder.getDatabase().getItem(SmartEntity.class, "uuid", smartUuid);
            if (smart != null) {
                synchronized (lock3) {
                    commandBuilder.encodeFrame((byte) 9, (byte) 11, (byte) 4, nextSeq())
                            .setAddress(smart.getSmartId());
                    sendDefaultLocationCmd(commandBuilder.toBytes());
                }
                cloudSyncManager.enqueue(new RemoveDeviceCallback(smart.getUuid(), smart,
                        new RemoveSmartCallback(this, callback)));
            } else {
                callback.onFailure(-1, "Not found smart id");
            }
        } else {
            new Handler().postDelayed(() -> removeSmart(smartUuid, callback), 5000);
        }
    }

    /**
     * Replaces the element list of the device's membership in the group (creating the membership
     * when there is none) and saves it in the cloud; status reports whether that succeeded.
     */
    public final void updateGroupMember(SuccessStatus status, RogoDevice device, GroupEntity group, int[] elms) {
        GroupMemberEntity member = DatabaseHolder.getDatabase().getItem(GroupMemberEntity.class,
                FieldKeys.groupDeviceKeys, group.getUuid(), device.getUuid());
        if (member == null) {
            member = new GroupMemberEntity(group.getUuid(), device.getUuid());
        }
        member.setElms(elms);
        cloudSyncManager.enqueue(new GroupMemberUpdateRequest(cloudSyncManager.jsonParser.gson.toJson(member),
                new SuccessCallback<GroupMemberEntity>() {
                    @Override
                    public void onSuccess(GroupMemberEntity updated) {
                        status.onStatus(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ILogR.D("RogoSmartManagerDeviceNewService", errorCode, message);
                        status.onStatus(false);
                    }
                }));
    }

    /**
     * Adds the device in the cloud and reports the stored device to callback.
     */
    public final void addDevice(RogoDevice device, RequestCallback callback) {
        cloudSyncManager.addDevice(device, new DeviceAddRequestCallback(callback));
    }

    /**
     * Adds a device that sits behind a root device: first in the cloud, then on the root device
     * (AddSubAccountTask). The sequence number is taken before the cloud request and used for the
     * frame and its acknowledgement.
     */
    public final void addSubDevice(RogoDevice device, RequestCallback callback) {
        if (device != null && device.getRootUuid() != null) {
            int seq = nextSeq();
            ILogR.D("RogoSmartManagerDeviceNewService", "addSubDevice Type New");
            cloudSyncManager.addDevice(device, new AddSubAccountTask(this, seq, callback));
        } else {
            callback.onFailure(1, "device iot is null or root id is not exist");
        }
    }

    /**
     * Once the cloud has created the sub-device, sends it with its elements to the root device and
     * waits for the root device's acknowledgement (AddSubAccountStatusCallback).
     */
    public static final class AddSubAccountTask implements SuccessCallback<RogoDevice> {
        public final SmartServiceBase owner;
        public final int tid;
        public final RequestCallback callback;

        public AddSubAccountTask(SmartServiceBase owner, int tid, RequestCallback callback) {
            this.owner = owner;
            this.tid = tid;
            this.callback = callback;
        }

        @Override
        public void onSuccess(RogoDevice device) {
            ILogR.D("RogoSmartManagerDeviceNewService", "addSubDevice Type New ", device.getLabel());
            PacketBuilder builder = owner.commandBuilder;
            builder.encodeFrame((byte) 10, (byte) 4, (byte) 5, tid);
            builder.setAddressBytes(TimeUtil.getAppUtc(), 0);
            builder.writeString(device.getUuid());
            String mac = device.getMac();
            // A MAC containing "-" is sent in the UUID form (0x21), any other MAC as hex (0x20).
            if (mac.contains("-")) {
                builder.writeBytes((byte) 0x21, true, ByteUtil.hexToBytes(mac.replace("-", "")));
            } else {
                builder.writeBytes((byte) 0x20, true, ByteUtil.hexToBytes(mac));
            }
            RogoDevice rootDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", device.getRootUuid());
            GroupEntity group = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", device.getGroupId());
            builder.writeShorts((byte) 0x45, device.getEid(), rootDevice.getEid(), device.getProtocolCtl(),
                    device.getSrcAddr(), device.getManufacturer(), device.getDevType(),
                    device.getElementIds().length, group != null ? group.getElementId() : 0);
            for (int elm : device.getElementIds()) {
                IoTElementInfo element = device.getElementInfos().get(elm);
                // An element type of 0 falls back to the device's own type; without element info
                // the type stays 0.
                int devType = 0;
                if (element != null) {
                    devType = element.getDevType() == 0 ? device.getDevType() : element.getDevType();
                }
                int[] attrs = element.getAttrs();
                // Elements of device type 2 that declare neither feature 28 nor 29 get both, 29 in
                // the second-to-last slot and 28 in the last.
                if (devType == 2 && !device.containtFeature(28) && !device.containtFeature(29)) {
                    attrs = CollectionUtils.extendData(attrs, 2);
                    attrs[attrs.length - 1] = 28;
                    attrs[attrs.length - 2] = 29;
                }
                // For this product the attributes are the element's own plus 56.
                if (device.getProductId().equals("RDSMBM2001010001")) {
                    attrs = new int[element.getAttrs().length + 1];
                    for (int i = 0; i < element.getAttrs().length; i++) {
                        attrs[i] = element.getAttrs()[i];
                    }
                    attrs[element.getAttrs().length] = 56;
                }
                builder.writeKeys(elm, devType, attrs);
            }
            byte[] key = null;
            if (device.getExtraInfo().getMdKey() != null) {
                key = ByteUtil.hexToBytes(device.getExtraInfo().getMdKey());
                if (key != null) {
                    builder.writeBytes((byte) 98, true, key);
                }
            }
            builder.writeBytes((byte) 124, true, ByteUtil.longToBytes(new Date().getTime()));
            byte[] payload = builder.toBytes();
            // The payload is kept on the callback, so a retry resends the same bytes.
            AddSubAccountStatusCallback ackStatusCallback = new AddSubAccountStatusCallback(this, rootDevice, payload, device);
            ackStatusCallback.setPayload(payload);
            ILogR.D("ackStatusCallback ,tid:", tid);
            owner.onAckStatus(ackStatusCallback, tid);
            owner.executeDeviceEidCmd(rootDevice.getEid(), payload, true);
        }

        @Override
        public void onFailure(int errorCode, String message) {
            ILogR.D("DeviceAddCallback request cloud failure", errorCode, message);
            callback.onFailure(errorCode, message);
        }
    }
}
