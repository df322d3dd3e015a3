/*
 * Holds the string credentials of a cloud account as a Gson-mappable model. The constructor fills
 * the API key, token and location id, and the remaining keys are set later through setters.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

/**
 * Model for storing cloud account credentials
 */
public final class CloudCredentials extends ConfigBaseTask {

    // API Configuration Fields
    @SerializedName("rogoApiKey")
    private String rogoApiKey;

    @SerializedName("authApiKey")
    private String authApiKey;

    @SerializedName("token")
    private String token;

    @SerializedName("urlApi")
    private String urlApi;

    @SerializedName("partnerId")
    private String partnerId;

    @SerializedName("locationId")
    private String locationId;

    @SerializedName("appKey")
    private String appKey;

    @SerializedName("appSecretKey")
    private String appSecretKey;

    @SerializedName("code")
    private String code;

    @SerializedName("extra")
    private String extra;

    /**
     * Only these three fields are set here; every other field is still null when construction
     * ends.
     */
    public CloudCredentials(String rogoApiKey, String token, String locationId) {
        super(0);
        this.rogoApiKey = rogoApiKey;
        this.token = token;
        this.locationId = locationId;
    }

    // Getters and Setters
    public String getRogoApiKey() {
        return rogoApiKey;
    }

    public void setRogoApiKey(String rogoApiKey) {
        this.rogoApiKey = rogoApiKey;
    }

    public String getAuthApiKey() {
        return authApiKey;
    }

    public void setAuthApiKey(String authApiKey) {
        this.authApiKey = authApiKey;
    }

    public String getToken() {
        return token;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecretKey(String appSecretKey) {
        this.appSecretKey = appSecretKey;
    }
}
