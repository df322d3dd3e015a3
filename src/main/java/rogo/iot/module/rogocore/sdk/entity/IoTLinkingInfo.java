package rogo.iot.module.rogocore.sdk.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Account of a linked third-party service: its id there and the access token the cloud keeps for
 * it.
 */
public class IoTLinkingInfo {
    @SerializedName("id")
    private String id;

    @SerializedName("accessToken")
    private String accessToken;

    public String getId() {
        return id;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
