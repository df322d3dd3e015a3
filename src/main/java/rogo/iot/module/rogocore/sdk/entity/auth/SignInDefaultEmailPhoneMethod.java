package rogo.iot.module.rogocore.sdk.entity.auth;

import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;

/**
 * Sign in with a user name, e-mail or phone number and a password (the cloud's own accounts).
 */
public class SignInDefaultEmailPhoneMethod implements IAuthSignInMethod {
    private String username;
    private String email;
    private String phone;
    private String pwd;

    public SignInDefaultEmailPhoneMethod(String username, String email, String phone, String pwd) {
        this.username = username;
        this.email = email;
        this.phone = phone;
        this.pwd = pwd;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPwd() {
        return pwd;
    }
}
