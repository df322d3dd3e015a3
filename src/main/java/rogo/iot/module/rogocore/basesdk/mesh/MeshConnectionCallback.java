/*
 * Adds a proxy-ready notification to the inherited BLE connection callbacks.
 */
package rogo.iot.module.rogocore.basesdk.mesh;

import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionCallback;

public interface MeshConnectionCallback extends IBleConnectionCallback {
    void onProxyReady();
}
