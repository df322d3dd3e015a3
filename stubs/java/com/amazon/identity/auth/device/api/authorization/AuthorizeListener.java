// Stand-in for Login with Amazon (com.amazon.identity.auth.device, not served by Maven Central): a plain
// listener of interactive authorize results, with only the members this project calls.
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

public abstract class AuthorizeListener implements Listener<AuthorizeResult, AuthError> {
    @Override
    public abstract void onSuccess(AuthorizeResult result);

    @Override
    public abstract void onError(AuthError error);

    public abstract void onCancel(AuthCancellation cancellation);
}
