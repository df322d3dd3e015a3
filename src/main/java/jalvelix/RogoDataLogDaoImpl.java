/*
 * Wraps a Room database for sensor logs and exposes one operation: clearing every log row in a
 * single transaction. That operation uses a prepared statement reused between calls.
 */
package jalvelix;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.LogSensorDao;

/**
 * Room-backed log sensor store. Only delete-all is exposed through LogSensorStore.
 */
public final class RogoDataLogDaoImpl implements  LogSensorStore {

    public final DeleteAllLogSensorsStatement deleteAllStatement;


    /**
     * The LogSensorDao is stored as a RoomDatabase, so the object passed in must be one. The
     * helper objects built here take it as their database.
     */
    public RogoDataLogDaoImpl(LogSensorDao database) {
        this.database = (RoomDatabase) database;
        new DataLogInsertAdapter(this, database);
        new LogDeleteAdapter(database);
        new LogDeleteStatement(database);
        new DeleteLogSensorStatement(database);
        deleteAllStatement = new DeleteAllLogSensorsStatement(database);
    }

    @Override
    public final void clear() {
        // Room rejects this call inside a suspending transaction. The statement is taken from the
        // shared holder and handed back in finally. If the delete throws before
        // setTransactionSuccessful, endTransaction rolls it back.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }
    public final IoTLogListHolder logListHolder = new IoTLogListHolder();

    public final RoomDatabase database;
}
