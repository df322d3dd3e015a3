/*
 * Extends the generic item handler for IoTLocation with a direct getter for the current location.
 * Its create and update calls report the resulting location through a RequestCallback.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTLocation;

public interface LocationHandler extends BaseItemHandler<IoTLocation>{
    IoTLocation getCurrentLocation();
    void createLocation(String name, String description, RequestCallback<IoTLocation> requestCallback);
    void updateLocation(String id, String name, String description, RequestCallback<IoTLocation> requestCallback);
}
