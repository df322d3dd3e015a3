// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven
// Central): a plain sign-in service, with only the members this project calls. Every sign-in,
// sign-up and password reset is a call to the Identity Toolkit REST endpoints of the local
// stand-in server (see IdentityToolkitClient); nothing is decided here. A successful sign-in keeps
// the user (from accounts:lookup) and its ID and refresh tokens in memory until signOut; the ID
// token is what getAccessToken gives, refreshed through /v1/token when asked to. Failures reach
// the task as a FirebaseException carrying the server's message. Tasks complete on the main thread.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FirebaseUser currentUser;
    private String idToken;
    private String refreshToken;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * The default FirebaseApp; throws IllegalStateException when none was initialized.
     */
    public FirebaseApp getApp() {
        return FirebaseApp.getInstance();
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signIn("accounts:signInWithPassword", () -> new JSONObject()
                .put("email", email).put("password", password).put("returnSecureToken", true));
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return signIn("accounts:signInWithCustomToken", () -> new JSONObject()
                .put("token", token).put("returnSecureToken", true));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn(credential.signInPath(), credential::signInBody);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return signIn("accounts:signUp", () -> new JSONObject()
                .put("email", email).put("password", password).put("returnSecureToken", true));
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        IdentityToolkitClient.EXECUTOR.execute(() -> {
            try {
                IdentityToolkitClient.post("accounts:sendOobCode",
                        new JSONObject().put("requestType", "PASSWORD_RESET").put("email", email));
                complete(source, null);
            } catch (Exception e) {
                fail(source, "Password reset failed", e);
            }
        });
        return source.getTask();
    }

    /**
     * The signed-in user's ID token; with forceRefresh, a new one from the refresh token first.
     * Fails when nobody is signed in.
     */
    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        TaskCompletionSource<GetTokenResult> source = new TaskCompletionSource<>();
        IdentityToolkitClient.EXECUTOR.execute(() -> {
            String token;
            String refresh;
            synchronized (this) {
                token = idToken;
                refresh = refreshToken;
            }
            if (token == null) {
                fail(source, "No user is signed in", null);
                return;
            }
            if (!forceRefresh || refresh == null) {
                complete(source, new GetTokenResult(token));
                return;
            }
            try {
                JSONObject response = IdentityToolkitClient.refresh(refresh);
                String newToken = response.getString("id_token");
                synchronized (this) {
                    if (refresh.equals(refreshToken)) {
                        idToken = newToken;
                        refreshToken = response.optString("refresh_token", refresh);
                    }
                }
                complete(source, new GetTokenResult(newToken));
            } catch (Exception e) {
                fail(source, "Token refresh failed", e);
            }
        });
        return source.getTask();
    }

    public synchronized void signOut() {
        currentUser = null;
        idToken = null;
        refreshToken = null;
    }

    private interface BodyMaker {
        JSONObject make() throws Exception;
    }

    /**
     * Posts the sign-in call, then looks the account up with the new ID token and keeps the user.
     */
    private Task<AuthResult> signIn(String method, BodyMaker body) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        IdentityToolkitClient.EXECUTOR.execute(() -> {
            try {
                JSONObject response = IdentityToolkitClient.post(method, body.make());
                String newIdToken = response.getString("idToken");
                String newRefreshToken = response.optString("refreshToken", null);
                JSONObject lookup = IdentityToolkitClient.post("accounts:lookup", new JSONObject().put("idToken", newIdToken));
                JSONArray users = lookup.optJSONArray("users");
                JSONObject account = users != null && users.length() > 0 ? users.getJSONObject(0) : response;
                FirebaseUser user = new FirebaseUser(
                        account.optString("localId", response.optString("localId", null)),
                        account.optString("email", null),
                        account.optString("displayName", null),
                        account.optString("phoneNumber", null));
                synchronized (this) {
                    currentUser = user;
                    idToken = newIdToken;
                    refreshToken = newRefreshToken;
                }
                complete(source, () -> user);
            } catch (Exception e) {
                fail(source, "Sign-in failed", e);
            }
        });
        return source.getTask();
    }

    private <T> void complete(TaskCompletionSource<T> source, T result) {
        mainHandler.post(() -> source.setResult(result));
    }

    private <T> void fail(TaskCompletionSource<T> source, String what, Exception cause) {
        FirebaseException exception = cause == null
                ? new FirebaseException(what)
                : new FirebaseException(what + ": " + cause.getMessage(), cause);
        mainHandler.post(() -> source.setException(exception));
    }
}
