package rogo.iot.module.rogocore.sdk.handler;

/**
 * Push notifications of the app: the SDK subscribes the signed-in user's topic once the cloud
 * data is synced.
 */
public interface NotificationHandler {
    void subcribeTopic(String topic);
}
