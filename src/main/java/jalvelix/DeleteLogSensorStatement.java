/*
 * Room statement that deletes RogoDataLog rows matching both bound arguments, with pk bound first
 * and ta second.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.LogSensorDao;

public final class DeleteLogSensorStatement extends SharedSQLiteStatement {
    public DeleteLogSensorStatement(LogSensorDao logSensorDao) {
        super(logSensorDao);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RogoDataLog WHERE pk == ?  AND ta == ?";
    }
}
