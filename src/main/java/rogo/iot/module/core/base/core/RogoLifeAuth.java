/*
 * Adapts Firebase Authentication to the AuthHandler contract. A caller picks the sign-in, sign-up
 * or password-reset route by passing one of the nested method holder objects, and the matching
 * instanceof branch starts a Firebase task. That task's outcome reaches the AuthRequestCallback as
 * onSuccess, or as onFailure with code 1 for a cancel and 2 for a failure. Phone sign-in spans two
 * calls that share state: a SignInWithPhone request starts verification and records the
 * verification id once the SMS is sent, and a later VerifySmsMethod call turns the typed code into
 * a credential. The isSignIng flag links those two steps and blocks a second phone request while
 * one is pending.
 */
package rogo.iot.module.core.base.core;

import android.app.Activity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthForgotMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignInMethod;
import rogo.iot.module.rogocore.basesdk.auth.method.IAuthSignUpMethod;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;

public class RogoLifeAuth extends AuthHandler {
    /**
     * Log tag passed to ILogR in getAccessToken.
     */
    private final String TAG = "FirebaseHomeAuth";
    /**
     * Shared by every Firebase call in this class and dereferenced without a check, so it must
     * refer to a FirebaseAuth instance before any method here runs.
     */
    FirebaseAuth mFirebaseAuth;

    /**
     * True from the start of a phone verification until it completes, fails, or a VerifySmsMethod
     * call consumes the code. While it is true, a further SignInWithPhone request returns without
     * calling its callback.
     */
    private boolean isSignIng=false;

    /**
     * Set in onCodeSent and cleared when VerifySmsMethod builds a credential; null means no SMS
     * code is waiting to be checked. mResendToken is stored from the same callback.
     */
    private String mVerificationId;
    private PhoneAuthProvider.ForceResendingToken mResendToken;

    /**
     * userId is not read. Passing true asks Firebase to refresh the ID token rather than return a
     * cached one.
     */
    @Override
    public void getAccessToken(String userId, GetTokenCallback tokenCallback) {
        // A failed token task is reported with code 2. If it yields another type, tokenCallback is
        // never called.
        mFirebaseAuth.getAccessToken(true).addOnSuccessListener(result -> {
            // On success the token goes out paired with getRogoApiKey, which makes the first
            // argument the constant "default".
            if (result instanceof GetTokenResult) {
                tokenCallback.onAccessToken(getRogoApiKey(), result.getToken());
            } else
                ILogR.D(TAG, "getAccessToken failure ");
        }).addOnFailureListener(e ->
                tokenCallback.onGetTokenFailure(2, "getAccessToken failure"));
    }

    @Override
    public void getAccessTokenByLoginToken(String s, GetTokenFromLoginTokenCallback getTokenFromLoginTokenCallback) {
    }

    @Override
    public HashMap<String, String> getUserInformation() {
        // A new map is built on each call. With no signed-in user it comes back empty, and with
        // one it has the three keys, though any value can be null when the Firebase profile lacks
        // that field.
        HashMap<String, String> info = new HashMap<>();
        FirebaseUser user = mFirebaseAuth.getCurrentUser();
        if (user != null) {
            info.put("email", user.getEmail());
            info.put("name", user.getDisplayName());
            info.put("phone", user.getPhoneNumber());
        }
        return info;
    }

    @Override
    public void initIfNeeded() {

    }

    @Override
    public boolean isAuthenticated() {
        return false;
    }

    @Override
    public String getAuthApiKey() {
        // Reads the API key from the options of the FirebaseApp that owns mFirebaseAuth.
        return mFirebaseAuth.getApp().getOptions().getApiKey();
    }

    @Override
    public String getAppKey() {
        return null;
    }

    @Override
    public String getAppSecretKey() {
        return null;
    }

    @Override
    public String getRogoApiKey() {
        return "default";
    }

    @Override
    public String getUserId() {
        return null;
    }


    @Override
    public void signIn(IAuthSignInMethod m, String hubKey, String hubSecret, AuthRequestCallback successCallback) {

    }

    /**
     * Each nested holder carries only the inputs its branch in signIn reads, through
     * package-private fields. A method object of any other IAuthSignInMethod type matches no
     * branch, and its callback is never called.
     */
    public static class SignInWithCredential implements IAuthSignInMethod {
        AuthCredential credential;

        public SignInWithCredential(AuthCredential credential) {
            this.credential = credential;
        }
    }

    public static class SignInWithToken implements IAuthSignInMethod {
        String token;

        public SignInWithToken(String token) {
            this.token = token;
        }
    }

    public static class SignInWithEmail implements IAuthSignInMethod {
        String email;
        String password;

        public SignInWithEmail(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    public static class SignInWithCode implements IAuthSignInMethod {
        String code;

        public SignInWithCode(String code) {
            this.code = code;
        }
    }

    /**
     * activity is handed to verifyPhoneNumber, and seconds becomes its timeout in
     * TimeUnit.SECONDS. For example, 60 lets Firebase wait up to one minute to retrieve the SMS
     * automatically.
     */
    public static class SignInWithPhone implements IAuthSignInMethod {
        String phoneNumber;
        Activity activity;
        int seconds;

        public SignInWithPhone(Activity a, String phoneNumber, int sTimes) {
            this.activity = a;
            this.phoneNumber = phoneNumber;
            this.seconds = sTimes;
        }
    }

    /**
     * Carries the code the user typed from the SMS. It has an effect only after a SignInWithPhone
     * request has reached onCodeSent.
     */
    public static class VerifySmsMethod implements IAuthSignInMethod {
        String code;
        public VerifySmsMethod(String code) {
            this.code = code;
        }
    }

    /**
     * Each holder class implements the interface directly, so at most one instanceof branch
     * matches and the order of the checks does not change the result.
     */
    @Override
    public void signIn(IAuthSignInMethod m, AuthRequestCallback successCallback) {
        if (m instanceof SignInWithCredential) {
            SignInWithCredential s = (SignInWithCredential) m;
            // Any AuthCredential is accepted here. Cancellation reports code 1 and failure reports
            // code 2, each with a fixed message.
            mFirebaseAuth.signInWithCredential(s.credential)
                    .addOnSuccessListener(result -> successCallback.onSuccess())
                    .addOnCanceledListener(() ->
                            successCallback.onFailure(1, "signin google canceled"))
                    .addOnFailureListener(e ->
                            successCallback.onFailure(2, "signin google failure"));
        } else if (m instanceof SignInWithToken) {
            SignInWithToken s = (SignInWithToken) m;
            mFirebaseAuth.signInWithCustomToken(s.token).addOnSuccessListener(result -> successCallback.onSuccess())
                    .addOnCanceledListener(() ->
                            successCallback.onFailure(1, "signin with token canceled"))
                    .addOnFailureListener(e ->
                            successCallback.onFailure(2, "signin with token failure"));
        } else if (m instanceof SignInWithEmail) {
            SignInWithEmail s = (SignInWithEmail) m;
            mFirebaseAuth.signInWithEmailAndPassword(s.email, s.password)
                    .addOnSuccessListener(result -> successCallback.onSuccess())
                    .addOnCanceledListener(() ->
                            successCallback.onFailure(1, "signin email canceled"))
                    .addOnFailureListener(e ->
                            successCallback.onFailure(2, "signin email failure"));
        } else if (m instanceof SignInWithCode) {
            // Not implement
        }
        else if (m instanceof SignInWithPhone) {
            // A request made while another phone verification is pending is dropped silently, so
            // its successCallback never fires.
            if (!isSignIng){
                isSignIng=true;
                SignInWithPhone s = (SignInWithPhone) m;
                // The attempt's outcome arrives later through the three callbacks below, never as
                // a return value.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(s.phoneNumber, s.seconds, TimeUnit.SECONDS,s.activity,
                                                               new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                                                                   @Override
                                                                   public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                                                                       isSignIng=false;
                                                                       mFirebaseAuth.signInWithCredential(phoneAuthCredential)
                                                                               .addOnSuccessListener(result -> successCallback.onSuccess())
                                                                               .addOnCanceledListener(() ->
                                                                                       successCallback.onFailure(1, "signin google canceled"))
                                                                               .addOnFailureListener(e ->
                                                                                       successCallback.onFailure(2, "signin google failure"));
                                                                   }

                                                                   // successCallback is notified of this failure.
                                                                   @Override
                                                                   public void onVerificationFailed(FirebaseException e) {
                                                                       // Allow a new phone sign-in attempt after a failed verification
                                                                       isSignIng=false;
                                                                       successCallback.onFailure(2, e.getMessage());
                                                                   }

                                                                   @Override
                                                                   public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                                                                       // Stores the id that VerifySmsMethod needs.
                                                                       // isSignIng stays true so that the verify step
                                                                       // passes its guard.
                                                                       super.onCodeSent(verificationId, token);
                                                                       mVerificationId = verificationId;
                                                                       mResendToken = token;
                                                                   }
                                                               });

            }

        }else if (m instanceof VerifySmsMethod){
            VerifySmsMethod verifySmsMethod=(VerifySmsMethod)m;
            // A code is checked only while a phone attempt is pending and its id has arrived.
            // Otherwise the call returns and the callback is never invoked.
            if (mVerificationId != null && isSignIng) {
                PhoneAuthCredential credential;
                credential = PhoneAuthProvider.getCredential(mVerificationId, verifySmsMethod.code);
                // The id and the flag are cleared before the sign-in result arrives, so each
                // verification allows one code attempt. After a wrong code (failure 2), the user
                // must send a new SignInWithPhone request.
                mVerificationId=null;
                isSignIng = false;
                if (credential != null) {
                    mFirebaseAuth.signInWithCredential(credential)
                            .addOnSuccessListener(result -> successCallback.onSuccess())
                            .addOnCanceledListener(() ->
                                    successCallback.onFailure(1, "signin google canceled"))
                            .addOnFailureListener(e ->
                                    successCallback.onFailure(2, "signin google failure"));
                }
            }
        }

    }

    /**
     * Holder for signUp; email and password go unchanged to createUserWithEmailAndPassword.
     */
    public static class SignUpWithEmail implements IAuthSignUpMethod {
        String email;
        String password;

        public SignUpWithEmail(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    @Override
    public void signUp(IAuthSignUpMethod m, AuthRequestCallback successCallback) {
        // Only SignUpWithEmail is handled; any other IAuthSignUpMethod leaves the callback
        // uncalled.
        if (m instanceof SignUpWithEmail) {
            SignUpWithEmail s = (SignUpWithEmail) m;
            // Success means Firebase created the account and signed the new user in. On failure,
            // the callback gets Firebase's own exception message instead of a fixed text.
            mFirebaseAuth.createUserWithEmailAndPassword(s.email, s.password)
                    .addOnSuccessListener(result -> successCallback.onSuccess())
                    .addOnCanceledListener(() ->
                            successCallback.onFailure(1, "signup canceled"))
                    .addOnFailureListener(e ->
                            successCallback.onFailure(2, e.getMessage()));
        }
    }

    public static class ForgotEmailPassword implements IAuthForgotMethod {
        String email;

        public ForgotEmailPassword(String email) {
            this.email = email;
        }
    }

    @Override
    public void forgot(IAuthForgotMethod m, AuthRequestCallback successCallback) {
        // Only ForgotEmailPassword is handled; other IAuthForgotMethod types return without a
        // callback.
        if (m instanceof ForgotEmailPassword) {
            ForgotEmailPassword f = (ForgotEmailPassword) m;
            // Success means Firebase accepted the request to send the reset email, not that the
            // user has reset the password.
            mFirebaseAuth.sendPasswordResetEmail(f.email)
                    .addOnSuccessListener(v -> successCallback.onSuccess())
                    .addOnCanceledListener(() ->
                            successCallback.onFailure(1, "forgot password canceled"))
                    .addOnFailureListener(e ->
                            successCallback.onFailure(2, "forgot password failure"));
        }
    }

    @Override
    public void signOut(AuthRequestCallback successCallback) {
        // signOut runs synchronously, so success is reported right away and this path has no
        // failure case.
        mFirebaseAuth.signOut();
        successCallback.onSuccess();
    }
}
