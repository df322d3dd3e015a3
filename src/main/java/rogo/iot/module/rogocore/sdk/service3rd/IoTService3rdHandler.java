/*
 * Contract for a third-party service link: identity and auth accessors, a connect step reporting
 * through a callback, and device sync.
 */
package rogo.iot.module.rogocore.sdk.service3rd;

import java.util.Collection;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.service3rd.callback.IoTService3rdCallback;

public interface IoTService3rdHandler {

    int getService3rdType();

    String getService3rdId();

    IoTService3rdAuthInfo getService3rdAuthInfo();

    String getUserServiceId();

    void connect(IoTService3rdCallback callback);

    /**
     * Delivers the service's device collection asynchronously through the request callback.
     */
    void syncDevices(RequestCallback<Collection<IoTDevice>> callback);

}
