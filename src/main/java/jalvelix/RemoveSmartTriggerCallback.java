/*
 * Logs the outcome of a smart-trigger removal under the CloudCoreApi tag, adding error code and
 * message on failure, and does nothing else.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class RemoveSmartTriggerCallback implements SuccessCallback{

    @Override
    public final void onFailure(int errorCode, String errorMessage) {
        ILogR.D("CloudCoreApi", "removeEntityItemIfNeeded:removeSmartTrigger:failure", errorCode, errorMessage);
    }

    @Override
    public final void onSuccess(Object data) {
        ILogR.D("CloudCoreApi", "removeEntityItemIfNeeded:removeSmartTrigger:success");
    }
}
