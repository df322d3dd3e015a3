/*
 * Describes one smart rule as a DAO entity extending IoTBaseEntity, keyed by uuid, with user,
 * location and owner ids, a label, a favourite flag, and type and subType numbers. Every member is
 * a plain getter or setter with no validation.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

public class IoTSmart extends IoTBaseEntity{

    @DaoPrimary
    private String uuid;
    private String userId;
    private String locId;
    private String ownerId;
    private String label;
    private boolean fav;
    private int type;
    private int subType;

    public String getLabel() {
        return label;
    }

    public String getLocId() {
        return locId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public int getSubType() {
        return subType;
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

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Takes the value under the name locationId but stores it in locId, the field that getLocId
     * returns.
     */
    public void setLocId(String locationId) {
        this.locId = locationId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setSubType(int subType) {
        this.subType = subType;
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
