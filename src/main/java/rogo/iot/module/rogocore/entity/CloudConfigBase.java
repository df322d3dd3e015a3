/*
 * Holds the common JSON body for cloud configuration requests and replies: code, expireIn, userId
 * and verifyId, each mapped by Gson through its SerializedName key, with subclasses adding a typed
 * config payload.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

public class CloudConfigBase {

    @SerializedName("code")
    private String code;

    @SerializedName("expireIn")
    private int expireIn;

    @SerializedName("userId")
    private String userId;

    @SerializedName("verifyId")
    private String verifyId;

    public CloudConfigBase() {
    }

    /**
     * Sets only code and verifyId, so expireIn stays 0 and userId stays null until they are set or
     * filled from JSON.
     */
    public CloudConfigBase(String code, String verifyId) {
        this.code = code;
        this.verifyId = verifyId;
    }

    public String getCode() {
        return code;
    }

    public int getExpireIn() {
        return expireIn;
    }

    public String getUserId() {
        return userId;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpireIn(int expireIn) {
        this.expireIn = expireIn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }
}
