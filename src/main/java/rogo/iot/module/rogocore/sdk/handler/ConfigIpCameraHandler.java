/*
 * Declares the IP camera flow: probe an address on given ports within a timeout, add a found
 * camera with a password into a group, and later update its password or RTSP path. Streaming URL
 * and camera info are read back synchronously.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIpCameraCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraFound;
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraInfo;

public interface ConfigIpCameraHandler {
    /**
     * The discovery port is an int, while the RTSP and HTTP ports are passed as strings.
     */
    void discoveryIpCamera(String ip, int portDiscovery, String portRtspDiscovery,
                           String portHttpDiscovery, int timeout, DiscoveryIpCameraCallback callback);

    void updatePassword(String deviceId, String password, String confirmPwd, RequestCallback<IoTDevice> callback);

    void updateUrlRtsp(String deviceId, String urlPath, int port, RequestCallback<IoTDevice> callback);

    void addIpCamera(IoTIpCameraFound ipCamera, String password, IoTGroup group, SuccessCallback<IoTDevice> callback);

    String getUrlRtspStreaming(String deviceId);

    IoTIpCameraInfo getIoTCameraInfo(String deviceId);

    /**
     * This overload builds a URL from explicit id, ip, password and port instead of a stored
     * device id.
     */
    String getUrlRtspStreaming(String id, String ip, String password, int port);
}
