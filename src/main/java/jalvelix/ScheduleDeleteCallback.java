/*
 * Finishes a schedule deletion once the cloud call succeeds by removing the local entry under the
 * stored key and reporting true. On failure the code and message pass through and local data is
 * left untouched.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.deprecated.dao.ScheduleOldDao;

public final class ScheduleDeleteCallback implements SuccessCallback {
    public final String key;
    public final RequestCallback callback;

    public ScheduleDeleteCallback(String key, RequestCallback callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        SmartScheduleEntity schedule = (SmartScheduleEntity) data;
        OldScheduleStore scheduleDao;
        synchronized (DatabaseHolder.class) {
            scheduleDao = ScheduleOldDao.instance.getRogoScheduleOldDao();
        }
        // The local row is removed before the caller is notified, so the caller already sees the
        // updated store.
        scheduleDao.removeByUuid(this.key);

        callback.onSuccess(true);
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        callback.onFailure(errorCode, errorMessage);
    }
}
