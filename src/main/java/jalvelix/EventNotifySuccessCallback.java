/*
 * Casts a successful result to ScenarioEntity and hands it, with the stored device id and event
 * notification, to the owner's onEventNotify.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

public final class EventNotifySuccessCallback implements SuccessCallback {
    public final IoTEventNotify notify;
    public final CloudCoreApi owner;
    public final String deviceId;

    public EventNotifySuccessCallback (CloudCoreApi cloudCoreApi, IoTEventNotify notify, String deviceId) {
        this.owner = cloudCoreApi;
        this.notify = notify;
        this.deviceId = deviceId;
    }

    @Override
    public final void onSuccess (Object o) {
        final ScenarioEntity scenarioEntity = (ScenarioEntity) o;
        owner.onEventNotify (scenarioEntity, deviceId, notify);
    }

    /**
     * A failure is dropped: onEventNotify is not called and nothing else is reported.
     */
    @Override
    public final void onFailure (int i, String s) {

    }
}
