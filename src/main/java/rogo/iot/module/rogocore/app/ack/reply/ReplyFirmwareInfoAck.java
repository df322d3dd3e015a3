/*
 * Wraps a firmware version string in an IReplyAck that is marked successful as soon as it is
 * built.
 */
package rogo.iot.module.rogocore.app.ack.reply;

/**
 * Firmware version a device replied with, e.g. "1.2.15".
 */
public class ReplyFirmwareInfoAck extends IReplyAck {
    private String versionCode;

    public ReplyFirmwareInfoAck(String versionCode) {
        this.versionCode = versionCode;
        setSuccess(true);
    }

    public String getVersionCode() {
        return versionCode;
    }
}
