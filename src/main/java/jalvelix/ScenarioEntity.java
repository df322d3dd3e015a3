/*
 * Scenario model that extends IoTScenario with the location it belongs to plus an owner type and
 * owner id. Gson reads and writes these three fields under their own names, and the getters and
 * setters only read and assign them.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;

public final class ScenarioEntity extends IoTScenario {
    /**
     * 所属位置
     */
    @SerializedName("locationId")
    private String locationId;

    /**
     * 所属目标类型
     */
    @SerializedName("ownerType")
    private int ownerType;

    /**
     * 所属目标标识
     */
    @SerializedName("ownerId")
    private String ownerId;

    public final String getLocationId() {
        return locationId;
    }
    public final String getOwnerId() {
        return ownerId;
    }

    public final int getOwnerType() {
        return ownerType;
    }

    public final void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public final void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public final void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }
}
