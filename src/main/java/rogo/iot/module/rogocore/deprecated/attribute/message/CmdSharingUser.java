/*
 * Carries the credentials and location data needed to share access with another user, as a message
 * with id 401 sent from the app. The JSON keys come from the @SerializedName annotations. The
 * constructor fills the header plus the API key, token and location id. Partner id, URL, app keys,
 * auth key, code and extra are left null unless the matching setters are called.
 */
package rogo.iot.module.rogocore.deprecated.attribute.message;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.deprecated.attribute.message.base.BaseCmdMessage;
import rogo.iot.module.rogocore.deprecated.define.RequestFrom;

public class CmdSharingUser extends BaseCmdMessage {

    @SerializedName("rogoApiKey")
    private String rogoApiKey;

    @SerializedName("token")
    private String token;

    @SerializedName("locationId")
    private String locationId;

    @SerializedName("partnerId")
    private String partnerId;

    /**
     * Set only through setUrlApi; no constructor fills it.
     */
    @SerializedName("urlApi")
    private String urlApi;

    @SerializedName("appKey")
    private String appKey;

    /**
     * Stays null unless setAppSecretKey is called; no constructor fills it.
     */
    @SerializedName("appSecretKey")
    private String appSecretKey;

    @SerializedName("authApiKey")
    private String authApiKey;

    @SerializedName("code")
    private String code;

    /**
     * A free-form string, serialized under the key extra like every other field. The class never
     * reads or parses it.
     */
    @SerializedName("extra")
    private String extra;


    /**
     * Uses message id 401, the same id as CmdConfigWifiDevice. That means the id alone does not
     * tell the two message kinds apart.
     */
    public CmdSharingUser(String fromId, String tId, String rogoApiKey, String token, String locationId) {
        super(401, RequestFrom.App.ordinal(), fromId, tId);
        this.rogoApiKey = rogoApiKey;
        this.token = token;
        this.locationId = locationId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecretKey() {
        return appSecretKey;
    }

    public String getAuthApiKey() {
        return authApiKey;
    }

    public String getCode() {
        return code;
    }

    public String getExtra() {
        return extra;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getRogoApiKey() {
        return rogoApiKey;
    }

    public String getToken() {
        return token;
    }

    public String getUrlApi() {
        return urlApi;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecretKey(String appSecretKey) {
        this.appSecretKey = appSecretKey;
    }

    public void setAuthApiKey(String authApiKey) {
        this.authApiKey = authApiKey;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setRogoApiKey(String rogoApiKey) {
        this.rogoApiKey = rogoApiKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrlApi(String urlApi) {
        this.urlApi = urlApi;
    }
}
