// Stand-in for Login with Amazon (com.amazon.identity.auth.device, not served by Maven Central): a plain
// sign-in error, with only the members this project calls.
package com.amazon.identity.auth.device;

public class AuthError extends Exception {
    public AuthError(String message) {
        super(message);
    }
}
