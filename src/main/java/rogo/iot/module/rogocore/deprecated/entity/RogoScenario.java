/*
 * Legacy scenario entity that adds an owner type, an owner id and a location id to IoTScenario.
 * getVid and getCid turn the created and updated timestamps into Unix time through TimeUtil, so
 * each changes only when its timestamp does.
 */
package rogo.iot.module.rogocore.deprecated.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;

public class RogoScenario extends IoTScenario {
    @SerializedName("ownerType")
    private int ownerType;
    @SerializedName("ownerId")
    private String ownerId;
    @SerializedName("locationId")
    private String locationId;

    public long getVid() {
        return TimeUtil.getUnixTime(getCreatedAt());
    }

    public long getCid() {
        return TimeUtil.getUnixTime(getUpdatedAt());
    }

    /**
     * A null stored owner never matches, and a null argument matches nothing because equals(null)
     * is false.
     */
    public boolean isSameOwner(String ownerId) {
        if (this.ownerId != null)
            return this.ownerId.equals(ownerId);
        else return false;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }
}
