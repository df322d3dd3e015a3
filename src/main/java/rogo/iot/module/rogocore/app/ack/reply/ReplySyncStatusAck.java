package rogo.iot.module.rogocore.app.ack.reply;

/**
 * Sync status a device replied with: the device and whether the sync succeeded.
 */
public class ReplySyncStatusAck extends IReplyAck {
    private String deviceId;

    public ReplySyncStatusAck(String deviceId, boolean success) {
        this.deviceId = deviceId;
        setSuccess(success);
    }

    public String getDeviceId() {
        return deviceId;
    }
}
