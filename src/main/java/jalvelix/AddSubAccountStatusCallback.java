/*
 * Handles the acknowledgement of an add-sub-account command sent to a device. A failure reply
 * first deletes the target device from the cloud and then reports failure to the parent task. A
 * success reply or a timeout reports success with the target device. A retry status resends the
 * command through the owner, using the source device's eid and the stored key.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public final class AddSubAccountStatusCallback extends AckStatusCallback {
    public final RogoDevice device;
    public final byte[] key;
    public final SmartServiceBase.AddSubAccountTask parentTask;
    public final RogoDevice target;

    @Override
    public final void onStatus(int errorCode, IoTAckStatus status, final int index) {
        ILogR.D("RogoSmartManagerDeviceNewService", "Add sub account", status, Integer.valueOf(index));
        switch (status) {
            // Failure reaches the task only after the cloud delete finishes; if the delete itself
            // fails, the delete's own code and message reach the task instead.
            case RepliedStatusFailure:
                this.parentTask.owner.cloudSyncManager.deleteDeviceByUuid(this.target.getUuid(), new SuccessCallback() {
                    @Override
                    public final void onSuccess(Object obj) {
                        AddSubAccountStatusCallback.this.parentTask.callback.onFailure(index, "Reply failure");
                    }

                    @Override
                    public final void onFailure(int errCode, String errMsg) {
                        AddSubAccountStatusCallback.this.parentTask.callback.onFailure(errCode, errMsg);
                    }
                });
                break;
            case Timeout:
            case RepliedStatusSuccess:
                this.parentTask.callback.onSuccess(this.target);
                break;
            case Retry:
                this.parentTask.owner.executeDeviceEidCmd(this.device.getEid(), this.key, true);
                break;
            default:
                break;
        }
    }

    public AddSubAccountStatusCallback(SmartServiceBase.AddSubAccountTask task, RogoDevice sourceDevice, byte[] key, RogoDevice targetDevice) {
        super(8000L, 0, true);
        this.parentTask = task;
        this.device = sourceDevice;
        this.key = key;
        this.target = targetDevice;
    }
}
