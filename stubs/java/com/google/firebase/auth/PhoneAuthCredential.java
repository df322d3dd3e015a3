// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central): a plain
// phone credential (verification id and SMS code), with only the members this project calls.
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    String signInPath() {
        return "accounts:signInWithPhoneNumber";
    }

    @Override
    JSONObject signInBody() throws JSONException {
        return new JSONObject().put("sessionInfo", verificationId).put("code", smsCode);
    }
}
