/*
 * Room shared statement that deletes the RogoDataLog row whose pk is bound to its single
 * placeholder; Room reuses the compiled statement across calls.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.LogSensorDao;

public final class LogDeleteStatement extends SharedSQLiteStatement {

    public LogDeleteStatement(LogSensorDao logSensorDao) {
        super(logSensorDao);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM RogoDataLog WHERE pk = ?";
    }
}
