package jalvelix;

import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

/**
 * Passes a fetched trigger entity, tagged with the queue id, to the store's event notify; failures
 * notify nothing.
 */
public final class SmartTriggerEventNotifyCallback implements SuccessCallback<SmartTriggerEntity> {
    public final CloudCoreApi deviceStore;
    public final IoTEventNotify notify;
    public final String queueId;
    public SmartTriggerEventNotifyCallback(CloudCoreApi deviceStore, IoTEventNotify notify, String queueId) {
        this.deviceStore = deviceStore;
        this.notify = notify;
        this.queueId = queueId;
    }

    @Override
    public final void onSuccess(SmartTriggerEntity entity) {
        deviceStore.onEventNotify(entity, queueId, notify);
    }

    /**
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    @Override
    public final void onFailure(int errCode, String errMsg) {

    }
}
