package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.ScheduleOldDao;

/**
 * SQL statement to delete a schedule from the "RogoSchedule" table by its UUID.
 */
public final class DeleteScheduleStatement extends SharedSQLiteStatement {
    public DeleteScheduleStatement(ScheduleOldDao scheduleOldDao) {
        super(scheduleOldDao);
    }

    /**
     * Generates the SQL query for deleting a schedule.
     *
     * @return The SQL statement as a string.
     */
    @Override
    public final String createQuery() {
        // The single bound parameter is the schedule uuid. A uuid with no row deletes nothing.
        return "DELETE FROM RogoSchedule WHERE uuid = ?";
    }
}
