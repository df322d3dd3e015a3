package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiSsid;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fpt.libconnectspeaker.service.bluetooth.GattClientService;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper;
import rogo.iot.module.resource.ProductResourceHelper;
import rogo.iot.module.rogo_app.devices.config.DeviceConfigType;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;
import standin.cloud.CloudStore;
import standin.cloud.DeviceStandIn;
import standin.cloud.SpeakerStandIn;

/**
 * Sign-in with a sharing code, the user's MQTT topics, and the FPT speaker's setup and cloud,
 * each from the start against this machine's hosts.
 */
public class SpeakerAndSharingJobTest extends AppJobTest {

    /**
     * The owner's sharing code as the owner's app keeps it in the cloud (CloudConfigCodeRequest):
     * a login token of the owner, the partner and the owner's home.
     */
    private static String sharingCode(CloudStore.User owner, String homeId) {
        JsonObject credentials = new JsonObject();
        credentials.addProperty("rogoApiKey", "default");
        credentials.addProperty("token", hosts.cloud.store.issueCustomToken(owner));
        credentials.addProperty("partnerId", "FPT");
        credentials.addProperty("locationId", homeId);
        JsonObject config = new JsonObject();
        config.add("config", credentials);
        config.addProperty("expireIn", 60);
        return hosts.cloud.store.addCloudConfig(owner.uid, config).get("code").getAsString().toUpperCase(Locale.ROOT);
    }

    private static String home(CloudStore.User owner) {
        JsonObject home = new JsonObject();
        home.addProperty("label", "House");
        home.addProperty("desc", "Home");
        return hosts.cloud.store.addEntity("location", owner.uid, home).get("uuid").getAsString();
    }

    /** The request FragmentLoginWithCode sends for the typed code, through the app's auth handler. */
    private static Object signInWithCode(String typed) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        AuthenticationHelper.INSTANCE.signInWithSharingCodeUser(typed.toLowerCase(Locale.ROOT))
                .onSuccess(success -> {
                    result.set(success);
                    return Unit.INSTANCE;
                })
                .onFailure((code, message) -> {
                    result.set(code + " " + message);
                    return Unit.INSTANCE;
                });
        return await(result::get);
    }

    /** The sign-in screen's banner tapped seven times opens the code sign-in: a wrong code fails, the owner's signs in. */
    @Test
    public void sharingCodeSignsInAGuestToTheOwnersHome() throws Exception {
        CloudStore.User owner = account("921400001", "secret123");
        String homeId = home(owner);
        String code = sharingCode(owner, homeId);
        FragmentActivity activity = startToSignIn();
        for (int tap = 0; tap < 7; tap++) click(activity.findViewById(id("btn_banner")));
        awaitRoute(activity, "login_with_code");

        type(activity, "edt_code", "nocode1");
        click(activity.findViewById(id("btn_sign_in")));
        assertEquals(activity.getString(rogo.iot.module.resource.R.string.sign_in_failure), await(ShadowToast::getTextOfLatestToast));
        type(activity, "edt_code", code);
        click(activity.findViewById(id("btn_sign_in")));

        awaitRoute(activity, "fpt_location");
        assertEquals(owner.email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(homeId, SmartSdk.locationHandler().getCurrentLocation().getUuid());
    }

    /**
     * A Google Assistant linking (a type 1 entry of the user's extra info) and an Alexa linking
     * (service 2, a linking the cloud keeps) disconnected through the SDK.
     */
    @Test
    public void disconnectedAssistantLinkingLeavesTheList() throws Exception {
        String agent = "a1b2c3d4e5f6";
        String alexa = "b1c2d3e4f5a6b7c8d9e0f1a2";
        String[] uid = new String[1];
        startToMain("921400003", (user, home) -> {
            uid[0] = user;
            hosts.cloud.store.putUserExtraInfo(hosts.cloud.store.user(user), agent,
                    JsonParser.parseString("{'type': 1, 'linking': 1, 'status': 1}"));
            hosts.cloud.store.addEntity("linking", user, JsonParser.parseString(
                    "{'uuid': '" + alexa + "', 'service': 2}").getAsJsonObject());
        });
        for (String uuid : new String[] {agent, alexa}) {
            IoTLinking linking = await(() -> SmartSdk.thirdPartyHandler().get3rdLinkings().stream()
                    .filter(listed -> uuid.equals(listed.getUuid())).findFirst().orElse(null));
            AtomicReference<Boolean> done = new AtomicReference<>();
            SmartSdk.thirdPartyHandler().disconnect(linking, done::set);

            assertTrue(await(done::get));
            assertTrue(SmartSdk.thirdPartyHandler().get3rdLinkings().stream().noneMatch(listed -> uuid.equals(listed.getUuid())));
        }
        assertFalse(hosts.cloud.store.userExtraCopy(hosts.cloud.store.user(uid[0])).getAsJsonObject("extraInfo").has(agent));
        assertNull(hosts.cloud.store.entity("linking", uid[0], alexa));
    }

    /**
     * The Google Assistant linking disconnected once no user is signed in any more: the token for
     * the agent-user removal cannot be had, and the unlink reports a failure.
     */
    @Test
    public void assistantUnlinkWithoutATokenReportsFailure() throws Exception {
        String agent = "c1d2e3f4a5b6";
        startToMain("921400004", (user, home) -> hosts.cloud.store.putUserExtraInfo(hosts.cloud.store.user(user),
                agent, JsonParser.parseString("{'type': 1, 'linking': 1, 'status': 1}")));
        IoTLinking linking = await(() -> SmartSdk.thirdPartyHandler().get3rdLinkings().stream()
                .filter(listed -> agent.equals(listed.getUuid())).findFirst().orElse(null));
        FirebaseAuth.getInstance().signOut();
        AtomicReference<Boolean> done = new AtomicReference<>();
        SmartSdk.thirdPartyHandler().disconnect(linking, done::set);

        assertFalse(await(done::get));
        signOut();
    }

    /**
     * The cloud tells of a new device on the user's topic ("endpoint/partner/usr/user/..."): the
     * app, subscribed there since sign-in, fetches the device.
     */
    @Test
    public void cloudEventOnTheUsersTopicReachesTheApp() throws Exception {
        CloudStore.User owner = account("921400002", "secret123");
        String homeId = home(owner);
        startToSignIn();
        assertEquals(Boolean.TRUE, signInWithCode(sharingCode(owner, homeId)));
        JsonObject lamp = new JsonObject();
        lamp.addProperty("label", "Lamp");
        lamp.addProperty("mac", "a1b2c3d4e5f6");
        lamp.addProperty("locationId", homeId);
        lamp.add("productInfos", JsonParser.parseString("[1, 1, 0]"));
        String lampId = hosts.cloud.store.addEntity("device", owner.uid, lamp).get("uuid").getAsString();

        IoTDevice device = cloudEventUntil(owner.uid, "EDC", lampId, () -> SmartSdk.deviceHandler().get(lampId));
        assertEquals("Lamp", device.getLabel());
    }

    /**
     * The speaker's setup from Home "+" / Add device: the speaker advertises on the shadowed radio,
     * the found dialog, the phone's Wi-Fi list, the speaker joins it and registers with the Rogo
     * code the app writes; its label and room, then the speaker in the store and on Home.
     */
    private DeviceStandIn speakerOnWifi;

    @After
    public void stopSpeaker() throws Exception {
        if (speakerOnWifi != null) speakerOnWifi.close();
    }

    private final String[] uidAndRoom = new String[2];
    private FragmentActivity main;
    private SpeakerStandIn speaker;

    /** From Home "+" to the speaker's setup info, the speaker registered there. */
    private View speakerToSetupInfo(String phone) throws Exception {
        main = startToMain(phone, (user, home) -> {
            JsonObject room = new JsonObject();
            room.addProperty("label", "Kitchen");
            room.addProperty("desc", "Kitchen");
            room.addProperty("locationId", home);
            uidAndRoom[0] = user;
            uidAndRoom[1] = hosts.cloud.store.addEntity("group", user, room).get("uuid").getAsString();
        });
        // The speaker on the Wi-Fi answers the room command as a device does.
        speakerOnWifi = DeviceStandIn.start(hosts.mqttPort, uidAndRoom[0], hosts.cloud.store);
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter.getDefaultAdapter().enable();
        // The host's part: the speaker SDK's GATT service, bound, and the Wi-Fi networks the phone sees.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GattClientService.class),
                Robolectric.setupService(GattClientService.class).onBind(null));
        ScanResult network = new ScanResult();
        network.setWifiSsid(WifiSsid.fromBytes("Home".getBytes(StandardCharsets.UTF_8)));
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(List.of(network));
        JsonObject registration = new JsonObject();
        registration.addProperty("mac", "f00d22400001");
        registration.add("productInfos", JsonParser.parseString("[1, 10, 0]"));
        registration.addProperty("label", "FPT Speaker");
        registration.addProperty("eid", 22401);
        registration.add("elementIds", JsonParser.parseString("[22401]"));
        registration.add("extraInfo", new JsonObject());
        // Plain HTTP: the JVM's default TLS context keeps the CA of the first test class's hosts.
        speaker = new SpeakerStandIn("F0:0D:22:40:00:01", "FPT Speaker",
                "http://127.0.0.1:" + hosts.cloud.port(), registration);
        speaker.advertise(-60);

        click(find(main.getWindow().getDecorView(), view -> view.getId() == id("btn_add") && !inside(view, main.findViewById(id("vp_main")))));
        click(await(() -> shownDialogWith("card_add_device")).findViewById(id("card_add_device")));
        awaitRoute(main, "select_ptc_to_config");
        RecyclerView types = main.findViewById(id("rv_config_type"));
        int speakerRow = 0;
        while (DeviceConfigType.Companion.getTypes(false).get(speakerRow).getConfigType() != 10) speakerRow++;
        int row = speakerRow;
        types.scrollToPosition(row);
        click(await(() -> types.findViewHolderForAdapterPosition(row)).itemView);
        awaitRoute(main, "fpt_speaker_cfg");
        click(main.findViewById(id("btn_start")));
        Dialog found = await(() -> shownDialogWith("btn_identify"));
        assertEquals("FPT Speaker", ((TextView) found.findViewById(id("txt_device_name"))).getText().toString());
        click(found.findViewById(id("btn_add_device")));
        RecyclerView networks = await(() -> shownDialogWith("rv_ssids")).findViewById(id("rv_ssids"));
        click(await(() -> networks.getChildAt(0)));
        ((TextView) networks.getChildAt(0).findViewById(id("edt_password"))).setText("home-pass");
        click(shownDialogWith("rv_ssids").findViewById(id("btn_confirm")));
        assertEquals("ssid=Home,pw=home-pass", speaker.wifi);
        return await(() -> main.findViewById(id("setup_info_view")).isShown() ? main.findViewById(id("setup_info_view")) : null);
    }

    @Test
    public void speakerSetupFromAddDeviceToHome() throws Exception {
        View setupInfo = speakerToSetupInfo("922400001");
        ((TextView) setupInfo.findViewById(id("edt_label"))).setText("Kitchen speaker");
        RecyclerView rooms = setupInfo.findViewById(id("rv_group"));
        click(await(() -> rooms.getChildAt(1)));
        click(setupInfo.findViewById(id("btn_add_device")));
        await(() -> main.findViewById(id("ll_btn_success")).isShown() ? true : null);
        click(main.findViewById(id("btn_finish")));

        JsonObject stored = hosts.cloud.store.entities("device", uidAndRoom[0]).get(0);
        assertEquals(speaker.rogoCode, stored.get("desc").getAsString());
        assertEquals("Kitchen speaker", stored.get("label").getAsString());
        assertEquals(uidAndRoom[1], stored.get("groupId").getAsString());
        awaitRoute(main, "select_ptc_to_config");
        click(main.findViewById(id("btn_nav_back")));
        awaitRoute(main, "main");
        // Home tiles gateway-type devices (the speaker registers as one) by their type.
        String tile = RuntimeEnvironment.getApplication().getString(ProductResourceHelper.INSTANCE.getDeviceLabelByType(10));
        await(() -> find(main.findViewById(id("vp_main")), view -> view instanceof TextView
                && tile.contentEquals(((TextView) view).getText()) && view.isShown()));
    }

    /** Skip on the speaker's last step: the speaker is registered already, so the success step shows. */
    @Test
    public void speakerSetupSkipsItsLabelAndRoom() throws Exception {
        click(speakerToSetupInfo("922400002").findViewById(id("btn_skip")));
        await(() -> main.findViewById(id("ll_btn_success")).isShown() ? true : null);
    }
}
