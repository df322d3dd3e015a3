/*
 * Carries a token reply as Gson maps it, with field names that match the underscored JSON keys
 * access_token, expires_in and token_type, plus a getTime value.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

public class HomegraphToken {

    @SerializedName("access_token")
    private String access_token;

    @SerializedName("expires_in")
    private int expires_in;

    /**
     * A plain long field with its own JSON key, not a method call; nothing here fills it, so it
     * stays 0 unless it is set or present in the JSON.
     */
    @SerializedName("getTime")
    private long getTime;

    @SerializedName("token_type")
    private String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public long getGetTime() {
        return getTime;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setGetTime(long getTime) {
        this.getTime = getTime;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }
}
