/*
 * Callback that reports only whether an operation succeeded, as a boolean.
 */
package rogo.iot.module.rogocore.basesdk.callback;

public interface SuccessStatus {
    void onStatus(boolean success);
}
