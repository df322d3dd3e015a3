/*
 * Handles the device's reply to a smart command unbind. A replied status, whether success or
 * failure, queues a cloud task that deletes the command and then reports the command to the caller
 * as a success. A timeout reports a failure, and a retry resends the payload to the device.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public final class UnboundSmartCmdCallback extends AckStatusCallback {
    public final SmartServiceBase service;
    public final int[] ids;
    public final RequestCallback callback;
    public final SmartCmdEntity cmd;

    public UnboundSmartCmdCallback(RogoSmartService rogoSmartService, int[] ids, SmartCmdUnbindCallback callback, SmartCmdEntity smartCmdEntity) {
        super(4000L, 1, true);
        this.service = rogoSmartService;
        this.ids = ids;
        this.callback = callback;
        this.cmd = smartCmdEntity;
    }

    @Override
    public final void onStatus(int ackId, IoTAckStatus ackStatus, int samples) {
        ILogR.D("RogoSmartManagerDeviceNewService", "unboundSmartCmd", ackStatus, samples);
        switch (ackStatus) {
            case RepliedStatusFailure:
            case RepliedStatusSuccess: {
                service.cloudSyncManager.enqueue(new DeleteSmartCmdTask(cmd.getUuid(), cmd, new SuccessCallback<SmartCmdEntity>() {
                    @Override
                    public void onSuccess(SmartCmdEntity entity) {
                        ILogR.D("RogoSmartManagerDeviceNewService", "remove smartcmd by replied status failure");
                        callback.onSuccess(cmd);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        callback.onFailure(errCode, errMsg);
                    }
                }));
            }
            break;
            case Timeout:
                // Timeout is reported with code 20 and the message "Timeout".
                callback.onFailure(20, ackStatus.name());
                break;
            case Retry:
                // Resends this callback's payload to the device id in ids[1], so ids needs at
                // least two entries.
                service.executeDeviceEidCmd(ids[1], this.getPayload(), false);
                break;
            default:
                break;
        }
    }
}
