// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central): a plain
// ID token result, with only the members this project calls.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
