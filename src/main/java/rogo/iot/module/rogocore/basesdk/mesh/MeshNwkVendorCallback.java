/*
 * Delivers raw byte payloads tagged with a node address, either as vendor messages or as unknown
 * PDUs.
 */
package rogo.iot.module.rogocore.basesdk.mesh;

public interface MeshNwkVendorCallback {
    void onUnknownPdu(int address, byte[] data);
    void onVendorMsg(int address, byte[] data);
}
