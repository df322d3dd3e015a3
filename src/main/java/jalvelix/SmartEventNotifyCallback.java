/*
 * Waits for a SmartEntity lookup, then passes that entity, the stored smartId and event to
 * cloudApi.onEventNotify. Failures are ignored, so a failed lookup produces no notification.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

public final class SmartEventNotifyCallback implements SuccessCallback {
    public final IoTEventNotify event;
    public final String smartId;
    public final CloudCoreApi cloudApi;
    public SmartEventNotifyCallback(CloudCoreApi cloudApi, IoTEventNotify event, String smartId) {
        this.cloudApi = cloudApi;
        this.event = event;
        this.smartId = smartId;
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        // leave blank
    }

    @Override
    public final void onSuccess(Object object) {
        SmartEntity smartEntity = (SmartEntity) object;
        cloudApi.onEventNotify(smartEntity, smartId, event);
    }
}
