// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central): a plain
// Google credential maker, with only the members this project calls.
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleAuthProvider {

    /**
     * Both tokens may be null here, unlike Firebase, which throws IllegalArgumentException when
     * neither is given.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }

    static final class GoogleAuthCredential extends AuthCredential {
        private final String idToken;
        private final String accessToken;

        GoogleAuthCredential(String idToken, String accessToken) {
            this.idToken = idToken;
            this.accessToken = accessToken;
        }

        @Override
        String signInPath() {
            return "accounts:signInWithIdp";
        }

        @Override
        JSONObject signInBody() throws JSONException {
            String postBody = (idToken != null ? "id_token=" + idToken : "access_token=" + accessToken)
                    + "&providerId=google.com";
            return new JSONObject()
                    .put("postBody", postBody)
                    .put("requestUri", "http://localhost")
                    .put("returnSecureToken", true);
        }
    }
}
