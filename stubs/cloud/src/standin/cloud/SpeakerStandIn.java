// A speaker stand-in (plain, test class path only): an FPT speaker on Robolectric's Bluetooth shadows,
// the host's radio. It advertises its Wi-Fi service, answers the GATT connection and service
// discovery with its three characteristics, takes the Wi-Fi it is sent ("ssid=..,pw=..") and tells
// that it joined it (a status notification "status=10,ssid=.."), and registers with the Rogo code
// the app writes to its control characteristic ({"code":109,"value":code}) as a hub does (HubStandIn).
// A read of its status (or the order {"code":5} on its config) gets "status=1,ssid=.." once joined,
// else "status=0". Every other order on its control characteristic is answered there, as the
// speaker SDK reads it ({"code","value"}): a read (1-4, 6-9) with its code and the value asked for
// (its BLE and Wi-Fi MACs, the speaker id written to it, "{first}::{Wi-Fi MAC}::{serial}[::{FPT
// data}]" whose first field the SDK reads as the BLE MAC, the assistant's "{product}::{PKCE
// challenge}::{serial}", an assistant's status 200 once authorised else 400, the FPT data written);
// a write or removal is kept (removing an assistant's authorisation or the Wi-Fi) and acked with
// {"code":-2,"value":"{its code}"}. Its product and serial are the hub fields productId and
// extraInfo.seriesNo (empty when it was given none).
package standin.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class SpeakerStandIn {
    private static final UUID WIFI_SERVICE = UUID.fromString("448646c0-753e-4b90-a050-1155496c0164");
    private static final int PROPERTIES = BluetoothGattCharacteristic.PROPERTY_READ
            | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY;

    public final BluetoothDevice device;
    /** What the app sent: the Wi-Fi config and the Rogo code. */
    public volatile String wifi;
    public volatile String rogoCode;
    /** What it keeps: the Wi-Fi it joined, the values written to it by order code, its PKCE verifier. */
    private volatile String joined;
    private final Map<Integer, String> written = Collections.synchronizedMap(new HashMap<>());
    private final String verifier;
    private final BluetoothGattService service = new BluetoothGattService(WIFI_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic status = characteristic("448646c1", "448646c3");
    private final BluetoothGattCharacteristic config = characteristic("448646c2", "448646c4");
    private final BluetoothGattCharacteristic control = characteristic("cf94936c-0f8c-4556-a6c9-abe40cbdb98c",
            "32900f83-1a71-482f-9d75-aca915f8cf9b");
    private final Handler radio = new Handler(Looper.getMainLooper());

    /** A speaker of that address and name; once it has a code it registers with the cloud as hub (its fields). */
    public SpeakerStandIn(String address, String name, String cloudBaseUrl, JsonObject hub) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(gatt -> connect(gatt, cloudBaseUrl, hub));
        status.setValue(wifiStatus());
        byte[] secret = new byte[32];
        new SecureRandom().nextBytes(secret);
        verifier = Base64.getUrlEncoder().withoutPadding().encodeToString(secret);
    }

    /** One advertisement of its Wi-Fi service at that signal strength, for the scans that run or start. */
    public void advertise(int rssi) {
        byte[] uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(WIFI_SERVICE.getLeastSignificantBits()).putLong(WIFI_SERVICE.getMostSignificantBits()).array();
        byte[] record = new byte[18];
        record[0] = 17;
        record[1] = 0x07;
        System.arraycopy(uuid, 0, record, 2, 16);
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(record), rssi, 0));
    }

    private BluetoothGattCharacteristic characteristic(String uuid, String descriptor) {
        String base = "-753e-4b90-a050-1155496c0164";
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(uuid.length() == 8 ? uuid + base : uuid), PROPERTIES, BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(
                UUID.fromString(descriptor.length() == 8 ? descriptor + base : descriptor), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    /** The app's connection: the speaker's side of the link, then "connected" as the radio reports it. */
    private void connect(BluetoothGatt gatt, String cloudBaseUrl, JsonObject hub) {
        BluetoothGattCallback app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).addDiscoverableService(service);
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
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic read, byte[] value, int result) {
                read.setValue(wifiStatus());
                app.onCharacteristicRead(gatt, read, read.getValue(), result);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic written, int result) {
                app.onCharacteristicWrite(gatt, written, result);
                String value = new String(written.getValue(), StandardCharsets.UTF_8);
                if (written.getUuid().equals(config.getUuid()) && value.startsWith("{")) {
                    tell(gatt, app, status, wifiStatus());
                } else if (written.getUuid().equals(config.getUuid())) {
                    wifi = value;
                    String ssid = value.substring("ssid=".length(), value.indexOf(",pw="));
                    tell(gatt, app, status, "status=10,ssid=\"" + ssid + "\"");
                    joined = ssid;
                } else if (written.getUuid().equals(control.getUuid())) {
                    JsonObject order = JsonParser.parseString(value).getAsJsonObject();
                    tell(gatt, app, control, answer(order.get("code").getAsInt(),
                            order.has("value") ? order.get("value").getAsString() : null, hub));
                    if (order.get("code").getAsInt() == 109) {
                        rogoCode = order.get("value").getAsString();
                        new Thread(() -> {
                            try {
                                HubStandIn.register(cloudBaseUrl, rogoCode, hub);
                            } catch (Exception e) {
                                throw new IllegalStateException(e);
                            }
                        }).start();
                    }
                }
            }
        });
        radio.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** A notification of that value on the characteristic, as the radio delivers it. */
    private void tell(BluetoothGatt gatt, BluetoothGattCallback app, BluetoothGattCharacteristic characteristic, String value) {
        radio.post(() -> {
            characteristic.setValue(value);
            app.onCharacteristicChanged(gatt, characteristic);
        });
    }

    private String wifiStatus() {
        return joined == null ? "status=0" : "status=1,ssid=\"" + joined + "\"";
    }

    /** The speaker's answer to an order on its control characteristic. */
    private String answer(int code, String value, JsonObject hub) {
        String mac = CloudStore.string(hub, "mac");
        String serial = Objects.toString(hub.has("extraInfo") ? CloudStore.string(hub.getAsJsonObject("extraInfo"), "seriesNo") : null, "");
        switch (code) {
            case 1:
                return order(code, device.getAddress());
            case 2:
                return order(code, mac);
            case 3:
                return order(code, written.get(108));
            case 4:
                return order(code, device.getAddress() + "::" + mac + "::" + serial
                        + (written.containsKey(106) ? "::" + written.get(106) : ""));
            case 6:
                return order(code, Objects.toString(CloudStore.string(hub, "productId"), "") + "::" + challenge() + "::" + serial);
            case 7:
                return order(code, written.containsKey(104) ? "200" : "400");
            case 8:
                return order(code, written.containsKey(103) || written.containsKey(105) ? "200" : "400");
            case 9:
                return order(code, written.get(106));
            default:
                written.put(code, value);
                if (code == 201) written.remove(104);
                if (code == 202) written.keySet().removeAll(java.util.List.of(103, 105));
                if (code == 203 || (code == 204 && Objects.equals(value, joined))) joined = null;
                return order(-2, String.valueOf(code));
        }
    }

    private static String order(int code, String value) {
        JsonObject order = new JsonObject();
        order.addProperty("code", code);
        order.addProperty("value", value);
        return order.toString();
    }

    /** The PKCE challenge of its verifier: SHA-256, base64url. */
    private String challenge() {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
