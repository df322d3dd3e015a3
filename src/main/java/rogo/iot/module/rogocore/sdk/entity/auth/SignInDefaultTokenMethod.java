package rogo.iot.module.rogocore.sdk.entity.auth;

import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;

/**
 * Sign in with a token that the cloud exchanges for the user's access token.
 */
public class SignInDefaultTokenMethod implements IAuthSignInMethod {
    private String token;

    public SignInDefaultTokenMethod(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
