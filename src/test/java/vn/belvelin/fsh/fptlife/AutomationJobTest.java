package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import rogo.iot.module.rogo_app.smart.command.content.SmartUIFragment;
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.deprecated.attribute.value.ValOnOff;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventType;
import rogo.iot.module.rogocore.deprecated.define.IoTAutoEventValueType;
import rogo.iot.module.rogocore.deprecated.oldsmart.AutomationOldCore;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomationEventExt;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;
import rogo.iot.module.rogocore.entity.RogoAutomation;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;
import standin.cloud.DeviceStandIn;

/**
 * Automations from the main screen's Automation tab: custom, stair switch, notify-on-event,
 * self-reverse and the by-device filter, each to the automation kept in the cloud stand-in and
 * shown in the list.
 */
public class AutomationJobTest extends SmartTabJobTest {

    /** A one-button wall switch (device type 3) as the cloud keeps it, with its product's features. */
    private static String addSwitch(String uid, String homeId, String label, int eid) {
        // Returns the device's uuid as the store assigned it, which the tests compare with the
        // devId or targetId the app later keeps.
        return addDevice(uid, homeId, label, eid, 3, 0x0001);
    }

    /** Taps the bottom bar's Automation tab; returns the automation list page once the pager shows it. */
    private static SmartUIFragment automationTab(FragmentActivity main) throws InterruptedException {
        // The returned page is the one the later steps use for btn_add, btn_automation_filter,
        // rv_smarts and listed, so the tab has to be shown first.
        return tab(main, "tab_automation", 4);
    }

    /** "+" on the automation page, the label, then the automation type's button. */
    private static void newAutomation(SmartUIFragment page, String label, String typeButton) throws InterruptedException {
        // Three dialogs follow one another. Each is awaited because it appears only after the
        // looper runs, and click already idles two seconds before tapping.
        click(page.requireView().findViewById(id("btn_add")));
        Dialog labelDialog = await(() -> shownDialogWith("edt_label"));
        ((TextView) labelDialog.findViewById(id("edt_label"))).setText(label);
        click(labelDialog.findViewById(id("btn_confirm")));
        // The type dialog is found by the type button itself, because shownDialogWith returns the
        // last showing dialog that holds a view of that name.
        click(await(() -> shownDialogWith(typeButton)).findViewById(id(typeButton)));
    }

    /** In the event dialog: the device row, then (unless the dialog commits on the device) the event row and confirm. */
    private static void pickTrigger(String deviceLabel, String event) throws InterruptedException {
        // The dialog is captured once and then searched on each poll, since rowWithText gives null
        // until the recycler has laid out a row with that text.
        Dialog dialog = await(() -> shownDialogWith("rv_devices"));
        click(await(() -> rowWithText(dialog.findViewById(id("rv_devices")), deviceLabel)));
        // A null event is for stair switches (stairSwitch passes null), where the dialog commits
        // on the device tap and shows no event list.
        if (event == null) return;
        click(await(() -> rowWithText(dialog.findViewById(id("rv_action_type")), event)));
        click(dialog.findViewById(id("btn_confirm")));
    }

    /** On the automation dialog: the time button, the hour scrolled to in the picker, confirm. */
    private static void pickTime(String timeButton, int hour) throws InterruptedException {
        // Hours 18 and 22 in the custom test end up kept as timeJob [1080,1320], which is 18×60
        // and 22×60.
        click(await(() -> shownDialogWith(timeButton)).findViewById(id(timeButton)));
        Dialog picker = await(() -> shownDialogWith("rl_hour_view"));
        scrollPicker(picker, "rl_hour_view", hour);
        click(picker.findViewById(id("btn_confirm")));
    }

    /** Scrolls a number picker of the dialog to the number at that position, as a swipe ends there. */
    private static void scrollPicker(Dialog dialog, String pickerName, int position) {
        RecyclerView picker = dialog.findViewById(id(pickerName));
        // smoothScrollToPosition only starts an animation. The picker takes whatever position the
        // scroll settles on, so the loop idles 40 frames of 50 ms, two seconds of looper time,
        // before confirm reads it.
        picker.smoothScrollToPosition(position);
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private static String string(JsonObject object, String key) {
        // Gives null both for a missing key and for a JSON null, so the equals filters below never
        // call getAsString on a JsonNull.
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    @Test
    public void customAutomationWithTwoTriggersTimeWindowAndCommand() throws Exception {
        // An array, because the seed lambda cannot assign locals: slot 0 holds the uid, 1 and 2
        // the trigger switches, 3 the lamp that becomes the command's target.
        String[] ids = new String[4];
        FragmentActivity main = startToMain("922600001", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addSwitch(uid, homeId, "Hall switch", 401);
            ids[2] = addSwitch(uid, homeId, "Door switch", 402);
            ids[3] = addDevice(uid, homeId, "Hall lamp", 403, 2, 1, 2);
        });
        try (DeviceStandIn devices = DeviceStandIn.start(hosts.mqttPort, ids[0], hosts.cloud.store)) {
            SmartUIFragment page = automationTab(main);
            newAutomation(page, "Evening", "btn_custom");
            click(await(() -> shownDialogWith("btn_primary_trigger")).findViewById(id("btn_primary_trigger")));
            pickTrigger("Hall switch", "Turn on");
            click(await(() -> shownDialogWith("btn_secondary_trigger")).findViewById(id("btn_secondary_trigger")));
            pickTrigger("Door switch", "Turn off");
            pickTime("btn_time_start", 18);
            pickTime("btn_time_end", 22);
            // Confirm is taken from the dialog that still holds btn_secondary_trigger, that is the
            // automation dialog itself, not the last time picker.
            click(await(() -> shownDialogWith("btn_secondary_trigger")).findViewById(id("btn_confirm")));

            // Polls the store until a smart labelled Evening exists. Its uuid then links the
            // triggers and the command to it.
            JsonObject smart = await(() -> kept("smart", ids[0]).stream()
                    .filter(s -> "Evening".equals(string(s, "label"))).findFirst().orElse(null));
            String smartId = string(smart, "uuid");
            // Waits until exactly two triggers point at this smart, because the app may store them
            // one at a time.
            List<JsonObject> triggers = await(() -> {
                List<JsonObject> kept = kept("smarttrigger", ids[0]);
                kept.removeIf(t -> !smartId.equals(string(t, "smartId")));
                return kept.size() == 2 ? kept : null;
            });
            for (JsonObject trigger : triggers) {
                // Both triggers carry the same time window. The devId serves as the failure
                // message, so a mismatch names the trigger.
                assertEquals(string(trigger, "devId"), "[1080,1320]", String.valueOf(trigger.get("timeJob")));
            }
            assertNotNull(await(() -> listed(page, "Evening")));

            // Its command, from the list row's info dialog: the hall lamp on.
            RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
            click(await(() -> rowWithText(list, "Evening")));
            Dialog info = await(() -> shownDialogWith("rv_cmd"));
            // Both triggers show: the second one's device too.
            TextView secondTrigger = info.findViewById(id("txt_secondary_desc"));
            // contentEquals is used because getText is a CharSequence. The lambda yields true or
            // null so that await keeps polling until the second trigger's label is filled in.
            await(() -> "Door switch".contentEquals(secondTrigger.getText()) ? true : null);
            RecyclerView commands = info.findViewById(id("rv_cmd"));
            // The add-command row is matched by the app's own string resource, read through the
            // page, not a literal text.
            click(await(() -> rowWithText(commands, page.getString(rogo.iot.module.resource.R.string.add_cmd))));
            tap("btn_cmd_type");
            tap("btn_power");
            tap("btn_on");
            tap("txt_confirm");
            tap("btn_cmd_target");
            Dialog targets = await(() -> shownDialogWith("rv_device"));
            click(await(() -> rowWithText(targets.findViewById(id("rv_device")), "Hall lamp")));
            click(targets.findViewById(id("btn_confirm")));
            tap("btn_confirm");
            // Found by smartId. The target has to be the lamp chosen in the target dialog, ids[3].
            JsonObject command = await(() -> kept("smartcmd", ids[0]).stream()
                    .filter(c -> smartId.equals(string(c, "smartId"))).findFirst().orElse(null));
            assertEquals(ids[3], string(command, "targetId"));
            // The list item is refreshed only after the command is kept, so the wait is for
            // exactly one command on the listed row.
            await(() -> listed(page, "Evening").getCmds().size() == 1 ? true : null);
        }
    }

    @Test
    public void backFromTheTimePickerThenFromTheAutomation() throws Exception {
        FragmentActivity main = startToMain("922600008");
        SmartUIFragment page = automationTab(main);
        newAutomation(page, "Night", "btn_custom");
        // The start time's picker, left with cancel: the automation dialog again.
        click(await(() -> shownDialogWith("btn_time_start")).findViewById(id("btn_time_start")));
        tap("btn_cancel");
        // Cancel on the picker has to bring back the same automation dialog, found by its
        // start-time button.
        Dialog automation = await(() -> shownDialogWith("btn_time_start"));
        // Back from it: the automation types again.
        click(automation.findViewById(id("btn_nav_back")));
        // Back from the automation dialog shows the automation type dialog again, recognised by
        // its custom button.
        assertNotNull(await(() -> shownDialogWith("btn_custom")));
    }

    @Test
    public void notifyOnEvent() throws Exception {
        String[] ids = new String[2];
        FragmentActivity main = startToMain("922600002", (uid, homeId) -> {
            ids[0] = uid;
            // A device of type 31 with two feature values, which lets the event dialog offer Open.
            ids[1] = addDevice(uid, homeId, "Front door", 411, 31, 0x0033, 0x0009);
        });
        try (DeviceStandIn devices = DeviceStandIn.start(hosts.mqttPort, ids[0], hosts.cloud.store)) {
            SmartUIFragment page = automationTab(main);
            newAutomation(page, "Door opened", "btn_notification");
            click(await(() -> shownDialogWith("btn_device")).findViewById(id("btn_device")));
            pickTrigger("Front door", "Open");
            // The notification dialog's confirm is found through its rl_view.
            click(await(() -> shownDialogWith("rl_view")).findViewById(id("btn_confirm")));

            // keptSmart also checks the sub type the app chose for this automation type, here 65.
            String smartId = keptSmart(ids[0], "Door opened", 65);
            JsonObject trigger = await(() -> kept("smarttrigger", ids[0]).stream()
                    .filter(t -> smartId.equals(string(t, "smartId"))).findFirst().orElse(null));
            assertEquals(ids[1], string(trigger, "devId"));
            assertEquals(1, trigger.getAsJsonArray("timeCfg").get(0).getAsInt());
            assertNotNull(await(() -> listed(page, "Door opened")));
        }
    }

    @Test
    public void stairSwitch() throws Exception {
        String[] ids = new String[3];
        FragmentActivity main = startToMain("922600003", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addSwitch(uid, homeId, "Stairs down", 421);
            ids[2] = addSwitch(uid, homeId, "Stairs up", 422);
        });
        try (DeviceStandIn devices = DeviceStandIn.start(hosts.mqttPort, ids[0], hosts.cloud.store)) {
            SmartUIFragment page = automationTab(main);
            // Stair switches take two devices and no event, so both pickTrigger calls pass null.
            newAutomation(page, "Stairs", "btn_stair_switch");
            click(await(() -> shownDialogWith("btn_primary_trigger")).findViewById(id("btn_primary_trigger")));
            pickTrigger("Stairs down", null);
            click(await(() -> shownDialogWith("btn_secondary_trigger")).findViewById(id("btn_secondary_trigger")));
            pickTrigger("Stairs up", null);
            click(await(() -> shownDialogWith("btn_secondary_trigger")).findViewById(id("btn_confirm")));

            String smartId = keptSmart(ids[0], "Stairs", 64);
            List<JsonObject> triggers = await(() -> {
                List<JsonObject> kept = kept("smarttrigger", ids[0]);
                kept.removeIf(t -> !smartId.equals(string(t, "smartId")));
                return kept.size() == 2 ? kept : null;
            });
            // The order of the assertions relies on the store listing the triggers in the order
            // they were bound: down first, up second.
            assertEquals(ids[1], string(triggers.get(0), "devId"));
            assertEquals(ids[2], string(triggers.get(1), "devId"));
            assertNotNull(await(() -> listed(page, "Stairs")));
        }
    }

    /** A stair switch smart the account holds (type 2, sub type 64); its uuid. */
    private static String addStairSwitchSmart(String uid, String homeId, String label) {
        // Type 2 and sub type 64 match what keptSmart expects of a stair switch made through the
        // UI.
        JsonObject smart = new JsonObject();
        smart.addProperty("label", label);
        smart.addProperty("type", 2);
        smart.addProperty("subType", 64);
        smart.addProperty("locId", homeId);
        return hosts.cloud.store.addEntity("smart", uid, smart).get("uuid").getAsString();
    }

    /** One side of a stair switch on element 1 of the device, as its binding keeps it. */
    private static void addStairSwitchSide(String uid, String homeId, String smartId, String device, int eid, int type) {
        JsonObject trigger = new JsonObject();
        trigger.addProperty("smartId", smartId);
        trigger.addProperty("devId", device);
        trigger.addProperty("locId", homeId);
        trigger.addProperty("elm", 1);
        trigger.addProperty("type", type);
        trigger.addProperty("condition", 1);
        // The element's mix packs the device eid into the upper 16 bits and a count of 1 into the
        // lower, e.g. 471 << 16 | 1 = 30867457.
        trigger.addProperty("mix", eid << 16 | 1);
        trigger.add("value", ints(1, 0));
        hosts.cloud.store.addEntity("smarttrigger", uid, trigger);
    }

    /** A switch element already in one stair switch is refused for a second one. */
    @Test
    public void secondStairSwitchOnTheSameElementIsRefused() throws Exception {
        String[] ids = new String[5];
        startToMain("922600011", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addSwitch(uid, homeId, "Stairs down", 471);
            // The up switch is needed only to complete the first stair switch, so it stays a
            // local.
            String up = addSwitch(uid, homeId, "Stairs up", 472);
            ids[2] = addSwitch(uid, homeId, "Landing", 473);
            ids[3] = addStairSwitchSmart(uid, homeId, "Stairs");
            addStairSwitchSide(uid, homeId, ids[3], ids[1], 471, 0);
            addStairSwitchSide(uid, homeId, ids[3], up, 472, 1);
            // This second stair switch smart has no sides yet. It is what the test tries to bind.
            ids[4] = addStairSwitchSmart(uid, homeId, "Landing stairs");
        });
        // Waits until the SDK has fetched the first stair switch's trigger on the down switch, so
        // the handler already knows the element is taken when the bind below runs.
        await(() -> SmartSdk.smartFeatureHandler().getSmartTrigger(ids[3], ids[1]));
        await(() -> SmartSdk.smartFeatureHandler().get(ids[4]));

        IoTSmartStairSwitch second = new IoTSmartStairSwitch();
        second.setSmartId(ids[4]);
        // The owner is the same device and element 1 as the first stair switch's down side, which
        // is the clash under test.
        second.setDevIdOwner(ids[1]);
        second.setElmOwner(1);
        second.setDevIdExt(ids[2]);
        second.setElmExt(1);
        // Holds "bound" on success or the result code on failure. Either one ends the await.
        AtomicReference<Object> result = new AtomicReference<>();
        SmartSdk.smartFeatureHandler().bindSmartFeatureStairSwitch(second, new RequestCallback<IoTSmartStairSwitch>() {
            @Override
            public void onSuccess(IoTSmartStairSwitch response) {
                result.set("bound");
            }

            @Override
            public void onFailure(int resultCode, String errors) {
                result.set(resultCode);
            }
        });
        // The bind has to fail with code 22 rather than report "bound".
        assertEquals(22, await(result::get));
    }

    @Test
    public void selfReverse() throws Exception {
        String[] ids = new String[2];
        FragmentActivity main = startToMain("922600004", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addSwitch(uid, homeId, "Fan switch", 431);
        });
        try (DeviceStandIn devices = DeviceStandIn.start(hosts.mqttPort, ids[0], hosts.cloud.store)) {
            SmartUIFragment page = automationTab(main);
            newAutomation(page, "Fan off", "btn_self_reverse");
            click(await(() -> shownDialogWith("btn_device")).findViewById(id("btn_device")));
            pickTrigger("Fan switch", "Turn on");
            Dialog reverse = await(() -> shownDialogWith("rl_minute_view"));
            // Position 2 of the minute picker shows up below as 120 in timeCfg, that is 2×60.
            scrollPicker(reverse, "rl_minute_view", 2);
            click(reverse.findViewById(id("btn_confirm")));

            String smartId = keptSmart(ids[0], "Fan off", 70);
            JsonObject trigger = await(() -> kept("smarttrigger", ids[0]).stream()
                    .filter(t -> smartId.equals(string(t, "smartId"))).findFirst().orElse(null));
            assertEquals(ids[1], string(trigger, "devId"));
            assertEquals("[3,120]", String.valueOf(trigger.get("timeCfg")));
            assertNotNull(await(() -> listed(page, "Fan off")));
        }
    }

    /** The uuid of the automation of that label and sub type kept in the stand-in. */
    private static String keptSmart(String uid, String label, int subType) throws InterruptedException {
        // Waits for the smart by label, then fails the test if the app kept it with another sub
        // type.
        JsonObject smart = await(() -> kept("smart", uid).stream()
                .filter(s -> label.equals(string(s, "label"))).findFirst().orElse(null));
        assertEquals(subType, smart.get("subType").getAsInt());
        return string(smart, "uuid");
    }

    /** An automation the account already holds: the smart and, for a device, its trigger on element 1. */
    private static void addAutomation(String uid, String homeId, String label, String triggerDevice, int triggerEid) {
        JsonObject smart = new JsonObject();
        smart.addProperty("label", label);
        smart.addProperty("type", 2);
        // Sub type 0, unlike the stair switch's 64. With a null trigger device the smart is kept
        // with no trigger at all, the case automationWithoutTriggerDeviceStaysListed relies on.
        smart.addProperty("subType", 0);
        smart.addProperty("locId", homeId);
        String smartId = hosts.cloud.store.addEntity("smart", uid, smart).get("uuid").getAsString();
        if (triggerDevice == null) return;
        JsonObject trigger = new JsonObject();
        trigger.addProperty("smartId", smartId);
        trigger.addProperty("devId", triggerDevice);
        trigger.addProperty("locId", homeId);
        trigger.addProperty("elm", 1);
        trigger.addProperty("type", 0);
        trigger.addProperty("condition", 2);
        // As the app's binding keeps it (SmartTriggerEntity.bumpMix): the device's eid, the first count.
        trigger.addProperty("mix", triggerEid << 16 | 1);
        trigger.add("value", ints(1, 1));
        trigger.add("timeCfg", ints(2, 0));
        hosts.cloud.store.addEntity("smarttrigger", uid, trigger);
    }

    /** Taps the item of that title in the shown popup menu. */
    private static void tapMenuItem(String title) throws Exception {
        // A popup menu lives in its own window, outside the activity's views, so the roots of
        // every window are read from WindowManagerGlobal's mViews field by reflection.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        // The list is copied, because the click can close the popup and so change the window list
        // while it is being walked.
        for (Object root : new java.util.ArrayList<>((List<?>) views.get(global))) {
            android.widget.ListView menu = findList((View) root);
            if (menu == null) continue;
            for (int position = 0; position < menu.getChildCount(); position++) {
                if (holdsText(menu.getChildAt(position), title)) {
                    // performItemClick goes through the list's item click listener with the row's
                    // position and id, as a user's tap does. The looper is then idled so the
                    // menu's action runs.
                    menu.performItemClick(menu.getChildAt(position), position, menu.getItemIdAtPosition(position));
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        // Reached when no window holds a list row with that title.
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth first, and returns the first ListView of the tree or null. Each popup window is
     * expected to hold a single list.
     */
    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void automationsByDevice() throws Exception {
        String[] ids = new String[2];
        FragmentActivity main = startToMain("922600005", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addSwitch(uid, homeId, "Porch switch", 441);
            addAutomation(uid, homeId, "Porch light", ids[1], 441);
        });
        SmartUIFragment page = automationTab(main);
        assertNotNull(await(() -> listed(page, "Porch light")));

        // After By device the same rv_smarts list shows devices, and tapping one opens a dialog
        // listing that device's automations.
        click(page.requireView().findViewById(id("btn_automation_filter")));
        tapMenuItem("By device");
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        click(await(() -> rowWithText(list, "Porch switch")));
        Dialog byDevice = await(() -> shownDialogWith("rv_smart"));
        assertNotNull(await(() -> rowWithText(byDevice.findViewById(id("rv_smart")), "Porch light")));
    }

    /** Another phone turns the automation's trigger to "off": the cloud's trigger-updated event makes the app fetch it. */
    @Test
    public void triggerChangedOnAnotherPhoneIsFetched() throws Exception {
        String[] ids = new String[2];
        startToMain("922600009", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addSwitch(uid, homeId, "Gate switch", 461);
            addAutomation(uid, homeId, "Gate light", ids[1], 461);
        });
        // The seed stored exactly one trigger, so the first entry is the Gate light's trigger,
        // uuid included.
        JsonObject trigger = kept("smarttrigger", ids[0]).get(0);
        String smartId = string(trigger, "smartId");
        // Waits until the app has its first copy of the trigger, so that a later value of 0 can
        // only come from the refetch.
        await(() -> SmartSdk.smartFeatureHandler().getSmartTrigger(smartId, ids[1]));
        // The same object, still carrying its uuid, is given value [1,0] and stored again as the
        // other phone's change.
        trigger.add("value", ints(1, 0));
        hosts.cloud.store.addEntity("smarttrigger", ids[0], trigger);

        cloudEventUntil(ids[0], "ESTEU", string(trigger, "uuid"), () -> {
            IoTSmartTrigger kept = SmartSdk.smartFeatureHandler().getSmartTrigger(smartId, ids[1]);
            // Safe to read index 1, because the earlier await made sure the trigger is present.
            // The lambda gives true only once the app holds the changed value.
            return kept.getValue()[1] == 0 ? true : null;
        });
    }

    @Test
    public void automationWithoutTriggerDeviceStaysListed() throws Exception {
        // The seed passes a null device, so the smart has no trigger. It has to be listed all the
        // same.
        FragmentActivity main = startToMain("922600006", (uid, homeId) -> addAutomation(uid, homeId, "Not set up", null, 0));
        SmartUIFragment page = automationTab(main);
        assertNotNull(await(() -> listed(page, "Not set up")));
    }

    @Test
    public void notifyOnEventWhenTheDeviceDoesNotAnswer() throws Exception {
        String[] ids = new String[2];
        // No DeviceStandIn is started here, so nothing answers for the back door when the app
        // binds the trigger.
        FragmentActivity main = startToMain("922600007", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addDevice(uid, homeId, "Back door", 451, 31, 0x0033, 0x0009);
        });
        SmartUIFragment page = automationTab(main);
        newAutomation(page, "Back door opened", "btn_notification");
        click(await(() -> shownDialogWith("btn_device")).findViewById(id("btn_device")));
        pickTrigger("Back door", "Open");
        click(await(() -> shownDialogWith("rl_view")).findViewById(id("btn_confirm")));

        // The bind times out, which the SDK reports as done: the automation is listed with its trigger.
        keptSmart(ids[0], "Back door opened", 65);
        SmartUIItem item = await(() -> listed(page, "Back door opened"));
        // The listed item's first trigger is the notification trigger on the back door.
        assertEquals(ids[1], item.getTriggers().get(0).getIoTSmartNotification().getDevId());
    }

    /**
     * An automation changed on another phone: the cloud tells of it (EAU) on the user's topic, and
     * the app fetches it and keeps it, changed, in its store.
     */
    @Test
    public void automationChangedElsewhereIsKeptChanged() throws Exception {
        String[] ids = new String[2];
        startToMain("922600010", (uid, homeId) -> {
            ids[0] = uid;
            JsonObject automation = new JsonObject();
            automation.addProperty("locationId", homeId);
            // The device id is a plain string, not a stored device.
            automation.addProperty("deviceId", "hall-switch");
            automation.addProperty("element", 1);
            automation.addProperty("val1", 1);
            automation.add("cmds", new JsonObject());
            ids[1] = hosts.cloud.store.addEntity("automation", uid, automation).get("uuid").getAsString();
        });
        // Waits until the SDK holds the automation, so that val1 2 can only come from the EAU
        // refetch.
        await(() -> SmartSdk.automationHandler().get(ids[1]));

        // Read back from the store, changed to val1 2 and stored again, as the other phone's edit.
        JsonObject changed = hosts.cloud.store.entity("automation", ids[0], ids[1]);
        changed.addProperty("val1", 2);
        hosts.cloud.store.addEntity("automation", ids[0], changed);
        // EAU is published repeatedly until the app's copy shows val1 2, since the first publishes
        // may arrive before the app subscribes.
        cloudEventUntil(ids[0], "EAU", ids[1], () -> {
            IoTAutomation kept = SmartSdk.automationHandler().get(ids[1]);
            return kept != null && kept.getVal1() == 2 ? kept : null;
        });
    }

    /** A listener of the older automation core that keeps what it is asked to send and revert. */
    private static AutomationOldCore.SmartCoreListener keeping(List<IoTCmdOldExt> sent, List<IoTCmdOldExt> reverted) {
        // Only sends and reverts are recorded. Notifications and external condition checks are
        // ignored.
        return new AutomationOldCore.SmartCoreListener() {
            @Override
            public void onExecuteActionCmdControl(IoTCmdOldExt cmd) {
                sent.add(cmd);
            }

            @Override
            public void onExecuteActionCmdControlRevertValue(IoTCmdOldExt cmd) {
                reverted.add(cmd);
            }

            @Override
            public void onSendNotificationToUser(String uuid, int[] elementState) {
            }

            @Override
            public void onCheckConditionExternal(IoTAutoEventValueType eventValueType, IoTAutoEventType ioTEventAutoType, IoTAutomationEventExt eventExt) {
            }
        };
    }

    /** An on/off automation on element 1 of the device that turns a light on, reverted after rTime ms (0: never). */
    private static void onOffAutomation(AutomationOldCore core, IoTDevice device, IoTCmdOldExt light, long rTime) {
        // The light command is set on with the given revert time. Its uuid is built from the
        // revert time, e.g. "on-off-5000".
        light.setValue(new ValOnOff(1));
        light.setrTime(rTime);
        HashMap<String, IoTCmdOldExt> cmds = new HashMap<>();
        cmds.put("light", light);
        RogoAutomation automation = new RogoAutomation();
        automation.setUuid("on-off-" + rTime);
        automation.setDeviceId(device.getUuid());
        automation.setElement(1);
        automation.setEvent(1);
        automation.setVal1(1);
        automation.setCmds(cmds);
        // syncAutomation registers the automation with the core for this device, so a later
        // checkAutomation on the device's uuid can match it.
        core.syncAutomation(automation, device);
    }

    /** The older core: a light turned on with a revert time is reverted once that time has passed. */
    @Test
    public void oldCoreRevertsACommandAfterItsRevertTime() {
        List<IoTCmdOldExt> sent = new ArrayList<>();
        List<IoTCmdOldExt> reverted = new ArrayList<>();
        AutomationOldCore core = new AutomationOldCore("hub", keeping(sent, reverted));
        IoTDevice device = new IoTDevice("hall-switch", "Hall switch");
        IoTCmdOldExt light = new IoTCmdOldExt();
        onOffAutomation(core, device, light, 5000);

        // The check sends the command at once, so it is asserted without running the looper.
        core.checkAutomation("hall-switch", 1, new int[] {1, 1, 1});
        assertEquals(1, sent.size());
        assertSame(light, sent.get(0));
        // After 4000 ms the 5000 ms revert time has not passed, so nothing may be reverted yet.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4000));
        assertTrue(reverted.isEmpty());
        // 4000 + 1500 = 5500 ms, past the 5000 ms revert time, so the very same command object has
        // to be reverted exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertEquals(1, reverted.size());
        assertSame(light, reverted.get(0));
    }
}
