/*
 * Replaces local schedule data with what the server returns. handleResult swaps the contents of
 * the SmartScheduleEntity table. onOldSchedules clears the older schedule table and saves each
 * received entry. Only onOldSchedules and onErrorResult reach statusCallback.
 */
package jalvelix;

import java.util.ArrayList;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.deprecated.dao.ScheduleOldDao;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public final class OldItemsResponse extends ApiGetSmartSchedules {

    public final SuccessStatusCallback statusCallback;

    @Override
    public final void handleResult(Object obj) {
        ArrayList<SmartScheduleEntity> schedules = (ArrayList<SmartScheduleEntity>) obj;
        DaoHelper daoHelper;
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        // The table is emptied before the inserts. An empty list therefore leaves it empty, and
        // rows absent from the reply are dropped.
        daoHelper.clearDb(SmartScheduleEntity.class);
        for (SmartScheduleEntity entity : schedules) {
            DatabaseHolder.getDatabase().insertOrReplace(entity);
        }
    }

    @Override
    public final void onOldSchedules(ArrayList<ScheduleEndpointInfo> schedules) {
        ScheduleDao scheduleDao;
        synchronized (DatabaseHolder.class) {
            scheduleDao = ScheduleOldDao.instance.getRogoScheduleOldDao();
        }
        // clear and each save run in separate transactions, not as one unit. Success is
        // reported only after every schedule has been written.
        scheduleDao.clear();
        for (ScheduleEndpointInfo schedule : schedules) {
            // Each save commits its own transaction, so rows written before a failing save stay in
            // the table.
            DatabaseHolder.getScheduleDao().save(schedule);
        }
        statusCallback.onSuccess();
        ILogR.D("onOldItemResponse ");
    }

    @Override
    public final void onErrorResult(int errorCode, String errorMessage) {
        statusCallback.onFailure(errorCode, errorMessage);
    }

    /**
     * The SyncStepCallback passed in is stored as the SuccessStatusCallback that receives the
     * outcome.
     */
    public OldItemsResponse(SyncStepCallback successStatusCallback) {
        this.statusCallback = successStatusCallback;
    }
}
