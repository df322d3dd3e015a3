/*
 * Adapts the outcome of an automation deletion task to a boolean request callback. Success reports
 * true, and failures pass their code and message through unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

public final class DeleteAutomationCallback implements SuccessCallback<AutomationEntity> {

    public final RequestCallback callback;

    public DeleteAutomationCallback(RequestCallback requestCallback) {
        this.callback = requestCallback;
    }

    @Override
    public void onSuccess(AutomationEntity automation) {
        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        RogoDevice rogoDevice = daoHelper.getItem(RogoDevice.class, "uuid", automation.getDeviceId());
        this.callback.onSuccess(true);
    }

    @Override
    public void onFailure(int i, String str) {
        this.callback.onFailure(i, str);
    }
}
