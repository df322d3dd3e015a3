/*
 * Exercises the SDK's sign-in and OTP registration against local hosts started once for the whole
 * class. Before each test, the SDK is rebuilt, bound to a Robolectric-built service, and
 * connected. Each SDK call reports through a callback that stores its result or failure code in an
 * AtomicReference. await polls that reference while draining the main looper. register chains four
 * calls in order (OTP request, login token, ID token, password), asserting each before feeding its
 * value to the next, and other tests reuse it.
 */
package rogo.iot.module.rogocore.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import rogo.iot.module.core.base.constants.Partner;
import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper;
import rogo.iot.module.core.utils.sdk.auth.SignInMethod;
import rogo.iot.module.core.utils.sdk.connect.ConnectServiceHelper;
import rogo.iot.module.rogo_app.authentication.RogoLifeAuthentication;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenCallback;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.handler.AuthHandler;
import standin.cloud.LocalHosts;

/**
 * Sign-in from the app's side against this machine's hosts (LocalHosts): the SDK started with the
 * auth handler the app installs (RogoApplication: RogoLifeAuthentication) and its service
 * connected, then the partner (FPT) registration by OTP as EnterOTPCodeFragment runs it, the
 * phone and password sign-in as EnterPhoneNumberFragment runs it, and a wrong OTP.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK started here as RApplication.initSmartSdk starts it, on a plain Application.
@Config(application = Application.class)
public class SmartSdkSignInTest {
    /**
     * Shared by every test; created in startHosts and closed in stopHosts, and tests read the OTPs
     * it stores.
     */
    private static LocalHosts hosts;

    @BeforeClass
    public static void startHosts() throws Exception {
        // The TLS folder is the directory holding the file named by ROGO_MQTT_CA, so that variable
        // must be set before the class runs.
        Path tlsFolder = Paths.get(System.getenv("ROGO_MQTT_CA")).getParent();
        hosts = LocalHosts.start(Paths.get("").toAbsolutePath(), tlsFolder);
    }

    @AfterClass
    public static void stopHosts() throws Exception {
        // hosts stays null if startHosts threw, so the close is skipped then.
        if (hosts != null) hosts.close();
    }

    /**
     * Starts the SDK as RApplication.initSmartSdk does with the app's handler, and connects it;
     * each test's application starts it anew.
     */
    @Before
    public void startSdk() throws Exception {
        // Drops the SDK instance left by the previous test, so init below does not run on top of
        // it.
        SdkBase.instance = null;
        Application application = RuntimeEnvironment.getApplication();
        ServiceController<RogoSmartService> service = Robolectric.buildService(RogoSmartService.class);
        // Makes Robolectric hand this binder to any bindService call for RogoSmartService; it must
        // be in place before ConnectServiceHelper.connect binds.
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, RogoSmartService.class),
                service.get().onBind(new Intent(application, RogoSmartService.class)));
        // Set before init so the SDK is created with this flag already on.
        SmartSdk.isForceStagingSvr = true;
        new SmartSdk().init(application, application, new RogoLifeAuthentication(), null, false);
        service.create();

        // Stays null until onConnected fires, which is the condition await polls for.
        AtomicReference<Boolean> connected = new AtomicReference<>();
        new ConnectServiceHelper().connect(application).onConnected(isAuthenticated -> {
            connected.set(isAuthenticated);
            return Unit.INSTANCE;
        });
        // Only non-null is required: the connection counts whether or not it reports an
        // authenticated user.
        assertNotNull(await(connected::get));
    }

    @Test
    public void registerWithOtpAndSetPassword() throws Exception {
        assertEquals(Boolean.TRUE, register("+84912000001", "secret123"));
    }

    @Test
    public void signInWithPhoneAndPassword() throws Exception {
        assertEquals(Boolean.TRUE, register("+84912000002", "secret123"));

        AtomicReference<Object> result = new AtomicReference<>();
        // Signs in with the account and password that register just created for this phone.
        AuthenticationHelper.INSTANCE.signIn(new SignInMethod.SignInWithEmail("+84912000002@accounts.example", "secret123"), Partner.FPT)
                .onSuccess(success -> {
                    result.set(success);
                    return Unit.INSTANCE;
                })
                .onFailure((code, message) -> {
                    // The failure stores its message, so a failed sign-in shows up as the message
                    // in the assertEquals failure.
                    result.set(message);
                    return Unit.INSTANCE;
                });

        assertEquals(Boolean.TRUE, await(result::get));
        assertTrue(SmartSdk.isAuthenticated());
    }

    @Test
    public void wrongOtpEndsInFailure() throws Exception {
        String phone = "+84912000003";
        AtomicReference<Boolean> requested = new AtomicReference<>();
        SmartSdk.requestOtpPartner(phone, Partner.FPT.getPartnerId(), statusCallback(requested));
        assertEquals(Boolean.TRUE, await(requested::get));
        // Picks an OTP that always differs from the stored one: "1111" if the store holds "0000",
        // otherwise "0000".
        String wrongOtp = hosts.cloud.store.partnerOtp(phone).equals("0000") ? "1111" : "0000";

        AtomicReference<Object> loginToken = new AtomicReference<>();
        SmartSdk.getLoginTokenForPartner(phone, wrongOtp, Partner.FPT.getPartnerId(), requestCallback(loginToken));

        // An Integer here is the error code stored by requestCallback, meaning the login token was
        // refused.
        assertTrue(await(loginToken::get) instanceof Integer);
    }

    /** The app's handler asked for an access token while no user is signed in reports a failure. */
    @Test
    public void accessTokenWithNoUserSignedInEndsInFailure() throws Exception {
        // Ensures no user is signed in, so the handler cannot produce a token.
        FirebaseAuth.getInstance().signOut();
        AtomicReference<Object> token = new AtomicReference<>();
        AuthHandler.instance().getAccessToken("default", new GetTokenCallback() {
            @Override
            public void onAccessToken(String apiKey, String value) {
                token.set(value);
            }

            @Override
            public void onGetTokenFailure(int errorCode, String message) {
                token.set(errorCode);
            }
        });

        // A token string or a timeout (null) would both fail this equality with the failure code
        // 2.
        assertEquals(2, await(token::get));
    }

    /**
     * EnterOTPCodeFragment's steps: the OTP asked for and typed in, the login token, the ID token
     * it signs in with, and the password set with it. The last step's result, or the first
     * failure's code.
     */
    private static Object register(String phone, String password) throws Exception {
        AtomicReference<Boolean> requested = new AtomicReference<>();
        SmartSdk.requestOtpPartner(phone, Partner.FPT.getPartnerId(), statusCallback(requested));
        assertEquals(Boolean.TRUE, await(requested::get));

        AtomicReference<Object> loginToken = new AtomicReference<>();
        // Uses the OTP the cloud host stored for this phone, as the user would type it.
        SmartSdk.getLoginTokenForPartner(phone, hosts.cloud.store.partnerOtp(phone), Partner.FPT.getPartnerId(),
                requestCallback(loginToken));
        // A String is the login token; an Integer would be a failure code.
        assertTrue(await(loginToken::get) instanceof String);

        AtomicReference<Object> idToken = new AtomicReference<>();
        // The login token is exchanged for the ID token that updatePwd needs.
        SmartSdk.getAccessTokenByCustomToken((String) loginToken.get(), new GetTokenFromLoginTokenCallback() {
            @Override
            public void onToken(String token) {
                idToken.set(token);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                idToken.set(errorCode);
            }
        });
        assertTrue(await(idToken::get) instanceof String);

        AtomicReference<Object> updated = new AtomicReference<>();
        SmartSdk.updatePwd((String) idToken.get(), password, "default", requestCallback(updated));
        // Returns whatever the last callback stored, or null if it never answered within await's
        // limit.
        return await(updated::get);
    }

    private static SuccessStatusCallback statusCallback(AtomicReference<Boolean> result) {
        return new SuccessStatusCallback() {
            @Override
            public void onSuccess() {
                // True on success and false on failure; both are non-null, so await stops in
                // either case.
                result.set(true);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                result.set(false);
            }
        };
    }

    /** Keeps the result, or the failure's code. */
    private static <T> RequestCallback<T> requestCallback(AtomicReference<Object> result) {
        return new RequestCallback<T>() {
            @Override
            public void onSuccess(T value) {
                result.set(value);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // The code is boxed to Integer, which callers tell apart from a String or Boolean
                // success value by type.
                result.set(errorCode);
            }
        };
    }

    /** Runs the main looper until the value is there (at most 20 seconds); the value or null. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Each pass runs the main looper's pending tasks and then sleeps 50 ms, so background
        // threads can post their callbacks; with 20 000 ms that is at most about 400 passes.
        long deadline = System.currentTimeMillis() + 20_000;
        while (value.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Null after the deadline; the callers' assertions then fail instead of hanging.
        return value.get();
    }
}
