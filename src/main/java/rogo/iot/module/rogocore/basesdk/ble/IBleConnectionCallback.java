package rogo.iot.module.rogocore.basesdk.ble;

import java.util.UUID;

/**
 * Events of one BLE connection. Connection states are numbers: 1 connecting, 2 connected,
 * 3 disconnecting, 4 disconnected, then the codes of IoTBleConnectionState.
 */
public interface IBleConnectionCallback {
    void onConnectionStateChange(int state);

    void onMtuSize(int mtu);

    void onDataReceived(UUID characteristicUuid, int status, byte[] data);

    void onDescriptorWritten(UUID descriptorUuid, byte[] value);

    void onDataSent(UUID characteristicUuid, int status, byte[] data);

    void onCharacteristicChanged(UUID characteristicUuid, int value);
}
