// Stand-in for Login with Amazon (com.amazon.identity.auth.device, not served by Maven Central): a plain
// cancellation of an authorize request, with only the members this project calls.
package com.amazon.identity.auth.device.api.authorization;

public class AuthCancellation {
    private final String description;

    AuthCancellation(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
