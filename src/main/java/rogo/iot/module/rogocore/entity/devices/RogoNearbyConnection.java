/*
 * Adds a TCP/IP-or-BLE connection kind to the parent nearby-connection type, settable from an int
 * code or the enum.
 */
package rogo.iot.module.rogocore.entity.devices;

import rogo.iot.module.rogocore.sdk.entity.devices.connection.IoTNearbyConnection;

public class RogoNearbyConnection extends IoTNearbyConnection {

    public static enum ConnectType {
        TCP_IP,
        BLE
    }

    /**
     * Null until one of the setters runs.
     */
    private ConnectType type;

    public RogoNearbyConnection() {

    }

    /**
     * Only 0 gives TCP_IP; every other code, negatives included, gives BLE.
     */
    public void setType(int type) {
        if (type == 0) {
            this.type = ConnectType.TCP_IP;
        } else {
            this.type = ConnectType.BLE;
        }
    }

    public ConnectType getType() {
        return type;
    }

    public void setType(ConnectType type) {
        this.type = type;
    }
}
