package rogo.iot.module.rogocore.deprecated.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jalvelix.LogSensorStore;

import rogo.iot.module.rogocore.deprecated.dao.entity.LogSensorDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.LogSensorDb_Impl;
import rogo.iot.module.rogocore.deprecated.entity.RogoDataLog;

/**
 * Room database "RogoLogDataDao" of the old RogoDataLog table. RogoApp opens it with init and reads it
 * through logSensorDb(); the internal package (jalvelix.DatabaseHolder) builds it into instance and
 * reads it through getRogoDataLogDao(). Room builds LogSensorDao_Impl (written in the form Room generates).
 */
@Database(entities = {RogoDataLog.class}, version = 1)
public abstract class LogSensorDao extends RoomDatabase {
    public static LogSensorDao logSensorDao;

    public static LogSensorDao instance;

    private volatile LogSensorDb logSensorDb;

    /**
     * Opens the database once per process; main-thread queries are allowed and a schema
     * change drops the old tables.
     */
    public static synchronized void init(Context context) {
        if (logSensorDao == null) {
            logSensorDao = Room.databaseBuilder(context, LogSensorDao.class, "RogoLogDataDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
    }

    public LogSensorDb logSensorDb() {
        if (logSensorDb != null) {
            return logSensorDb;
        }
        synchronized (this) {
            if (logSensorDb == null) {
                logSensorDb = new LogSensorDb_Impl(this);
            }
            return logSensorDb;
        }
    }

    public abstract LogSensorStore getRogoDataLogDao();
}
