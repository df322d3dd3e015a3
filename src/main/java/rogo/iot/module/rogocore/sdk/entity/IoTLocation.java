/*
 * Mutable bean for a user location, identified by its uuid for the DAO through DaoPrimary; each
 * field has a plain getter and setter with no checks.
 */
package rogo.iot.module.rogocore.sdk.entity;

import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;

/**
 * A location (home) of the user: its uuid, label, description, type, owner and map coordinates.
 * Locations are identified by uuid in the DAO.
 */
public class IoTLocation extends IoTBaseEntity {
    @DaoPrimary
    private String uuid;
    private String label;
    private String desc;
    private int type;
    private String userId;
    /**
     * The setter stores and the getter returns this same array, so a caller changing it through
     * either side changes the entity.
     */
    private float[] coordinates;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public float[] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(float[] coordinates) {
        this.coordinates = coordinates;
    }
}
