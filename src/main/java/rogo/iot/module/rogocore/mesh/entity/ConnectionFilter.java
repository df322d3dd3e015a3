package rogo.iot.module.rogocore.mesh.entity;

/**
 * Stand-in for the vendor BLE mesh library (Telink SIG mesh) that the SDK carries under its own
 * package; it drives a real mesh over Bluetooth, which is not here.
 * Which node to connect to: a filter type and its target (for type 0, the node's mesh
 * address).
 */
public class ConnectionFilter {
    public final int type;
    public final Object target;

    public ConnectionFilter(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
