/*
 * Room shared statement, built from a LogSensorDao, whose query deletes every row of the
 * RogoDataLog table.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.LogSensorDao;

public final class DeleteAllLogSensorsStatement extends SharedSQLiteStatement {
    public DeleteAllLogSensorsStatement(final LogSensorDao dao) {
        super(dao);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RogoDataLog";
    }
}
