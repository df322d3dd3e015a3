/*
 * Holds a verification-code reply that Gson maps from the JSON keys code, verifyId, expireIn and
 * userId. The code can be read, and verifyId and expireIn can be set.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeInfo {
    @SerializedName("code")
    private String code;
    @SerializedName("verifyId")
    private String verifyId;
    @SerializedName("expireIn")
    private int expireIn;
    @SerializedName("userId")
    private String userId;

    public final String getCode() {
        return this.code;
    }

    public final void setExpireIn(int i) {
        this.expireIn = i;
    }

    public final void setVerifyId(String str) {
        this.verifyId = str;
    }
}
