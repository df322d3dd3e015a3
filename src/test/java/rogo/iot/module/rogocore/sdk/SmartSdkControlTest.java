/*
 * Runs the SDK end to end against local hosts that are started once for the whole class. Before
 * each test, startSdk boots a fresh SDK with its bound service and makes a new user through the
 * OTP and password steps; signIn later logs that user in. The control test seeds a home and a lamp
 * in the cloud store, waits for the service's broker link, sends a power command and decodes the
 * frame that the DeviceStandIn received. Other tests hold the service's lock during an IR learn
 * request, or force a broker takeover of the client id before sign-out. The await and callback
 * helpers turn the SDK's asynchronous callbacks into values the test thread can assert on.
 */
package rogo.iot.module.rogocore.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.paho.mqttv5.client.MqttAsyncClient;
import org.eclipse.paho.mqttv5.client.MqttClientException;
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence;
import org.eclipse.paho.mqttv5.common.MqttException;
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

import jalvelix.MqttClientBase;
import jalvelix.MsgBlockNotifyReader;
import kotlin.Unit;
import rogo.iot.module.core.utils.sdk.connect.ConnectServiceHelper;
import rogo.iot.module.core.base.constants.Partner;
import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper;
import rogo.iot.module.core.utils.sdk.auth.SignInMethod;
import rogo.iot.module.core.utils.sdk.event.ControlHelper;
import rogo.iot.module.rogo_app.authentication.RogoLifeAuthentication;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.handler.ConfigIrDeviceHandler;
import standin.cloud.CloudStore;
import standin.cloud.DeviceStandIn;
import standin.cloud.LocalHosts;

/**
 * A control command from SmartSdk as the app's ControlHelper sends it (power on an element of a
 * device) reaching a device stand-in through the MQTT broker, and the device's reply coming back
 * to the caller's callback. The home and its device are kept in the cloud stand-in's store for
 * the user before sign-in, whose cloud sync brings them to the SDK.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK started here as RApplication.initSmartSdk starts it, on a plain Application.
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SmartSdkControlTest {
    /**
     * Shared by every test in the class, since it is started in startHosts and closed in
     * stopHosts, so all tests use the same cloud store and broker.
     */
    private static LocalHosts hosts;
    /**
     * Static, so it keeps counting across the tests of the class and each startSdk gets a phone
     * number not used before (first run suffix 0001, second 0002).
     */
    private static int users;
    /**
     * The current test's user, set in startSdk and read by signIn and by the cloud store lookups.
     */
    private String phone;
    /**
     * The service built in startSdk; the tests read its lock, command builder, broker client and
     * readiness from it.
     */
    private RogoSmartService smartService;

    @BeforeClass
    public static void startHosts() throws Exception {
        // Paths.get throws a NullPointerException when ROGO_MQTT_CA is unset, so these tests
        // depend on the build providing that variable.
        Path tlsFolder = Paths.get(System.getenv("ROGO_MQTT_CA")).getParent();
        hosts = LocalHosts.start(Paths.get("").toAbsolutePath(), tlsFolder);
    }

    @AfterClass
    public static void stopHosts() throws Exception {
        // The null check covers the case where startHosts threw before hosts was assigned.
        if (hosts != null) hosts.close();
    }

    /**
     * Starts the SDK as the app does (RogoApplication: RogoLifeAuthentication), connects it, and
     * makes a user by the partner OTP steps (EnterOTPCodeFragment); each test's application starts
     * it anew.
     */
    @Before
    public void startSdk() throws Exception {
        // Cleared before init so the SDK instance made in the previous test is not carried into
        // this test's fresh Application.
        SdkBase.instance = null;
        Application application = RuntimeEnvironment.getApplication();
        // Built but not yet created; its binder is registered with Robolectric so that bindService
        // for this component returns it, and create only runs after init.
        ServiceController<RogoSmartService> service = Robolectric.buildService(RogoSmartService.class);
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, RogoSmartService.class),
                service.get().onBind(new Intent(application, RogoSmartService.class)));
        // Set before init so that init takes its staging branch; with the local hosts,
        // SmartSdkConnectServiceTest shows this puts the cloud root at 127.0.0.1.
        SmartSdk.isForceStagingSvr = true;
        new SmartSdk().init(application, application, new RogoLifeAuthentication(), null, false);
        service.create();
        smartService = service.get();
        // Typed Object so the one await helper serves every callback; it stays null until the
        // callback fires.
        AtomicReference<Object> connected = new AtomicReference<>();
        new ConnectServiceHelper().connect(application).onConnected(isAuthenticated -> {
            connected.set(isAuthenticated);
            return Unit.INSTANCE;
        });
        // Blocks until the service reports back; the value itself is not checked here, only that
        // an answer came.
        await(connected);

        // For example, the third startSdk in a run makes the number ending 0003, so no two tests
        // share a cloud user.
        phone = "+8491300" + String.format("%04d", ++users);
        AtomicReference<Object> requested = new AtomicReference<>();
        // A failure stores "code message" instead of true, so the assertEquals below prints the
        // cloud's error text.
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
        assertEquals(true, await(requested));
        AtomicReference<Object> loginToken = new AtomicReference<>();
        // The OTP is read directly from the cloud store because no message reaches a phone here;
        // the login token this returns feeds the next step.
        SmartSdk.getLoginTokenForPartner(phone, hosts.cloud.store.partnerOtp(phone), Partner.FPT.getPartnerId(),
                callback(loginToken));
        AtomicReference<Object> idToken = new AtomicReference<>();
        // Waits for the login token first; on failure, await would return a "code message" string
        // and the exchange would be tried with it.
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
        // Uses the id token from the exchange above to set "secret123", which is the password
        // signIn uses.
        SmartSdk.updatePwd((String) await(idToken), "secret123", "default", callback(updated));
        // callback stores the response itself, so only a response of boolean true passes.
        assertEquals(Boolean.TRUE, await(updated));
    }

    /** Signs the user in with phone and password as EnterPhoneNumberFragment does. */
    private void signIn() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // The phone number plus a fixed domain goes in as the email-form login, together with the
        // password set in startSdk.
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
    public void powerOnReachesDeviceAndAckComesBack() throws Exception {
        // The user is the one startSdk made; the entities below are written to the store before
        // signIn so that the sign-in sync fetches them.
        CloudStore.User user = hosts.cloud.store.userByPhone(phone);
        JsonObject house = new JsonObject();
        house.addProperty("label", "House");
        // addEntity returns the stored JSON, and the generated uuid is read from it to link the
        // device to this home.
        String homeId = hosts.cloud.store.addEntity("location", user.uid, house).get("uuid").getAsString();
        JsonObject lamp = new JsonObject();
        lamp.addProperty("label", "Lamp");
        lamp.addProperty("productId", "P01");
        lamp.addProperty("mac", "aabbccddeeff");
        lamp.addProperty("locationId", homeId);
        // 301 is the value checked against the command the device receives below.
        lamp.addProperty("eid", 301);
        JsonArray elements = new JsonArray();
        // Element 2 is the one the power command targets and the one read back from the frame.
        elements.add(2);
        lamp.add("elementIds", elements);
        JsonArray productInfos = new JsonArray();
        productInfos.add(1);
        productInfos.add(1);
        productInfos.add(0);
        lamp.add("productInfos", productInfos);
        String deviceId = hosts.cloud.store.addEntity("device", user.uid, lamp).get("uuid").getAsString();
        // Started before signIn and closed by try-with-resources whether the test passes or fails;
        // it records each command it receives in commands.
        try (DeviceStandIn device = DeviceStandIn.start(hosts.mqttPort, user.uid, hosts.cloud.store)) {
            signIn();
            // Makes the seeded home current, as the app does once its homes have loaded.
            SmartSdk.setAppLocation(homeId);
            // The control goes out once the service's broker connection is up, as the app's
            // controls are used after the home has loaded.
            long deadline = System.currentTimeMillis() + 20_000;
            // Polls every 50 ms for up to 20 s, idling the main looper on each turn so callbacks
            // posted there run; the assert after the loop fails if the deadline came first.
            while (!smartService.isHostReady() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(smartService.isHostReady());

            AtomicReference<Object> acked = new AtomicReference<>();
            // Targets element 2 of the lamp with power true; only onSuccess stores true.
            new ControlHelper().controlDevicePower(deviceId, 2, true, new SuccessStatusCallback() {
                @Override
                public void onSuccess() {
                    acked.set(true);
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    acked.set(errorCode + " " + message);
                }
            });
            assertEquals(true, await(acked));

            // The device got it on its eid's topic: values (attribute 1 = power, 1 = on), then the
            // device's eid, protocol and the element.
            DeviceStandIn.Command command = device.commands.get(0);
            // The first recorded command must be the one just sent, on eid 301 as seeded above.
            assertEquals(301, command.eid);
            MsgBlockNotifyReader reader = new MsgBlockNotifyReader();
            // After parse, the blocks are read in order, with skipTag before each readIntArray.
            reader.parse(command.frame);
            reader.skipTag();
            assertArrayEquals(new int[]{1, 1}, reader.readIntArray());
            reader.skipTag();
            // Of the second array, only index 2 (the element) is checked.
            assertEquals(2, reader.readIntArray()[2]);
        }
    }

    /**
     * An IR learn request made while another command is being built on the service's shared
     * builder (under the service's lock, as the handlers build theirs) waits for that command: the
     * frame being built is left as it was written.
     */
    @Test
    public void learnIrWaitsForACommandBeingBuilt() throws Exception {
        signIn();
        Thread learn;
        // Holding the lock makes this thread the builder's only writer while the frame is written
        // and the learn request starts.
        synchronized (smartService.lock) {
            // clone copies the bytes, so hubInfo keeps the frame as it was written even if the
            // builder's buffer is reused later.
            byte[] hubInfo = smartService.commandBuilder.encodeFrame((byte) 12, (byte) -59, (byte) 1, smartService.nextSeq())
                    .toBytes().clone();
            ConfigIrDeviceHandler irHandler = SmartSdk.learnIrDeviceHandler();
            // learnIr runs on its own thread; with this lock held, it has to wait rather than
            // write into the shared builder.
            learn = new Thread(() -> irHandler.learnIr("a0b1c2d3e4f5", 1, null));
            learn.start();
            // The request has had time to run (it takes milliseconds on its own).
            learn.join(2_000);
            // If learnIr had written into the builder without the lock, these bytes would differ
            // from the copy.
            assertArrayEquals(hubInfo, smartService.commandBuilder.toBytes());
        }
        // Once the synchronized block ends, the learn thread can take the lock and finish; waiting
        // up to 5 s stops it running into the next test.
        learn.join(5_000);
    }

    /**
     * Signing out after the broker dropped the service's connection (another connection took its
     * client id) closes the dropped client.
     */
    @Test
    public void signOutAfterTheBrokerDroppedTheConnectionClosesTheClient() throws Exception {
        // Only a home is seeded, which is enough for setAppLocation and the broker connection.
        JsonObject house = new JsonObject();
        house.addProperty("label", "House");
        String homeId = hosts.cloud.store.addEntity("location", hosts.cloud.store.userByPhone(phone).uid, house)
                .get("uuid").getAsString();
        signIn();
        SmartSdk.setAppLocation(homeId);
        long deadline = System.currentTimeMillis() + 20_000;
        while (!smartService.isHostReady() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(smartService.isHostReady());
        MqttClientBase mqtt = smartService.getMqttClient();
        // Kept before the takeover so the final assertion is made on this exact client object.
        MqttAsyncClient dropped = mqtt.client;
        // Same server URI and client id: under MQTT, the broker ends the older connection when a
        // new one uses the same id.
        MqttAsyncClient other = new MqttAsyncClient(mqtt.serverUri, mqtt.clientId, new MemoryPersistence());
        other.connect().waitForCompletion(10_000);
        deadline = System.currentTimeMillis() + 20_000;
        // The reverse of the wait above: polls until the service sees the drop, for up to 20 s.
        while (smartService.isHostReady() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(smartService.isHostReady());
        // The second client leaves and closes so it no longer holds the id.
        other.disconnect().waitForCompletion(10_000);
        other.close();

        // The app's sign-out also drops the messaging token: Firebase is set up as the app's
        // start does it (FirebaseInitProvider).
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        AtomicReference<Object> signedOut = new AtomicReference<>();
        AuthenticationHelper.INSTANCE.signOut()
                .onSuccess(success -> {
                    signedOut.set(success);
                    return Unit.INSTANCE;
                })
                .onFailure((code, message) -> {
                    signedOut.set(code + " " + message);
                    return Unit.INSTANCE;
                });
        assertEquals(Boolean.TRUE, await(signedOut));
        // Calling disconnect on a closed client throws, and the reason code tells a closed client
        // apart from other failures.
        MqttException closed = assertThrows(MqttException.class, dropped::disconnect);
        assertEquals(MqttClientException.REASON_CODE_CLIENT_CLOSED, closed.getReasonCode());
    }

    /**
     * Returns a RequestCallback that puts the response, or "code errors" on failure, into result;
     * both paths set a non-null value, so await ends on either.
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
     * Polls result every 50 ms for up to 20 s, idling the main looper so tasks the SDK posts to
     * the main thread run while this thread waits, then returns the value.
     */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails the test with this message if no callback came before the deadline.
        assertNotNull("no answer in time", result.get());
        return result.get();
    }
}
