package jalvelix;

/**
 * A cloud request waiting for the access token: onTokenReady gets the api key, the token, the MQTT
 * endpoint, the partner id and the app id; onTokenFailure gets the code and message when no token
 * could be had.
 */
public interface ResultListener {
    void onTokenReady(String apiKey, String token, String endpoint, String partnerId, String appId);

    void onTokenFailure(int errorCode, String message);
}
