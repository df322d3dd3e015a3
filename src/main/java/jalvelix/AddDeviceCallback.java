/*
 * Turns a newly created device into a binary add command for its root device and follows the
 * reply. onSuccess writes every field into the service's shared command builder in a fixed order:
 * frame header, address and time, identifiers, MAC, element table, optional key and timestamp. It
 * then takes the bytes as the payload. An AddSubAccountCallback is registered under the same tid
 * before the payload goes to the root device's eid, and that callback settles the caller's
 * RequestCallback. Failures from the earlier step go straight to the same callback.
 */
package jalvelix;

import java.util.Date;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public final class AddDeviceCallback implements SuccessCallback {
    public final SmartServiceBase deviceManager;
    public final int tid;
    /**
     * Gets the final outcome later from the ack callback; onSuccess here only starts the send.
     */
    public final RequestCallback callback;

    public AddDeviceCallback(RogoSmartService service, int tid, RequestCallback callback) {
        deviceManager = service;
        this.tid=tid;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        RogoDevice device=(RogoDevice)obj;
        ILogR.D("RogoSmartManagerDeviceNewService","addIrDevice Type New ", device.getLabel());

        // The tid written into the frame is the one the ack callback is registered under below,
        // which ties the device's reply to this request.
        this.deviceManager.commandBuilder.encodeFrame((byte)0xa,(byte)0x4,(byte)0x5, this.tid);
        this.deviceManager.commandBuilder.setAddressBytes(TimeUtil.getAppUtc(),0);
        this.deviceManager.commandBuilder.writeString(device.getUuid());

        String deviceMac = device.getMac();
        // A MAC such as "AA-BB-CC-DD-EE-FF" loses its dashes and is sent as six bytes with tag
        // 0x21, while one without dashes goes unchanged with tag 0x20, so the tag keeps which form
        // it had.
        if(deviceMac.contains("-")) {
            CommandBuffer buffer = this.deviceManager.commandBuilder;
            buffer.writeBytes((byte)0x21,true,ByteUtil.hexToBytes(deviceMac.replace("-","")));
        } else {
            CommandBuffer buffer = this.deviceManager.commandBuilder;
            buffer.writeBytes((byte)0x20,true,ByteUtil.hexToBytes(deviceMac));
        }

        DaoHelper dao;
        synchronized (DatabaseHolder.class) { dao=DatabaseHolder.getDatabase(); }
        RogoDevice mainUser=dao.getItem(RogoDevice.class,"uuid", device.getRootUuid());
        GroupEntity group=DatabaseHolder.getDatabase().getItem(GroupEntity.class,"uuid", device.getGroupId());
        // Tag 0x45 carries these eight shorts in this order. The element count written here must
        // match the number of key entries the loop below appends, and a device without a group
        // writes 0 as its group element id.
        this.deviceManager.commandBuilder.writeShorts((byte)0x45,device.getEid(),mainUser.getEid(),device.getProtocolCtl(),device.getSrcAddr(),device.getManufacturer(),device.getDevType(), device.getElementIds().length ,group != null ? group.getElementId() : 0);
        for(int eid : device.getElementIds()) {
            IoTElementInfo elemInfo = device.getElementInfos().get(eid);
            this.deviceManager.commandBuilder.writeKeys(eid,elemInfo.getDevType(),elemInfo.getAttrs());
        }
        // The key is written only when it is present and its hex decodes to a non-null array.
        if(device.getExtraInfo().getMdKey() != null) {
            CommandBuffer buffer = this.deviceManager.commandBuilder;
            byte[] mdKey = ByteUtil.hexToBytes(device.getExtraInfo().getMdKey());
            if(mdKey != null) {
                buffer.writeBytes((byte)98,true,mdKey);
            }
        }
        CommandBuffer timeBuffer = this.deviceManager.commandBuilder;
        long time = (new Date()).getTime();
        if(time > 0L) {
            timeBuffer.writeBytes((byte) 124, true, ByteUtil.longToBytes(time));
        }
        byte[] payload = this.deviceManager.commandBuilder.toBytes();
        AddSubAccountCallback ackStatusCallback = new AddSubAccountCallback(this, mainUser, payload, device);
        ackStatusCallback.setPayload(payload);
        ILogR.D("ackStatusCallback ,tid:",this.tid);
        // Registered before the send, so a reply matched by tid already has a listener.
        this.deviceManager.onAckStatus(ackStatusCallback, this.tid);
        this.deviceManager.executeDeviceEidCmd(mainUser.getEid(),payload, true);
    }

    @Override
    public final void onFailure(int error, String desc) {
        this.callback.onFailure(error, desc);
    }
}
