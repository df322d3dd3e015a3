// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central): a plain
// phone verification, with only the members this project calls. verifyPhoneNumber asks the
// Identity Toolkit endpoint (accounts:sendVerificationCode) of the local stand-in server to send a
// code; its session info comes back through onCodeSent as the verification id. The timeout is an
// int because both callers (Java and Kotlin) pass an int.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, int timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        IdentityToolkitClient.EXECUTOR.execute(() -> {
            try {
                JSONObject response = IdentityToolkitClient.post("accounts:sendVerificationCode",
                        new JSONObject().put("phoneNumber", phoneNumber));
                String sessionInfo = response.getString("sessionInfo");
                mainHandler.post(() -> callbacks.onCodeSent(sessionInfo, new ForceResendingToken()));
            } catch (Exception e) {
                FirebaseException failure = new FirebaseException("Phone verification failed: " + e.getMessage());
                mainHandler.post(() -> callbacks.onVerificationFailed(failure));
            }
        });
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
