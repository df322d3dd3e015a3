/*
 * Implements IoTService3rdHandler with fixed results: the type is 0, the service id, user service
 * id and auth info are null, and connect and syncDevices return at once without calling their
 * callbacks. A caller waiting on either callback from this handler gets no reply.
 */
package rogo.iot.module.rogocore.impl.implfpt.ezviz;

import java.util.Collection;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdAuthInfo;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler;
import rogo.iot.module.rogocore.sdk.service3rd.callback.IoTService3rdCallback;

public class Ezviz3rdHandler implements IoTService3rdHandler {

    @Override
    public int getService3rdType() {
        return 0;
    }

    @Override
    public String getService3rdId() {
        return null;
    }

    @Override
    public String getUserServiceId() {
        return null;
    }

    @Override
    public IoTService3rdAuthInfo getService3rdAuthInfo() {
        return null;
    }

    @Override
    public void connect(IoTService3rdCallback service3rdCallback) {

    }

    @Override
    public void syncDevices(RequestCallback<Collection<IoTDevice>> syncRequest) {

    }
}
