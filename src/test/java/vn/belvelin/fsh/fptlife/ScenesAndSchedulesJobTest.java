/*
 * Drives the app's scene and schedule screens the way a user would, then checks what the cloud
 * store keeps, what the local SDK holds and what the list shows. Each test seeds a user, a home
 * and devices through startToMain's setup callback, opens the Scenario or Schedule tab, and clicks
 * through dialogs using the helpers at the top. For a scene, command picks a command type, sets
 * its value through a Step and chooses a target device. Polls through await stand in for fixed
 * sleeps, because the app saves through the cloud and the devices asynchronously. Tests that send
 * commands open a device on the MQTT port and read the frames it received.
 */
package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import rogo.iot.module.core.utils.sdk.event.EventHelper;
import rogo.iot.module.resource.ui.widget.WeekView;
import rogo.iot.module.rogo_app.smart.command.content.SmartUIFragment;
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem;
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading;
import rogo.iot.module.rogo_app.utils.dialog.DialogNotification;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import standin.cloud.DeviceStandIn;

/**
 * Scenes and schedules from the main screen's Scenario and Schedule tabs: a scene made with its
 * commands and run, a schedule with its time, weekdays and a command, a smart deleted, an old
 * smart upgraded; each to what the cloud stand-in keeps and the list shows.
 */
public class ScenesAndSchedulesJobTest extends SmartTabJobTest {

    /**
     * The lambda gives null until a smart with exactly this label is stored for the user, so the
     * first match is returned once the app has saved it. Matching by label means two smarts with
     * the same label would make the pick ambiguous.
     */
    private static JsonObject keptSmart(String uid, String label) throws InterruptedException {
        return await(() -> kept("smart", uid).stream()
                .filter(smart -> label.equals(smart.get("label").getAsString())).findFirst().orElse(null));
    }

    /** A step of the user's in a dialog. */
    private interface Step {
        /**
         * Runs the type-specific part of a command dialog. It may wait on dialogs, which is why it
         * can throw InterruptedException.
         */
        void run() throws InterruptedException;
    }

    /** In the command dialog: the type's button and its value, the device of that label, and confirm. */
    private static void command(String typeButton, Step value, String deviceLabel) throws InterruptedException {
        // Counts the dialogs shown so far, so the wait below ignores any notification that was
        // already on screen before this command.
        int shown = ShadowDialog.getShownDialogs().size();
        // The order matters: type, then value, then target, then the outer confirm, matching the
        // order in which the app opens its dialogs. Tapping out of turn would find no such view.
        tap("btn_cmd_type");
        tap(typeButton);
        value.run();
        tap("btn_cmd_target");
        // The target picker is a separate dialog, so its list and its confirm button are looked up
        // on that dialog rather than through tap.
        Dialog targets = await(() -> shownDialogWith("rv_device"));
        RecyclerView devices = targets.findViewById(id("rv_device"));
        click(await(() -> rowWithText(devices, deviceLabel)));
        click(targets.findViewById(id("btn_confirm")));
        tap("btn_confirm");
        // The app tells of the command it kept, once the hub has it; the user confirms that first.
        Dialog kept = await(() -> ShadowDialog.getShownDialogs().stream().skip(shown)
                .filter(dialog -> dialog instanceof DialogNotification && dialog.isShowing()).findFirst().orElse(null));
        // Confirms the notification so it does not cover the next step. Callers then wait for the
        // command count, not for this dialog.
        click(kept.findViewById(id("btn_confirm")));
    }

    /** From the scenario tab's "+": the scene "Evening", whose one command turns the "Desk lamp" on; its uuid. */
    private static String eveningWithTheDeskLampOn(SmartUIFragment page, String uid) throws InterruptedException {
        // The label dialog comes first, and confirming it opens the command dialog that command
        // drives.
        click(page.requireView().findViewById(id("btn_add")));
        Dialog labelDialog = await(() -> shownDialogWith("edt_label"));
        ((TextView) labelDialog.findViewById(id("edt_label"))).setText("Evening");
        click(labelDialog.findViewById(id("btn_confirm")));
        command("btn_power", () -> {
            tap("btn_on");
            tap("txt_confirm");
        }, "Desk lamp");
        // Returns the uuid the store gave the new smart. Callers use it to filter its commands.
        return keptSmart(uid, "Evening").get("uuid").getAsString();
    }

    /**
     * The smart's info dialog from its row in the list page (a scene's from the row's menu, as a
     * tap on a scene runs it), then the dialog's add-command row.
     */
    private static void addCommandFromInfo(SmartUIFragment page, String label) throws InterruptedException {
        // Waits for the row, since the list fills asynchronously after the tab opens.
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        View row = await(() -> rowWithText(list, label));
        click(page.getSmartType() == 0 ? row.findViewById(id("btn_menu")) : row);
        RecyclerView commands = await(() -> shownDialogWith("rv_cmd")).findViewById(id("rv_cmd"));
        // The row text comes from the app's add_cmd string resource, so the match follows whatever
        // locale the page resolves.
        click(await(() -> rowWithText(commands, page.getString(rogo.iot.module.resource.R.string.add_cmd))));
    }

    /** A tap at a fraction of the slider's width, as a finger down and up there. */
    private static void slide(Dialog dialog, String slider, float fraction) {
        // Computes window coordinates for the event. For fraction 0.6 on a 500-pixel slider at x
        // 20, x = 20 + 500 × 0.6 = 320, at half the slider's height.
        View view = dialog.findViewById(id(slider));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * fraction;
        float y = at[1] + view.getHeight() / 2f;
        // A down event followed by an up event at the same point makes a tap, not a drag. Both are
        // dispatched to the dialog's decor view so they reach the slider through normal touch
        // routing.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and event times of 0 and meta state 0; each event is recycled after dispatch.
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            dialog.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the main looper's pending work so the slider's listeners have fired before the
        // caller reads or confirms.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A number picker flung by about that many numbers until it rests; returns the number it rests on. */
    private static int pick(Dialog dialog, String picker, int steps) {
        RecyclerView numbers = dialog.findViewById(id(picker));
        // Scrolls by the first row's width times steps, so the picker needs at least one row laid
        // out. Where it settles depends on snapping, so callers use the returned value, not steps.
        numbers.smoothScrollBy(numbers.getChildAt(0).getWidth() * steps, 0);
        // Advances Robolectric's main-looper clock three seconds so the smooth scroll and any snap
        // can finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        for (int i = 0; i < numbers.getChildCount(); i++) {
            View row = numbers.getChildAt(i);
            // The activated row is the one the picker rests on; its primary text is parsed as the
            // number.
            if (row.isActivated()) return Integer.parseInt(((TextView) row.findViewById(id("txt_primary"))).getText().toString());
        }
        throw new AssertionError("the picker rests on no number");
    }

    /** The days a row's week view shows marked, in order. */
    private static String shownDays(View row) {
        int[] days = ((WeekView) row.findViewById(id("week_view"))).getSelectedDays();
        // Sorted so the string can be compared with expected days built in ascending order. For
        // example, {5, 0} becomes "[0, 5]".
        Arrays.sort(days);
        return Arrays.toString(days);
    }

    /** A schedule smart as the cloud keeps it: the smart, and its schedule at 01:00 UTC on those weekdays. */
    private static void scheduleSmart(String uid, String homeId, String label, int smid, JsonArray weekdays) {
        // Type 1 marks a schedule smart, as the schedule test asserts for one the app creates.
        JsonObject smart = new JsonObject();
        smart.addProperty("label", label);
        smart.addProperty("type", 1);
        smart.addProperty("subType", 0);
        smart.addProperty("smid", smid);
        smart.addProperty("locId", homeId);
        // The uuid the store assigns becomes the schedule's ownerId. Owner type 11 ties the
        // schedule to that smart.
        String smartId = hosts.cloud.store.addEntity("smart", uid, smart).get("uuid").getAsString();
        JsonObject schedule = new JsonObject();
        // 60 minutes past midnight, using the same hour × 60 + minute encoding the schedule test
        // checks.
        schedule.addProperty("time", 60);
        schedule.add("weekdays", weekdays);
        schedule.addProperty("ownerType", 11);
        schedule.addProperty("ownerId", smartId);
        schedule.addProperty("locationId", homeId);
        hosts.cloud.store.addEntity("smartschedule", uid, schedule);
    }

    private static List<JsonObject> commandsOf(String uid, String smartId) {
        // Returns every stored smartcmd whose smartId matches, in the order the stream yields
        // them. The first test compares them by index against the commands in the order they were
        // added.
        return kept("smartcmd", uid).stream().filter(cmd -> smartId.equals(cmd.get("smartId").getAsString()))
                .collect(Collectors.toList());
    }

    /** A command of the earlier kind: power on, to element 1 of the device. */
    private static JsonObject oldPowerOn(String deviceId) {
        // Builds the nested old shape: targets maps the device id to a list with one {id,
        // elements: [1]} entry.
        JsonObject target = new JsonObject();
        target.addProperty("id", deviceId);
        target.add("elements", ints(1));
        JsonArray targets = new JsonArray();
        targets.add(target);
        JsonObject byDevice = new JsonObject();
        byDevice.add(deviceId, targets);
        JsonObject on = new JsonObject();
        on.addProperty("type", 1);
        // A value of type 1 with on 1. After the upgrade it is expected to become cmd [1,1].
        on.addProperty("on", 1);
        JsonObject command = new JsonObject();
        command.add("value", on);
        // targetTo 1 addresses the listed device. The home-lights test overrides this to 3.
        command.addProperty("targetTo", 1);
        command.add("targets", byDevice);
        command.addProperty("deviceType", 2);
        return command;
    }

    @Test
    public void sceneWithItsCommandsIsKeptListedAndRun() throws Exception {
        // The setup callback is a lambda and cannot assign local variables, so the ids go into
        // array slots.
        String[] ids = new String[6];
        FragmentActivity main = startToMain("921600001", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addDevice(uid, homeId, "Desk lamp", 501, 2, 1, 2);
            ids[4] = addDevice(uid, homeId, "Ceiling light", 504, 2, 1, 2);
            // The device ids are read back as ids[1] through ids[4]. The colour bulb's id is not
            // kept; it is only picked by label.
            ids[2] = addDevice(uid, homeId, "Curtain", 502, 5, 5);
            ids[3] = addDevice(uid, homeId, "Cooler", 503, 16, 1);
            addDevice(uid, homeId, "Color bulb", 505, 2, 1, 2, 31);
        });
        try (DeviceStandIn device = DeviceStandIn.start(hosts.mqttPort, ids[0], hosts.cloud.store)) {
            SmartUIFragment page = tab(main, "tab_scenario", 2);
            String smartId = eveningWithTheDeskLampOn(page, ids[0]);
            // Waiting for each count before adding the next command ensures that the counts 2, 3,
            // 4 and 5 below each mean the newest command was saved.
            await(() -> commandsOf(ids[0], smartId).size() == 1 ? true : null);

            // Every later command is added through the scene's info dialog, not through the "+"
            // flow that created it.
            addCommandFromInfo(page, "Evening");
            command("btn_brightness", () -> {
                // 0.6 of the slider's width is the 60 % brightness expected below.
                slide(await(() -> shownDialogWith("slider_brightness")), "slider_brightness", 0.6f);
                tap("btn_confirm");
            }, "Ceiling light");
            await(() -> commandsOf(ids[0], smartId).size() == 2 ? true : null);
            addCommandFromInfo(page, "Evening");
            command("btn_change_color", () -> {
                tap("btn_blue");
                tap("btn_confirm");
            }, "Color bulb");
            await(() -> commandsOf(ids[0], smartId).size() == 3 ? true : null);
            addCommandFromInfo(page, "Evening");
            command("btn_open_close", () -> {
                tap("btn_open");
                tap("txt_confirm");
            }, "Curtain");
            await(() -> commandsOf(ids[0], smartId).size() == 4 ? true : null);
            addCommandFromInfo(page, "Evening");
            // The delay is picked before the command type, so it applies to the next command, the
            // AC's, and only that one.
            tap("btn_cmd_delay");
            Dialog delay = await(() -> shownDialogWith("rl_view"));
            // The number actually picked is kept, since the fling by about 5 rows may rest
            // elsewhere.
            int seconds = pick(delay, "rl_view", 5);
            click(delay.findViewById(id("btn_confirm")));
            // The AC command is confirmed with its dialog's current values, with no value taps.
            command("btn_control_ac", () -> tap("btn_confirm"), "Cooler");
            await(() -> commandsOf(ids[0], smartId).size() == 5 ? true : null);

            // Each command as the device is to get it: power on, 60 % brightness, blue, open, the
            // AC's power-mode-temperature-fan after the picked delay.
            String[] expected = {"[1,1]", "[30,600,2700]", "[31,1800,1000,1000]", "[2,1]", "[257,1,1,23,0,0,0]"};
            List<JsonObject> commands = commandsOf(ids[0], smartId);
            for (int i = 0; i < expected.length; i++) {
                // Each command's values sit under element key "1" of cmds.
                JsonObject value = commands.get(i).getAsJsonObject("cmds").getAsJsonObject("1");
                assertEquals(expected[i], value.get("cmd").toString());
                // Only the fifth command, the AC's, carries the picked delay; the first four must
                // have 0.
                assertEquals(i == 4 ? seconds : 0, value.get("delay").getAsInt());
            }
            // A delay of 0 would let the check above pass even if the delay were never applied.
            assertTrue(seconds > 0);

            // Running it from its row asks the home's devices to run it (smart class, activate).
            RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
            click(await(() -> rowWithText(list, "Evening")));
            // Matches a frame whose bytes 1 and 2 are 11 and 1.
            await(() -> device.commands.stream().anyMatch(c -> c.frame[1] == 11 && c.frame[2] == 1) ? true : null);

            // Renamed from its info dialog: kept, and the wait ends in a message naming it.
            int smid = keptSmart(ids[0], "Evening").get("smid").getAsInt();
            click(await(() -> rowWithText(list, "Evening")).findViewById(id("btn_menu")));
            tap("btn_label");
            Dialog rename = await(() -> shownDialogWith("edt_label"));
            ((TextView) rename.findViewById(id("edt_label"))).setText("Evening out");
            click(rename.findViewById(id("btn_confirm")));
            // Waits until the store holds the new label.
            keptSmart(ids[0], "Evening out");
            await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(id("txt_message")) != null
                    && "Name changed to Evening out".contentEquals(((TextView) d.findViewById(id("txt_message"))).getText())) ? true : null);
            // Once the message is up, no loading dialog may still be showing.
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogLoading && d.isShowing()));
            assertNotNull(await(() -> listed(page, "Evening out")));
            // Run under its new name, it is still the same smart to the devices.
            long runs = device.commands.stream().filter(c -> c.frame[1] == 11 && c.frame[2] == 1).count();
            click(await(() -> rowWithText(list, "Evening out")));
            byte[] run = await(() -> device.commands.stream().filter(c -> c.frame[1] == 11 && c.frame[2] == 1)
                    .skip(runs).findFirst().map(c -> c.frame).orElse(null));
            // Bytes 3 and 4 hold smid, high byte first. For smid 300 the bytes are 0x01 and 0x2C,
            // giving (1 << 8) | 44 = 300; masking with 0xFF stops negative bytes from
            // sign-extending.
            assertEquals(smid, ((run[3] & 0xFF) << 8) | (run[4] & 0xFF));
        }
    }

    @Test
    public void scheduleWithTimeWeekdaysAndCommandIsKeptAndListed() throws Exception {
        // The lamp's id in ids[1] is not read again; the command targets it by label.
        String[] ids = new String[2];
        FragmentActivity main = startToMain("921600002", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addDevice(uid, homeId, "Desk lamp", 511, 2, 1, 2);
        });
        try (DeviceStandIn device = DeviceStandIn.start(hosts.mqttPort, ids[0], hosts.cloud.store)) {
            SmartUIFragment page = tab(main, "tab_schedule", 3);
            click(page.requireView().findViewById(id("btn_add")));
            Dialog labelDialog = await(() -> shownDialogWith("edt_label"));
            ((TextView) labelDialog.findViewById(id("edt_label"))).setText("Wake up");
            click(labelDialog.findViewById(id("btn_confirm")));
            // Confirming the label opens the time dialog, which holds the hour and minute pickers
            // and the week view.
            Dialog time = await(() -> shownDialogWith("week_view"));
            int hour = pick(time, "rl_hour_view", 6);
            int minute = pick(time, "rl_min_view", 30);
            // Monday and Wednesday are expected to be kept as weekdays [1,3].
            click(time.findViewById(id("txt_mon")));
            click(time.findViewById(id("txt_wed")));
            click(time.findViewById(id("btn_confirm")));

            JsonObject smart = keptSmart(ids[0], "Wake up");
            assertEquals(1, smart.get("type").getAsInt());
            String smartId = smart.get("uuid").getAsString();
            JsonObject schedule = await(() -> kept("smartschedule", ids[0]).stream()
                    .filter(kept -> smartId.equals(kept.get("ownerId").getAsString())).findFirst().orElse(null));
            // Time is kept as minutes of the day. A picked 6:30, for example, is kept as 6 × 60 +
            // 30 = 390.
            assertEquals(hour * 60 + minute, schedule.get("time").getAsInt());
            assertEquals("[1,3]", schedule.get("weekdays").toString());
            // Nonzero values show that both pickers actually moved, so the time check compares
            // real picks.
            assertTrue(hour > 0 && minute > 0);

            // A schedule's row is tapped directly to open its info dialog, unlike a scene's.
            addCommandFromInfo(page, "Wake up");
            command("btn_power", () -> {
                tap("btn_on");
                tap("txt_confirm");
            }, "Desk lamp");
            // The lambda gives null until the schedule's first command exists; its element 1 must
            // read power on, [1,1].
            assertEquals("[1,1]", await(() -> commandsOf(ids[0], smartId).stream().findFirst().orElse(null))
                    .getAsJsonObject("cmds").getAsJsonObject("1").get("cmd").toString());
            assertNotNull(await(() -> listed(page, "Wake up")));
        }
    }

    /**
     * Thirty schedules, each on two weekdays of its own: each row, as the list is scrolled through,
     * and the info dialogs of two opened in turn show the schedule's own days.
     */
    @Test
    public void schedulesShowTheirOwnWeekdays() throws Exception {
        Map<String, String> days = new HashMap<>();
        FragmentActivity main = startToMain("921600010", (uid, homeId) -> {
            for (int i = 0; i < 30; i++) {
                // The two days are always different, since i and i + 2 never agree mod 7. For i =
                // 5 they are {5, 0}, expected as "[0, 5]".
                int[] weekdays = {i % 7, (i + 2) % 7};
                // The smid of each schedule differs (11 to 40).
                scheduleSmart(uid, homeId, "Schedule " + i, 11 + i, ints(weekdays));
                Arrays.sort(weekdays);
                days.put("Schedule " + i, Arrays.toString(weekdays));
            }
        });
        SmartUIFragment page = tab(main, "tab_schedule", 3);
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        // Waits for the last one so all thirty rows are in the adapter before it is read.
        await(() -> listed(page, "Schedule 29"));
        List<?> items = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        for (int position = 0; position < items.size(); position++) {
            // Only schedule items are checked; items of any other kind are passed over.
            if (!(items.get(position) instanceof SmartUIItem.Schedule)) continue;
            // Scrolling and idling make sure the row's view holder exists and is bound before its
            // week view is read.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            String label = ((SmartUIItem) items.get(position)).getSmart().getLabel();
            // The label is passed as the failure message, so a mismatch names the row.
            assertEquals(label, days.get(label), shownDays(list.findViewHolderForAdapterPosition(position).itemView));
        }

        // Schedule 1 has days [1, 3] and Schedule 2 has [2, 4]. Opening 1, then 2, then 1 again
        // checks that the reused dialog switches days each time.
        for (String label : new String[]{"Schedule 1", "Schedule 2", "Schedule 1"}) {
            click(await(() -> rowWithText(list, label)));
            Dialog info = await(() -> shownDialogWith("rv_schedule"));
            RecyclerView schedules = info.findViewById(id("rv_schedule"));
            // The dialog is shown again for each smart and its list diffs off the main thread, so
            // the row may show the smart before until the new list lands.
            await(() -> schedules.getChildCount() == 1
                    && days.get(label).equals(shownDays(schedules.getChildAt(0))) ? true : null);
            click(info.findViewById(id("btn_nav_back")));
            // Waits for the dialog to close before the next row is tapped, so shownDialogWith
            // finds the new one.
            await(() -> info.isShowing() ? null : true);
        }
    }

    @Test
    public void deletedSceneLeavesTheStoreAndTheList() throws Exception {
        String[] ids = new String[2];
        FragmentActivity main = startToMain("921600003", (uid, homeId) -> {
            ids[0] = uid;
            String lamp = addDevice(uid, homeId, "Desk lamp", 521, 2, 1, 2);
            JsonObject scene = new JsonObject();
            scene.addProperty("label", "Night");
            scene.addProperty("type", 0);
            scene.addProperty("subType", 0);
            // A seeded scene (type 0) with one off command, [1,0], so the delete must remove both.
            scene.addProperty("smid", 7);
            scene.addProperty("locId", homeId);
            ids[1] = hosts.cloud.store.addEntity("smart", uid, scene).get("uuid").getAsString();
            JsonObject command = new JsonObject();
            command.addProperty("smartId", ids[1]);
            command.addProperty("targetId", lamp);
            JsonObject off = new JsonObject();
            off.add("cmd", ints(1, 0));
            JsonObject elements = new JsonObject();
            elements.add("1", off);
            command.add("cmds", elements);
            hosts.cloud.store.addEntity("smartcmd", uid, command);
        });
        SmartUIFragment page = tab(main, "tab_scenario", 2);
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        click(await(() -> rowWithText(list, "Night")).findViewById(id("btn_menu")));
        tap("btn_delete");
        tap("txt_confirm");

        // Both the smart and its command must leave the store.
        await(() -> kept("smart", ids[0]).isEmpty() && commandsOf(ids[0], ids[1]).isEmpty() ? true : null);
        // And the row must leave the page's list.
        await(() -> listed(page, "Night") == null ? true : null);
    }

    @Test
    public void commandRemovedFromASceneLeavesTheStoreAndTheApp() throws Exception {
        String[] ids = new String[1];
        FragmentActivity main = startToMain("921600008", (uid, homeId) -> {
            ids[0] = uid;
            addDevice(uid, homeId, "Desk lamp", 581, 2, 1, 2);
        });
        try (DeviceStandIn device = DeviceStandIn.start(hosts.mqttPort, ids[0], hosts.cloud.store)) {
            SmartUIFragment page = tab(main, "tab_scenario", 2);
            String smartId = eveningWithTheDeskLampOn(page, ids[0]);
            await(() -> commandsOf(ids[0], smartId).size() == 1 ? true : null);

            // From the scene's info dialog: the command's row, delete, confirm; the app tells of success.
            RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
            click(await(() -> rowWithText(list, "Evening")).findViewById(id("btn_menu")));
            RecyclerView commands = await(() -> shownDialogWith("rv_cmd")).findViewById(id("rv_cmd"));
            // The command row is found by its target device's label.
            click(await(() -> rowWithText(commands, "Desk lamp")));
            tap("btn_delete");
            tap("txt_confirm");
            String success = main.getString(rogo.iot.module.resource.R.string.success);
            // shownDialogWith is called twice, so each call looks up its own dialog. The wait ends
            // when the titled dialog is a notification whose title is the app's success string.
            await(() -> shownDialogWith("txt_title") instanceof DialogNotification
                    && success.contentEquals(((TextView) shownDialogWith("txt_title").findViewById(id("txt_title"))).getText()) ? true : null);
            assertTrue(commandsOf(ids[0], smartId).isEmpty());
            // The local SDK's list of commands for the smart must be empty too, not only the
            // store's.
            assertTrue(SmartSdk.smartFeatureHandler().getSmartCmds(smartId).isEmpty());
        }
    }

    @Test
    public void sceneCommandKeepsTheCfmItsDeviceRepliedWith() throws Exception {
        String[] ids = new String[1];
        FragmentActivity main = startToMain("921600009", (uid, homeId) -> {
            ids[0] = uid;
            // A lamp of protocol 2: the app sends it the scene's command (a bind) and reads its reply.
            JsonObject lamp = hosts.cloud.store.entity("device", uid, addDevice(uid, homeId, "Desk lamp", 591, 2, 1, 2));
            lamp.addProperty("protocolCtl", 2);
            hosts.cloud.store.addEntity("device", uid, lamp);
        });
        try (DeviceStandIn device = DeviceStandIn.start(hosts.mqttPort, ids[0], hosts.cloud.store)) {
            SmartUIFragment page = tab(main, "tab_scenario", 2);
            // The app sends the command with cfm 1; the device's reply carries cfm 0 (its bytes
            // 3-4), which the app keeps in the cloud and locally.
            String smartId = eveningWithTheDeskLampOn(page, ids[0]);
            // The stored command has cfm 0, the device's value, not the 1 the app sent.
            assertEquals(0, await(() -> commandsOf(ids[0], smartId).stream().findFirst().orElse(null)).get("cfm").getAsInt());
            // The local copy is expected to hold the same cfm.
            assertEquals(0, SmartSdk.smartFeatureHandler().getSmartCmds(smartId).iterator().next().getCfm());
        }
    }

    @Test
    public void oldSceneUpgradedToASmartWithItsCommand() throws Exception {
        String[] ids = new String[3];
        FragmentActivity main = startToMain("921600004", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addDevice(uid, homeId, "Desk lamp", 531, 2, 1, 2);
            // A scenario of the earlier kind: its commands by key.
            JsonObject commands = new JsonObject();
            // Old scenarios keep commands under string keys inside cmds, here a single "1".
            commands.add("1", oldPowerOn(ids[1]));
            JsonObject scenario = new JsonObject();
            scenario.addProperty("label", "Morning");
            scenario.addProperty("ownerId", homeId);
            scenario.add("cmds", commands);
            ids[2] = hosts.cloud.store.addEntity("scenario", uid, scenario).get("uuid").getAsString();
        });
        SmartUIFragment page = tab(main, "tab_scenario", 2);
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        click(await(() -> rowWithText(list, "Morning")).findViewById(id("btn_menu")));
        // Upgrading converts the old scenario into a smart with commands.
        tap("btn_upgrade");

        JsonObject smart = keptSmart(ids[0], "Morning");
        // Type 0, the scene type.
        assertEquals(0, smart.get("type").getAsInt());
        String smartId = smart.get("uuid").getAsString();
        JsonObject kept = await(() -> commandsOf(ids[0], smartId).stream().findFirst().orElse(null));
        assertEquals(ids[1], kept.get("targetId").getAsString());
        assertEquals("[1,1]", kept.getAsJsonObject("cmds").getAsJsonObject("1").get("cmd").toString());
        // The old scenario must be removed once it is upgraded.
        await(() -> kept("scenario", ids[0]).isEmpty() ? true : null);
        // The list then shows it as a Scenario item under the same label.
        await(() -> listed(page, "Morning") instanceof SmartUIItem.Scenario ? true : null);
    }

    @Test
    public void oldScheduleUpgradedToASmartScheduleWithItsCommand() throws Exception {
        String[] ids = new String[3];
        FragmentActivity main = startToMain("921600005", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addDevice(uid, homeId, "Porch lamp", 541, 2, 1, 2);
            // A schedule of the earlier kind (owned by no smart, so not owner type 11): a time,
            // weekdays and one command.
            JsonObject schedule = new JsonObject();
            schedule.addProperty("label", "Porch at dusk");
            // 1100 minutes is 18 × 60 + 20, i.e. 18:20 in the encoding used above.
            schedule.addProperty("time", 1100);
            schedule.add("weekdays", ints(2, 4));
            schedule.addProperty("ownerType", 0);
            schedule.addProperty("ownerId", homeId);
            schedule.addProperty("locationId", homeId);
            schedule.add("cmd", oldPowerOn(ids[1]));
            ids[2] = hosts.cloud.store.addEntity("smartschedule", uid, schedule).get("uuid").getAsString();
        });
        // The user acts once the main screen's sync check has fetched the schedule again.
        AtomicReference<Boolean> checked = new AtomicReference<>();
        // Registered after startToMain, whose callback has already filled ids[2]. The listener
        // returns Unit.INSTANCE because it is a Kotlin function type.
        new EventHelper().onEvent((event, id) -> {
            if (ids[2].equals(id)) checked.set(true);
            return Unit.INSTANCE;
        }).register();
        SmartUIFragment page = tab(main, "tab_schedule", 3);
        // Waits until checked is non-null, so the user acts on the refetched schedule.
        await(checked::get);
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        // An old schedule's row shows its time, not its label.
        int row = await(() -> {
            List<?> items = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
            // Takes the first old-schedule item. rowWithText cannot find it, because its row shows
            // the time, not the label.
            for (int i = 0; i < items.size(); i++) if (items.get(i) instanceof SmartUIItem.ScheduleOld) return i;
            return null;
        });
        list.scrollToPosition(row);
        // The view holder may exist only after the scroll is laid out, so it is awaited.
        click(await(() -> list.findViewHolderForAdapterPosition(row)).itemView);
        tap("btn_upgrade");

        JsonObject smart = keptSmart(ids[0], "Porch at dusk");
        // The upgrade makes a schedule smart (type 1) and moves the old time, weekdays and command
        // onto it.
        assertEquals(1, smart.get("type").getAsInt());
        String smartId = smart.get("uuid").getAsString();
        JsonObject schedule = await(() -> kept("smartschedule", ids[0]).stream()
                .filter(kept -> smartId.equals(kept.get("ownerId").getAsString())).findFirst().orElse(null));
        assertEquals(1100, schedule.get("time").getAsInt());
        assertEquals("[2,4]", schedule.get("weekdays").toString());
        JsonObject kept = await(() -> commandsOf(ids[0], smartId).stream().findFirst().orElse(null));
        assertEquals(ids[1], kept.get("targetId").getAsString());
        assertEquals("[1,1]", kept.getAsJsonObject("cmds").getAsJsonObject("1").get("cmd").toString());
        // The old schedule's own uuid must be gone from the store; the new smart's schedule stays.
        await(() -> kept("smartschedule", ids[0]).stream().noneMatch(old -> ids[2].equals(old.get("uuid").getAsString())) ? true : null);
        await(() -> listed(page, "Porch at dusk") instanceof SmartUIItem.Schedule ? true : null);
    }

    /** An old scene for the home's lights (device type 2): the upgrade keeps the lamp's command. */
    @Test
    public void oldSceneForTheHomesLightsUpgradedWithTheLamp() throws Exception {
        String[] ids = new String[2];
        FragmentActivity main = startToMain("921600006", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addDevice(uid, homeId, "Hall lamp", 561, 2, 1, 2);
            // The home id takes the device's place as the target key. With targetTo 3 this
            // addresses the home's lights, not one device.
            JsonObject command = oldPowerOn(homeId);
            command.addProperty("targetTo", 3);
            JsonObject commands = new JsonObject();
            commands.add("1", command);
            JsonObject scenario = new JsonObject();
            scenario.addProperty("label", "Lights on");
            scenario.addProperty("ownerId", homeId);
            scenario.add("cmds", commands);
            hosts.cloud.store.addEntity("scenario", uid, scenario);
        });
        SmartUIFragment page = tab(main, "tab_scenario", 2);
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        click(await(() -> rowWithText(list, "Lights on")).findViewById(id("btn_menu")));
        tap("btn_upgrade");

        String smartId = keptSmart(ids[0], "Lights on").get("uuid").getAsString();
        JsonObject kept = await(() -> commandsOf(ids[0], smartId).stream().findFirst().orElse(null));
        // After the upgrade, the command targets the lamp itself.
        assertEquals(ids[1], kept.get("targetId").getAsString());
    }

    /** The old scenes asked for one by one: the home's own comes back, an id it holds none of gives none. */
    @Test
    public void oldSceneOfAnUnknownIdIsNone() throws Exception {
        String[] ids = new String[2];
        FragmentActivity main = startToMain("921600011", (uid, homeId) -> {
            ids[0] = uid;
            JsonObject commands = new JsonObject();
            commands.add("1", oldPowerOn(addDevice(uid, homeId, "Desk lamp", 601, 2, 1, 2)));
            JsonObject scenario = new JsonObject();
            scenario.addProperty("label", "Morning");
            scenario.addProperty("ownerId", homeId);
            scenario.add("cmds", commands);
            ids[1] = hosts.cloud.store.addEntity("scenario", uid, scenario).get("uuid").getAsString();
        });
        SmartUIFragment page = tab(main, "tab_scenario", 2);
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        // The row appearing shows that the old scenes have loaded, so the handler can be queried.
        await(() -> rowWithText(list, "Morning"));
        // A uuid the home holds returns that scenario.
        assertEquals("Morning", SmartSdk.scenarioHandler().get(ids[1]).getLabel());
        // An id that matches nothing returns null.
        assertNull(SmartSdk.scenarioHandler().get("no-such-scene"));
    }

    @Test
    public void oldSceneDeletedFromItsUpgradeDialog() throws Exception {
        String[] ids = new String[1];
        FragmentActivity main = startToMain("921600007", (uid, homeId) -> {
            ids[0] = uid;
            JsonObject commands = new JsonObject();
            commands.add("1", oldPowerOn(addDevice(uid, homeId, "Desk lamp", 571, 2, 1, 2)));
            JsonObject scenario = new JsonObject();
            scenario.addProperty("label", "Evening");
            scenario.addProperty("ownerId", homeId);
            scenario.add("cmds", commands);
            hosts.cloud.store.addEntity("scenario", uid, scenario);
        });
        SmartUIFragment page = tab(main, "tab_scenario", 2);
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        click(await(() -> rowWithText(list, "Evening")).findViewById(id("btn_menu")));
        // Delete is chosen from the same menu that offers the upgrade.
        tap("btn_delete");
        tap("txt_confirm");

        // The old scenario must leave the store.
        await(() -> kept("scenario", ids[0]).isEmpty() ? true : null);
        // The app tells of the delete and closes its loading dialog.
        String success = main.getString(rogo.iot.module.resource.R.string.success);
        await(() -> shownDialogWith("txt_title") instanceof DialogNotification
                && success.contentEquals(((TextView) shownDialogWith("txt_title").findViewById(id("txt_title"))).getText()) ? true : null);
        // Once the success message is up, no loading dialog may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogLoading && d.isShowing()));
    }
}
