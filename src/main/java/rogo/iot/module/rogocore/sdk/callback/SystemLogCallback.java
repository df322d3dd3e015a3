/*
 * Listener told whether system logging is enabled, with a path and a header.
 */
package rogo.iot.module.rogocore.sdk.callback;

public interface SystemLogCallback {
    void enable(boolean isEnable, String path, String header);
}
