/*
 * When the cloud confirms a device delete, builds a command frame for that device and passes it to
 * the service's local packet handler on the device-eid command topic, then reports the device to
 * the request callback. Failures are logged and forwarded unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

public final class DeleteDeviceCommandCallback implements SuccessCallback {
    public final RequestCallback requestCallback;
    public final SmartServiceBase service;

    public DeleteDeviceCommandCallback(RogoSmartService service, RequestCallback requestCallback) {
        this.service = service;
        this.requestCallback = requestCallback;
    }

    @Override
    public final void onFailure(int code, String message) {
        ILogR.D("RequestDeleteDeviceCallback failure", code, message);
        requestCallback.onFailure(code, message);
    }

    @Override
    public final void onSuccess(Object response) {
        final RogoDevice rogoDevice = (RogoDevice) response;
        // The frame is built in the service's shared commandBuilder from encodeFrame to toBytes,
        // so lock3 is held until the packet is handed over and the caller told.
        synchronized (service.lock3) {
            ILogR.D("RequestDeleteDeviceCallback success");
            service.commandBuilder.encodeFrame((byte) 10, (byte) 4, (byte) 6, service.nextSeq())
                    .writeShort(rogoDevice.getEid());
            // The mdKey is appended only when extra info holds one; it is stored as hex and turned
            // into bytes first.
            if (rogoDevice.getExtraInfo() != null && rogoDevice.getExtraInfo().getMdKey() != null) {
                service.commandBuilder.writeBytes((byte) 98, true, ByteUtil.hexToBytes(rogoDevice.getExtraInfo().getMdKey()));
            }
            // A device with a rootUuid is addressed through its root device's location and eid; if
            // that root is not in the database no packet goes out, yet onSuccess still runs.
            if (rogoDevice.getRootUuid() != null) {
                RogoDevice rootDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class, "uuid", rogoDevice.getRootUuid());
                if (rootDevice != null) {
                    ((SmartMqttService) service).handleLocalPacket(String.format(RogoServiceCore.getTopicDeviceEidCmd(),
                            service.cloudSyncManager.endpoint, service.getPartnerId(),
                            rootDevice.getLocationId(), rootDevice.getEid()), service.commandBuilder.toBytes());
                }
            } else
                ((SmartMqttService) service).handleLocalPacket(String.format(RogoServiceCore.getTopicDeviceEidCmd(),
                        service.cloudSyncManager.endpoint, service.getPartnerId(),
                        rogoDevice.getLocationId(), rogoDevice.getEid()), service.commandBuilder.toBytes());
            requestCallback.onSuccess(rogoDevice);
        }
    }
}
