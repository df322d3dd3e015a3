/*
 * Extends the BLE connection base with PDU sending and with queries for the maximum packet size,
 * the time between sends, and how the proxy was set up.
 */
package rogo.iot.module.rogocore.basesdk.mesh;

import rogo.iot.module.rogocore.basesdk.ble.IBleConnectionBase;

public interface MeshProxyConnectHandler extends IBleConnectionBase {
    void sendPdu(byte[] data);
    long timeBetweenSendingPdu();
    int getMaximumPacketSize();
    boolean isNativeMesh();
    boolean isProxyFromProvisionned();
}
