// Stand-in for Login with Amazon (com.amazon.identity.auth.device, not served by Maven Central): a plain
// authorization service, with only the members this project calls. There is no Amazon account
// service on this machine: an authorize request ends in onError of the request context's
// listener, no authorization is ever saved (getToken gives a result without an access token), and
// signing out has nothing to clear.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

public class AuthorizationManager {
    private AuthorizationManager() {
    }

    public static void authorize(AuthorizeRequest request) {
        AuthorizeListener listener = request.getRequestContext().getAuthorizeListener();
        if (listener != null) {
            listener.onError(new AuthError("Login with Amazon is not available in this build"));
        }
    }

    public static void getToken(Context context, Scope[] scopes, Listener<AuthorizeResult, AuthError> listener) {
        listener.onSuccess(new AuthorizeResult(null));
    }

    public static void signOut(Context context, Listener<Void, AuthError> listener) {
        listener.onSuccess(null);
    }
}
