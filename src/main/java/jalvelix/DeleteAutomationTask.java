package jalvelix;

import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;

public final class DeleteAutomationTask extends CloudRequest {
    public final AutomationEntity automation;
    public final SuccessCallback callback;

    public DeleteAutomationTask(String url, AutomationEntity automation, SuccessCallback callback) {
        super(url);
        this.automation = automation;
        this.callback = callback;
    }

    @Override
    public void onErrorResult(int status, String message) {
        // 404 and 400 are treated as success: the automation is still removed locally (delete runs
        // the deletion adapter) and onSuccess is called.
        if (status == 404 || status == 400) {
            onSuccessResult(null);
            return;
        }
        callback.onFailure(status, message);
    }

    @Override
    public void onSuccessResult(String response) {
        AutomationDaoImpl dao;
        // Only the DAO lookup holds the DatabaseHolder lock; delete runs outside it.
        synchronized (DatabaseHolder.class) {
            dao = (AutomationDaoImpl) AutomationDao.instance.getRogoAutomationDao();
        }
        dao.delete(automation);
        if (callback != null) {
            callback.onSuccess(automation);
        }
    }


}
