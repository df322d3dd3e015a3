// A BLE-mesh node stand-in (plain, test class path only) on Robolectric's Bluetooth shadows, the host's
// radio. Unprovisioned, it advertises its provisioning service with its device UUID and answers the
// Nordic mesh stand-in's provisioning PDUs (an invite with its capabilities, one element; a start with
// the end of provisioning). Provisioned, it serves the proxy service and answers each configuration
// message (its class and fields as JSON, as the stand-in sends them) with its status: its composition
// (a generic on/off server and a vendor model), its TTL, and the keys, bindings and subscriptions it
// was sent. Vendor messages go unanswered.
package standin.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class MeshNodeStandIn {
    private static final String BASE = "-0000-1000-8000-00805F9B34FB";

    public final BluetoothDevice device;
    private final UUID deviceUuid;
    private boolean provisioned;
    private final Handler radio = new Handler(Looper.getMainLooper());

    /** A node of that address, advertised name (its model) and device UUID. */
    public MeshNodeStandIn(String address, String name, UUID deviceUuid) {
        this.deviceUuid = deviceUuid;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::connect);
    }

    /** One advertisement of its provisioning service data (device UUID, no OOB) at that signal strength. */
    public void advertise(int rssi) {
        byte[] record = new byte[22];
        record[0] = 21;
        record[1] = 0x16;
        record[2] = 0x27;
        record[3] = 0x18;
        ByteBuffer.wrap(record, 4, 16).putLong(deviceUuid.getMostSignificantBits()).putLong(deviceUuid.getLeastSignificantBits());
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(record), rssi, 0));
    }

    /** The app's connection: the provisioning or proxy service, then "connected" as the radio reports it. */
    private void connect(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(uuid(provisioned ? "1828" : "1827"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic in = new BluetoothGattCharacteristic(uuid(provisioned ? "2ADD" : "2ADB"),
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic out = new BluetoothGattCharacteristic(uuid(provisioned ? "2ADE" : "2ADC"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        out.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(in);
        service.addCharacteristic(out);
        shadowOf(gatt).addDiscoverableService(service);
        BluetoothGattCallback app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                app.onMtuChanged(gatt, mtu, status);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(gatt, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic written, int status) {
                app.onCharacteristicWrite(gatt, written, status);
                byte[] answer = answer(written.getValue());
                if (answer != null) radio.post(() -> app.onCharacteristicChanged(gatt, out, answer));
            }
        });
        radio.post(gatt::connect);
    }

    private byte[] answer(byte[] pdu) {
        if (pdu[0] == 0x03 && pdu[1] == 0x00) return new byte[] {0x03, 0x01, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0};
        if (pdu[0] == 0x03 && pdu[1] == 0x02) {
            provisioned = true;
            return new byte[] {0x03, 0x08};
        }
        return pdu[0] == 0x00 ? configure(pdu) : null;
    }

    /** A configuration message to the node (its class and fields), answered with its status from the node. */
    private static byte[] configure(byte[] pdu) {
        String text = new String(pdu, 3, pdu.length - 3, StandardCharsets.UTF_8);
        String name = text.substring(0, text.indexOf('\n'));
        JsonObject sent = JsonParser.parseString(text.substring(name.length() + 1)).getAsJsonObject();
        JsonObject status = sent;
        switch (name) {
            case "ConfigCompositionDataGet":
                status = new JsonObject();
                status.addProperty("companyIdentifier", 0x0211);
                // One element: a generic on/off server and the vendor model.
                status.add("elements", JsonParser.parseString("[[4096, 34668544]]"));
                break;
            case "ConfigDefaultTtlGet":
                status = new JsonObject();
                status.addProperty("ttl", 5);
                break;
            case "ConfigAppKeyAdd":
                status = new JsonObject();
                status.addProperty("netKeyIndex", sent.getAsJsonObject("networkKey").get("keyIndex").getAsInt());
                status.addProperty("appKeyIndex", sent.getAsJsonObject("appKey").get("keyIndex").getAsInt());
                break;
            case "ConfigDefaultTtlSet":
            case "ConfigNetworkTransmitSet":
            case "ConfigModelAppBind":
            case "ConfigModelSubscriptionAdd":
                break;
            default:
                return null;
        }
        status.addProperty("successful", true);
        byte[] answer = (name.replaceAll("(Get|Set|Add|Bind)$", "Status") + "\n" + status).getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(3 + answer.length).put((byte) 0).put(pdu[1]).put(pdu[2]).put(answer).array();
    }

    private static UUID uuid(String shortUuid) {
        return UUID.fromString("0000" + shortUuid + BASE);
    }
}
