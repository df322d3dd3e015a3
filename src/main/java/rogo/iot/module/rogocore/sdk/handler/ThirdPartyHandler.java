/*
 * Declares management of third-party service linkings. It covers registering service handlers,
 * starting a link with an auth code, looking linkings up by String or int id, and refreshing,
 * reloading and disconnecting them. Spotify-specific queries and per-device account linking are
 * also declared. Lookups return values directly, while the other calls report through
 * RequestCallback, SuccessStatus or RequestLinkSpotifyAccountCallback.
 */
package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.RequestLinkSpotifyAccountCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;
import rogo.iot.module.rogocore.sdk.entity.IoTSpotifyServiceInfo;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler;

public interface ThirdPartyHandler {

    Collection<IoTLinking> get3rdLinkings();

    Collection<IoTDevice> getDevicesHasLinkedSpotify();

    /**
     * register3rdHandler takes the handler object, while unregister3rdHandler takes only the id of its linking.
     */
    void register3rdHandler(IoTService3rdHandler serviceHandler);

    void unregister3rdHandler(String id);

    /**
     * Linking starts either from a native service type int or from an IoTService3rdHandler. Both
     * forms take an auth code and report the IoTLinking through the callback.
     */
    void startLinkingNativeService(int type, String authCode, RequestCallback<IoTLinking> requestCallback);

    void startLinking(IoTService3rdHandler serviceHandler, String authCode, RequestCallback<IoTLinking> requestCallback);

    IoTLinking get(String linkingId);

    IoTLinking get(int id);

    /**
     * refresh works from a linking id and reports through the callback, while reload takes the
     * linking object itself and returns nothing.
     */
    void refresh(String linkingId, RequestCallback<IoTLinking> requestCallback);

    void reload(IoTLinking linking);

    void disconnect(IoTLinking linking, SuccessStatus successStatus);

    IoTSpotifyServiceInfo getSpotifyServiceInfoOnDevice(String id);

    IoTLinking getLinkingSpotifyByDevice(String id);

    /**
     * Takes a device id and a service type int and reports through
     * RequestLinkSpotifyAccountCallback. The cancel call below takes no argument.
     */
    void linkingDeviceSpotifyAccountByConnect(String deviceId, int serviceType, RequestLinkSpotifyAccountCallback callback);

    void unlinkSpotifyAccount(String id, SuccessStatus successStatus);

    void cancelLinkingDeviceSpotifyAccountByConnect();
}
