package rogo.iot.module.rogocore.basesdk.ble;

import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;

/**
 * Connect, disconnect and close one BLE link.
 */
public interface IBleConnectionBase {
    void connect(BleDeviceInfo bleDeviceInfo, IBleConnectionCallback callback);

    void disconnect();

    void close();

    boolean isConnectionReady();

    /**
     * Links that cannot update firmware do nothing.
     */
    default void startOta() {
    }
}
