/*
 * On success, passes the group result to the manager's onEventNotify with the stored key and
 * notify value. onFailure has an empty body, so failures are dropped.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

public final class SaveGroupSilentCallback implements SuccessCallback {

    public final CloudCoreApi manager;
    public final IoTEventNotify notify;
    public final String key;

    public SaveGroupSilentCallback(CloudCoreApi manager, IoTEventNotify iotEventNotify, String key) {
        this.manager = manager;
        this.notify = iotEventNotify;
        this.key = key;
    }



    @Override
    public final void onSuccess(Object result) {
        GroupEntity info = (GroupEntity)result;
        manager.onEventNotify(info, key, notify);

    }
    @Override
    public final void onFailure(int type, String message) {
    }
}
