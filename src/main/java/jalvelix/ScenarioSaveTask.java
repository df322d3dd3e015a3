/*
 * Cloud request whose result is a scenario: it stores the scenario in the local scenario store,
 * then passes it to the callback, while errors go only to the callback. A null callback is
 * allowed, and then results are only saved.
 */
package jalvelix;

import rogo.iot.module.rogocore.deprecated.dao.ScenarioDao;

public final class ScenarioSaveTask extends AbstractJsonCloudRequest {
    public final SuccessCallback callback;

    public ScenarioSaveTask(String url, SuccessCallback callback) {
        super(url);
        this.callback = callback;
    }

    @Override
    public final void onErrorResult(int statusCode, String msg) {
        if (this.callback != null) {
            this.callback.onFailure(statusCode, msg);
        }
    }

    @Override
    public final void handleResult(Object obj) {
        // A result that is not a ScenarioEntity throws here, before anything is saved.
        ScenarioEntity scenarioEntity = (ScenarioEntity) obj;
        ScenarioStore scenarioStore;
        synchronized (DatabaseHolder.class) {
            // Only the store lookup runs under the DaoHelper class lock; the save itself runs
            // outside it.
            scenarioStore = ScenarioDao.instance.getScenarioDao();
        }
        scenarioStore.save(scenarioEntity);
        if (this.callback != null) {
            this.callback.onSuccess(scenarioEntity);
        }
    }
}
