package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class ReplaceAutomationsCallback extends CloudListRequest {
    public final SuccessStatusCallback callback;

    /**
     * Replaces all local automations with the result. clear runs before saveAll, and success is
     * reported only after both. The result must be a list of AutomationEntity.
     */
    @Override
    public final void handleResult(Object result) {
        ArrayList<AutomationEntity> all = (ArrayList) result;
        AutomationStore rogoAutomationDao;
        synchronized (DatabaseHolder.class) {
            rogoAutomationDao = AutomationDao.instance.getRogoAutomationDao();
        }
        rogoAutomationDao.clear();
        DatabaseHolder.getAutomationDao().saveAll(all);
        this.callback.onSuccess();
    }

    public ReplaceAutomationsCallback(SyncStepCallback syncStepCallback) {
        this.callback = syncStepCallback;
    }

    @Override
    public final void onErrorResult(int errorCode, String errorMessage) {
        this.callback.onFailure(errorCode, errorMessage);
    }
}
