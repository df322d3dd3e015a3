/*
 * Receives local-network availability events and incoming messages. Each message carries the
 * sender node ID, source IP, several header bytes, and a data array with an index range.
 */
package rogo.iot.module.rogocore.basesdk.localnwk;

public interface LocalNwkCallback {
    void onNetworkAvailable();
    void onNetworkLost();
    void onLocalNwkMsg(String nodeID, byte operationType, byte operation, byte syncFlag, byte type, String ipSrc, byte[] data, int indexStart, int indexEnd);
}
