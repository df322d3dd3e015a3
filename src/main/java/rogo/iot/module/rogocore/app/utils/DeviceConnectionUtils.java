/*
 * Builds a nearby-connection object from an event array read as type, state and an optional
 * strength.
 */
package rogo.iot.module.rogocore.app.utils;

import rogo.iot.module.rogocore.entity.devices.RogoNearbyConnection;
import rogo.iot.module.rogocore.sdk.entity.devices.connection.IoTNearbyConnection;

public class DeviceConnectionUtils {

    public static IoTNearbyConnection nearbyConnectionFromEvents(int[] events) {
        // type,
        // state,
        // strength
        RogoNearbyConnection connection = new RogoNearbyConnection();
        connection.setType(events[0]);
        connection.setState(events[1]);
        // A two-element array leaves strength unset. An array shorter than two has already thrown
        // ArrayIndexOutOfBoundsException above.
        if (events.length > 2) {
            connection.setStrength(events[2]);
        }
        return connection;
    }

}
