package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraFound;

/**
 * Result of looking for an IP camera on the local network.
 */
public interface DiscoveryIpCameraCallback {
    void onDiscoveredIpCamera(IoTIpCameraFound ioTIpCameraFound);

    void onDiscoveryFailure(String msg);
}
