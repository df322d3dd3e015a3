/*
 * Carries a Wi-Fi device configuration command as a message whose JSON keys are fixed by the Gson
 * @SerializedName annotations. The constructor fills the message header and the user and partner
 * ids. The code, certificate, location and MQTT fields start null and are filled through setters
 * before the object is sent.
 */
package rogo.iot.module.rogocore.deprecated.attribute.message;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.deprecated.attribute.message.base.BaseCmdMessage;
import rogo.iot.module.rogocore.deprecated.define.RequestFrom;

public class CmdConfigWifiDevice extends BaseCmdMessage {

    @SerializedName("userId")
    private String userId;

    @SerializedName("partnerId")
    private String partnerId;

    @SerializedName("appId")
    private String appId;

    @SerializedName("code")
    private String code;

    @SerializedName("cert")
    private String cert;

    @SerializedName("locId")
    private String locId;

    /**
     * Set only through setMqttPath; none of the constructors fill it, so it stays null until that
     * call.
     */
    @SerializedName("mqttPath")
    private String mqttPath;

    @SerializedName("mqttEnp")
    private String mqttEnp;

    /**
     * Fixes the message id at 401, the same id CmdSharingUser uses, and marks the sender as
     * RequestFrom.App by its ordinal. Any field not set later stays null.
     */
    public CmdConfigWifiDevice(String fromId, String tId, String userId, String partnerId) {
        super(401, RequestFrom.App.ordinal(), fromId, tId);
        this.userId = userId;
        this.partnerId = partnerId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCert() {
        return cert;
    }

    public String getCode() {
        return code;
    }

    public String getLocId() {
        return locId;
    }

    public String getMqttEnp() {
        return mqttEnp;
    }

    public String getMqttPath() {
        return mqttPath;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public void setMqttEnp(String mqttEnp) {
        this.mqttEnp = mqttEnp;
    }

    public void setMqttPath(String mqttPath) {
        this.mqttPath = mqttPath;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
