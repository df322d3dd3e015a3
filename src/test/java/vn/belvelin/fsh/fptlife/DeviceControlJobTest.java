/*
 * Each test signs in through startToMain, seeding the account's home with devices and rooms in the
 * setup lambda. It then opens a device or room on the main screen's device pages and presses its
 * controls. Finally it checks what DeviceStandIn recorded in `commands`, or what the dialog shows.
 * The helpers build the JSON the cloud store keeps, find a room's page through nested fragment
 * managers, and parse a command's frame with MsgBlockNotifyReader. A test that needs answering
 * devices starts DeviceStandIn inside the setup lambda, so it is listening before the main screen
 * asks. The `devices` field holds it, and it is closed after every test.
 */
package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;

import jalvelix.MsgBlockNotifyReader;
import rogo.iot.module.rogo_app.devices.home.content.DeviceListFragment;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.impl.implsdk.SdkBaseImpl;
import rogo.iot.module.rogocore.sdk.SdkBase;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo;
import standin.cloud.DeviceStandIn;

/**
 * Device control jobs from the start (launcher, sign-in, first home, main screen), with the
 * account's home, rooms and devices kept in the cloud stand-in before sign-in and the devices
 * answering through the device stand-in.
 */
public class DeviceControlJobTest extends AppJobTest {
    /**
     * Set only by startDevices. It stays null in tests that never start it, such as
     * cameraInfoOfUnknownDeviceFails.
     */
    private DeviceStandIn devices;

    @After
    public void stopDevices() throws Exception {
        // The null check covers tests that never started the devices.
        if (devices != null) devices.close();
    }

    /** A device of the home as the cloud keeps it: its product's type in productInfos, its elements. */
    private static String device(String user, String home, String productId, int devType, int eid,
            String groupId, int... elements) {
        // Each call registers a product model under productId. The device's type sits first in
        // categoryInfo but second in productInfos.
        JsonObject model = new JsonObject();
        model.addProperty("modelId", productId);
        model.addProperty("name", productId);
        model.add("baseInfo", ints(2, 0, 1));
        model.add("categoryInfo", ints(devType, 0));
        hosts.cloud.store.addProductModel(model);
        JsonObject device = new JsonObject();
        device.addProperty("label", productId + " " + eid);
        device.addProperty("productId", productId);
        // The mac is derived from eid so report() can address the same device. For example, eid
        // 402 gives "%04x" = "0192", which makes "a0b0c0d00192".
        device.addProperty("mac", String.format(Locale.ROOT, "a0b0c0d0%04x", eid));
        device.addProperty("locationId", home);
        device.addProperty("eid", eid);
        // With a null groupId the device is put in no room and shows only on the All page.
        if (groupId != null) device.addProperty("groupId", groupId);
        device.add("productInfos", ints(1, devType, 0));
        device.add("features", ints());
        device.add("elementIds", ints(elements));
        JsonObject elementInfos = new JsonObject();
        // Adds one entry per element, keyed by the element id as decimal text, each with the
        // device's devType. A repeated element id writes the same key again.
        for (int element : elements) {
            JsonObject info = new JsonObject();
            info.addProperty("devType", devType);
            elementInfos.add(String.valueOf(element), info);
        }
        device.add("elementInfos", elementInfos);
        // Returns the uuid the store assigned, which tests use to update state, read logs or match
        // a room page.
        return hosts.cloud.store.addEntity("device", user, device).get("uuid").getAsString();
    }

    /** A room of the home as the cloud keeps it (its group type in desc). */
    private static String room(String user, String home, String label, int elementId) {
        JsonObject group = new JsonObject();
        group.addProperty("label", label);
        // Every room gets the same desc, whatever its label.
        group.addProperty("desc", "LivingRoom");
        group.addProperty("locationId", home);
        group.addProperty("elementId", elementId);
        return hosts.cloud.store.addEntity("group", user, group).get("uuid").getAsString();
    }

    /**
     * With no arguments this gives an empty array, which is how `features` is left empty.
     */
    private static JsonArray ints(int... values) {
        JsonArray array = new JsonArray();
        for (int value : values) array.add(value);
        return array;
    }

    /** A state report of one device element's block (its header, attribute and values), by mac. */
    private static JsonObject report(String mac, int... block) {
        // The report always targets element "1" and block "b3" under the mac. A test that needs
        // more blocks adds them to the same element object afterwards.
        JsonObject blocks = new JsonObject();
        blocks.add("b3", ints(block));
        JsonObject byElement = new JsonObject();
        byElement.add("1", blocks);
        JsonObject report = new JsonObject();
        report.add(mac, byElement);
        return report;
    }

    /**
     * Any start failure becomes an AssertionError, which fails the test from inside the setup
     * lambda.
     */
    private void startDevices(String user) {
        try {
            devices = DeviceStandIn.start(hosts.mqttPort, user, hosts.cloud.store);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The device list of the home tab's page for the room (null: all devices). */
    private static RecyclerView deviceList(FragmentActivity main, String groupId) throws InterruptedException {
        // The lambda yields null until the page exists and has a view; only then does it find the
        // rv_devices list.
        return await(() -> {
            DeviceListFragment page = page(main.getSupportFragmentManager(), groupId);
            return page == null || page.getView() == null ? null : page.getView().findViewById(id("rv_devices"));
        });
    }

    /**
     * Searches depth-first through each fragment manager and the child managers below it.
     * Objects.equals lets a null groupId match the All page.
     */
    private static DeviceListFragment page(FragmentManager fragments, String groupId) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof DeviceListFragment && java.util.Objects.equals(groupId,
                    ((DeviceListFragment) fragment).getGroupId())) {
                return (DeviceListFragment) fragment;
            }
            // The child manager is consulted only for added fragments. Asking a fragment that is
            // not attached for it raises IllegalStateException.
            DeviceListFragment found = fragment.isAdded() ? page(fragment.getChildFragmentManager(), groupId) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static View child(RecyclerView list, int position) throws InterruptedException {
        // Position counts the list's laid-out child views, not adapter positions. Null means the
        // list has not yet laid out more than `position` rows.
        return await(() -> list.getChildCount() > position ? list.getChildAt(position) : null);
    }

    /** The first two control values (power: [attribute 1, on]) and the element a control command carries. */
    private static int[] power(DeviceStandIn.Command command) {
        // Reads the frame's first int array as the control values, skips a tag, and takes the
        // third entry of the next array as the element. A switch turned on at element 1 gives {1,
        // 1, 1}. Shorter arrays throw ArrayIndexOutOfBoundsException.
        MsgBlockNotifyReader reader = new MsgBlockNotifyReader();
        reader.parse(command.frame);
        reader.skipTag();
        int[] values = reader.readIntArray();
        reader.skipTag();
        return new int[]{values[0], values[1], reader.readIntArray()[2]};
    }

    /** Runs what is due on the main looper, without moving its clock, while answers come in (1 s). */
    private static void answersHandled() throws InterruptedException {
        // 20 rounds of 50 ms is about one second of wall time. idle() runs only tasks already due,
        // and sleeping lets answers from the broker's threads post their work.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static int backgroundOf(View view) {
        // Gives the drawable resource id the background was inflated from, so it can be compared
        // with R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void switchElementOnThenOff() throws Exception {
        // A one-slot array carries the Bedroom uuid out of the setup lambda.
        String[] far = new String[1];
        FragmentActivity main = startToMain("921100001", (user, home) -> {
            // A type-3 switch, eid 401, with elements 1 and 2 and no room.
            device(user, home, "SW2", 3, 401, null, 1, 2);
            room(user, home, "Kitchen", 1011);
            room(user, home, "Office", 1012);
            // Three rooms make the Bedroom page the fourth tab, index 3 after All, far enough from
            // All for the pager to drop it.
            far[0] = room(user, home, "Bedroom", 1013);
            startDevices(user);
        });
        click(child(deviceList(main, null), 0));
        Dialog dialog = await(() -> shownDialogWith("rv_switch"));
        RecyclerView elements = dialog.findViewById(id("rv_switch"));
        View first = child(elements, 0).findViewById(id("ll_switch"));
        int active = rogo.iot.module.resource.R.drawable.bg_switch_active;
        int normal = rogo.iot.module.resource.R.drawable.bg_switch_normal;

        // Turns element 1 on; the wait below ends once the row shows the active background.
        click(first);
        await(() -> backgroundOf(elements.getChildAt(0).findViewById(id("ll_switch"))) == active ? true : null);
        // Back, a room tab far enough that the pager destroys the All page, and All again: the
        // page made again opens the controller.
        click(dialog.findViewById(id("btn_nav_back")));
        TabLayout tabs = await(() -> main.findViewById(id("tab_devices")));
        click(await(() -> tabs.getTabCount() > 3 ? tabs.getTabAt(3).view : null));
        // Waits for the Bedroom page to exist, so the pager has really moved before All is chosen
        // again.
        deviceList(main, far[0]);
        click(tabs.getTabAt(0).view);
        click(child(deviceList(main, null), 0));
        RecyclerView again = await(() -> shownDialogWith("rv_switch")).findViewById(id("rv_switch"));
        click(child(again, 0).findViewById(id("ll_switch")));
        await(() -> backgroundOf(again.getChildAt(0).findViewById(id("ll_switch"))) == normal ? true : null);

        // Keeps eid 401's commands whose frame bytes 1 and 2 are 1 and 0, the filter every test
        // here uses to pick control commands.
        List<int[]> sent = new ArrayList<>();
        for (DeviceStandIn.Command command : devices.commands) {
            if (command.eid == 401 && command.frame[1] == 1 && command.frame[2] == 0) sent.add(power(command));
        }
        // Exactly two are expected: on from the first dialog and off from the reopened one, both
        // on element 1.
        assertEquals(2, sent.size());
        assertArrayEquals(new int[]{1, 1, 1}, sent.get(0));
        assertArrayEquals(new int[]{1, 0, 1}, sent.get(1));
    }

    /** Camera info asked for a device the home does not hold: the caller is told it is not found. */
    @Test
    public void cameraInfoOfUnknownDeviceFails() throws Exception {
        // No devices are seeded, so "no-such-camera" matches nothing the home holds.
        startToMain("921105701");
        AtomicReference<String> answer = new AtomicReference<>();
        // Either callback fills `answer`, so the await below ends on success as well as failure.
        SmartSdk.controlHandler().get3rdCameraInfo("no-such-camera", new RequestCallback<IoT3rdCameraInfo>() {
            @Override
            public void onSuccess(IoT3rdCameraInfo info) {
                answer.set("success");
            }

            @Override
            public void onFailure(int code, String message) {
                answer.set(code + " " + message);
            }
        });
        // The expected text follows onFailure's format: code 10, a space, then the message.
        assertEquals("10 Device not found", await(answer::get));
    }

    @Test
    public void doorSensorShowsStoredStateAndLog() throws Exception {
        Calendar logged = Calendar.getInstance();
        FragmentActivity main = startToMain("921100002", (user, home) -> {
            // The door sensor, eid 402, is type 31 with one element; its reports go to mac
            // a0b0c0d00192.
            String sensor = device(user, home, "DS1", 31, 402, null, 1);
            hosts.cloud.store.updateState(user, home, sensor, report("a0b0c0d00192", 32772, 51, 1));
            // The store's first log entry for the sensor, made by the update above, gives the time
            // the dialog must show.
            logged.setTimeInMillis(hosts.cloud.store.logs(user, sensor).get(0).get("timestamp").getAsLong());
            startDevices(user);
        });
        RecyclerView list = deviceList(main, null);
        // The sensors' header comes first, then the sensor.
        click(child(list, 1));
        Dialog dialog = await(() -> shownDialogWith("rv_state"));
        // The dialog reads the state and the log 500 ms after its requests: their answers are
        // handled first, as on a device whose network answers within that time.
        answersHandled();
        String open = main.getString(rogo.iot.module.resource.R.string.open);

        TextView state = dialog.findViewById(id("txt_state"));
        // Waits for the state text to match the app's own "open" string, so the check holds in any
        // app language.
        await(() -> open.contentEquals(state.getText()) ? true : null);
        RecyclerView log = dialog.findViewById(id("rv_state"));
        // Finds the log row whose title reads "open". Its time view sits under the same parent.
        TextView entry = await(() -> {
            for (int i = 0; i < log.getChildCount(); i++) {
                TextView title = log.getChildAt(i).findViewById(id("txt_title"));
                if (title != null && open.contentEquals(title.getText())) return title;
            }
            return null;
        });
        TextView time = ((View) entry.getParent()).findViewById(id("txt_time"));
        // The expected time is the logged timestamp as HH:mm, in the zone Calendar.getInstance
        // uses.
        assertEquals(String.format(Locale.ROOT, "%02d:%02d", logged.get(Calendar.HOUR_OF_DAY), logged.get(Calendar.MINUTE)),
                time.getText().toString());
    }

    @Test
    public void roomAllLightsReachTwoDevices() throws Exception {
        String[] room = new String[1];
        FragmentActivity main = startToMain("921100003", (user, home) -> {
            // Same fields room() would set, built inline so the room's uuid is kept for the tab
            // lookup.
            JsonObject group = new JsonObject();
            group.addProperty("label", "Living room");
            group.addProperty("desc", "LivingRoom");
            group.addProperty("locationId", home);
            group.addProperty("elementId", 1001);
            room[0] = hosts.cloud.store.addEntity("group", user, group).get("uuid").getAsString();
            // Two lights, eids 403 and 404, both placed in that room.
            device(user, home, "LT1", 2, 403, room[0], 1);
            device(user, home, "LT1", 2, 404, room[0], 1);
            startDevices(user);
        });
        TabLayout tabs = await(() -> main.findViewById(id("tab_devices")));
        // Tab 1 is the room's page; All is tab 0.
        click(await(() -> tabs.getTabCount() > 1 ? tabs.getTabAt(1).view : null));
        // Row 0 of the room page is the room's own row, whose on button controls all its lights.
        click(child(deviceList(main, room[0]), 0).findViewById(id("btn_on")));

        List<Integer> reached = new ArrayList<>();
        await(() -> {
            // The list is rebuilt on every poll so earlier polls leave no duplicates.
            reached.clear();
            for (DeviceStandIn.Command command : devices.commands) {
                if (command.frame[1] == 1 && command.frame[2] == 0) reached.add(command.eid);
            }
            return reached.size() >= 2 ? true : null;
        });
        // Both lights are reached, 403 before 404.
        assertEquals(List.of(403, 404), reached);
        for (DeviceStandIn.Command command : devices.commands) {
            // Every command carries element 1001, the room's elementId, rather than the lights'
            // element 1.
            if (command.frame[1] == 1 && command.frame[2] == 0) assertArrayEquals(new int[]{1, 1, 1001}, power(command));
        }
    }

    @Test
    public void curtainOpensThenCloses() throws Exception {
        FragmentActivity main = startToMain("921100221", (user, home) -> {
            // A type-5 curtain, eid 405, with one element.
            device(user, home, "CT1", 5, 405, null, 1);
            startDevices(user);
        });
        click(child(deviceList(main, null), 0));
        Dialog dialog = await(() -> shownDialogWith("btn_open"));
        // Open and close are pressed back to back. The wait below gathers commands until both have
        // arrived.
        click(dialog.findViewById(id("btn_open")));
        click(dialog.findViewById(id("btn_close")));

        List<int[]> sent = new ArrayList<>();
        await(() -> {
            sent.clear();
            for (DeviceStandIn.Command command : devices.commands) {
                if (command.eid == 405 && command.frame[1] == 1 && command.frame[2] == 0) sent.add(power(command));
            }
            return sent.size() >= 2 ? true : null;
        });
        // Attribute 2 (open/close), open then close, on the curtain's element.
        assertArrayEquals(new int[]{2, 1, 1}, sent.get(0));
        assertArrayEquals(new int[]{2, 0, 1}, sent.get(1));
    }

    @Test
    public void temperatureDialogOpenedTwiceChartsTheLog() throws Exception {
        FragmentActivity main = startToMain("921100004", (user, home) -> {
            // A type-30 sensor, eid 405, so its reports go to mac a0b0c0d00195.
            String sensor = device(user, home, "TH1", 30, 405, null, 1);
            // The sensor's product gives it the temperature and humidity feature.
            JsonObject kept = hosts.cloud.store.entity("device", user, sensor);
            kept.add("features", ints(50));
            hosts.cloud.store.addEntity("device", user, kept);
            hosts.cloud.store.updateState(user, home, sensor, report("a0b0c0d00195", 32774, 50, 2650, 6540));
            startDevices(user);
        });
        RecyclerView list = deviceList(main, null);
        // The dialog charts the log the app holds and asks the sensor for today's: the second
        // opening charts the answer to the first.
        click(child(list, 0));
        answersHandled();
        click(await(() -> shownDialogWith("vc_temp")).findViewById(id("btn_nav_back")));
        click(child(list, 0));
        answersHandled();

        RecyclerView chart = await(() -> shownDialogWith("vc_temp")).findViewById(id("vc_temp"));
        // The second opening's chart holds one entry, the answer the first opening received.
        assertEquals(1, chart.getAdapter().getItemCount());
    }

    @Test
    public void acDialogReopenedShowsTheTemperatureSet() throws Exception {
        FragmentActivity main = startToMain("921100006", (user, home) -> {
            // A type-16 AC, eid 407, with mac a0b0c0d00197.
            String ac = device(user, home, "AC1", 16, 407, null, 1);
            // An AC of protocol 9: the dialog takes the default remote (18 to 30 °C).
            JsonObject kept = hosts.cloud.store.entity("device", user, ac);
            kept.addProperty("protocolCtl", 9);
            kept.add("extraInfo", new JsonObject());
            hosts.cloud.store.addEntity("device", user, kept);
            // On (attribute 1), cooling (attribute 17, a mode that takes a temperature), 22 °C (attribute 20).
            JsonObject state = report("a0b0c0d00197", 32772, 20, 22);
            // Blocks b0 and b5 are added beside b3 in the same element "1" object, so one update
            // carries all three.
            state.getAsJsonObject("a0b0c0d00197").getAsJsonObject("1").add("b0", ints(32772, 1, 1));
            state.getAsJsonObject("a0b0c0d00197").getAsJsonObject("1").add("b5", ints(32772, 17, 1));
            hosts.cloud.store.updateState(user, home, ac, state);
            startDevices(user);
        });
        RecyclerView list = deviceList(main, null);
        click(child(list, 0));
        Dialog dialog = await(() -> shownDialogWith("txt_current_temp"));
        answersHandled();
        // Counted while the first dialog is shown, so the later check compares one open dialog
        // with one open dialog.
        int otaCallbacks = otaCallbacks();
        TextView shown = dialog.findViewById(id("txt_current_temp"));
        await(() -> "22°C".contentEquals(shown.getText()) ? true : null);
        click(dialog.findViewById(id("btn_increase")));
        // Waits until the increase has reached the AC as a control command before the dialog is
        // closed.
        await(() -> devices.commands.stream().anyMatch(c -> c.eid == 407 && c.frame[1] == 1 && c.frame[2] == 0) ? true : null);

        // Opened again: the dialog shows the state the AC answers its ping with, 500 ms on.
        click(dialog.findViewById(id("btn_nav_back")));
        click(child(list, 0));
        answersHandled();
        // Moves the main looper's clock one second on, so the read scheduled 500 ms after opening
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // 23°C is the 22°C stored plus the one step from the increase, as the AC answers it.
        assertEquals("23°C", ((TextView) shownDialogWith("txt_current_temp").findViewById(id("txt_current_temp"))).getText().toString());
        // The closed dialog's OTA callback left the SDK; the shown one holds one.
        assertEquals(otaCallbacks, otaCallbacks());
    }

    /** How many OTA callbacks the SDK holds. */
    private static int otaCallbacks() throws Exception {
        // Reads SdkBase's private static `instance` through reflection. A renamed field throws
        // NoSuchFieldException, and another implementation class throws ClassCastException.
        Field instance = SdkBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return ((SdkBaseImpl) instance.get(null)).otaCallbacks.size();
    }

    @Test
    public void renamedLightStillReachedByItsRoom() throws Exception {
        // ids[0] holds the room's uuid and ids[1] the light's uuid.
        String[] ids = new String[2];
        FragmentActivity main = startToMain("921100005", (user, home) -> {
            ids[0] = room(user, home, "Living room", 1011);
            // A type-2 light, eid 406, in the room with elementId 1011.
            ids[1] = device(user, home, "LT1", 2, 406, ids[0], 1);
            // The user's second home: a room of the same address in that home.
            JsonObject other = new JsonObject();
            other.addProperty("label", "Cottage");
            other.addProperty("desc", "Home");
            // The second home's room has the same label and elementId 1011, so any lookup by
            // elementId alone would be ambiguous.
            room(user, hosts.cloud.store.addEntity("location", user, other).get("uuid").getAsString(), "Living room", 1011);
            startDevices(user);
        });
        TabLayout tabs = await(() -> main.findViewById(id("tab_devices")));
        click(await(() -> tabs.getTabCount() > 1 ? tabs.getTabAt(1).view : null));
        click(child(deviceList(main, ids[0]), 0));
        // From the light's dialog, btn_label opens the label editor.
        click(await(() -> shownDialogWith("sw_device")).findViewById(id("btn_label")));
        Dialog edit = await(() -> shownDialogWith("btn_update"));
        ((TextView) edit.findViewById(id("edt_label"))).setText("Desk lamp");
        click(edit.findViewById(id("btn_update")));
        // Reads the device with a null user and waits until the store holds the new label.
        await(() -> "Desk lamp".equals(hosts.cloud.store.entity("device", null, ids[1]).get("label").getAsString())
                ? true : null);

        // The room's row after the rename; its on button must still address the renamed light.
        click(child(deviceList(main, ids[0]), 0).findViewById(id("btn_on")));
        DeviceStandIn.Command command = await(() -> {
            for (DeviceStandIn.Command sent : devices.commands) {
                if (sent.frame[1] == 1 && sent.frame[2] == 0) return sent;
            }
            return null;
        });
        // The command reaches 406, the light in the first home's room.
        assertEquals(406, command.eid);
    }
}
