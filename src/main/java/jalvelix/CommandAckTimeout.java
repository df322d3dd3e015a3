/*
 * Waits for the acknowledgement of a device command, built with the arguments 5000 and 0, and
 * reports the device as handled either way. A result reports success directly. A Timeout status
 * first encodes a frame carrying the device uuid and feeds it to the service as a local packet on
 * the device's command topic. Other statuses do nothing.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public final class CommandAckTimeout extends TypedAckCallback {
    public final DeleteDeviceCallback owner;
    public final RogoDevice device;

    public CommandAckTimeout (DeleteDeviceCallback owner, RogoDevice device) {
        super(5000L, 0);
        this.owner = owner;
        this.device = device;
    }

    @Override
    public final void onResult (BaseEntity response) {
        IntKeyedBase resp = (IntKeyedBase) response;

        owner.callback.onSuccess (device);
    }

    @Override
    public final void onStatus (int sequence, IoTAckStatus status, int reason) {
        if (status == IoTAckStatus.Timeout) {
            owner.service.deviceStore.encodeFrame ((byte) 10, (byte) 0xBC, (byte) 18, owner.service.nextSeq ())
                    .writeHex (device.getUuid ());

            SmartMqttService mqtt = owner.service;

            // The topic uses the root uuid when the device has one and its own uuid otherwise.
            mqtt.handleLocalPacket (String.format (RogoServiceCore.getTopicDeviceUuidCmd (),
                    owner.service.cloudSyncManager.endpoint, owner.service.getPartnerId (),
                    device.getRootUuid () != null ? device.getRootUuid () : device.getUuid ()
            ), owner.service.deviceStore.toBytes ());

            owner.callback.onSuccess (device);
        }
    }
}
