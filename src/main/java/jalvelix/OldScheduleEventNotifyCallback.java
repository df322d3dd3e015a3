/*
 * Relays a resolved ScheduleEndpointInfo to the CloudCoreApi handler, together with the device id
 * and event notification captured at construction.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

public final class OldScheduleEventNotifyCallback implements SuccessCallback
{
    public final CloudCoreApi handler;
    public final IoTEventNotify notify;
    public final String deviceId;

    public OldScheduleEventNotifyCallback(final CloudCoreApi handler, final IoTEventNotify notify, final String deviceId) {
        this.handler = handler;
        this.notify = notify;
        this.deviceId = deviceId;
    }

    @Override
    public final void onSuccess(final Object o) {
        // The result must be a ScheduleEndpointInfo; any other type throws ClassCastException
        // before the handler is called.
        final ScheduleEndpointInfo scheduleEndpointInfo = (ScheduleEndpointInfo) o;
        this.handler.onEventNotify(scheduleEndpointInfo, this.deviceId, this.notify);
    }

    @Override
    public final void onFailure(final int n, final String s) {
    }
}
