package rogo.iot.module.rogocore.mesh.foundation.parameter;

import rogo.iot.module.rogocore.mesh.entity.ConnectionFilter;

/**
 * Stand-in for the vendor BLE mesh library (Telink SIG mesh) that the SDK carries under its own
 * package; it drives a real mesh over Bluetooth, which is not here.
 * A firmware update over GATT: the node to connect to and the firmware image.
 */
public class GattOtaParameters {
    public final ConnectionFilter filter;
    public final byte[] firmware;

    public GattOtaParameters(ConnectionFilter filter, byte[] firmware) {
        this.filter = filter;
        this.firmware = firmware;
    }
}
