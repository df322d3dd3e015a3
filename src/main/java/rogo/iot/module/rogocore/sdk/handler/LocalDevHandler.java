/*
 * Declares access to the host device: its id, a status check, and a request to add an external
 * Zigbee device by MAC address, with the IoTDevice delivered through a callback.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public interface LocalDevHandler {
    String getDeviceId();

    void checkHostStatus();

    void requestAddZbExternalDevice(String macAddress, RequestCallback<IoTDevice> callback);

}
