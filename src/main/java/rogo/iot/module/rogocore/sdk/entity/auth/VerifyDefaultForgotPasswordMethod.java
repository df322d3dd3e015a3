package rogo.iot.module.rogocore.sdk.entity.auth;

import rogo.iot.module.rogocore.basesdk.auth.method.IAuthVerifyMethod;

/**
 * Verifies a password reset with the code sent to the user and sets the new password.
 */
public class VerifyDefaultForgotPasswordMethod implements IAuthVerifyMethod {
    private String code;
    private String newPassword;

    public VerifyDefaultForgotPasswordMethod(String code, String newPassword) {
        this.code = code;
        this.newPassword = newPassword;
    }

    public String getCode() {
        return code;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
