/*
 * Completes a cloud scenario delete request: the optional callback receives either the
 * ScenarioEntity found locally for the uuid or the error code and message unchanged.
 */
package jalvelix;

import rogo.iot.module.rogocore.deprecated.dao.ScenarioDao;

/**
 * On success this looks up the scenario by uuid and deletes the local copy.
 */
public final class ScenarioDeleteTask extends AbstractCloudUrlRequest {
    public final SuccessCallback callback;
    public final String uuid;

    public ScenarioDeleteTask(String url, String uuid, ScenarioDeleteCallback callback) {
        super(url);
        this.uuid = uuid;
        this.callback = callback;
    }

    @Override
    public final void onSuccessResult(String response) {
        ScenarioStore store;
        synchronized (DatabaseHolder.class) {
            store = ScenarioDao.instance.getScenarioDao();
        }
        // Whatever get returns for this uuid is passed unchanged to delete and then to the
        // callback.
        ScenarioEntity model = store.get(uuid);
        DatabaseHolder.getScenarioDao().delete(model);
        if (callback != null)
            callback.onSuccess(model);
    }

    @Override
    public final void onErrorResult(int type, String message) {
        if (callback != null)
            callback.onFailure(type, message);
    }
}
