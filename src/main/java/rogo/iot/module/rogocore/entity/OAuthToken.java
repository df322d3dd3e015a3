package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Token reply of the open API (sign in, verify, token exchange): the access token, its lifetime
 * in seconds and the refresh token.
 */
public class OAuthToken {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
