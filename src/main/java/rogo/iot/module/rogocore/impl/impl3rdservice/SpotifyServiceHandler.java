/*
 * Implements the third-party service handler contract around one identifier passed to the
 * constructor. That identifier is returned both as the service id and as the user service id. The
 * service type is reported as the fixed value 48.
 */
package rogo.iot.module.rogocore.impl.impl3rdservice;

import java.util.Collection;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdAuthInfo;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler;
import rogo.iot.module.rogocore.sdk.service3rd.callback.IoTService3rdCallback;

public class SpotifyServiceHandler implements IoTService3rdHandler {

    /**
     * Set once by the constructor and returned by both getService3rdId and getUserServiceId.
     */
    private String spotifyId;

    public SpotifyServiceHandler(String spotifyId) {
        this.spotifyId = spotifyId;
    }

    @Override
    public String getService3rdId() {
        return spotifyId;
    }

    @Override
    public int getService3rdType() {
        // Fixed value, the same for every instance whatever identifier it holds.
        return 48;
    }

    @Override
    public void connect(IoTService3rdCallback service3rdCallback) {

    }

    @Override
    public IoTService3rdAuthInfo getService3rdAuthInfo() {
        return null;
    }

    @Override
    public void syncDevices(RequestCallback<Collection<IoTDevice>> syncRequest) {

    }

    @Override
    public String getUserServiceId() {
        return spotifyId;
    }

}
