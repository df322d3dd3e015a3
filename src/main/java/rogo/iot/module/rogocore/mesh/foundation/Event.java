package rogo.iot.module.rogocore.mesh.foundation;

/**
 * Stand-in for the vendor BLE mesh library (Telink SIG mesh) that the SDK carries under its own
 * package; it drives a real mesh over Bluetooth, which is not here.
 * An event of the mesh service: its type names what happened
 * ("com.telink.sig.mesh.OTA_SUCCESS", "com.telink.sig.mesh.OTA_FAIL").
 */
public class Event<T> {
    private final Object sender;
    private final T type;

    public Event(Object sender, T type) {
        this.sender = sender;
        this.type = type;
    }

    public Object getSender() {
        return sender;
    }

    public T getType() {
        return type;
    }
}
