// Stand-in for Login with Amazon (com.amazon.identity.auth.device, not served by Maven Central): a plain
// request context that holds the authorize listener, with only the members this project calls.
package com.amazon.identity.auth.device.api.workflow;

import android.content.Context;

import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;

public class RequestContext {
    private AuthorizeListener authorizeListener;

    private RequestContext() {
    }

    public static RequestContext create(Context context) {
        return new RequestContext();
    }

    public void registerListener(AuthorizeListener listener) {
        authorizeListener = listener;
    }

    /**
     * No sign-in screen is ever shown here, so there is no pending result to deliver.
     */
    public void onResume() {
    }

    public AuthorizeListener getAuthorizeListener() {
        return authorizeListener;
    }
}
