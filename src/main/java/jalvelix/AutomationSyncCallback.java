/*
 * Hands an asynchronous automation sync result back to CloudCoreApi. A success passes the returned
 * AutomationEntity, the stored key and the notifier to owner.onEventNotify, and a failure is only
 * logged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

public final class AutomationSyncCallback implements SuccessCallback {
    public final CloudCoreApi owner;
    public final IoTEventNotify notifier;
    public final String syncKey;

    public AutomationSyncCallback(CloudCoreApi owner, IoTEventNotify notifier, String cloudUuid) {
        this.owner = owner;
        this.notifier = notifier;
        this.syncKey = cloudUuid;
    }

    @Override
    public final void onFailure(int errorCode, String errorMessage) {
        ILogR.E("CloudCoreApi","syncAutomation:onFailure", errorCode, errorMessage);
    }


    @Override
    public final void onSuccess(Object result) {
        // The result must be an AutomationEntity; any other type throws ClassCastException before
        // anything is logged.
        AutomationEntity response=(AutomationEntity)result;
        ILogR.E("CloudCoreApi", "syncAutomation:onSuccess");
        CloudCoreApi owner = this.owner;
        IoTEventNotify notifier = this.notifier;
        String cloudUuid = this.syncKey;
        owner.onEventNotify(response, cloudUuid, notifier);
    }
}
