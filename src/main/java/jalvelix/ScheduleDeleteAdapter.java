/*
 * Room deletion adapter that removes the RogoSchedule row whose uuid matches the given schedule.
 */
package jalvelix;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.ScheduleOldDao;

public final class ScheduleDeleteAdapter extends EntityDeletionOrUpdateAdapter <ScheduleEndpointInfo> {

    public ScheduleDeleteAdapter (ScheduleOldDao scheduleDao) {
        super(scheduleDao);
    }

    @Override
    public final String createQuery () {
        return "DELETE FROM `RogoSchedule` WHERE `uuid` = ?";
    }

    @Override
    public final void bind (SupportSQLiteStatement db, ScheduleEndpointInfo schedule) {
        // A null uuid binds SQL NULL, and since "uuid = NULL" never matches in SQL, that delete
        // removes no row.
        if (schedule.getUuid () == null) {
            db.bindNull (1);
        } else {
            db.bindString (1, schedule.getUuid ());
        }
    }
}
