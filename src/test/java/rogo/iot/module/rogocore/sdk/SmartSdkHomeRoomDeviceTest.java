/*
 * Tests homes, rooms, the device list, learned IR data and third-party handlers through SmartSdk's
 * handlers. The per-test setup matches the control tests: startSdk boots a fresh SDK with its
 * bound service and makes a new user by OTP and password, and each test then calls signIn. Tests
 * that need data already in the cloud write it into the store before signIn. The others create
 * homes and rooms through the SDK and read them back from its handlers. The await and callback
 * helpers block the test thread until a callback stores a value, with a failure stored as its code
 * or message.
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

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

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
import org.robolectric.annotation.ConscryptMode;

import kotlin.Unit;
import rogo.iot.module.core.utils.sdk.connect.ConnectServiceHelper;
import rogo.iot.module.core.base.constants.Partner;
import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper;
import rogo.iot.module.core.utils.sdk.auth.SignInMethod;
import rogo.iot.module.rogo_app.authentication.RogoLifeAuthentication;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;
import rogo.iot.module.rogocore.sdk.entity.IoTLocation;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdAuthInfo;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler;
import rogo.iot.module.rogocore.sdk.service3rd.callback.IoTService3rdCallback;
import standin.cloud.CloudStore;
import standin.cloud.LocalHosts;

/**
 * Homes, rooms and the device list through SmartSdk as the app calls them (LocationHelper,
 * GroupHelper, the device list), after the SDK is started, its service connected and a user signed
 * in through the app's auth, against the cloud stand-in and the MQTT broker (LocalHosts). The
 * home and its device are kept in the stand-in's store for the user before sign-in, whose cloud
 * sync brings them to the SDK.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK started here as RApplication.initSmartSdk starts it, on a plain Application.
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SmartSdkHomeRoomDeviceTest {
    /**
     * Started once for the class in startHosts and shared by every test, so each test's entities
     * sit in the same cloud store, under separate users.
     */
    private static LocalHosts hosts;
    /**
     * Static counter that gives each startSdk a fresh phone number, e.g. suffix 0001 for the first
     * test and 0002 for the second.
     */
    private static int users;
    /**
     * The user made by the current test's startSdk; signIn and the store lookups use it.
     */
    private String phone;

    @BeforeClass
    public static void startHosts() throws Exception {
        // Paths.get throws if ROGO_MQTT_CA is unset, so the class depends on the build providing
        // it.
        Path tlsFolder = Paths.get(System.getenv("ROGO_MQTT_CA")).getParent();
        hosts = LocalHosts.start(Paths.get("").toAbsolutePath(), tlsFolder);
    }

    @AfterClass
    public static void stopHosts() throws Exception {
        // hosts stays null if startHosts threw before assignment, and the check covers that case.
        if (hosts != null) hosts.close();
    }

    /**
     * Starts the SDK as the app does (RogoApplication: RogoLifeAuthentication), connects it, and
     * makes a user by the partner OTP steps (EnterOTPCodeFragment); each test's application starts
     * it anew.
     */
    @Before
    public void startSdk() throws Exception {
        // Cleared so that init builds a new SDK for this test's Application instead of keeping the
        // last test's instance.
        SdkBase.instance = null;
        Application application = RuntimeEnvironment.getApplication();
        // The binder is registered before init so that bindService returns it; create runs after
        // init, matching the order the SDK expects.
        ServiceController<RogoSmartService> service = Robolectric.buildService(RogoSmartService.class);
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, RogoSmartService.class),
                service.get().onBind(new Intent(application, RogoSmartService.class)));
        // Must be set before init, which reads it to choose the cloud root used with the local
        // hosts.
        SmartSdk.isForceStagingSvr = true;
        new SmartSdk().init(application, application, new RogoLifeAuthentication(), null, false);
        service.create();
        AtomicReference<Object> connected = new AtomicReference<>();
        new ConnectServiceHelper().connect(application).onConnected(isAuthenticated -> {
            connected.set(isAuthenticated);
            return Unit.INSTANCE;
        });
        // Only waits for the connect callback; its value is not asserted.
        await(connected);

        // Each test signs up a new user, so homes and rooms from earlier tests do not appear in
        // this user's lists.
        phone = "+8491300" + String.format("%04d", ++users);
        AtomicReference<Object> requested = new AtomicReference<>();
        SmartSdk.requestOtpPartner(phone, Partner.FPT.getPartnerId(), new SuccessStatusCallback() {
            @Override
            public void onSuccess() {
                requested.set(true);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                requested.set(errorCode + " " + message);
            }
        });
        // A failure would store "code message", which the assertEquals would print.
        assertEquals(true, await(requested));
        AtomicReference<Object> loginToken = new AtomicReference<>();
        // The OTP comes from the cloud store, and the login token it gives is exchanged for an id
        // token below.
        SmartSdk.getLoginTokenForPartner(phone, hosts.cloud.store.partnerOtp(phone), Partner.FPT.getPartnerId(),
                callback(loginToken));
        AtomicReference<Object> idToken = new AtomicReference<>();
        SmartSdk.getAccessTokenByCustomToken((String) await(loginToken), new GetTokenFromLoginTokenCallback() {
            @Override
            public void onToken(String token) {
                idToken.set(token);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                idToken.set(errorCode + " " + message);
            }
        });
        AtomicReference<Object> updated = new AtomicReference<>();
        // Sets the password "secret123" with the id token; signIn depends on this value.
        SmartSdk.updatePwd((String) await(idToken), "secret123", "default", callback(updated));
        assertEquals(Boolean.TRUE, await(updated));
    }

    /** Signs the user in with phone and password as EnterPhoneNumberFragment does. */
    private void signIn() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // The phone number with a fixed domain is the email-form login, paired with the password
        // set above.
        AuthenticationHelper.INSTANCE.signIn(new SignInMethod.SignInWithEmail(phone + "@accounts.example", "secret123"), Partner.FPT)
                .onSuccess(success -> {
                    result.set(success);
                    return Unit.INSTANCE;
                })
                .onFailure((code, message) -> {
                    result.set(code + " " + message);
                    return Unit.INSTANCE;
                });
        assertEquals(Boolean.TRUE, await(result));
    }

    @Test
    public void createListAndSetCurrentHome() throws Exception {
        signIn();
        AtomicReference<Object> created = new AtomicReference<>();
        // The created IoTLocation is what the callback passes on success; a failure stores a
        // string, and the cast below would throw.
        SmartSdk.locationHandler().createLocation("Home", "HOUSE", callback(created));
        IoTLocation home = (IoTLocation) await(created);

        boolean listed = false;
        for (IoTLocation location : SmartSdk.locationHandler().getAll()) {
            // Scans the whole list with |=, so the order and any other homes don't matter.
            listed |= location.getUuid().equals(home.getUuid());
        }
        assertTrue(listed);
        // After this, getCurrentLocation must return the same home.
        SmartSdk.setAppLocation(home.getUuid());
        assertEquals(home.getUuid(), SmartSdk.locationHandler().getCurrentLocation().getUuid());
    }

    @Test
    public void createRoom() throws Exception {
        signIn();
        AtomicReference<Object> home = new AtomicReference<>();
        // A current home is set before the room is created, as the app's flow does.
        SmartSdk.locationHandler().createLocation("Flat", "HOUSE", callback(home));
        SmartSdk.setAppLocation(((IoTLocation) await(home)).getUuid());

        AtomicReference<Object> created = new AtomicReference<>();
        SmartSdk.groupHandler().createGroup("Kitchen", "", callback(created));
        IoTGroup room = (IoTGroup) await(created);

        assertEquals("Kitchen", room.getLabel());
        // Checks that the new room is held by the handler, not only returned to the callback.
        assertNotNull(SmartSdk.groupHandler().get(room.getUuid()));
    }

    @Test
    public void deviceListSync() throws Exception {
        // Home and lamp are written before signIn so that the sign-in sync fetches them.
        CloudStore.User user = hosts.cloud.store.userByPhone(phone);
        JsonObject house = new JsonObject();
        house.addProperty("label", "House");
        String homeId = hosts.cloud.store.addEntity("location", user.uid, house).get("uuid").getAsString();
        JsonObject lamp = new JsonObject();
        lamp.addProperty("label", "Lamp");
        lamp.addProperty("productId", "P01");
        lamp.addProperty("mac", "aabbccddeeff");
        lamp.addProperty("locationId", homeId);
        // No eid or elements are needed here, because only listing is checked.
        String deviceId = hosts.cloud.store.addEntity("device", user.uid, lamp).get("uuid").getAsString();
        signIn();
        // The device list shows the current home's devices; the app picks the home first.
        assertNotNull(SmartSdk.locationHandler().get(homeId));
        SmartSdk.setAppLocation(homeId);

        boolean listed = false;
        // Scans every device of the current home for the seeded uuid.
        for (IoTDevice device : SmartSdk.deviceHandler().getAll()) {
            listed |= device.getUuid().equals(deviceId);
        }
        assertTrue(listed);
    }

    @Test
    public void learnedIrDataTheCloudRefusesIsReportedAsFailure() throws Exception {
        signIn();
        // The cloud keeps learned IR data as an object; raw timings sent as a list are refused.
        AtomicReference<Object> result = new AtomicReference<>();
        SmartSdk.learnIrDeviceHandler().addIrData("[9000,4500,560,560]", new SuccessStatusCallback() {
            @Override
            public void onSuccess() {
                result.set(true);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Only the numeric code is stored, so the assert below compares it with 400.
                result.set(errorCode);
            }
        });
        // The boxed Integer 400 is compared as an object, so a string or true here fails the test.
        assertEquals(400, await(result));
    }

    /**
     * A handler of a linked service (the FPT camera's type, 64) unregistered by its linking's id
     * is connected no more when the linking is reloaded.
     */
    @Test
    public void unregisteredLinkingHandlerIsNotReloaded() throws Exception {
        CloudStore.User user = hosts.cloud.store.userByPhone(phone);
        JsonObject camera = new JsonObject();
        // Stored before signIn so that the linking is synced and thirdPartyHandler can find it by
        // its id.
        camera.addProperty("service", 64);
        String linkingId = hosts.cloud.store.addEntity("linking", user.uid, camera).get("uuid").getAsString();
        signIn();
        IoTLinking linking = SmartSdk.thirdPartyHandler().get(linkingId);
        assertNotNull(linking);
        AtomicInteger connects = new AtomicInteger();
        // The handler counts connect calls; its other members return fixed values or do nothing.
        SmartSdk.thirdPartyHandler().register3rdHandler(new IoTService3rdHandler() {
            @Override
            public int getService3rdType() {
                return 64;
            }

            @Override
            public String getService3rdId() {
                return "camera";
            }

            @Override
            public IoTService3rdAuthInfo getService3rdAuthInfo() {
                return null;
            }

            @Override
            public String getUserServiceId() {
                return "";
            }

            @Override
            public void connect(IoTService3rdCallback callback) {
                connects.incrementAndGet();
            }

            @Override
            public void syncDevices(RequestCallback<Collection<IoTDevice>> callback) {
            }
        });
        // Taken after registration, so any connect made during registration is not counted against
        // the reload.
        int connected = connects.get();

        // Unregistered by the linking's id, not by the handler's own "camera" id.
        SmartSdk.thirdPartyHandler().unregister3rdHandler(linkingId);
        SmartSdk.thirdPartyHandler().reload(linking);
        // An equal count means reload made no connect call to the removed handler.
        assertEquals(connected, connects.get());
    }

    /**
     * Builds a RequestCallback that stores the response on success, or "code errors" on failure,
     * so await ends either way.
     */
    private static <T> RequestCallback<T> callback(AtomicReference<Object> result) {
        return new RequestCallback<T>() {
            @Override
            public void onSuccess(T response) {
                result.set(response);
            }

            @Override
            public void onFailure(int resultCode, String errors) {
                result.set(resultCode + " " + errors);
            }
        };
    }

    /**
     * Waits up to 20 s, idling the main looper every 50 ms so callbacks the SDK posts there run,
     * and fails with "no answer in time" if nothing arrived.
     */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no answer in time", result.get());
        return result.get();
    }
}
