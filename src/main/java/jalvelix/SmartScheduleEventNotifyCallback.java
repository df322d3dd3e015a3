package jalvelix;

import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

/**
 * Callback that passes a loaded entity with its event notification to the cloud core handler.
 */
public final class SmartScheduleEventNotifyCallback implements SuccessCallback {
    public final CloudCoreApi handler;
    public final IoTEventNotify notify;
    public final String deviceUuid;

    /**
     * Constructor for SmartScheduleEventNotifyCallback.
     *
     * @param handler    Cloud core API handler.
     * @param notify     Event notification object.
     * @param deviceUuid UUID of the device associated with the event.
     */
    public SmartScheduleEventNotifyCallback(CloudCoreApi handler, IoTEventNotify notify, String deviceUuid) {
        this.handler = handler;
        this.notify = notify;
        this.deviceUuid = deviceUuid;
    }

    /**
     * Passes the loaded entity, the device uuid and the notification to the handler.
     *
     * @param resultData SmartScheduleEntity from the cloud response.
     */
    @Override
    public final void onSuccess(Object resultData) {
        // resultData must be a SmartScheduleEntity, or this cast throws.
        SmartScheduleEntity smartScheduleEntity = (SmartScheduleEntity) resultData;
        // The handler receives the loaded entity, the device uuid and the original notification,
        // in that order. If loading fails, onFailure drops the notification and the handler is
        // never called.
        handler.onEventNotify(smartScheduleEntity,deviceUuid , notify);
    }

    /**
     * Failures are ignored.
     *
     * @param code    Failure code.
     * @param message Failure message.
     */
    @Override
    public final void onFailure(int code, String message) {
    }
}
