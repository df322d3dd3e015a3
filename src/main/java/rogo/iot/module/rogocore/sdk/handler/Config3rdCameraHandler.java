/*
 * Adds a camera from its address, credentials, port and group, returning an IoTDevice by callback.
 * It also fetches IoT3rdCameraInfo by camera id, and both calls take a user id.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;

public interface Config3rdCameraHandler {
    void startConfig(String userID, String cameraAddress, String cameraUsername, String cameraPwd, String port, IoTGroup group, RequestCallback<IoTDevice> cb);

    void getStreamingInfo(String userID, String cameraID, RequestCallback<IoT3rdCameraInfo> cb);
}
