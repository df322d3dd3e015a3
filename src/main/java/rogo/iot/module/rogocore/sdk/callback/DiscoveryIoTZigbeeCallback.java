/*
 * Delivers each paired Zigbee device reported during discovery.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTZigbeePaired;

/**
 * 发现zigbee Zigbee
 */
public interface DiscoveryIoTZigbeeCallback {

    void onZigbeeDeviceFound(IoTZigbeePaired device);
}
