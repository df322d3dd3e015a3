package jalvelix;

import android.os.Handler;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.CollectionUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.callback.FirmwareVersionCheckingCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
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
     * Asks the devices to check the smart's sync state; sent to group address 49152, with
     * ackStatusCallback registered for the reply. A null smart is ignored.
     */
    public final void checkSync(SmartEntity smart, AckStatusCallback ackStatusCallback) {
        if (smart != null) {
            synchronized (lock3) {
                int seq = nextSeq();
                commandBuilder.encodeFrame((byte) 10, (byte) 11, (byte) 0xFF, seq)
                        .setAddress(smart.getSmartId());
                ILogR.D("RogoSmartManagerDeviceNewService", "requestCheckSync: tid", seq, "smid",
                        smart.getSmartId());
                onAckStatus(ackStatusCallback, seq);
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
                new TriggerBindCallback(new TriggerBindOwner((RogoSmartService) this, callback), ids, trigger));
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
     * acknowledgement is handled by TriggerUnbindAckCallback, which removes the trigger from the cloud.
     * A device not in the database fails with -1.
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
            sendSyncCmd(ids, smart.getSmartId(), new TriggerUnbindAckCallback((RogoSmartService) this, ids, callback, trigger));
        } else {
            callback.onFailure(-1, "trigger not found device in database");
        }
    }

    /**
     * Sends the smart's remove command to group address 49152, then deletes the smart in the cloud
     * (SmartDeleteTask, which also removes its commands, triggers and schedules locally). While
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
                cloudSyncManager.enqueue(new SmartDeleteTask(smart.getUuid(), smart,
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
     * Moves the device into the group: the device's group is set first, then its root device is
     * told (with the old group's element id in the frame when that group is still stored), and on
     * the acknowledgement the cloud is updated. A device already in the group, or without a route,
     * reports false and nothing is sent.
     */
    public final void bindGroup(RogoDevice device, GroupEntity group, SuccessStatus status) {
        int[] ids = DatabaseHolder.getIdsForDevice(device);
        if (ids == null || group.getUuid().equals(device.getGroupId())) {
            status.onStatus(false);
            return;
        }
        GroupEntity oldGroup = DatabaseHolder.getDatabase().getItem(GroupEntity.class, "uuid", device.getGroupId());
        device.setGroupId(group.getUuid());
        synchronized (lock3) {
            int seq = nextSeq();
            commandBuilder.encodeFrame((byte) 10, (byte) 4, (byte) 10, seq);
            if (oldGroup != null) {
                commandBuilder.setAddress(oldGroup.getElementId());
            }
            commandBuilder.writeShorts((byte) 67, device.getEid(), group.getElementId());
            String deviceKey = device.getExtraInfo().getMdKey();
            if (deviceKey != null) {
                commandBuilder.writeBytes((byte) 98, true, ByteUtil.hexToBytes(deviceKey));
            }
            onAckStatus(new AckStatusCallback(5000, 0, true) {
                @Override
                public void onStatus(int ackId, IoTAckStatus ackStatus, int retryCount) {
                    switch (ackStatus) {
                        case RepliedStatusSuccess:
                            cloudSyncManager.updateDeviceGroup(device.getUuid(), device.getGroupId(), new SuccessCallback<RogoDevice>() {
                                @Override
                                public void onSuccess(RogoDevice updated) {
                                    status.onStatus(true);
                                }

                                @Override
                                public void onFailure(int errorCode, String message) {
                                    status.onStatus(false);
                                }
                            });
                            break;
                        case RepliedStatusFailure:
                        case Timeout:
                            status.onStatus(false);
                            break;
                    }
                }
            }, seq);
            executeDeviceEidCmd(ids[1], commandBuilder.toBytes(), true);
        }
    }

    /**
     * Asks the device for its firmware version of type uType; the reply's version is then looked
     * up in the cloud (onResult) and reported with the cloud's latest version.
     */
    public final void getFirmwareVersion(String deviceId, int uType, FirmwareVersionCheckingCallback callback) {
        RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
        int[] ids = device != null ? DatabaseHolder.getIdsForDevice(device) : null;
        if (ids == null) {
            callback.onFailure("", 10, "Device not found");
            return;
        }
        synchronized (lock3) {
            int seq = nextSeq();
            commandBuilder.encodeFrame((byte) 12, (byte) 15, (byte) -3, seq).setAddressBytes(uType, 0)
                    .writeShort(device.getEid());
            onAckStatus(new TypedAckCallback<StringHolder>(5000) {
                @Override
                public void onStatus(int ackId, IoTAckStatus ackStatus, int retryCount) {
                    // On success the version arrives through onResult.
                    if (ackStatus == IoTAckStatus.RepliedStatusFailure || ackStatus == IoTAckStatus.Timeout) {
                        ILogR.D("RogoSmartManagerDeviceNewService", "getFirmwareVersion: Timeout");
                        callback.onFailure("", retryCount, "Get firmware failure!");
                    }
                }

                @Override
                public void onResult(StringHolder version) {
                    cloudSyncManager.enqueue(new VersionNameRequest(firmwarePathBody(device, version.text)) {
                        @Override
                        public void onSuccessResult(String value) {
                            // The fourth "/"-separated part is the cloud's latest version.
                            String[] parts = value.split("/");
                            if (parts.length > 3) {
                                device.setFirmVer(version.text);
                                callback.onSuccess(version.text, parts[3]);
                            } else {
                                callback.onFailure(version.text, -1, "Firmware version not valid");
                            }
                        }

                        @Override
                        public void onErrorResult(int errorCode, String message) {
                            ILogR.D("RogoSmartManagerDeviceNewService", "checkFirmwareVersion: onError", errorCode, message);
                            callback.onFailure(version.text, -1, "Firmware version not valid");
                        }
                    });
                }
            }, seq);
            executeDeviceEidCmd(ids[1], commandBuilder.toBytes(), true);
        }
    }

    /**
     * Asks the device for its firmware version; FirmwareVersionRequest compares it with the cloud's
     * latest and reports whether an update exists.
     */
    public final void sendDeviceCmd(String deviceId, RequestCallback<Boolean> callback) {
        RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
        int[] ids = device != null ? DatabaseHolder.getIdsForDevice(device) : null;
        if (ids == null) {
            callback.onFailure(10, "Device not found");
            return;
        }
        synchronized (lock3) {
            int seq = nextSeq();
            commandBuilder.encodeFrame((byte) 12, (byte) 15, (byte) -3, seq).setAddressBytes(3, 0)
                    .writeShort(device.getEid());
            onAckStatus(new FirmwareVersionRequest((RogoSmartService) this, device, callback), seq);
            executeDeviceEidCmd(ids[1], commandBuilder.toBytes(), true);
        }
    }

    /**
     * Starts the device's OTA: the cloud is asked for the firmware of the version the device runs
     * (device.getFirmVer() must be known, e.g. from getFirmwareVersion), then the device gets the
     * path of the latest firmware the cloud answered. The callback reports the device's
     * acknowledgement.
     */
    public final void checkFirmwareVersion(String deviceId, RequestCallback<Boolean> callback) {
        RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
        if (device == null) {
            callback.onFailure(10, "Device not found");
            return;
        }
        int[] ids = DatabaseHolder.getIdsForDevice(device);
        if (ids == null) {
            callback.onFailure(10, "Hub device not found");
            return;
        }
        cloudSyncManager.enqueue(new VersionNameRequest(firmwarePathBody(device, device.getFirmVer())) {
            @Override
            public void onSuccessResult(String value) {
                // The fourth "/"-separated part is the cloud's latest version; its last "." part
                // is the revision the device is to fetch.
                String[] pathParts = value.split("/");
                if (pathParts.length <= 3) {
                    callback.onFailure(-1, "Firmware version not valid");
                    return;
                }
                String[] parts = pathParts[3].split("\\.");
                String versionCode = parts[parts.length - 1];
                String url = String.format("%s/rev%s", String.format(CloudUrl.PATH_DEVICE_GET_VER, device.getProductId()).replace("https://", ""), versionCode);
                ILogR.D("ApiGetFirmwareVersion: ", url);
                synchronized (lock3) {
                    int seq = nextSeq();
                    commandBuilder.encodeFrame((byte) 10, (byte) 15, (byte) -4, seq).setAddressBytes(0, 1);
                    commandBuilder.writeString(url);
                    commandBuilder.writeShort(device.getEid());
                    onAckStatus(new AckStatusCallback(5000, 1, true) {
                        @Override
                        public void onStatus(int ackId, IoTAckStatus ackStatus, int retryCount) {
                            switch (ackStatus) {
                                case RepliedStatusSuccess:
                                    callback.onSuccess(true);
                                    break;
                                case RepliedStatusFailure:
                                    callback.onFailure(-1, "Send request failure");
                                    break;
                                case Timeout:
                                    callback.onFailure(20, "Timeout");
                                    break;
                            }
                        }
                    }, seq);
                    executeDeviceEidCmd(ids[1], commandBuilder.toBytes(), true);
                }
            }

            @Override
            public void onErrorResult(int errorCode, String message) {
                ILogR.D("RogoSmartManagerDeviceNewService", "checkFirmwareVersion: onError", errorCode, message);
                callback.onFailure(errorCode, message);
            }
        });
    }

    /**
     * The HTTPS CA certificate that devices are given (ConfigCertificateHandlerImpl).
     */
    public final String getHttpsCert() {
        return httpsCa();
    }

    /**
     * Sends one part of a certificate to the device: totalPart and currentPart go in header bytes 3
     * and 4 and the part under tag -32 with a two-byte length, as WileConnectionBase.setHttpCerts
     * does over BLE. callback, when given, waits for the device's acknowledgement.
     */
    public final void configCertificate(String deviceId, int totalPart, int currentPart, AckStatusCallback callback, byte[] data) {
        RogoDevice device = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", deviceId);
        int[] ids = device != null ? DatabaseHolder.getIdsForDevice(device) : null;
        if (ids == null) {
            ILogR.D("ConfigCertificate", "device not found", deviceId);
            return;
        }
        synchronized (lock3) {
            int seq = nextSeq();
            commandBuilder.encodeFrame((byte) 10, (byte) 15, (byte) -127, seq).setAddressBytes(totalPart, currentPart)
                    .writeShort(device.getEid());
            commandBuilder.writeBytes((byte) -32, false, data);
            if (callback != null) {
                onAckStatus(callback, seq);
            }
            executeDeviceEidCmd(ids[1], commandBuilder.toBytes(), true);
        }
    }

    /**
     * The cloud request body for a firmware: the product and the last "."-separated part of the
     * version, e.g. "1.2.15" gives path "<productId>/rev15".
     */
    public static String firmwarePathBody(RogoDevice device, String version) {
        String[] parts = version.split("\\.");
        JSONObject body = new JSONObject();
        try {
            body.put("path", String.format("%s/rev%s", device.getProductId(), parts[parts.length - 1]));
            body.put("from", "device");
        } catch (JSONException ex) {
            ILogR.E("checkFirmwareVersion set body failure", ex.toString());
        }
        return body.toString();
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
            synchronized (owner.lock3) {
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
                int[] attrs = element != null ? element.getAttrs() : new int[0];
                // Elements of device type 2 that declare neither feature 28 nor 29 get both, 29 in
                // the second-to-last slot and 28 in the last.
                if (devType == 2 && !device.containtFeature(28) && !device.containtFeature(29)) {
                    attrs = CollectionUtils.extendData(attrs, 2);
                    attrs[attrs.length - 1] = 28;
                    attrs[attrs.length - 2] = 29;
                }
                // For this product the attributes are the element's own plus 56.
                if (element != null && device.getProductId().equals("RDSMBM2001010001")) {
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
        }

        @Override
        public void onFailure(int errorCode, String message) {
            ILogR.D("DeviceAddCallback request cloud failure", errorCode, message);
            callback.onFailure(errorCode, message);
        }
    }
}
