// Stand-in for Login with Amazon (com.amazon.identity.auth.device, not served by Maven Central): a plain
// authorization result, with only the members this project calls.
package com.amazon.identity.auth.device.api.authorization;

public class AuthorizeResult {
    private final String accessToken;

    AuthorizeResult(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Null when there is no authorization for the requested scopes.
     */
    public String getAccessToken() {
        return accessToken;
    }
}
