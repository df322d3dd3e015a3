package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import standin.cloud.CloudStore;
import standin.cloud.HubStandIn;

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

    // ---------------------------------------------------------------- steps

    /** Home "+", "Add device", then the entry of that config type on select_ptc_to_config. */
    private static void openConfigType(FragmentActivity main, int configType) throws InterruptedException {
        click(mainAddButton(main));
        click(await(() -> shownDialogWith("card_add_device")).findViewById(id("card_add_device")));
        awaitRoute(main, "select_ptc_to_config");
        RecyclerView types = main.findViewById(id("rv_config_type"));
        int position = -1;
        // The entries follow DeviceConfigType's order: 1 box, 2 mesh, 3 Zigbee, 4 IR, 6 IP camera, 7 Wile, 8 FPT camera.
        int[] order = {1, 2, 3, 4, 6, 7, 8};
        for (int i = 0; i < order.length; i++) if (order[i] == configType) position = i;
        int row = position;
        types.scrollToPosition(row);
        click(await(() -> types.findViewHolderForAdapterPosition(row)).itemView);
    }

    /** From select_ptc_to_config back to the main screen. */
    private static void backToMain(FragmentActivity main) throws InterruptedException {
        awaitRoute(main, "select_ptc_to_config");
        click(main.findViewById(id("btn_nav_back")));
    }

    /** The main screen's "+" (the device list's empty state has a button of the same id). */
    private static View mainAddButton(FragmentActivity main) {
        View pager = main.findViewById(id("vp_main"));
        View found = find(main.getWindow().getDecorView(), view -> view.getId() == id("btn_add") && !isInside(view, pager));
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

    private static boolean isInside(View view, View ancestor) {
        for (Object parent = view; parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) return true;
        }
        return false;
    }

    private static View find(View root, java.util.function.Predicate<View> test) {
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
