// Stand-in for Login with Amazon (com.amazon.identity.auth.device, not served by Maven Central): a plain
// Amazon user profile, with only the members this project calls. With no authorization ever
// saved here, fetch always ends in onError.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

public class User {
    private String userName;
    private String userEmail;
    private String userId;
    private String userPostalCode;

    private User() {
    }

    public static void fetch(Context context, Listener<User, AuthError> listener) {
        listener.onError(new AuthError("No Login with Amazon authorization is saved"));
    }

    public String getUserName() {
        return userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPostalCode() {
        return userPostalCode;
    }
}
