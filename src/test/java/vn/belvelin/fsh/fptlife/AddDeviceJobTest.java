package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import rogo.iot.module.core.utils.ConnectivityObserver;
import rogo.iot.module.rogocore.sdk.SmartSdk;

import standin.cloud.CloudStore;
import standin.cloud.DeviceStandIn;
import standin.cloud.FptCameraStandIn;
import standin.cloud.HubStandIn;
import standin.cloud.IpCameraStandIn;

/** The add-device jobs from Home "+", each to the new device in the cloud's store and on the Home tab. */
public class AddDeviceJobTest extends AppJobTest {

    /** Play Box / hub by code: the code the screen shows, the hub registers with it, the app reports success. */
    @Test
    public void hubByCode() throws Exception {
        FragmentActivity main = startToMain("921300001");
        CloudStore.User user = hosts.cloud.store.userByPhone("+84921300001");
        openConfigType(main, 1);
        awaitRoute(main, "box_setup");
        click(main.findViewById(id("btn_create_code")));
        String code = await(() -> {
            StringBuilder shown = new StringBuilder();
            for (int box = 1; box <= 6; box++) shown.append(((TextView) main.findViewById(id("txt_" + box))).getText());
            return shown.length() == 6 ? shown.toString() : null;
        });
        JsonObject hub = new JsonObject();
        hub.addProperty("mac", "a4c1380a0b0c");
        hub.addProperty("productId", "DQASUB01000101");
        hub.add("productInfos", new Gson().toJsonTree(new int[] {1, 10, 0}));
        hub.addProperty("label", "Play Box");
        HubStandIn.register(hosts.cloud.baseUrl(), code, hub);
        click(await(() -> shownDialogWith("btn_confirm")).findViewById(id("btn_confirm")));
        backToMain(main);
        assertEquals(1, hosts.cloud.store.entities("device", user.uid).size());
        assertEquals(code.toLowerCase(), hosts.cloud.store.entities("device", user.uid).get(0).get("desc").getAsString());
        // Home shows the devices by type: a Play box tile, the account's first device.
        awaitOnHome(main, "Play box");
    }

    /** Zigbee via the hub: the hub's check, a supported type, the device that joins, its name, the add. */
    @Test
    public void zigbeeViaHub() throws Exception {
        JsonObject model = new JsonObject();
        model.addProperty("modelId", "ZBSW0101");
        model.addProperty("name", "ZBSW0101");
        model.add("baseInfo", new Gson().toJsonTree(new int[] {2, 0, 1}));
        model.add("categoryInfo", new Gson().toJsonTree(new int[] {3, 0}));
        // One switch element with on/off.
        model.add("extraInfo", JsonParser.parseString("{\"elmInfos\": {\"1\": {\"devType\": 3, \"attrs\": [1]}}}"));
        hosts.cloud.store.addProductModel(model);
        String[] uid = new String[1];
        FragmentActivity main = startToMain("921300002", (user, home) -> {
            uid[0] = user;
            device(user, home, "Play Box", "RGPLAYBOX01", 10, 1);
            device(user, home, "Zigbee USB", "DQASUB01000101", 11, 2);
        });
        try (DeviceStandIn devices = DeviceStandIn.start(hosts.mqttPort, uid[0], hosts.cloud.store)) {
            openConfigType(main, 3);
            awaitRoute(main, "supported_zigbee_dev");
            // The dongle's supported types, switch (3) the fourth: 21, 31, 33, 3, 4, 19, 6.
            clickRow(main.findViewById(id("rv_devices")), 3);
            awaitRoute(main, "zigbee_setup");
            click(await(() -> shownDialogWith("btn_identify")).findViewById(id("btn_add_device")));
            type(main, "edt_label", "Hall switch");
            click(main.findViewById(id("btn_add_device")));
            await(() -> main.findViewById(id("ll_btn_success")).isShown() ? true : null);
            click(main.findViewById(id("btn_finish")));
        }
        awaitRoute(main, "supported_zigbee_dev");
        click(main.findViewById(id("btn_nav_back")));
        backToMain(main);
        JsonObject added = addedDevice(uid[0], "Hall switch");
        assertEquals("ZBSW0101", added.get("productId").getAsString());
        // Home shows the devices by type: a Switch device tile, the home's first switch.
        awaitOnHome(main, "Switch device");
    }

    /** IR learned: the IR hub's check, the fan category, its power key learned by the hub, its name, a new room, the add. */
    @Test
    public void irLearned() throws Exception {
        String[] uid = new String[1];
        FragmentActivity main = startToMain("921300004", (user, home) -> {
            uid[0] = user;
            device(user, home, "IR hub", "RGIRHUB01", 0x63, 1);
        });
        try (DeviceStandIn devices = DeviceStandIn.start(hosts.mqttPort, uid[0], hosts.cloud.store)) {
            openConfigType(main, 4);
            awaitRoute(main, "config_ir_dev");
            // The IR hub's categories: TV, AC, fan, learn a protocol.
            clickRow(main.findViewById(id("rv_category")), 2);
            android.app.Dialog codes = await(() -> shownDialogWith("btn_confirm_ir_codes"));
            // The fan's keys, power first.
            click(await(() -> ((RecyclerView) codes.findViewById(id("rv_ir_code"))).findViewHolderForAdapterPosition(0)).itemView);
            click(codes.findViewById(id("btn_confirm_ir_codes")));
            android.app.Dialog learn = await(() -> shownDialogWith("btn_learn_or_confirm"));
            click(learn.findViewById(id("btn_learn_or_confirm")));
            TextView guide = learn.findViewById(id("txt_learn_code_guide"));
            await(() -> guide.getText().toString().contains("(1/1)") && learn.findViewById(id("btn_learn_or_confirm")).isShown() ? true : null);
            click(learn.findViewById(id("btn_learn_or_confirm")));
            type(main, "edt_label", "Bedroom fan");
            // A room made from the room list's first row: its message leaves the step for the add.
            RecyclerView rooms = main.findViewById(id("rv_group"));
            click(await(() -> rooms.getChildAt(0)));
            android.app.Dialog create = await(() -> shownDialogWith("rv_group_type"));
            RecyclerView types = create.findViewById(id("rv_group_type"));
            click(await(() -> types.getChildCount() > 2 ? types.getChildAt(2) : null));
            click(create.findViewById(id("txt_confirm")));
            click(await(() -> shownDialogWith("btn_confirm")).findViewById(id("btn_confirm")));
            assertTrue(main.findViewById(id("btn_add_device")).isShown());
            click(rooms.findContainingItemView(await(() -> find(rooms, view -> view instanceof TextView
                    && "Bedroom".contentEquals(((TextView) view).getText())))));
            click(main.findViewById(id("btn_add_device")));
            click(await(() -> shownDialogWith("btn_confirm")).findViewById(id("btn_confirm")));
            click(main.findViewById(id("btn_finish")));
        }
        backToMain(main);
        JsonObject room = hosts.cloud.store.entities("group", uid[0]).get(0);
        assertEquals("Bedroom", room.get("label").getAsString());
        assertEquals(room.get("uuid").getAsString(), addedDevice(uid[0], "Bedroom fan").get("groupId").getAsString());
        awaitOnHome(main, "Fan");
    }

    /** IR preset by brand: the TV category, a brand, a remote of the cloud's IR library that matches, its name, the add. */
    @Test
    public void irPresetByBrand() throws Exception {
        JsonObject remote = new JsonObject();
        remote.addProperty("rid", 4021);
        remote.addProperty("mfr", 1000);
        remote.addProperty("type", 17);
        // Its keys: power (10) and OK (19), and their data with the remote's own (65534).
        remote.addProperty("ircs", "000a0013");
        remote.add("irdatas", JsonParser.parseString("[{\"key\": 65534, \"ird\": \"0126\"}, {\"key\": 10, \"ird\": \"20df10ef\"}, {\"key\": 19, \"ird\": \"20df22dd\"}]"));
        hosts.cloud.addIrLibraryRemote(remote);
        String[] uid = new String[1];
        FragmentActivity main = startToMain("921300006", (user, home) -> {
            uid[0] = user;
            device(user, home, "IR hub", "RGIRHUB01", 0x63, 1);
        });
        try (DeviceStandIn devices = DeviceStandIn.start(hosts.mqttPort, uid[0], hosts.cloud.store)) {
            openConfigType(main, 4);
            awaitRoute(main, "config_ir_dev");
            clickRow(main.findViewById(id("rv_category")), 0);
            // The TV brands: 1000 first.
            clickRow(main.findViewById(id("rv_brands")), 0);
            click(await(() -> shownDialogWith("btn_matched")).findViewById(id("btn_matched")));
            type(main, "edt_label", "Living room TV");
            click(main.findViewById(id("btn_add_device")));
            click(await(() -> shownDialogWith("btn_confirm")).findViewById(id("btn_confirm")));
            click(main.findViewById(id("btn_finish")));
        }
        backToMain(main);
        JsonObject added = addedDevice(uid[0], "Living room TV");
        assertEquals(4021, added.get("srcAddr").getAsInt());
        awaitOnHome(main, "TV");
    }

    /** LAN IP camera: credentials, address and ports, the camera's info, its name, the add. */
    @Test
    public void ipCamera() throws Exception {
        JsonObject model = new JsonObject();
        model.addProperty("modelId", "RGCMIP000D0001");
        model.addProperty("name", "IP camera");
        model.add("categoryInfo", new Gson().toJsonTree(new int[] {13, 0}));
        model.add("extraInfo", JsonParser.parseString("{\"elmInfos\": {\"2\": {\"devType\": 13, \"attrs\": []}}}"));
        hosts.cloud.store.addProductModel(model);
        FragmentActivity main = startToMain("921300003");
        CloudStore.User user = hosts.cloud.store.userByPhone("+84921300003");
        try (IpCameraStandIn camera = IpCameraStandIn.start("c0:56:e3:01:02:03", "DS-2CD1023", "V5.5.0", "SN0042")) {
            openConfigType(main, 6);
            awaitRoute(main, "config_ip_cam");
            type(main, "edt_user_name", "admin");
            type(main, "edt_password", "cam-pass");
            click(main.findViewById(id("btn_continue")));
            type(main, "edt_internet_path", "127.0.0.1");
            type(main, "edt_http_port", String.valueOf(camera.port()));
            type(main, "edt_rtsp_port", "554");
            click(main.findViewById(id("btn_start_preview")));
            click(await(() -> shownDialogWith("btn_confirm_info")).findViewById(id("btn_confirm_info")));
            type(main, "edt_label", "Gate camera");
            click(main.findViewById(id("btn_add_device")));
            await(() -> main.findViewById(id("ll_user_name_pwd")).isShown() ? true : null);
        }
        click(main.findViewById(id("btn_nav_back")));
        backToMain(main);
        JsonObject added = hosts.cloud.store.entities("device", user.uid).get(0);
        assertEquals("Gate camera", added.get("label").getAsString());
        assertEquals("c0:56:e3:01:02:03", added.get("mac").getAsString());
        awaitOnHome(main, "Camera device");
    }

    /** FPT camera account: the camera cloud's login, the code linked through the cloud, the account's camera imported. */
    @Test
    public void fptCameraAccountLink() throws Exception {
        try (FptCameraStandIn cameraCloud = FptCameraStandIn.start()) {
            cameraCloud.addCamera("C01AB2345", "Front door", "Main", "Sub");
            hosts.cloud.linkProvider(64, "fptcamera", cameraCloud.baseUrl() + "/o/token/");
            System.setProperty("fptcamera.url", cameraCloud.baseUrl());
            FragmentActivity main = startToMain("921300005");
            CloudStore.User user = hosts.cloud.store.userByPhone("+84921300005");
            openConfigType(main, 8);
            awaitRoute(main, "config_3rd_cam");
            // The host's part: the web view opens the login page and is redirected with the code.
            WebView login = main.findViewById(id("wv_login"));
            HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(login).getLastLoadedUrl()).openConnection();
            page.setInstanceFollowRedirects(false);
            assertEquals(302, page.getResponseCode());
            Uri redirect = Uri.parse(page.getHeaderField("Location"));
            shadowOf(login).getWebViewClient().shouldOverrideUrlLoading(login, redirectRequest(redirect));
            RecyclerView cameras = main.findViewById(id("rv_device_sync"));
            clickRow(cameras, 0);
            click(main.findViewById(id("btn_start_sync")));
            click(await(() -> shownDialogWith("btn_confirm")).findViewById(id("btn_confirm")));
            backToMain(main);
            JsonObject added = hosts.cloud.store.entities("device", user.uid).get(0);
            assertEquals("Front door", added.get("label").getAsString());
            assertEquals("40C01AB2345", added.get("mac").getAsString());
            awaitOnHome(main, "Camera device");
        } finally {
            System.clearProperty("fptcamera.url");
        }
    }

    /** An FPT camera that lists no channels: it is imported with its model's element. */
    @Test
    public void fptCameraWithoutChannelsGetsItsModelsElement() throws Exception {
        JsonObject model = new JsonObject();
        model.addProperty("modelId", "FPTCM3RD0D0101");
        model.addProperty("name", "FPT camera");
        model.add("categoryInfo", new Gson().toJsonTree(new int[] {13, 0}));
        model.add("extraInfo", JsonParser.parseString("{\"elmInfos\": {\"1\": {\"devType\": 13, \"attrs\": []}}}"));
        hosts.cloud.store.addProductModel(model);
        try (FptCameraStandIn cameraCloud = FptCameraStandIn.start()) {
            cameraCloud.addCamera("C01AB2347", "Yard");
            hosts.cloud.linkProvider(64, "fptcamera", cameraCloud.baseUrl() + "/o/token/");
            System.setProperty("fptcamera.url", cameraCloud.baseUrl());
            FragmentActivity main = startToMain("921300008");
            CloudStore.User user = hosts.cloud.store.userByPhone("+84921300008");
            openConfigType(main, 8);
            awaitRoute(main, "config_3rd_cam");
            WebView login = main.findViewById(id("wv_login"));
            HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(login).getLastLoadedUrl()).openConnection();
            page.setInstanceFollowRedirects(false);
            Uri redirect = Uri.parse(page.getHeaderField("Location"));
            shadowOf(login).getWebViewClient().shouldOverrideUrlLoading(login, redirectRequest(redirect));
            clickRow(main.findViewById(id("rv_device_sync")), 0);
            click(main.findViewById(id("btn_start_sync")));
            click(await(() -> shownDialogWith("btn_confirm")).findViewById(id("btn_confirm")));
            JsonObject added = hosts.cloud.store.entities("device", user.uid).get(0);
            assertEquals("Yard", added.get("label").getAsString());
            assertEquals("[1]", String.valueOf(added.get("elementIds")));
        } finally {
            System.clearProperty("fptcamera.url");
        }
    }

    /**
     * FPT camera account by deep link: the camera cloud's login, signed in outside the app, returns
     * its code to the app's link; the app the link opens links the account, and its camera is imported.
     */
    @Test
    public void fptCameraAccountLinkByDeepLink() throws Exception {
        try (FptCameraStandIn cameraCloud = FptCameraStandIn.start()) {
            cameraCloud.addCamera("C01AB2346", "Back door", "Main");
            hosts.cloud.linkProvider(64, "fptcamera", cameraCloud.baseUrl() + "/o/token/");
            System.setProperty("fptcamera.url", cameraCloud.baseUrl());
            FragmentActivity home = startToMain("921300007");
            CloudStore.User user = hosts.cloud.store.userByPhone("+84921300007");
            // The host's part: the browser's login page redirects to the app's link with the code.
            String link = "https://" + home.getString(rogo.iot.module.resource.R.string.rogo_host) + "/";
            HttpURLConnection page = (HttpURLConnection) new URL(cameraCloud.baseUrl() + "/o/authorize/?redirect_uri=" + link).openConnection();
            page.setInstanceFollowRedirects(false);
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
                    .addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo target = home.getPackageManager().resolveActivity(view, 0);
            assertNotNull(target);
            view.setClassName(home, target.activityInfo.name);
            FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(
                    Class.forName(target.activityInfo.name).asSubclass(Activity.class), view).setup().get();
            awaitRoute(main, "config_3rd_cam");
            // The screen opens on the linked account; its sync lists the account's cameras.
            click(main.findViewById(id("btn_sync_device")));
            clickRow(main.findViewById(id("rv_device_sync")), 0);
            click(main.findViewById(id("btn_start_sync")));
            click(await(() -> shownDialogWith("btn_confirm")).findViewById(id("btn_confirm")));
            assertEquals("Back door", hosts.cloud.store.entities("device", user.uid).get(0).get("label").getAsString());
        } finally {
            System.clearProperty("fptcamera.url");
        }
    }

    /** The Wi-Fi device setup's network watch: a validated Wi-Fi reported again logs in to the gateway once. */
    @Test
    public void wifiSetupLogsInOnceToValidatedNetwork() {
        Application application = RuntimeEnvironment.getApplication();
        int[] logins = {0};
        ConnectivityObserver observer = new ConnectivityObserver(application, () -> {
            logins[0]++;
            return Unit.INSTANCE;
        }, info -> Unit.INSTANCE, () -> Unit.INSTANCE);
        observer.start();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Network network = ShadowNetwork.newInstance(100);
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The system reports the joined network's capabilities, then again when its signal changes.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
            callback.onCapabilitiesChanged(network, capabilities);
        }
        shadowOf(Looper.getMainLooper()).idle();
        observer.stop();
        assertEquals(1, logins[0]);
    }

    // ---------------------------------------------------------------- steps

    /** A main-frame navigation the web engine reports as a server redirect. */
    private static WebResourceRequest redirectRequest(Uri url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    /** A device of the home as the cloud keeps it: its type in productInfos, its eid, one element. */
    private static void device(String user, String home, String label, String productId, int devType, int eid) {
        JsonObject device = new JsonObject();
        device.addProperty("label", label);
        device.addProperty("productId", productId);
        device.addProperty("mac", String.format(java.util.Locale.ROOT, "a0b0c0d0%04x", eid));
        device.addProperty("locationId", home);
        device.addProperty("eid", eid);
        device.add("productInfos", new Gson().toJsonTree(new int[] {1, devType, 0}));
        device.add("elementIds", new Gson().toJsonTree(new int[] {1}));
        hosts.cloud.store.addEntity("device", user, device);
    }

    private static void clickRow(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        click(await(() -> list.findViewHolderForAdapterPosition(position)).itemView);
    }

    /** Home "+", "Add device", then the entry of that config type on select_ptc_to_config. */
    private static void openConfigType(FragmentActivity main, int configType) throws InterruptedException {
        // The hub checks and the adds go out once the app is on the broker again (a class's hosts are new).
        await(() -> SmartSdk.isMqttAvailable() ? true : null);
        click(mainAddButton(main));
        click(await(() -> shownDialogWith("card_add_device")).findViewById(id("card_add_device")));
        awaitRoute(main, "select_ptc_to_config");
        RecyclerView types = main.findViewById(id("rv_config_type"));
        int position = -1;
        // The entries follow DeviceConfigType's order: 1 box, 2 mesh, 3 Zigbee, 4 IR, 6 IP camera, 7 Wile, 8 FPT camera.
        int[] order = {1, 2, 3, 4, 6, 7, 8};
        for (int i = 0; i < order.length; i++) if (order[i] == configType) position = i;
        clickRow(types, position);
    }

    /** From select_ptc_to_config back to the main screen. */
    private static void backToMain(FragmentActivity main) throws InterruptedException {
        awaitRoute(main, "select_ptc_to_config");
        click(main.findViewById(id("btn_nav_back")));
    }

    /** The main screen's "+" (the device list's empty state has a button of the same id). */
    private static View mainAddButton(FragmentActivity main) {
        View pager = main.findViewById(id("vp_main"));
        View found = find(main.getWindow().getDecorView(), view -> view.getId() == id("btn_add") && !inside(view, pager));
        assertNotNull(found);
        return found;
    }

    /** Back on the main screen, the Home tab shows a tile of that title (a device, or a device type). */
    private static void awaitOnHome(FragmentActivity main, String title) throws InterruptedException {
        awaitRoute(main, "main");
        View pager = main.findViewById(id("vp_main"));
        await(() -> find(pager, view -> view instanceof TextView && title.contentEquals(((TextView) view).getText())
                && view.isShown()));
    }
}
