/*
 * Listener told when the nearby connection of the device with a given id changes.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.devices.connection.IoTNearbyConnection;

public interface NearbyDeviceConnectionChange {
    void onConnectionChange(String id, IoTNearbyConnection connection);
}
