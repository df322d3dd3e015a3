/*
 * Holds an event notification and a device id until a group member lookup finishes. It then passes
 * the member, the id and the notification to the cloud core API's event handler.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

public final class GroupMemberEventNotifyCallback implements SuccessCallback<GroupMemberEntity> {

    public final CloudCoreApi handler;
    public final String deviceId;
    public final IoTEventNotify notify;

    public GroupMemberEventNotifyCallback(CloudCoreApi cloudCoreApi, IoTEventNotify ioTEventNotify, String did) {
        this.handler = cloudCoreApi;
        this.notify = ioTEventNotify;
        this.deviceId = did;
    }

    @Override
    public void onSuccess(GroupMemberEntity familyEntity) {
        this.handler.onEventNotify(familyEntity, this.deviceId, this.notify);
    }

    /**
     * Failures are ignored, so onEventNotify is not called and the event is not delivered.
     */
    @Override
    public void onFailure(int i, String str) {
    }
}
