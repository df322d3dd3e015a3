/*
 * Progress listener for setting up a certificate over mesh, covering start and success.
 */
package rogo.iot.module.rogocore.sdk.callback;

public interface SetUpCertViaMeshProgressCallback {
    void onSuccess();

    void onStartProgress();
}
