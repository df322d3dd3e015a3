/*
 * Declares a single no-argument notice for when work has completed.
 */
package rogo.iot.module.rogocore.cloudsync.callback;

public interface CompleteCallback {
    void onCompleted();
}
