package jalvelix;

import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;

/**
 * Made by bindSmartTrigger for one bind: keeps the service and the caller's callback for the
 * device's acknowledgement (TriggerBindCallback), and passes the cloud result of saving the trigger
 * on to the caller.
 */
public final class TriggerBindOwner implements SuccessCallback<SmartTriggerEntity> {
    public final RogoSmartService service;
    public final SuccessCallback callback;

    public TriggerBindOwner(RogoSmartService service, SuccessCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccess(SmartTriggerEntity trigger) {
        ILogR.D("RogoSmartManagerDeviceNewService", "create smart trigger to cloud success");
        callback.onSuccess(trigger);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        ILogR.D("RogoSmartManagerDeviceNewService", "bindSmartTrigger failure", errorCode, message);
        callback.onFailure(errorCode, message);
    }
}
