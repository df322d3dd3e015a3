/*
 * Serves old-format schedules from the local store, which every method fetches from the
 * ScheduleOldDao singleton while holding the DatabaseHolder.class lock. Reads normalize each
 * schedule's command targets before returning it. Delete starts from the local entry: it enqueues
 * a cloud delete by the schedule's uuid on the service's sync manager. A ScheduleDeleteCallback
 * then removes the local entry only after the cloud reports success.
 */
package jalvelix;

import java.util.ArrayList;
import java.util.Collection;

import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.deprecated.dao.ScheduleOldDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;
import rogo.iot.module.rogocore.sdk.handler.ScheduleHandler;

public final class OldScheduleHandler implements ScheduleHandler {
    /**
     * Supplies cloudSyncManager, the queue that delete sends cloud requests through.
     */
    public final RogoServiceCore service;
    public OldScheduleHandler(RogoServiceCore service) {
        this.service = service;
    }

    @Override
    public final void delete(String id, RequestCallback<Boolean> callback) {
        OldScheduleStore scheduleDao;
        synchronized (DatabaseHolder.class) {
            scheduleDao = ScheduleOldDao.instance.getRogoScheduleOldDao();
        }
        // delete looks the entry up with the store's get(id), whereas get() below uses
        // findByUuid(id).
        IoTScheduleOld schedule = scheduleDao.get(id);
        ILogR.D("ERROR_TAG", id);
        if (schedule != null) {
            CloudCoreApi cloudCore = service.cloudSyncManager;
            String cloudUid = schedule.getUuid();
            ScheduleDeleteCallback internalCallback = new ScheduleDeleteCallback(id, callback);
            // The cloud uuid is passed twice to DeleteByUuidCallback, while the local id goes to
            // ScheduleDeleteCallback, which removes the local row only on cloud success.
            cloudCore.enqueue(new DeleteByUuidCallback(cloudUid, cloudUid, internalCallback));
        } else {
            // With no local entry the call fails at once with code -1 and no cloud request is
            // made.
            String reason = "schedule is not exist in database";
            callback.onFailure(-1, reason);
        }
    }

    @Override
    public final IoTScheduleOld get(String id) {
        OldScheduleStore scheduleDao;
        synchronized (DatabaseHolder.class) {
            scheduleDao = ScheduleOldDao.instance.getRogoScheduleOldDao();
        }
        // A stored schedule with this uuid has its cmd normalized straight away; otherwise null is returned.
        IoTScheduleOld schedule = scheduleDao.findByUuid(id);
        if (schedule != null) {
            CmdTargetsNormalizer.normalizeTargets(schedule.getCmd());
        }
        return schedule;
    }

    @Override
    public final Collection<IoTScheduleOld> getAll() {
        ArrayList<IoTScheduleOld> schedules = new ArrayList<>();
        OldScheduleStore scheduleDao;
        synchronized (DatabaseHolder.class) {
            scheduleDao = ScheduleOldDao.instance.getRogoScheduleOldDao();
        }
        // getIds() is cast to a list of full schedule objects. normalizeTargets' return value is
        // ignored, so any effect lands on each cmd object itself before the schedule is copied
        // into the result.
        ArrayList<IoTScheduleOld> ids = (ArrayList<IoTScheduleOld>) scheduleDao.getIds();
        for (IoTScheduleOld scheduleEntity: ids) {
            CmdTargetsNormalizer.normalizeTargets(scheduleEntity.getCmd());
            schedules.add(scheduleEntity);
        }
        return schedules;
    }
}
