/*
 * Replaces the local scenario store with the list from the server. The store is cleared, every
 * received item is saved, and only then is success reported. Errors go straight to the callback
 * without touching stored data.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.dao.ScenarioDao;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class SyncScenariosCallback extends ScenarioListRequest {
    public final SuccessStatusCallback callback;

    public SyncScenariosCallback(SyncStepCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handleResult(Object obj) {
        ScenarioStore replacedDAO;
        // The unchecked cast expects the request to deliver an ArrayList of ScenarioEntity.
        @SuppressWarnings("unchecked") ArrayList<ScenarioEntity> items = (ArrayList<ScenarioEntity>) obj;
        synchronized (DatabaseHolder.class) {
            replacedDAO = ScenarioDao.instance.getScenarioDao();
        }
        replacedDAO.clear();
        DatabaseHolder.getScenarioDao().saveAll(items);
        callback.onSuccess();
    }

    @Override
    public final void onErrorResult(int type, String message) {
        callback.onFailure(type, message);
    }
}
