/*
 * Starts and stops a named local network at a given IP, discovers networks by name, registers an
 * eid, and sends bytes to a node by eid or by node ID, reporting the outcome through
 * SuccessStatus.
 */
package rogo.iot.module.rogocore.basesdk.localnwk;

import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;

public interface ILocalNwk {
    void startLocalNwk(String ip, String nwkName);
    void stopLocalNwk();

    void startDiscoveryNwk(String nwkName);
    void stopDiscoveryNwk();

    void registerEid(int eid);

    void sendMsgViaEid(int eid, byte[] data, SuccessStatus callback);
    void sendMsgViaId(String nodeId, byte[] data, SuccessStatus callback);
}
