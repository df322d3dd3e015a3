package vn.belvelin.fsh.fptlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import rogo.iot.module.fptapp.handler.BleConnectHandler;
import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionCallback;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogo_app.devices.config.DeviceConfigType;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import standin.cloud.WileStandIn;

/** A Wile (Wi-Fi) device added over BLE from Home "+", played on the shadowed radio. */
public class WileSetupJobTest extends AppJobTest {

    /**
     * The device advertises its product id, the app finds it, takes its name and room, sends it the
     * home's cloud, certificates and mesh keys and the Wi-Fi picked from the networks it sees, adds
     * it to the cloud and joins it: the device in the store and on the Home tab.
     */
    @Test
    public void wileOverBleFromAddDeviceToHome() throws Exception {
        JsonObject model = new JsonObject();
        model.addProperty("modelId", "RGWLSW0302010001");
        model.addProperty("name", "RGWLSW0302010001");
        // Wi-Fi, protocol 20 (Wile), manufacturer 1; a switch with one on/off element.
        model.add("baseInfo", JsonParser.parseString("[3, 20, 1]"));
        model.add("categoryInfo", JsonParser.parseString("[3, 0]"));
        model.add("extraInfo", JsonParser.parseString("{\"elmInfos\": {\"0\": {\"devType\": 3, \"attrs\": [1]}}}"));
        hosts.cloud.store.addProductModel(model);
        hosts.cloud.store.putFirmware("RGWLSW0302010001", 3, "1.0.3", new byte[16]);
        // A one-slot-per-value array lets the callback lambda hand back the user's uid (index 0)
        // and the room's uuid (index 1), since captured locals must be effectively final.
        String[] uidAndRoom = new String[2];
        FragmentActivity main = startToMain("923300001", (user, home) -> {
            JsonObject keyed = new JsonObject();
            // The location is stored under the uuid of the home passed to the callback, so the
            // bleMesh keys in its extraInfo belong to the home the app opens.
            keyed.addProperty("uuid", home);
            keyed.addProperty("label", "House");
            keyed.addProperty("desc", "Home");
            keyed.add("extraInfo", JsonParser.parseString("{\"bleMesh\": {\"uuid\": \"0011223344556677\","
                    + " \"networkKeys\": [\"00112233445566778899aabbccddeeff\"], \"appKeys\": [\"ffeeddccbbaa99887766554433221100\"]}}"));
            hosts.cloud.store.addEntity("location", user, keyed);
            JsonObject room = new JsonObject();
            room.addProperty("label", "Hall");
            room.addProperty("desc", "Living");
            room.addProperty("locationId", home);
            uidAndRoom[0] = user;
            uidAndRoom[1] = hosts.cloud.store.addEntity("group", user, room).get("uuid").getAsString();
            // A Wile plug already in the home, on element 2.
            JsonObject porch = new JsonObject();
            porch.addProperty("label", "Porch plug");
            porch.addProperty("productId", "RGWLSW0302010001");
            porch.addProperty("mac", "F00D23300002");
            porch.addProperty("locationId", home);
            porch.addProperty("protocolCtl", 20);
            porch.add("productInfos", JsonParser.parseString("[1, 4, 0]"));
            // Element 2 is taken here; the assertion near the end expects the new device to get 3,
            // the next id after it.
            porch.add("elementIds", JsonParser.parseString("[2]"));
            hosts.cloud.store.addEntity("device", user, porch);
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter.getDefaultAdapter().enable();
        WileStandIn wile = new WileStandIn("F0:0D:23:30:00:01", "RGWLSW0302010001", "1.0.3", "Home");
        wile.advertise(-40);

        // Setup starts only once the SDK reports MQTT available, so the flow never begins while
        // that connection is still coming up.
        await(() -> SmartSdk.isMqttAvailable() ? true : null);
        View tabs = main.findViewById(id("vp_main"));
        // The Home "+" is the btn_add outside the pager; any btn_add inside the tab pages is
        // skipped by the inside check.
        click(find(main.getWindow().getDecorView(), view -> view.getId() == id("btn_add") && !inside(view, tabs)));
        click(await(() -> shownDialogWith("card_add_device")).findViewById(id("card_add_device")));
        awaitRoute(main, "select_ptc_to_config");
        RecyclerView types = main.findViewById(id("rv_config_type"));
        // Walks the config types to the Wile entry's adapter position; if Wile were the third
        // entry, row would be 2. With no Wile entry the get call would throw at the list's end.
        int wileRow = 0;
        while (DeviceConfigType.Companion.getTypes(false).get(wileRow).getConfigType() != DeviceConfigType.WILE) wileRow++;
        // Copied into a final local because the lambda below captures it.
        int row = wileRow;
        // Scrolling first lets the row be laid out; findViewHolderForAdapterPosition returns null
        // until then, and await keeps retrying.
        types.scrollToPosition(row);
        click(await(() -> types.findViewHolderForAdapterPosition(row)).itemView);
        awaitRoute(main, "config_wile");
        click(main.findViewById(id("btn_start")));
        // Close by: straight to its name and room.
        View setupInfo = await(() -> main.findViewById(id("layout_setup_info")).isShown() ? main.findViewById(id("layout_setup_info")) : null);
        ((TextView) setupInfo.findViewById(id("edt_label"))).setText("Hall switch");
        RecyclerView rooms = setupInfo.findViewById(id("rv_group"));
        // The second child of the room list is tapped; the groupId assertion below ties that
        // choice to the Hall room.
        click(await(() -> rooms.getChildAt(1)));
        click(setupInfo.findViewById(id("btn_add_device")));
        // The network list shows in a dialog after the label and room are sent; the password field
        // sits inside the first row once that row is clicked.
        RecyclerView networks = await(() -> shownDialogWith("rv_ssids")).findViewById(id("rv_ssids"));
        click(await(() -> networks.getChildAt(0)));
        ((TextView) networks.getChildAt(0).findViewById(id("edt_password"))).setText("home-pass");
        // The dialog is looked up again instead of reusing the one found above, so the confirm
        // button comes from whichever network dialog is shown now.
        click(shownDialogWith("rv_ssids").findViewById(id("btn_confirm")));
        await(() -> main.findViewById(id("ll_btn_success")).isShown() ? true : null);
        click(main.findViewById(id("btn_finish")));

        assertEquals("Home/home-pass", wile.wifi);
        assertTrue(wile.joined);
        JsonObject stored = null;
        // Matched by label because the porch plug is stored for the same user; if several devices
        // carried the label, the last one would win.
        for (JsonObject device : hosts.cloud.store.entities("device", uidAndRoom[0])) {
            if ("Hall switch".equals(device.get("label").getAsString())) stored = device;
        }
        assertNotNull(stored);
        assertEquals("RGWLSW0302010001", stored.get("productId").getAsString());
        assertEquals(uidAndRoom[1], stored.get("groupId").getAsString());
        // The next free element id, not the plug's.
        assertEquals(3, stored.getAsJsonArray("elementIds").get(0).getAsInt());
        awaitRoute(main, "select_ptc_to_config");
        click(main.findViewById(id("btn_nav_back")));
        awaitRoute(main, "main");
        View home = main.findViewById(id("vp_main"));
        // The new device shows up on Home as a visible "Switch device" text inside the pager.
        await(() -> find(home, view -> view instanceof TextView
                && "Switch device".contentEquals(((TextView) view).getText()) && view.isShown()));
    }

    /**
     * The same setup in a home whose BLE mesh has network keys but no app keys: the last network
     * key's ack ends the key setting, and the device joins and is added.
     */
    @Test
    public void wileOverBleInHomeWithNetworkKeysOnly() throws Exception {
        JsonObject model = new JsonObject();
        model.addProperty("modelId", "RGWLSW0302010001");
        model.addProperty("name", "RGWLSW0302010001");
        model.add("baseInfo", JsonParser.parseString("[3, 20, 1]"));
        model.add("categoryInfo", JsonParser.parseString("[3, 0]"));
        model.add("extraInfo", JsonParser.parseString("{\"elmInfos\": {\"0\": {\"devType\": 3, \"attrs\": [1]}}}"));
        hosts.cloud.store.addProductModel(model);
        hosts.cloud.store.putFirmware("RGWLSW0302010001", 3, "1.0.3", new byte[16]);
        String[] uid = new String[1];
        FragmentActivity main = startToMain("923300005", (user, home) -> {
            JsonObject keyed = new JsonObject();
            keyed.addProperty("uuid", home);
            keyed.addProperty("label", "House");
            keyed.addProperty("desc", "Home");
            // Here appKeys is an empty array while one network key stays, the case the test's
            // comment describes.
            keyed.add("extraInfo", JsonParser.parseString("{\"bleMesh\": {\"uuid\": \"0011223344556677\","
                    + " \"networkKeys\": [\"00112233445566778899aabbccddeeff\"], \"appKeys\": []}}"));
            hosts.cloud.store.addEntity("location", user, keyed);
            JsonObject room = new JsonObject();
            room.addProperty("label", "Hall");
            room.addProperty("desc", "Living");
            room.addProperty("locationId", home);
            // The room's uuid isn't kept, since this test checks only that the device joined and
            // was added.
            hosts.cloud.store.addEntity("group", user, room);
            uid[0] = user;
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter.getDefaultAdapter().enable();
        WileStandIn wile = new WileStandIn("F0:0D:23:30:00:05", "RGWLSW0302010001", "1.0.3", "Home");
        wile.advertise(-40);

        await(() -> SmartSdk.isMqttAvailable() ? true : null);
        View tabs = main.findViewById(id("vp_main"));
        click(find(main.getWindow().getDecorView(), view -> view.getId() == id("btn_add") && !inside(view, tabs)));
        click(await(() -> shownDialogWith("card_add_device")).findViewById(id("card_add_device")));
        awaitRoute(main, "select_ptc_to_config");
        RecyclerView types = main.findViewById(id("rv_config_type"));
        int wileRow = 0;
        while (DeviceConfigType.Companion.getTypes(false).get(wileRow).getConfigType() != DeviceConfigType.WILE) wileRow++;
        int row = wileRow;
        types.scrollToPosition(row);
        click(await(() -> types.findViewHolderForAdapterPosition(row)).itemView);
        awaitRoute(main, "config_wile");
        click(main.findViewById(id("btn_start")));
        View setupInfo = await(() -> main.findViewById(id("layout_setup_info")).isShown() ? main.findViewById(id("layout_setup_info")) : null);
        ((TextView) setupInfo.findViewById(id("edt_label"))).setText("Hall switch");
        RecyclerView rooms = setupInfo.findViewById(id("rv_group"));
        click(await(() -> rooms.getChildAt(1)));
        click(setupInfo.findViewById(id("btn_add_device")));
        RecyclerView networks = await(() -> shownDialogWith("rv_ssids")).findViewById(id("rv_ssids"));
        click(await(() -> networks.getChildAt(0)));
        ((TextView) networks.getChildAt(0).findViewById(id("edt_password"))).setText("home-pass");
        click(shownDialogWith("rv_ssids").findViewById(id("btn_confirm")));
        await(() -> main.findViewById(id("ll_btn_success")).isShown() ? true : null);

        assertTrue(wile.joined);
        addedDevice(uid[0], "Hall switch");
    }

    /**
     * A device whose service discovery fails, on the FPT app's BLE connection: the link stays
     * connected only, and no service is offered for communication.
     */
    @Test
    public void failedServiceDiscoveryLeavesLinkConnectedOnly() {
        // Only the connect permission is granted: this test never scans and drives the handler
        // directly rather than through the UI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter.getDefaultAdapter().enable();
        List<Integer> states = new CopyOnWriteArrayList<>();
        // A handler built on its own, with no device setup flow around it; only state changes are
        // recorded, and the other callbacks are left empty.
        BleConnectHandler connection = new BleConnectHandler();
        connection.connect(new BleDeviceInfo("F0:0D:23:30:00:09", -40), new IBleConnectionCallback() {
            @Override
            public void onConnectionStateChange(int state) {
                states.add(state);
            }

            @Override
            public void onMtuSize(int mtu) {
            }

            @Override
            public void onDataReceived(UUID characteristicUuid, int status, byte[] data) {
            }

            @Override
            public void onDescriptorWritten(UUID descriptorUuid, byte[] value) {
            }

            @Override
            public void onDataSent(UUID characteristicUuid, int status, byte[] data) {
            }

            @Override
            public void onCharacteristicChanged(UUID characteristicUuid, int value) {
            }
        });
        // The connect call made a GATT client on the shadowed remote device; the first one is the
        // handler's.
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("F0:0D:23:30:00:09"))
                .getBluetoothGatts().get(0);
        // The GATT callbacks are invoked by hand in the order a real link gives them: connected
        // first, then service discovery requested, then discovery reported as failed.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        connection.discoveryService();
        shadowOf(gatt).getGattCallback().onServicesDiscovered(gatt, BluetoothGatt.GATT_FAILURE);

        // An exact, ordered list, so a missing, extra or reordered state report from the handler
        // fails the test.
        assertEquals(List.of(1, 2, 10, 2), states);
        // After the failed discovery the handler has no service list to offer.
        assertNull(connection.getServiceInfors());
    }
}
