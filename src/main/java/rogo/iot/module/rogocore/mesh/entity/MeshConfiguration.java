package rogo.iot.module.rogocore.mesh.entity;

/**
 * Stand-in for the vendor BLE mesh library (Telink SIG mesh) that the SDK carries under its own
 * package; it drives a real mesh over Bluetooth, which is not here.
 * The mesh network the service works in: the address of the node it talks to.
 */
public class MeshConfiguration {
    public final int nodeAddress;

    public MeshConfiguration(int nodeAddress) {
        this.nodeAddress = nodeAddress;
    }
}
