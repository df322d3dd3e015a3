/*
 * Represents a stored group keyed by uuid, with a type, label, description, location and user
 * links, plus the timestamps from IoTBaseEntity. Identity rests on uuid alone, and ordering rests
 * on creation time.
 */
package rogo.iot.module.rogocore.sdk.entity;

import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;

public class IoTGroup extends IoTBaseEntity implements Comparable<IoTGroup> {
    @DaoPrimary
    private String uuid;
    private int type;
    private String label;
    private String desc;
    private String locationId;
    private String userId;

    public IoTGroup() {
    }

    public IoTGroup(String uuid, String label, String desc) {
        this.uuid = uuid;
        this.label = label;
        this.desc = desc;
    }

    /**
     * Asks TimeUtil for the seconds between the other group's creation time and this one's, the
     * reverse of the argument order in IoTDevice.compareTo. The result is then cast to int.
     */
    @Override
    public int compareTo(IoTGroup obj) {
        long diff = TimeUtil.getSecondsBetweenTime(obj.getCreatedAt(), getCreatedAt());
        return (int) diff;
    }

    /**
     * The same instance returns true at once, and null or any other type is unequal. Otherwise
     * uuid alone decides, so uuid must be set on this object.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IoTGroup)) {
            return false;
        }
        IoTGroup obj = (IoTGroup) object;
        return uuid.equals(obj.getUuid());
    }

    public String getDesc() {
        return desc;
    }

    public String getLabel() {
        return label;
    }

    public String getLocationId() {
        return locationId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Multiplies uuid's hash by 31 so that it agrees with equals.
     */
    @Override
    public int hashCode() {
        return uuid.hashCode() * 31;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
