package rogo.iot.module.rogocore.sdk.entity.auth;

import rogo.iot.module.rogocore.basesdk.auth.method.IAuthVerifyMethod;

/**
 * Verifies a new account with the code sent to its e-mail or phone.
 */
public class VerifyDefaultEmailPhoneMethod implements IAuthVerifyMethod {
    private String code;

    public VerifyDefaultEmailPhoneMethod(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
