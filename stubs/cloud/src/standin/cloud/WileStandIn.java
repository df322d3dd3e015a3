// A Wile (Wi-Fi) device stand-in (plain, test class path only) on Robolectric's Bluetooth shadows,
// the host's radio. It advertises the Wile service under its product id, answers the GATT
// connection (MTU, service discovery, descriptor) and the setup frames the app writes to its write
// characteristic: each frame is acknowledged with a status frame (14) carrying the frame's section
// and parameters; the status request is answered with its MAC, the key request with its firmware
// version, the Wi-Fi scan with the networks it sees, and the join steps with the state the app
// asked for. It keeps the Wi-Fi it is sent and whether it joined.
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

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class WileStandIn {
    // The settings the stand-in sdkcore library gives the app for the Wile service.
    private static final UUID SERVICE = UUID.fromString("5ab41b8a-854f-4072-b9a1-a0e8db4649f1");
    private static final UUID NOTIFY = UUID.fromString("99c0e637-6b68-4fc2-9f5a-89fbffaec444");
    private static final UUID WRITE = UUID.fromString("7a5b44c3-066f-4f4f-93e3-13fdc2f4d913");
    private static final UUID CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothDevice device;
    /** What the app sent: the Wi-Fi ("ssid/password"), and whether the device joined the home. */
    public volatile String wifi;
    public volatile boolean joined;
    private final String firmwareVersion;
    private final String[] networks;
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
    private final Handler radio = new Handler(Looper.getMainLooper());

    /** A device of that address, advertising its product id, with that firmware and the Wi-Fi networks it sees. */
    public WileStandIn(String address, String productId, String firmwareVersion, String... networks) {
        this.firmwareVersion = firmwareVersion;
        this.networks = networks;
        notify.addDescriptor(new BluetoothGattDescriptor(CONFIG_DESCRIPTOR, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(productId);
        shadowOf(device).setGattConnectionInterceptor(this::connect);
    }

    /** One advertisement of the Wile service at that signal strength, for the scans that run or start. */
    public void advertise(int rssi) {
        byte[] record = new byte[18];
        record[0] = 17;
        record[1] = 0x07;
        ByteBuffer.wrap(record, 2, 16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(record), rssi, 0));
    }

    /** The app's connection: the device's side of the link, then "connected" as the radio reports it. */
    private void connect(BluetoothGatt gatt) {
        BluetoothGattCallback app = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                radio.post(() -> app.onMtuChanged(gatt, mtu, status));
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                radio.post(() -> app.onServicesDiscovered(gatt, status));
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                radio.post(() -> app.onDescriptorWrite(gatt, descriptor, status));
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic written, int result) {
                app.onCharacteristicWrite(gatt, written, result);
                answer(gatt, app, written.getValue().clone());
            }
        });
        radio.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** Answers one frame: [command, section, step, param 1, param 2, tagged fields...]. */
    private void answer(BluetoothGatt gatt, BluetoothGattCallback app, byte[] frame) {
        byte section = frame[1];
        byte step = frame[2];
        send(gatt, app, new byte[] {14, section, step, frame[3], frame[4]});
        if (section == -58 && step == -1) {
            // Its status: not provisioned, Wi-Fi mode, and its MAC (hex, type 32).
            ByteArrayOutputStream status = frame(section, step, 0, 1);
            status.write(32);
            status.write(6);
            for (String part : device.getAddress().split(":")) status.write(Integer.parseInt(part, 16));
            send(gatt, app, status.toByteArray());
        } else if (section == 15 && step == -3) {
            // The key request: its firmware version under tag 'q'.
            ByteArrayOutputStream key = frame(section, step, 0, 0);
            key.write(113);
            key.write(firmwareVersion.length());
            key.writeBytes(firmwareVersion.getBytes(StandardCharsets.UTF_8));
            send(gatt, app, key.toByteArray());
        } else if (section == 15 && step == 32) {
            // The Wi-Fi scan: each network it sees, then the end of the scan.
            for (String network : networks) {
                ByteArrayOutputStream found = frame(section, (byte) 33, 3, -50);
                found.write(network.length());
                found.writeBytes(network.getBytes(StandardCharsets.UTF_8));
                send(gatt, app, found.toByteArray());
            }
            send(gatt, app, frame(section, step, 0, 2).toByteArray());
        } else if (section == 15 && step == 34) {
            String ssid = field(frame, 5);
            wifi = ssid + "/" + field(frame, 7 + (frame[6] & 0xFF));
        } else if (section == 4 && step == 5 && (frame[4] == 8 || frame[4] == 9)) {
            joined = true;
        }
    }

    /** A notification frame (13) of that section and step with its two parameters. */
    private static ByteArrayOutputStream frame(byte section, byte step, int param1, int param2) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.writeBytes(new byte[] {13, section, step, (byte) param1, (byte) param2});
        return frame;
    }

    /** The string field (tag 4, length, bytes) at that offset. */
    private static String field(byte[] frame, int offset) {
        return new String(frame, offset + 2, frame[offset + 1] & 0xFF, StandardCharsets.UTF_8);
    }

    private void send(BluetoothGatt gatt, BluetoothGattCallback app, byte[] value) {
        radio.post(() -> {
            notify.setValue(value);
            app.onCharacteristicChanged(gatt, notify);
        });
    }
}
