package rogo.iot.module.rogocore.sdk.callback;

/**
 * Connection of the app to the SDK service.
 */
public interface SmartSdkConnectCallback {
    /**
     * The service is bound; isAuthenticated tells whether a user is signed in.
     */
    void onConnected(boolean isAuthenticated);

    void onDisconnected();
}
