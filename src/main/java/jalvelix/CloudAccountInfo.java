/*
 * Gson fills this cloud entity from the JSON keys named in its SerializedName annotations; only
 * endpoint, extraInfo and userId have getters, so code, uuid, utc and syncId are filled but never
 * read here.
 */
package jalvelix;

import android.util.ArrayMap;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

/**
 * Cloud entity holding a user id, endpoint and extra info.
 */
public final class CloudAccountInfo extends IoTBaseEntity {
    @SerializedName("code")
    private String code;
    @SerializedName("endpoint")
    private String endpoint;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("userId")
    private String userId;
    @SerializedName("extraInfo")
    private ArrayMap<String, ScenarioLinkEntity> extraInfo;
    @SerializedName("utc")
    private int utc;
    @SerializedName("syncId")
    private String syncId;

    public final String getEndpoint() {
        return this.endpoint;
    }

    /**
     * Returns the field itself rather than a copy, so a caller's changes show in this entity.
     */
    public final ArrayMap<String, ScenarioLinkEntity> getExtraInfo() {
        return this.extraInfo;
    }

    public final String getUserId() {
        return this.userId;
    }
}
