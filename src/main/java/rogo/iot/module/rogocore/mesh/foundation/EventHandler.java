package rogo.iot.module.rogocore.mesh.foundation;

/**
 * Stand-in for the vendor BLE mesh library (Telink SIG mesh) that the SDK carries under its own
 * package; it drives a real mesh over Bluetooth, which is not here.
 * Receives the events of the mesh service.
 */
public interface EventHandler {
    void onEventHandle(Event<String> event);
}
