/*
 * Adds a no-argument success to the shared code-and-message failure hook.
 */
package rogo.iot.module.rogocore.cloudsync.callback;

public interface IBaseSuccess extends IBaseHttpCallback {
    void onSuccess();
}
