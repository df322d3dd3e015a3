/*
 * Handles the device's acknowledgement after a smart trigger is bound. A success with a new
 * confirmation value stores it on the trigger and queues a cloud update task that receives the
 * owner's callback. Other outcomes report to that callback directly or resend the command.
 */
package jalvelix;

import com.google.gson.Gson;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public final class TriggerBindCallback extends AckStatusCallback {

    public final SmartTriggerEntity device;
    public final int[] args;
    public final TriggerBindOwner owner;

    @Override
    public final void onStatus(int deviceid, IoTAckStatus msg, int cfm) {
        ILogR.D( "RogoSmartManagerDeviceNewService", "bindSmartTriggerInternal", msg, cfm);
        switch (msg) {
            case RepliedStatusSuccess:
                // With cfm unchanged nothing needs saving; with a new cfm, the result is reported
                // through the update task instead of here.
                if (device.getCfm() != cfm) {
                    device.setCfm(cfm);
                    TriggerBindOwner bindOwner = this.owner;
                    CloudCoreApi cloudCoreApi = bindOwner.service.cloudSyncManager;
                    SmartTriggerEntity smartTrigger = this.device;
                    SuccessCallback<SmartTriggerEntity> callback = bindOwner.callback;
                    ILogR.D("updateSmartTrigger ", new Gson().toJson(smartTrigger));
                    cloudCoreApi.enqueue(new SmartTriggerUpdateTask(cloudCoreApi.jsonParser.gson.toJson(smartTrigger), smartTrigger, callback));
                    return;
                }
                // unchanged confirmation is treated like a finished bind
                this.owner.callback.onSuccess(this.device);
                return;
            case Retry:
                RogoSmartService smartService = this.owner.service;
                // Retry resends the payload to args[1] with the retry flag set, so args must have
                // at least two entries.
                final int mac = this.args[1];
                final boolean retry = true;
                smartService.executeDeviceEidCmd(mac, getPayload(), retry);
                return;
            case Timeout:
            {
                // A timeout is reported as success with the trigger as it stands.
                this.owner.callback.onSuccess(this.device);
                return;
            }
            case RepliedStatusFailure:
                this.owner.callback.onFailure(-1, msg.name());
                return;
            default:
        }
    }

    public TriggerBindCallback(TriggerBindOwner bindOwner, int[] iArr, SmartTriggerEntity lg1) {
        super(4000L, 1, true);
        this.owner = bindOwner;
        this.args = iArr;
        this.device = lg1;
    }
}
