/*
 * Relays a cloud result to a RequestCallback. The success object is cast to IoTLinking, so any
 * other type throws; a failure passes its code and message on unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;

public final class LinkingCallback implements SuccessCallback {
    public final RequestCallback callback;

    public LinkingCallback(RequestCallback requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        IoTLinking linking = (IoTLinking) obj;
        this.callback.onSuccess(linking);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        this.callback.onFailure(errorCode, message);
    }
}
