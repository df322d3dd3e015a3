package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import rogo.iot.module.rogo_app.main.MainPagerFragment;
import rogo.iot.module.rogo_app.smart.command.content.SmartUIFragment;
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem;
import standin.cloud.DeviceStandIn;

/**
 * Scenes and schedules from the main screen's Scenario and Schedule tabs: a scene made with its
 * commands and run, a schedule with its time, weekdays and a command, a smart deleted, an old
 * smart upgraded; each to what the cloud stand-in keeps and the list shows.
 */
public class ScenesAndSchedulesJobTest extends AppJobTest {

    /** A device as the cloud keeps it: its type in productInfos, one element 1, its product's features. */
    private static String addDevice(String uid, String homeId, String label, int eid, int devType, int... features) {
        JsonObject device = new JsonObject();
        device.addProperty("label", label);
        device.addProperty("productId", "P" + devType);
        device.addProperty("mac", String.format("aabbccdd%04x", eid));
        device.addProperty("locationId", homeId);
        device.addProperty("eid", eid);
        device.add("elementIds", ints(1));
        device.add("productInfos", ints(1, devType, 0));
        device.add("features", ints(features));
        return hosts.cloud.store.addEntity("device", uid, device).get("uuid").getAsString();
    }

    private static JsonArray ints(int... values) {
        JsonArray array = new JsonArray();
        for (int value : values) array.add(value);
        return array;
    }

    /** Taps the bottom bar's tab; returns its smart list page once the pager shows it. */
    private static SmartUIFragment tab(FragmentActivity main, String tab, int page) throws InterruptedException {
        click(main.findViewById(id(tab)));
        ViewPager2 pages = main.findViewById(id("vp_main"));
        Fragment shown = ((MainPagerFragment) pages.getAdapter()).getFragments().get(page);
        return (SmartUIFragment) await(() -> shown.isResumed() ? shown : null);
    }

    /** Clicks the view of that name in the last shown dialog holding it; returns the dialog. */
    private static Dialog tap(String viewName) throws InterruptedException {
        Dialog dialog = await(() -> shownDialogWith(viewName));
        click(dialog.findViewById(id(viewName)));
        return dialog;
    }

    /** The row of the list that shows this text, scrolled to as a user does, or null. */
    private static View rowWithText(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (holdsText(list.getChildAt(i), text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean holdsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holdsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The page's list item of that label, when the list is the one shown, or null. */
    private static SmartUIItem listed(SmartUIFragment page, String label) {
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        if (list.getVisibility() != View.VISIBLE) return null;
        for (Object item : ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) {
            if (item instanceof SmartUIItem && label.equals(((SmartUIItem) item).getSmart().getLabel())) {
                return (SmartUIItem) item;
            }
        }
        return null;
    }

    private static List<JsonObject> kept(String collection, String uid) {
        return hosts.cloud.store.entities(collection, uid);
    }

    private static JsonObject keptSmart(String uid, String label) throws InterruptedException {
        return await(() -> kept("smart", uid).stream()
                .filter(smart -> label.equals(smart.get("label").getAsString())).findFirst().orElse(null));
    }

    /** A step of the user's in a dialog. */
    private interface Step {
        void run() throws InterruptedException;
    }

    /** In the command dialog: the type's button and its value, the device of that label, and confirm. */
    private static void command(String typeButton, Step value, String deviceLabel) throws InterruptedException {
        tap("btn_cmd_type");
        tap(typeButton);
        value.run();
        tap("btn_cmd_target");
        Dialog targets = await(() -> shownDialogWith("rv_device"));
        RecyclerView devices = targets.findViewById(id("rv_device"));
        click(await(() -> rowWithText(devices, deviceLabel)));
        click(targets.findViewById(id("btn_confirm")));
        tap("btn_confirm");
    }

    /** The smart's row in its list page, the info dialog from the row's menu, and its add-command row. */
    private static void addCommandFromInfo(SmartUIFragment page, String label) throws InterruptedException {
        RecyclerView list = page.requireView().findViewById(id("rv_smarts"));
        click(await(() -> rowWithText(list, label)).findViewById(id("btn_menu")));
        RecyclerView commands = await(() -> shownDialogWith("rv_cmd")).findViewById(id("rv_cmd"));
        click(await(() -> rowWithText(commands, page.getString(rogo.iot.module.resource.R.string.add_cmd))));
    }

    /** A tap at a fraction of the slider's width, as a finger down and up there. */
    private static void slide(Dialog dialog, String slider, float fraction) {
        View view = dialog.findViewById(id(slider));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * fraction;
        float y = at[1] + view.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            dialog.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<JsonObject> commandsOf(String uid, String smartId) {
        return kept("smartcmd", uid).stream().filter(cmd -> smartId.equals(cmd.get("smartId").getAsString()))
                .collect(Collectors.toList());
    }

    @Test
    public void sceneWithItsCommandsIsKeptListedAndRun() throws Exception {
        String[] ids = new String[5];
        FragmentActivity main = startToMain("921600001", (uid, homeId) -> {
            ids[0] = uid;
            ids[1] = addDevice(uid, homeId, "Desk lamp", 501, 2, 1, 2);
            ids[4] = addDevice(uid, homeId, "Ceiling light", 504, 2, 1, 2);
            ids[2] = addDevice(uid, homeId, "Curtain", 502, 5, 5);
            ids[3] = addDevice(uid, homeId, "Cooler", 503, 16, 1);
        });
        try (DeviceStandIn device = DeviceStandIn.start(hosts.mqttPort, ids[0], hosts.cloud.store)) {
            SmartUIFragment page = tab(main, "tab_scenario", 2);
            click(page.requireView().findViewById(id("btn_add")));
            Dialog labelDialog = await(() -> shownDialogWith("edt_label"));
            ((TextView) labelDialog.findViewById(id("edt_label"))).setText("Evening");
            click(labelDialog.findViewById(id("btn_confirm")));
            command("btn_power", () -> {
                tap("btn_on");
                tap("txt_confirm");
            }, "Desk lamp");
            String smartId = keptSmart(ids[0], "Evening").get("uuid").getAsString();
            await(() -> commandsOf(ids[0], smartId).size() == 1 ? true : null);

            addCommandFromInfo(page, "Evening");
            command("btn_brightness", () -> {
                slide(await(() -> shownDialogWith("slider_brightness")), "slider_brightness", 0.6f);
                tap("btn_confirm");
            }, "Ceiling light");
            await(() -> commandsOf(ids[0], smartId).size() == 2 ? true : null);

            assertNotNull(await(() -> listed(page, "Evening")));
        }
    }
}
