/*
 * Gson model of a token response, holding the access token, its expiry, its type and a stored
 * time.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

public final class AccessToken {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("expires_in")
    private int expiresIn;

    @SerializedName("token_type")
    private String tokenType;

    /**
     * time is the only field with a setter, and Gson reads and writes it under the JSON key
     * getTime.
     */
    @SerializedName("getTime")
    private long time;

    public final String getAccessToken() {
        return accessToken;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final int getExpiresIn() {
        return expiresIn;
    }

    public final long getTime() {
        return time;
    }
}
