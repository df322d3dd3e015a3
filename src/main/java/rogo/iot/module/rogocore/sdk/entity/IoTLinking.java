/*
 * Holds one linking record as a mutable bean that extends IoTBaseEntity and is read and written
 * only through plain getters and setters, with no checks. Gson and the dao layer both map
 * linkingInfo under the name "info". The dao turns that object into its column through
 * LinkingInfoColumnConverter.
 */
package rogo.iot.module.rogocore.sdk.entity;

import com.google.gson.annotations.SerializedName;

import jalvelix.LinkingInfoColumnConverter;

import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;

public class IoTLinking extends IoTBaseEntity {
    private int authType;
    private String label;
    /**
     * Serialized as "info" in JSON and kept in the "info" column, so renaming the Java field
     * leaves both stored formats unchanged.
     */
    @SerializedName("info")
    @DaoField("info")
    @DaoFieldConverter(LinkingInfoColumnConverter.class)
    private IoTLinkingInfo linkingInfo;
    private String providerId;
    private int service;
    private String userId;
    /**
     * This is the only field marked as the dao primary key, and setUuid accepts any value,
     * including null.
     */
    @DaoPrimary
    private String uuid;

    public int getAuthType() {
        return authType;
    }

    public String getLabel() {
        return label;
    }

    public IoTLinkingInfo getLinkingInfo() {
        return linkingInfo;
    }

    public String getProviderId() {
        return providerId;
    }

    public int getService() {
        return service;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLinkingInfo(IoTLinkingInfo linkingInfo) {
        this.linkingInfo = linkingInfo;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setService(int service) {
        this.service = service;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
