/*
 * Per-user extra data read from JSON through Gson: a user id, endpoint, code, uuid, an integer
 * utc, a sync id and a map of named UserExtraData entries. It extends IoTBaseEntity but carries no
 * DAO annotations of its own, so its fields are mapped only by their serialized names.
 */
package rogo.iot.module.rogocore.entity;

import android.util.ArrayMap;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.entity.extrainfo.UserExtraData;
import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

public class UserExtra extends IoTBaseEntity {
    @SerializedName("userId")
    private String userId;

    @SerializedName("endpoint")
    private String endpoint;

    @SerializedName("code")
    private String code;

    @SerializedName("uuid")
    private String uuid;

    /**
     * Defaults to 0 when the JSON has no utc key.
     */
    @SerializedName("utc")
    private int utc;

    @SerializedName("syncId")
    private String syncId;

    /**
     * An Android ArrayMap keyed by string; it stays null when the JSON has no extraInfo, so
     * callers must check it before reading entries.
     */
    @SerializedName("extraInfo")
    private ArrayMap<String, UserExtraData> extraInfo;

    public String getCode() {
        return code;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public ArrayMap<String, UserExtraData> getExtraInfo() {
        return extraInfo;
    }

    public String getSyncId() {
        return syncId;
    }

    public String getUserId() {
        return userId;
    }

    public int getUtc() {
        return utc;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExtraInfo(ArrayMap<String, UserExtraData> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUtc(int utc) {
        this.utc = utc;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
