/*
 * Gets each message that SocketReceiverTask reads, along with the sender's IP with the port
 * removed.
 */
package rogo.iot.module.rogocore.basesdk.localnwk;

public interface SocketReceiverCallback {
    void onSocketDataReceived(String ipSrc, byte[] data);
}
