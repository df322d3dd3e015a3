/*
 * Base for persisted entities that carry string creation and update timestamps, each mapped under
 * the same key for Gson and for the DAO layer.
 */
package rogo.iot.module.rogocore.sdk.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;

public class IoTBaseEntity {
    @SerializedName("createdAt")
    @DaoField("createdAt")
    private String createdAt;

    @SerializedName("updatedAt")
    @DaoField("updatedAt")
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Converts both strings with TimeUtil.getUnixTime and reports a change only when they are more
     * than 2000 units apart. For example, 10000 against 12500 gives true, while a gap of exactly
     * 2000 gives false.
     */
    public boolean isDiff(String newUpdatedAt) {
        long u1 = TimeUtil.getUnixTime(updatedAt);
        long u2 = TimeUtil.getUnixTime(newUpdatedAt);
        long diff = Math.abs(u1 - u2);
        if (diff > 2000) {
            return true;
        }
        return false;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
