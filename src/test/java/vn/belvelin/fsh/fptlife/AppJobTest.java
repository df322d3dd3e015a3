package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import kotlin.Unit;

import org.eclipse.paho.mqttv5.client.MqttClient;
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper;
import rogo.iot.module.core.utils.sdk.connect.ConnectServiceHelper;
import rogo.iot.module.fptapp.FptMainActivity;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import standin.cloud.CloudStore;
import standin.cloud.LocalHosts;

/**
 * The base of the job tests: this machine's hosts for the class, the app from the start (the
 * manifest's application, the launcher activity, the splash, the phone sign-in screen), and the
 * steps a user takes through the screens' own views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppJobTest {
    protected static LocalHosts hosts;

    @BeforeClass
    public static void startHosts() throws Exception {
        Path tlsFolder = Paths.get(System.getenv("ROGO_MQTT_CA")).getParent();
        hosts = LocalHosts.start(Paths.get("").toAbsolutePath(), tlsFolder);
    }

    @AfterClass
    public static void stopHosts() throws Exception {
        if (hosts != null) hosts.close();
    }

    /**
     * The host's part at a process start: the content providers the manifest declares are created.
     * Once the app's SDK service is connected, the app is signed out as its logout does, when an
     * earlier test class left it signed in.
     */
    @Before
    public void startSignedOut() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
        AtomicReference<Boolean> connected = new AtomicReference<>();
        new ConnectServiceHelper().connect(application).onConnected(isAuthenticated -> {
            connected.set(isAuthenticated);
            return Unit.INSTANCE;
        });
        if (await(connected::get)) signOut();
    }

    /** Leaves the app signed out for the next test. */
    @After
    public void endSignedOut() throws InterruptedException {
        if (SmartSdk.isAuthenticated()) signOut();
    }

    protected static void signOut() throws InterruptedException {
        AtomicReference<Object> done = new AtomicReference<>();
        AuthenticationHelper.INSTANCE.signOut()
                .onSuccess(success -> {
                    done.set(success);
                    return Unit.INSTANCE;
                })
                .onFailure((code, message) -> {
                    done.set(code);
                    return Unit.INSTANCE;
                });
        await(done::get);
    }

    /** An account kept in the stand-in, as the partner OTP route leaves it: phone, e-mail and password. */
    protected static CloudStore.User account(String phone, String password) {
        CloudStore.User user = hosts.cloud.store.createUser();
        user.phoneNumber = "+84" + phone;
        user.email = "+84" + phone + "@accounts.example";
        user.password = password;
        return user;
    }

    /** The device of that label the user's store keeps (the last one listed), which must be there. */
    protected static JsonObject addedDevice(String uid, String label) {
        JsonObject added = null;
        for (JsonObject device : hosts.cloud.store.entities("device", uid)) {
            if (label.equals(device.get("label").getAsString())) added = device;
        }
        assertNotNull(label, added);
        return added;
    }

    /** Types the number and password, signs in, accepts the first sign-in's agreement and the success dialog. */
    protected static void signIn(FragmentActivity activity, String phone, String password) throws InterruptedException {
        type(activity, "edt_phone_number", phone);
        type(activity, "edt_password", password);
        click(activity.findViewById(id("btn_sign_in")));
        click(await(() -> shownDialogWith("txt_confirm")).findViewById(id("txt_confirm")));
        click(await(() -> shownDialogWith("btn_confirm")).findViewById(id("btn_confirm")));
    }

    /** On enter_otp: the OTP the stand-in sent, typed digit by digit, verified, then the new password. */
    protected static void enterOtpAndSetPassword(FragmentActivity activity, String phone, String password)
            throws InterruptedException {
        awaitRoute(activity, "enter_otp");
        String otp = await(() -> hosts.cloud.store.partnerOtp(phone));
        for (int digit = 0; digit < 4; digit++) {
            type(activity, "edt_num_" + (digit + 1), otp.substring(digit, digit + 1));
        }
        click(activity.findViewById(id("btn_verify")));
        Dialog createPassword = await(() -> shownDialogWith("btn_create"));
        ((TextView) createPassword.findViewById(id("edt_password"))).setText(password);
        click(createPassword.findViewById(id("btn_create")));
    }

    protected static String awaitRoute(FragmentActivity activity, String route) throws InterruptedException {
        NavController navController = findNavController(activity);
        // A destination with an argument has the route "name/{argument}".
        return await(() -> navController.getCurrentDestination().getRoute().split("/")[0].equals(route) ? route : null);
    }

    /** The app from the manifest, its launcher activity, and the splash run until the next screen. */
    protected static FragmentActivity startToSignIn() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        NavController navController = findNavController(activity);
        for (int step = 0; step < 80 && !"sign_in".equals(navController.getCurrentDestination().getRoute()); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sign_in", navController.getCurrentDestination().getRoute());
        return activity;
    }

    protected static NavController findNavController(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
        }
        throw new IllegalStateException("The launcher activity holds no navigation host");
    }

    protected static int id(String name) {
        Application application = RuntimeEnvironment.getApplication();
        return application.getResources().getIdentifier(name, "id", application.getPackageName());
    }

    protected static void type(Activity activity, String viewName, String text) {
        TextView view = activity.findViewById(id(viewName));
        assertNotNull(viewName, view);
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        assertNotNull(view);
        // setPreventDoubleClick ignores a click within its interval of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last shown dialog holding a view of that name, or null. */
    protected static Dialog shownDialogWith(String viewName) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id(viewName)) != null) found = dialog;
        }
        return found;
    }

    /** Runs the main looper until the value is there (at most 20 seconds). */
    protected static <T> T await(Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (value.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        T result = value.get();
        assertNotNull(result);
        return result;
    }

    /**
     * Publishes a cloud event (EDC, EAU, ESTEU...) for the entity on the user's MQTT topic, as the
     * cloud does when another phone changes it, until the app shows the result (at most 20 seconds).
     */
    protected static <T> T cloudEventUntil(String uid, String event, String entityId, Supplier<T> result)
            throws Exception {
        MqttClient cloud = new MqttClient("ssl://127.0.0.1:" + hosts.mqttPort, "cloud-events", new MemoryPersistence());
        cloud.connect(new MqttConnectionOptions());
        String payload = "{\"event\":\"" + event + "\",\"id\":\"" + entityId + "\",\"fromid\":\"cloud\"}";
        String topic = hosts.cloud.store.mqttEndpoint() + "/FPT/usr/" + uid + "/evt";
        try {
            // Published until the app's subscription is there and the entity is fetched.
            return await(() -> {
                try {
                    cloud.publish(topic, payload.getBytes(), 0, false);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return result.get();
            });
        } finally {
            cloud.disconnect();
            cloud.close();
        }
    }

    /**
     * A signed-in user with one home (kept in the stand-in before sign-in), from the launcher through
     * sign-in and the home list to the main screen with its tabs. phone: nine digits after +84.
     */
    protected static FragmentActivity startToMain(String phone) throws InterruptedException {
        CloudStore.User user = account(phone, "secret123");
        JsonObject home = new JsonObject();
        home.addProperty("label", "House");
        home.addProperty("desc", "Home");
        hosts.cloud.store.addEntity("location", user.uid, home);
        FragmentActivity activity = startToSignIn();
        signIn(activity, "0" + phone, "secret123");
        awaitRoute(activity, "fpt_location");
        RecyclerView homes = activity.findViewById(id("rv_location"));
        click(await(() -> homes.getChildCount() > 0 ? homes.getChildAt(0) : null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        FragmentActivity main = Robolectric.buildActivity(FptMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> main.findViewById(id("vp_main")));
        return main;
    }

    // A home that holds more than its name ------------------------------------------------------

    /**
     * startToMain for a home that also holds what seed keeps in the stand-in's store before
     * sign-in (rooms, groups, devices); seed gets the user's uid and the home's uuid.
     */
    protected static FragmentActivity startToMain(String phone, java.util.function.BiConsumer<String, String> seed)
            throws InterruptedException {
        CloudStore.User user = account(phone, "secret123");
        JsonObject home = new JsonObject();
        home.addProperty("label", "House");
        home.addProperty("desc", "Home");
        seed.accept(user.uid, hosts.cloud.store.addEntity("location", user.uid, home).get("uuid").getAsString());
        FragmentActivity activity = startToSignIn();
        signIn(activity, "0" + phone, "secret123");
        awaitRoute(activity, "fpt_location");
        RecyclerView homes = activity.findViewById(id("rv_location"));
        click(await(() -> homes.getChildCount() > 0 ? homes.getChildAt(0) : null));
        FragmentActivity main = Robolectric.buildActivity(FptMainActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> main.findViewById(id("vp_main")));
        return main;
    }

    /** Whether the view lies inside the ancestor's tree. */
    protected static boolean inside(View view, View ancestor) {
        for (Object parent = view; parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) return true;
        }
        return false;
    }

    /** The first view of the tree, depth first, that passes the test, or null. */
    protected static View find(View root, java.util.function.Predicate<View> test) {
        if (test.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }
}
