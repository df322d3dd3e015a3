// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central): a plain
// sign-in credential, with only the members this project calls.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }

    /**
     * The path and JSON body of the Identity Toolkit call that signs in with this credential.
     */
    abstract String signInPath();

    abstract org.json.JSONObject signInBody() throws org.json.JSONException;
}
