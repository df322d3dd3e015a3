/*
 * Plain holder pairing a device id with a uuid. Both start null and change only through the
 * setters, with no checks.
 */
package rogo.iot.module.rogocore.deprecated.sdk.entity;

public class IoTAutoBase {
    private String deviceId;
    private String uuid;

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
