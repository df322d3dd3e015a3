/*
 * Links one device to one group, optionally with an array of element ids, and has its own uuid, a
 * user id and the inherited timestamps. Both groupId and deviceId carry @DaoPrimary, while uuid
 * does not.
 */
package rogo.iot.module.rogocore.sdk.entity;

import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;

public class IoTGroupMember extends IoTBaseEntity {

    private String uuid;
    private String userId;
    @DaoPrimary
    private String groupId;
    @DaoPrimary
    private String deviceId;
    /**
     * Null unless setElms is called, since neither constructor fills it.
     */
    private int[] elms;

    public IoTGroupMember() {
    }

    public IoTGroupMember(String groupId, String deviceId) {
        this.groupId = groupId;
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int[] getElms() {
        return elms;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setElms(int[] elms) {
        this.elms = elms;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
