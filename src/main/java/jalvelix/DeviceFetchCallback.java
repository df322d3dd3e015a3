/*
 * Continues after a step that yields a SmartTriggerEntity. A trigger of type 1 answers the caller
 * with the device's stair switch feature looked up by uuid. Any other type binds the device to the
 * two trigger entities, with this object as that bind's callback. Errors pass straight through.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class DeviceFetchCallback implements SuccessCallback {
    public final SmartFeatureHandlerImpl owner;
    public final RequestCallback callback;
    public final SmartEntity device;
    public final SmartTriggerEntity firstInfo;
    public final SmartTriggerEntity secondInfo;

    @Override
    public final void onSuccess(Object ret) {
        if (((SmartTriggerEntity)ret).getType() == 1) {
            callback.onSuccess(owner.getSmartFeatureStairSwitch(device.getUuid()));
        } else {
            // Passing this sends the bind's result back into onSuccess, where it is checked again;
            // a type 1 result answers the caller.
            owner.smartService.bindSmartTrigger(device, firstInfo, secondInfo, this);
        }
    }

    public DeviceFetchCallback(SmartFeatureHandlerImpl owner, RequestCallback callback, SmartEntity device, SmartTriggerEntity firstInfo, SmartTriggerEntity secondInfo) {
        this.owner=owner; this.callback=callback; this.device=device; this.firstInfo=firstInfo; this.secondInfo=secondInfo;
    }

    /**
     * A failure passes the service's error code and message on to the caller.
     */
    @Override
    public final void onFailure(int error, String desc) {
        callback.onFailure(error, desc);
    }
}
