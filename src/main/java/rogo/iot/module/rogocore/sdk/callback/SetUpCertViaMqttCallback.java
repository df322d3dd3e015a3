/*
 * Listener for certificate setup over MQTT: a sending notice and success with a string.
 */
package rogo.iot.module.rogocore.sdk.callback;

public interface SetUpCertViaMqttCallback {
    void isSendingData();

    void onSuccess(String snrStr);
}
