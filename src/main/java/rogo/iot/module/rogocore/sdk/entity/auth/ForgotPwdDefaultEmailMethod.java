package rogo.iot.module.rogocore.sdk.entity.auth;

import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod;

/**
 * Asks the cloud to send a password reset to the e-mail.
 */
public class ForgotPwdDefaultEmailMethod implements IAuthForgotMethod {
    private String email;

    public ForgotPwdDefaultEmailMethod(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
