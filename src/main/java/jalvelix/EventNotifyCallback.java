package jalvelix;

import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

/**
 * On success, passes the fetched location on with the saved uuid and notify type. Failures are
 * dropped without any action.
 */
public final class EventNotifyCallback implements SuccessCallback {
    public final CloudCoreApi linkingService;
    public final IoTEventNotify notify;
    public final String uuid;

    @Override
    public void onFailure(int i, String str) {
    }

    public EventNotifyCallback(CloudCoreApi service, IoTEventNotify notify, String uuid) {
        this.linkingService = service;
        this.notify = notify;
        this.uuid = uuid;
    }

    @Override
    public void onSuccess(Object obj) {
        LocationEntity value = (LocationEntity) obj;
        this.linkingService.onEventNotify(value, this.uuid, this.notify);
    }
}
