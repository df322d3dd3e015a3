/*
 * Each test seeds an account in the cloud store with accountWithDevice, then signs in through the
 * launcher with signInToMain. One test instead builds a bare activity and another signs in to
 * nothing. Some tests press the screens' own views. Others call SDK handlers directly, or show
 * DialogDeviceSetting through settingsOf and call its Kotlin extension functions. A DeviceStandIn
 * is opened in try-with-resources only where a device must answer, after the broker connection is
 * up. Two tests read private SDK collections by reflection to count the callbacks held.
 */
package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import rogo.iot.module.fptapp.FptMainActivity;
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.DialogDeviceSetting;
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.DialogDeviceSettingExKt;
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingDataType;
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.objects.LinkingSetting;
import rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.DeviceSettingsAdapter;
import rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.TabSettingUI;
import rogo.iot.module.rogocore.app.msg.MsgBlockReader;
import rogo.iot.module.rogocore.app.utils.ElmStateUtil;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.impl.implsdk.SdkBaseImpl;
import rogo.iot.module.rogocore.sdk.SdkBase;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.callback.FirmwareVersionCheckingCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTMotionSensitiveSetting;
import standin.cloud.CloudStore;
import standin.cloud.DeviceStandIn;

/**
 * The device dialogs' settings jobs and a control after signing in again, each from the start
 * (launcher, sign-in, first home, main screen) through the screens' own views, to the cloud
 * stand-in's store, the device stand-in or the camera SDK's stand-in.
 */
public class DeviceSettingsJobTest extends AppJobTest {
    /**
     * Written with single quotes, which Gson's lenient parseString accepts. It has no locationId;
     * accountWithDevice adds the home's.
     */
    private static final String SWITCH = "{'label': 'Hall switch', 'productId': 'SW02', 'mac': 'a0b1c2d3e4f5',"
            + " 'eid': 302, 'productInfos': [1, 3, 0], 'elementIds': [1, 2],"
            + " 'elementInfos': {'1': {'label': 'Left'}, '2': {'label': 'Right'}}}";

    /**
     * Signs in on the launcher's sign-in screen (the agreement comes on a number's first sign-in
     * only) and picks the first home, to the main screen.
     */
    private static FragmentActivity signInToMain(String phone, boolean first) throws InterruptedException {
        // On a repeat sign-in the agreement is skipped, but a confirm dialog is pressed instead.
        FragmentActivity activity = startToSignIn();
        if (first) {
            signIn(activity, "0" + phone, "secret123");
        } else {
            type(activity, "edt_phone_number", "0" + phone);
            type(activity, "edt_password", "secret123");
            click(activity.findViewById(id("btn_sign_in")));
            click(await(() -> shownDialogWith("btn_confirm")).findViewById(id("btn_confirm")));
        }
        // Waits for the home list route, then picks the first home.
        awaitRoute(activity, "fpt_location");
        click(row(activity.findViewById(id("rv_location")), 0));
        // The main screen is built from the intent the sign-in activity started, then the looper
        // is idled so it can settle.
        Intent next = shadowOf(activity).getNextStartedActivity();
        FragmentActivity main = Robolectric.buildActivity(FptMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A user with a home holding the device (JSON), kept in the stand-in before sign-in. */
    private static CloudStore.User accountWithDevice(String phone, String device) {
        // The password must match the one signInToMain types.
        CloudStore.User user = account(phone, "secret123");
        JsonObject home = new JsonObject();
        home.addProperty("label", "House");
        home.addProperty("desc", "Home");
        JsonObject kept = JsonParser.parseString(device).getAsJsonObject();
        // The home is created first, so its uuid can go into the device's locationId.
        kept.addProperty("locationId", hosts.cloud.store.addEntity("location", user.uid, home).get("uuid").getAsString());
        hosts.cloud.store.addEntity("device", user.uid, kept);
        return user;
    }

    /** A row of a list, once the list shows it. */
    private static View row(View list, int row) throws InterruptedException {
        // `list` must be a RecyclerView; anything else throws ClassCastException.
        RecyclerView rows = (RecyclerView) list;
        return await(() -> rows.getChildCount() > row ? rows.getChildAt(row) : null);
    }

    @Test
    public void renameADeviceAndAnElement() throws Exception {
        CloudStore.User user = accountWithDevice("922200001", SWITCH);
        FragmentActivity main = signInToMain("922200001", true);
        click(row(await(() -> main.findViewById(id("rv_devices"))), 0));
        click(await(() -> shownDialogWith("rv_switch")).findViewById(id("btn_label")));

        Dialog edit = await(() -> shownDialogWith("btn_update"));
        View update = edit.findViewById(id("btn_update"));
        ((TextView) edit.findViewById(id("edt_label"))).setText("Hall switch");
        // The update button stays hidden while the label equals the stored "Hall switch", and
        // shows once it differs.
        assertEquals(View.GONE, update.getVisibility());
        ((TextView) edit.findViewById(id("edt_label"))).setText("Stairs switch");
        assertEquals(View.VISIBLE, update.getVisibility());
        ((TextView) row(edit.findViewById(id("rv_labels")), 1).findViewById(id("edt_label"))).setText("Stairs");
        click(update);

        // Waits until the store's first device carries the new label, then checks both elements.
        JsonObject kept = await(() -> {
            JsonObject device = hosts.cloud.store.entities("device", user.uid).get(0);
            return device.get("label").getAsString().equals("Stairs switch") ? device : null;
        });
        JsonObject elements = kept.getAsJsonObject("elementInfos");
        // Element 1 keeps "Left"; only element 2 was edited.
        assertEquals("Left", elements.getAsJsonObject("1").get("label").getAsString());
        assertEquals("Stairs", elements.getAsJsonObject("2").get("label").getAsString());
    }

    @Test
    public void signOutAndInAgainThenAControlReachesTheDevice() throws Exception {
        CloudStore.User user = accountWithDevice("922200002", SWITCH);
        FragmentActivity main = signInToMain("922200002", true);
        await(() -> main.findViewById(id("rv_devices")));
        click(main.findViewById(id("btn_logout")));
        // Confirms the sign-out dialog before signing in again.
        click(await(() -> shownDialogWith("txt_confirm")).findViewById(id("txt_confirm")));

        // first is false because the agreement was already accepted on this number.
        FragmentActivity again = signInToMain("922200002", false);
        // The broker connection is back before any control (a control would open one itself).
        await(() -> SmartSdk.isMqttAvailable() ? true : null);
        // Started only after the broker is back, and closed when the block ends.
        try (DeviceStandIn device = DeviceStandIn.start(hosts.mqttPort, user.uid, hosts.cloud.store)) {
            click(row(await(() -> again.findViewById(id("rv_devices"))), 0));
            click(row(await(() -> shownDialogWith("rv_switch")).findViewById(id("rv_switch")), 0)
                    .findViewById(id("ll_switch")));

            // The first recorded command must be for the switch's eid 302.
            assertEquals(302, await(() -> device.commands.isEmpty() ? null : device.commands.get(0)).eid);
        }
    }

    @Test
    public void fptCameraGetsPastItsSpinnerToTheCameraSdk() throws Exception {
        // The same id is the device's linkId and the linking's uuid; link 64 matches service 64.
        String linkingId = "a1b2c3d4e5f6a7b8c9d0e1f2";
        CloudStore.User user = accountWithDevice("922200003", "{'label': 'Gate camera', 'productId': 'FPTCM3RD0D0101', 'mac': 'c0c1c2c3c4c5',"
                + " 'productInfos': [1, 13, 0], 'link': 64, 'linkId': '" + linkingId + "',"
                + " 'extraInfo': {'seriesNo': 'SN0001'}}");
        FragmentActivity main = signInToMain("922200003", true);
        View cameras = await(() -> main.findViewById(id("rv_devices")));
        // The camera account is linked after this phone's sign-in: the dialog reloads the linkings.
        hosts.cloud.store.addEntity("linking", user.uid, JsonParser.parseString(
                "{'uuid': '" + linkingId + "', 'service': 64, 'info': {'accessToken': 'camera-token'}}").getAsJsonObject());
        click(row(cameras, 0));

        Dialog camera = await(() -> shownDialogWith("pb_loading"));
        // Waits for the spinner to go, then expects the stream error view instead of a stream.
        await(() -> camera.findViewById(id("pb_loading")).getVisibility() == View.GONE ? true : null);
        assertEquals(View.VISIBLE, camera.findViewById(id("ll_stream_err")).getVisibility());
        // The camera SDK's stand-in connects nothing: its cloud request fails.
        assertEquals("java.io.IOException: The camera cloud is not served: POST http://127.0.0.1/stream-info",
                ShadowToast.getTextOfLatestToast());
    }

    /** The firmware check through the SDK, as a device dialog asks it: one answer, the device's and the cloud's versions. */
    @Test
    public void firmwareCheckAnswersOnceWithTheDevicesAndTheCloudsVersions() throws Exception {
        // The device reports firmVer 1.0.5, and the store offers 1.0.7 for product PS01.
        CloudStore.User user = accountWithDevice("922200004", "{'label': 'Porch switch', 'productId': 'PS01', 'mac': 'a0b1c2d3e4f6',"
                + " 'eid': 304, 'productInfos': [1, 3, 0], 'elementIds': [1], 'protocolCtl': 20, 'firmVer': '1.0.5'}");
        hosts.cloud.store.putFirmware("PS01", 7, "1.0.7", new byte[0]);
        signInToMain("922200004", true);
        await(() -> SmartSdk.isMqttAvailable() ? true : null);
        // CopyOnWriteArrayList because the callback may run on another thread while the test
        // polls.
        List<String> answers = new CopyOnWriteArrayList<>();
        try (DeviceStandIn device = DeviceStandIn.start(hosts.mqttPort, user.uid, hosts.cloud.store)) {
            SmartSdk.deviceHandler().checkNewFirmVersion(hosts.cloud.store.entities("device", user.uid).get(0).get("uuid").getAsString(),
                    new FirmwareVersionCheckingCallback() {
                        @Override
                        public void onSuccess(String current, String latest) {
                            answers.add(current + " -> " + latest);
                        }

                        @Override
                        public void onFailure(String current, int code, String message) {
                            answers.add(message);
                        }
                    });
            // Waits for the first answer. A second answer arriving before the assertion would make
            // the list check fail.
            await(() -> answers.isEmpty() ? null : true);
        }
        assertEquals(List.of("1.0.5 -> 1.0.7"), answers);
    }

    /** The device settings dialog of the signed-in user's device, shown over the main screen. */
    private static DialogDeviceSetting settingsOf(FragmentActivity main, IoTDevice device) {
        // Kotlin lambdas must return Unit, so each no-op callback returns Unit.INSTANCE.
        DialogDeviceSetting dialog = new DialogDeviceSetting(main,
                (ioTDevice, label, scenes) -> Unit.INSTANCE, (ioTDevice, group) -> Unit.INSTANCE,
                ioTDevice -> Unit.INSTANCE, () -> Unit.INSTANCE);
        dialog.show(main.getLifecycle(), device);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** The first device of the user's store, as the SDK holds it after sign-in. */
    private static IoTDevice firstDevice(CloudStore.User user) throws InterruptedException {
        String uuid = hosts.cloud.store.entities("device", user.uid).get(0).get("uuid").getAsString();
        // Waits until the SDK's device handler knows the uuid the store assigned.
        return await(() -> SmartSdk.deviceHandler().get(uuid));
    }

    /** A device linked to the Spotify account, unlinked from its settings: back then leaves the linking view. */
    @Test
    public void spotifyUnlinkThenBackReturnsToTheSettingsList() throws Exception {
        // The id links the device's extraInfo to a linking of service 48.
        String spotifyId = "b1c2d3e4f5a6b7c8d9e0f1a2";
        CloudStore.User user = accountWithDevice("922200005", "{'label': 'Hall speaker', 'productId': 'SW02', 'mac': 'a0b1c2d3e4f7',"
                + " 'eid': 305, 'productInfos': [1, 3, 0], 'elementIds': [1], 'extraInfo': {'linkingSpotifyId': '" + spotifyId + "'}}");
        hosts.cloud.store.addEntity("linking", user.uid, JsonParser.parseString(
                "{'uuid': '" + spotifyId + "', 'service': 48, 'info': {}}").getAsJsonObject());
        FragmentActivity main = signInToMain("922200005", true);
        await(() -> SmartSdk.isMqttAvailable() ? true : null);
        IoTDevice speaker = firstDevice(user);
        DialogDeviceSetting settings = settingsOf(main, speaker);
        // Fills contentSetting with the linking view, which shows the unlink button.
        DialogDeviceSettingExKt.initSpotify(settings, main, new LinkingSetting(speaker));
        View linking = settings.getBinding().contentSetting;
        assertEquals(View.VISIBLE, linking.findViewById(id("btn_unlink")).getVisibility());

        // The device answers during the unlink; the pane is left only after loading ends.
        try (DeviceStandIn device = DeviceStandIn.start(hosts.mqttPort, user.uid, hosts.cloud.store)) {
            click(linking.findViewById(id("btn_unlink")));
            click(await(() -> shownDialogWith("txt_confirm")).findViewById(id("txt_confirm")));
            await(() -> linking.findViewById(id("pb_loading")).getVisibility() == View.GONE ? true : null);
        }
        // Back from the linking pane must show the settings list again.
        settings.onBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, settings.getBinding().rvSettings.getVisibility());
    }

    /** The motion sensitivity choices open on the level the device is set to. */
    @Test
    public void motionSensitivityOpensOnTheDevicesLevel() throws Exception {
        CloudStore.User user = accountWithDevice("922200006", SWITCH);
        FragmentActivity main = signInToMain("922200006", true);
        DialogDeviceSetting settings = settingsOf(main, firstDevice(user));
        // The test expects the HIGH level to be marked at row 2 and not at row 0.
        DialogDeviceSettingExKt.initMotionSensitive(settings, main, new IoTMotionSensitiveSetting(1, IoTMotionSensitiveSetting.MOTION_SENSITIVE_HIGH));
        // The choices' pane shown in place of the list, as the dialog shows its other settings' panes.
        settings.getBinding().rvSettings.setVisibility(View.GONE);
        settings.getBinding().contentSetting.setVisibility(View.VISIBLE);

        View levels = settings.getBinding().contentSetting.findViewById(id("rcv_device_settings"));
        assertEquals(View.VISIBLE, row(levels, 2).findViewById(id("img_selected")).getVisibility());
        assertEquals(View.GONE, row(levels, 0).findViewById(id("img_selected")).getVisibility());
    }

    /** A lock-touch row of the device settings list shows its saved timer on the picker. */
    @Test
    public void lockTouchRowShowsItsSavedTimer() throws Exception {
        // No sign-in is needed; the adapter is tested on a bare activity.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DeviceSettingsAdapter rows = new DeviceSettingsAdapter(setting -> Unit.INSTANCE);
        list.setAdapter(rows);
        activity.setContentView(list);
        // One lock-touch row with timer 30.
        rows.submitList(List.of(new TabSettingUI.LockTouch(30, false)));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView picker = row(list, 0).findViewById(id("rl_view"));
        // Idled again so the picker's scroll to the timer is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is scrolled to the timer: its numbers are laid out from there.
        assertEquals("30", ((TextView) picker.getChildAt(0).findViewById(id("txt_primary"))).getText().toString());
    }

    /** Closing the settings dialog lets go of the presence view's state listener. */
    @Test
    public void presenceViewLetsGoOfItsListenerWhenTheDialogCloses() throws Exception {
        CloudStore.User user = accountWithDevice("922200007", SWITCH);
        FragmentActivity main = signInToMain("922200007", true);
        java.lang.reflect.Field sdk = SdkBase.class.getDeclaredField("instance");
        sdk.setAccessible(true);
        // The map is read through the same reference before and after, so its sizes compare
        // listeners held.
        Map<?, ?> listeners = ((SdkBaseImpl) sdk.get(null)).deviceStateCallbacks;
        DialogDeviceSetting settings = settingsOf(main, firstDevice(user));
        // Counted after the dialog is shown, so only initPresence's listener adds to it.
        int before = listeners.size();

        DialogDeviceSettingExKt.initPresence(settings, new SettingDataType.OnClickValue(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, listeners.size());
        settings.onDismissAndRemoveRes();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing removes exactly the listener initPresence added.
        assertEquals(before, listeners.size());
    }

    /** A button-lock setting kept in a fresh state block reads back, as a state block, with its type and two values. */
    @Test
    public void buttonLockBlockReadsBackWhole() {
        // Builds a lock-button block from a fresh state block with values 1 and 30.
        int[] block = ElmStateUtil.setSettingLockButtonBlock(new IoTElmStateBlock("sw", 1, 3), 1, 30);
        MsgBlockReader reader = new MsgBlockReader();
        // shortToBytes turns the ints into bytes the reader loads; the empty string and zeros fill
        // the other arguments.
        reader.load("", 0, 0, ByteUtil.shortToBytes(block));
        // Reads back the block's header followed by the two values, 1 and 30.
        assertArrayEquals(new int[] {61952, 1, 30}, reader.readCheckBlockAttrValue());
    }
}
