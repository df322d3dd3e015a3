/*
 * Adapts a SuccessCallback of GroupMemberEntity to a SuccessStatus. Success reports true and
 * ignores the entity; failure logs the code and message and reports false.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;

public final class DeviceNewServiceCallback implements SuccessCallback<GroupMemberEntity> {
    public final SuccessStatus status;

    public DeviceNewServiceCallback(SuccessStatus status) {
        this.status = status;
    }

    @Override
    public void onSuccess(GroupMemberEntity entity) {
        status.onStatus(true);
    }

    @Override
    public void onFailure(int code, String msg) {
        ILogR.D("RogoSmartManagerDeviceNewService", code, msg);
        status.onStatus(false);
    }
}
