/*
 * Exercises rooms and function groups on the main screen: the scenario tab, creating and editing
 * rooms, and renaming, switching and deleting function groups. Each test seeds the cloud store
 * through startToMain's setup callback and drives the dialogs and lists by their view ids. It then
 * waits for the store to change or for a command to arrive at the DeviceStandIn. The devices field
 * is filled only by the switch test, inside that callback, and stopDevices closes it after each
 * test. openFunctionGroup, ints and mainScreenView are helpers shared by several tests.
 */
package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;

import rogo.iot.module.rogo_app.main.MainPagerFragment;
import rogo.iot.module.rogo_app.smart.command.content.SmartUIFragment;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import standin.cloud.DeviceStandIn;

/**
 * The main screen's jobs on rooms and function groups, each from the start (launcher, sign-in,
 * first home, main screen) through the screens' own views, to the cloud or device stand-in.
 */
public class RoomsAndGroupsJobTest extends AppJobTest {
    /**
     * Stays null in every test except switchFunctionGroupReachesItsDevice.
     */
    private DeviceStandIn devices;

    @After
    public void stopDevices() throws Exception {
        // Other tests never start a DeviceStandIn, so the field is checked for null before it is
        // closed.
        if (devices != null) devices.close();
    }

    @Test
    public void scenarioTabFromTheBottomBar() throws Exception {
        // The seeded scene has type 0, the same smart type the scenario page is asserted to show.
        FragmentActivity main = startToMain("921200001", (uid, homeId) -> {
            JsonObject scene = new JsonObject();
            scene.addProperty("label", "Good night");
            scene.addProperty("type", 0);
            scene.addProperty("locId", homeId);
            hosts.cloud.store.addEntity("smart", uid, scene);
        });

        click(main.findViewById(id("tab_scenario")));

        ViewPager2 pages = main.findViewById(id("vp_main"));
        // The scenario tab selects page index 2 of the main pager. The fragment is taken from
        // MainPagerFragment's own list at that same index.
        assertEquals(2, pages.getCurrentItem());
        SmartUIFragment page = (SmartUIFragment) ((MainPagerFragment) pages.getAdapter()).getFragments().get(2);
        assertEquals(0, page.getSmartType());
        // The page fills the pager, and its list lays out the scene as a row that can be tapped.
        await(() -> page.isResumed() ? page : null);
        assertEquals(pages.getHeight(), page.requireView().getHeight());
        RecyclerView scenes = page.requireView().findViewById(id("rv_smarts"));
        View scene = await(() -> scenes.getChildCount() > 0 ? scenes.getChildAt(0) : null);
        // Both dimensions must be positive, so a row that was added to the list but never sized
        // fails here.
        assertTrue(scene.getHeight() > 0 && scene.getWidth() > 0);
    }

    @Test
    public void createRoomWithType() throws Exception {
        FragmentActivity main = startToMain("921200002");

        // mainScreenView returns the main screen's own btn_add, not a page's button with the same
        // id.
        click(mainScreenView(main, "btn_add"));
        click(await(() -> shownDialogWith("card_add_room")).findViewById(id("card_add_room")));
        Dialog create = await(() -> shownDialogWith("rv_group_type"));
        RecyclerView types = create.findViewById(id("rv_group_type"));
        // The third type listed: Bedroom, which also names the room.
        click(await(() -> types.getChildCount() > 2 ? types.getChildAt(2) : null));
        click(create.findViewById(id("txt_confirm")));

        String uid = hosts.cloud.store.userByPhone("+84921200002").uid;
        // The new room is found by its label. Its desc holds the type's key, which is "BedRoom"
        // against the label "Bedroom".
        JsonObject room = await(() -> hosts.cloud.store.entities("group", uid).stream()
                .filter(group -> group.get("label").getAsString().equals("Bedroom")).findFirst().orElse(null));
        assertEquals("BedRoom", room.get("desc").getAsString());
    }

    @Test
    public void movedRoomEditsItsOwnRoom() throws Exception {
        FragmentActivity main = startToMain("921200005", (uid, homeId) -> {
            JsonObject washroom = new JsonObject();
            // Rooms are listed by uuid: one added later comes first, and this row moves down.
            washroom.addProperty("uuid", "zz-washroom");
            washroom.addProperty("label", "Washroom");
            washroom.addProperty("desc", "BathRoom");
            washroom.addProperty("locationId", homeId);
            hosts.cloud.store.addEntity("group", uid, washroom);
        });
        // The drawer's room list; a room added there.
        click(main.findViewById(id("btn_group")));
        RecyclerView rooms = await(() -> main.findViewById(id("rv_group")));
        // The add button sits beside the drawer's list in the same parent, not on the main screen.
        click(((View) rooms.getParent()).findViewById(id("btn_add")));
        Dialog create = await(() -> shownDialogWith("rv_group_type"));
        RecyclerView types = create.findViewById(id("rv_group_type"));
        click(await(() -> types.getChildCount() > 2 ? types.getChildAt(2) : null));
        click(create.findViewById(id("txt_confirm")));

        // Two rows means the new room is in and the washroom has moved down. The row is then found
        // by its text, not by its position.
        View washroom = await(() -> rooms.getChildCount() == 2 ? find(rooms, view -> view instanceof TextView
                && "Washroom".contentEquals(((TextView) view).getText())) : null);
        // The edit button is looked for in the text view's own parent, which is the washroom's
        // row.
        click(((View) washroom.getParent()).findViewById(id("btn_edit_gr")));
        Dialog edit = await(() -> shownDialogWith("btn_delete"));
        ((TextView) edit.findViewById(id("edt_group_name"))).setText("Guest bath");
        click(edit.findViewById(id("btn_confirm")));

        String uid = hosts.cloud.store.userByPhone("+84921200005").uid;
        // The seeded uuid "zz-washroom" is the record that must change. An edit that reached the
        // newly added room instead would leave this label as "Washroom".
        await(() -> "Guest bath".equals(hosts.cloud.store.entity("group", uid, "zz-washroom").get("label").getAsString()) ? true : null);
    }

    @Test
    public void renameFunctionGroupKeepsTypeAndAddress() throws Exception {
        FragmentActivity main = startToMain("921200003", (uid, homeId) -> {
            JsonObject lights = new JsonObject();
            // A fixed uuid lets the rename be read back. Type 100 and elementId 49153 are the
            // values that must survive the rename.
            lights.addProperty("uuid", "group-hall");
            lights.addProperty("label", "Lights");
            lights.addProperty("desc", "");
            lights.addProperty("type", 100);
            lights.addProperty("elementId", 49153);
            lights.addProperty("locationId", homeId);
            hosts.cloud.store.addEntity("group", uid, lights);
        });
        Dialog group = openFunctionGroup(main);

        click(group.findViewById(id("btn_label")));
        Dialog label = await(() -> shownDialogWith("edt_label"));
        ((TextView) label.findViewById(id("edt_label"))).setText("Hall lights");
        click(label.findViewById(id("btn_confirm")));

        String uid = hosts.cloud.store.userByPhone("+84921200003").uid;
        // Polls the group until its label changes, then checks that the other two fields are still
        // as seeded.
        JsonObject renamed = await(() -> {
            JsonObject kept = hosts.cloud.store.entity("group", uid, "group-hall");
            return kept.get("label").getAsString().equals("Hall lights") ? kept : null;
        });
        assertEquals(100, renamed.get("type").getAsInt());
        assertEquals(49153, renamed.get("elementId").getAsInt());
    }

    @Test
    public void switchFunctionGroupReachesItsDevice() throws Exception {
        FragmentActivity main = startToMain("921200004", (uid, homeId) -> {
            JsonObject lamp = new JsonObject();
            lamp.addProperty("label", "Lamp");
            lamp.addProperty("productId", "LT1");
            lamp.addProperty("mac", "a0b0c0d00195");
            lamp.addProperty("locationId", homeId);
            // eid 405 is the value the command filter at the end of the test matches on.
            lamp.addProperty("eid", 405);
            lamp.add("productInfos", ints(1, 2, 0));
            lamp.add("features", ints(1));
            lamp.add("elementIds", ints(1));
            // addEntity returns the stored object, whose uuid links the member record below to the
            // lamp.
            String lampId = hosts.cloud.store.addEntity("device", uid, lamp).get("uuid").getAsString();
            JsonObject lights = new JsonObject();
            lights.addProperty("uuid", "group-lights");
            lights.addProperty("label", "Lights");
            lights.addProperty("desc", "");
            lights.addProperty("type", 100);
            lights.addProperty("elementId", 49154);
            lights.addProperty("locationId", homeId);
            hosts.cloud.store.addEntity("group", uid, lights);
            // This groupmember record joins group-lights to element 1 of the lamp.
            JsonObject member = new JsonObject();
            member.addProperty("groupId", "group-lights");
            member.addProperty("deviceId", lampId);
            member.add("elms", ints(1));
            member.addProperty("locationId", homeId);
            hosts.cloud.store.addEntity("groupmember", uid, member);
            try {
                // Started inside the callback, once the user id is known. The exception is
                // rethrown as an AssertionError, which fails the test, because the callback does
                // not throw checked exceptions.
                devices = DeviceStandIn.start(hosts.mqttPort, uid, hosts.cloud.store);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Dialog group = openFunctionGroup(main);
        // The Devices tab, then back to the Functions tab: its controls show again.
        click(group.findViewById(id("btn_device")));
        click(group.findViewById(id("btn_controller")));
        View power = group.findViewById(id("power_view"));
        assertTrue(power.isShown());

        // Controls go out once the app's broker connection is up, as a user taps after the home has loaded.
        await(() -> SmartSdk.isControlAvailable() ? true : null);
        click(power.findViewById(id("btn_on")));

        // A control (class 1, command 0) reached the group's member.
        await(() -> devices.commands.stream()
                .filter(command -> command.eid == 405 && command.frame[1] == 1 && command.frame[2] == 0)
                .findFirst().orElse(null));
    }

    /**
     * A function group whose only member's device was removed, deleted through the SDK as the
     * group dialog's menu asks it: one answer, a success, and the cloud no longer keeps the group.
     */
    @Test
    public void deleteFunctionGroupWhoseDeviceIsGone() throws Exception {
        FragmentActivity main = startToMain("921200006", (uid, homeId) -> {
            JsonObject lights = new JsonObject();
            lights.addProperty("uuid", "group-porch");
            lights.addProperty("label", "Porch");
            lights.addProperty("desc", "");
            lights.addProperty("type", 100);
            lights.addProperty("elementId", 49155);
            lights.addProperty("locationId", homeId);
            hosts.cloud.store.addEntity("group", uid, lights);
            JsonObject member = new JsonObject();
            member.addProperty("groupId", "group-porch");
            // No device with the id "removed-lamp" is seeded, so the group's only member points at
            // nothing.
            member.addProperty("deviceId", "removed-lamp");
            member.add("elms", ints(1));
            member.addProperty("locationId", homeId);
            hosts.cloud.store.addEntity("groupmember", uid, member);
        });
        // The dialog is opened but not used; the delete call goes straight to the SDK.
        openFunctionGroup(main);
        // The list is written from the callback and read from the test thread, and
        // CopyOnWriteArrayList allows that without locking.
        List<String> answers = new CopyOnWriteArrayList<>();
        SmartSdk.groupHandler().delete("group-porch", new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean deleted) {
                answers.add(String.valueOf(deleted));
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure records its message, so the assertion below shows that message in
                // place of "true".
                answers.add(message);
            }
        });
        String uid = hosts.cloud.store.userByPhone("+84921200006").uid;
        // Waits for the first answer, whether a success or a failure.
        await(() -> answers.isEmpty() ? null : true);
        assertEquals("true", answers.get(0));
        await(() -> hosts.cloud.store.entities("group", uid).isEmpty() ? true : null);
        // Checked again after the store has emptied: there must still be a single answer, so no
        // second callback arrived.
        assertEquals(List.of("true"), answers);
    }

    /** The Group tab, and its first function group opened. */
    private static Dialog openFunctionGroup(FragmentActivity main) throws InterruptedException {
        // Returns once a dialog holding btn_label is shown, which is the opened group's dialog.
        click(main.findViewById(id("tab_group")));
        RecyclerView groups = await(() -> main.findViewById(id("rv_func_group")));
        click(await(() -> groups.getChildCount() > 0 ? groups.getChildAt(0) : null));
        return await(() -> shownDialogWith("btn_label"));
    }

    /**
     * Builds the JSON int arrays used by the seeded device and member records.
     */
    private static JsonArray ints(int... values) {
        JsonArray array = new JsonArray();
        for (int value : values) array.add(value);
        return array;
    }

    /** A view of the main screen itself, not one of the same name on a page of its pager. */
    private static View mainScreenView(FragmentActivity main, String name) {
        // Only the direct children of vp_main's parent are searched. A view with that id inside a
        // page is never returned, and null comes back when none matches.
        ViewGroup screen = (ViewGroup) main.findViewById(id("vp_main")).getParent();
        for (int child = 0; child < screen.getChildCount(); child++) {
            if (screen.getChildAt(child).getId() == id(name)) return screen.getChildAt(child);
        }
        return null;
    }
}
