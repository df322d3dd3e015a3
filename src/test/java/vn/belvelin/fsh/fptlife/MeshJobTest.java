/*
 * Drives the adding of a BLE-mesh light from start to finish through the app's own screens, and
 * also checks the mesh node JSON builder directly. Before the app starts, the two UI tests put a
 * product model in the cloud store, and in startToMain's callback they add a hub device that
 * carries mesh keys. They then turn Bluetooth on, grant the scan permission, and bring up a
 * MeshNodeStandIn and a DeviceStandIn before tapping through Home "+", the protocol list and mesh
 * setup. The first test runs setup to success and checks the store and the Home tile. The second
 * backs out at 40% and counts the node's GATT links over 15 simulated seconds.
 */
package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import rogo.iot.module.rogocore.impl.implmesh.meshremove.MeshNetworkBuilder;
import rogo.iot.module.rogocore.sdk.SmartSdk;

import standin.cloud.DeviceStandIn;
import standin.cloud.MeshNodeStandIn;

/** A BLE-mesh device added through the home's hub from Home "+". */
public class MeshJobTest extends AppJobTest {

    /** The hub's mesh check, the node found, identified, named, provisioned and configured, the add. */
    @Test
    public void meshDeviceViaHub() throws Exception {
        // The model is stored under the same id the MeshNodeStandIn below is built with. It is
        // stored before startToMain, so it is already in the store when the app first loads.
        JsonObject model = new JsonObject();
        model.addProperty("modelId", "RDLTBM0202010001");
        model.addProperty("name", "RDLTBM0202010001");
        // BLE mesh (protocol 30), a light with on/off.
        model.add("baseInfo", new Gson().toJsonTree(new int[] {2, 30, 1}));
        model.add("categoryInfo", new Gson().toJsonTree(new int[] {2, 0}));
        model.add("extraInfo", JsonParser.parseString("{\"elmInfos\": {\"1\": {\"devType\": 2, \"attrs\": [1]}}}"));
        hosts.cloud.store.addProductModel(model);
        // The setup lambda cannot assign a local variable, so it writes the user id into this
        // one-element array for use after startToMain returns.
        String[] uid = new String[1];
        // The callback receives the new user's id and home id. The hub is stored as a device of
        // that user, placed in that home through locationId.
        FragmentActivity main = startToMain("924300001", (user, home) -> {
            uid[0] = user;
            JsonObject hub = new JsonObject();
            hub.addProperty("label", "Play Box");
            hub.addProperty("productId", "RGPLAYBOX01");
            hub.addProperty("mac", "a0b0c0d00001");
            hub.addProperty("locationId", home);
            hub.addProperty("eid", 1);
            hub.add("productInfos", new Gson().toJsonTree(new int[] {1, 10, 0}));
            hub.add("elementIds", new Gson().toJsonTree(new int[] {1}));
            // The hub's mesh: its network key and app keys 0-2.
            hub.add("extraInfo", JsonParser.parseString("{\"bleMesh\": {\"uuid\": \"" + UUID.randomUUID()
                    + "\", \"networkKeys\": [\"" + UUID.randomUUID() + "\"], \"appKeys\": [\"" + UUID.randomUUID()
                    + "\", \"" + UUID.randomUUID() + "\", \"" + UUID.randomUUID() + "\"]}}"));
            hosts.cloud.store.addEntity("device", user, hub);
        });
        // The host's part: Bluetooth on, the scan permitted, the node near.
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MeshNodeStandIn node = new MeshNodeStandIn("D0:0D:92:43:00:01", "RDLTBM0202010001", UUID.randomUUID());
        // Try-with-resources closes the DeviceStandIn once setup has finished, before the final
        // navigation and store checks.
        try (DeviceStandIn devices = DeviceStandIn.start(hosts.mqttPort, uid[0], hosts.cloud.store)) {
            // Nothing is tapped until the SDK's MQTT link is up. The supplier yields null rather
            // than false while waiting, which is the form every await here uses.
            await(() -> SmartSdk.isMqttAvailable() ? true : null);
            View pager = main.findViewById(id("vp_main"));
            // The main screen and a page of its pager can both hold a btn_add, so this picks the
            // one that lies outside vp_main.
            click(find(main.getWindow().getDecorView(), view -> view.getId() == id("btn_add") && !inside(view, pager)));
            click(await(() -> shownDialogWith("card_add_device")).findViewById(id("card_add_device")));
            awaitRoute(main, "select_ptc_to_config");
            // The entries follow DeviceConfigType's order: 1 box, 2 mesh, ...
            RecyclerView types = main.findViewById(id("rv_config_type"));
            // findViewHolderForAdapterPosition gives null until the list has laid out that row, so
            // the holder is awaited before its itemView is clicked.
            click(await(() -> types.findViewHolderForAdapterPosition(1)).itemView);
            // The one hub answers the mesh check: its setup opens at once.
            awaitRoute(main, "mesh_setup");
            // Advertising starts before btn_start is tapped, so the node is already present when
            // setup begins.
            node.advertise(-40);
            click(main.findViewById(id("btn_start")));
            // layout_setup_info appears once the node has been found and identified. Only after
            // that is the label typed and the add tapped.
            await(() -> main.findViewById(id("layout_setup_info")).isShown() ? true : null);
            type(main, "edt_label", "Hall light");
            click(main.findViewById(id("btn_add_device")));
            // ll_btn_success is shown at the end of provisioning and configuration.
            await(() -> main.findViewById(id("ll_btn_success")).isShown() ? true : null);
            click(main.findViewById(id("btn_finish")));
        }
        // After finish, the app returns to the protocol list, and back then leaves it for the main
        // route.
        awaitRoute(main, "select_ptc_to_config");
        click(main.findViewById(id("btn_nav_back")));
        // The added device is looked up by the user's id and the label typed during setup. Its
        // productId must equal the model id the node was built with.
        JsonObject added = addedDevice(uid[0], "Hall light");
        assertEquals("RDLTBM0202010001", added.get("productId").getAsString());
        // Home shows the devices by type: a Light device tile.
        awaitRoute(main, "main");
        // The tile is searched for only inside the pager, and it must be visible, not merely
        // present.
        await(() -> find(pager(main), view -> view instanceof TextView && "Light device".contentEquals(((TextView) view).getText())
                && view.isShown()));
    }

    /** The user cancels while the provisioned node is being confirmed: the app leaves the node alone. */
    @Test
    public void meshSetupCancelledWhileConfirming() throws Exception {
        // Uses the same model, hub and host setup as the first test, with a different phone, hub
        // mac and node address, so the two tests' records stay apart.
        JsonObject model = new JsonObject();
        model.addProperty("modelId", "RDLTBM0202010001");
        model.addProperty("name", "RDLTBM0202010001");
        model.add("baseInfo", new Gson().toJsonTree(new int[] {2, 30, 1}));
        model.add("categoryInfo", new Gson().toJsonTree(new int[] {2, 0}));
        model.add("extraInfo", JsonParser.parseString("{\"elmInfos\": {\"1\": {\"devType\": 2, \"attrs\": [1]}}}"));
        hosts.cloud.store.addProductModel(model);
        String[] uid = new String[1];
        FragmentActivity main = startToMain("924300002", (user, home) -> {
            uid[0] = user;
            JsonObject hub = new JsonObject();
            hub.addProperty("label", "Play Box");
            hub.addProperty("productId", "RGPLAYBOX01");
            hub.addProperty("mac", "a0b0c0d00002");
            hub.addProperty("locationId", home);
            hub.addProperty("eid", 1);
            hub.add("productInfos", new Gson().toJsonTree(new int[] {1, 10, 0}));
            hub.add("elementIds", new Gson().toJsonTree(new int[] {1}));
            hub.add("extraInfo", JsonParser.parseString("{\"bleMesh\": {\"uuid\": \"" + UUID.randomUUID()
                    + "\", \"networkKeys\": [\"" + UUID.randomUUID() + "\"], \"appKeys\": [\"" + UUID.randomUUID()
                    + "\", \"" + UUID.randomUUID() + "\", \"" + UUID.randomUUID() + "\"]}}"));
            hosts.cloud.store.addEntity("device", user, hub);
        });
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MeshNodeStandIn node = new MeshNodeStandIn("D0:0D:92:43:00:02", "RDLTBM0202010001", UUID.randomUUID());
        try (DeviceStandIn devices = DeviceStandIn.start(hosts.mqttPort, uid[0], hosts.cloud.store)) {
            await(() -> SmartSdk.isMqttAvailable() ? true : null);
            View pager = main.findViewById(id("vp_main"));
            click(find(main.getWindow().getDecorView(), view -> view.getId() == id("btn_add") && !inside(view, pager)));
            click(await(() -> shownDialogWith("card_add_device")).findViewById(id("card_add_device")));
            awaitRoute(main, "select_ptc_to_config");
            RecyclerView types = main.findViewById(id("rv_config_type"));
            click(await(() -> types.findViewHolderForAdapterPosition(1)).itemView);
            awaitRoute(main, "mesh_setup");
            node.advertise(-40);
            click(main.findViewById(id("btn_start")));
            await(() -> main.findViewById(id("layout_setup_info")).isShown() ? true : null);
            type(main, "edt_label", "Hall light");
            click(main.findViewById(id("btn_add_device")));
            // 40%: provisioned; the node is confirmed (and reconnected) a few seconds later.
            TextView percent = main.findViewById(id("txt_percent"));
            // Polls the percentage text until it reads exactly "40%", the point at which the
            // cancel is made.
            await(() -> "40%".contentEquals(percent.getText()) ? true : null);
            // Backing out mid-setup asks for confirmation first, and txt_confirm accepts the
            // cancel.
            click(main.findViewById(id("btn_nav_back")));
            click(await(() -> shownDialogWith("txt_confirm")).findViewById(id("txt_confirm")));
            awaitRoute(main, "select_ptc_to_config");
            // Past the confirm timeout and its reconnect: the app opens no new link to the node.
            int links = shadowOf(node.device).getBluetoothGatts().size();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            assertEquals(links, shadowOf(node.device).getBluetoothGatts().size());
        }
    }

    /** A node built for its element addresses sits at the first and holds an element at each. */
    @Test
    public void meshNodeTakesItsElementAddresses() throws Exception {
        // createNode is given two addresses, 0x0010 and 0x0011, and its result is read back from
        // the returned JSONObject.
        JSONObject node = MeshNetworkBuilder.createNode("Hall light", "00112233445566778899AABBCCDDEEFF",
                "FFEEDDCCBBAA99887766554433221100", new int[] {0x0010, 0x0011}, 0, new int[] {0});
        // The node takes the first address, written as four hex digits with no prefix. Each
        // element's name keeps the 0x form, so element 1 is named "0x0011".
        assertEquals("0010", node.getString("unicastAddress"));
        assertEquals(2, node.getJSONArray("elements").length());
        assertEquals("0x0011", node.getJSONArray("elements").getJSONObject(1).getString("name"));
        // Its models and their app key binds are written as JSON arrays.
        JSONObject model = new JSONObject(node.toString()).getJSONArray("elements").getJSONObject(0)
                .getJSONArray("models").getJSONObject(0);
        assertEquals(0, model.getJSONArray("bind").getInt(0));
    }

    /**
     * Looks vp_main up afresh on each call, which lets the await at the end of the first test use
     * it inside its lambda.
     */
    private static View pager(FragmentActivity main) {
        return main.findViewById(id("vp_main"));
    }
}
