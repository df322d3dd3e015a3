// Stand-in for Login with Amazon (com.amazon.identity.auth.device, not served by Maven Central): a plain
// profile scopes, with only the members this project calls.
package com.amazon.identity.auth.device.api.authorization;

public class ProfileScope implements Scope {
    private final String name;

    private ProfileScope(String name) {
        this.name = name;
    }

    public static Scope profile() {
        return new ProfileScope("profile");
    }

    public static Scope postalCode() {
        return new ProfileScope("postal_code");
    }
}
