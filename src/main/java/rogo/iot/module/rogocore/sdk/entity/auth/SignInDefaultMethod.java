/*
 * Sign-in method that carries a sign-in token, an auth key, a rogoKey and a partner id. It can be
 * passed wherever an IAuthSignInMethod is accepted.
 */
package rogo.iot.module.rogocore.sdk.entity.auth;

import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;

public class SignInDefaultMethod implements IAuthSignInMethod {
    private String signInToken;
    private String authKey;
    private String rogoKey;
    private String partnerId;

    /**
     * Stores all four values as given, with no null checks. Each field can be replaced later
     * through its setter.
     */
    public SignInDefaultMethod(String signInToken, String authKey, String rogoKey, String partnerId) {
        this.signInToken = signInToken;
        this.authKey = authKey;
        this.rogoKey = rogoKey;
        this.partnerId = partnerId;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getRogoKey() {
        return rogoKey;
    }

    public String getSignInToken() {
        return signInToken;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setRogoKey(String rogoKey) {
        this.rogoKey = rogoKey;
    }

    public void setSignInToken(String signInToken) {
        this.signInToken = signInToken;
    }
}
