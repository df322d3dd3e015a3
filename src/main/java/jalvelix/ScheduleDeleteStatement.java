/*
 * A Room shared statement that deletes every row of RogoSchedule. It has no placeholders, so
 * callers bind nothing before running it.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.ScheduleOldDao;

public final class ScheduleDeleteStatement extends SharedSQLiteStatement
{
    public ScheduleDeleteStatement(ScheduleOldDao dao) {
        super(dao);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RogoSchedule";
    }
}
