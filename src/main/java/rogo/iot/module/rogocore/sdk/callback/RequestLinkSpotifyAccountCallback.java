/*
 * Listener for linking a Spotify account. It receives a pairing code and a countdown of remaining
 * seconds, and an outcome: success with service info, timeout, cancellation, or a failure code
 * with a message.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTSpotifyServiceInfo;

public interface RequestLinkSpotifyAccountCallback {
    void onPairingCode(String pairingCode);

    void onTimeCountDown(int secondsRemain);

    void onSuccess(IoTSpotifyServiceInfo spotifyServiceInfo);

    void onTimeOut();

    void onCancelled();

    void onFailure(int code, String message);
}
