package rogo.iot.module.rogocore.deprecated.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jalvelix.ScheduleDao;

import rogo.iot.module.rogocore.deprecated.dao.entity.ScheduleOldDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.ScheduleOldDb_Impl;
import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;

/**
 * Room database "RogoScheduleDao" of the old RogoSchedule table. RogoApp opens it with init and reads it
 * through scheduleDb(); the internal package (jalvelix.DatabaseHolder) builds it into instance and
 * reads it through getRogoScheduleOldDao(). Room builds ScheduleOldDao_Impl (written in the form Room generates).
 */
@Database(entities = {RogoScheduleOld.class}, version = 1)
public abstract class ScheduleOldDao extends RoomDatabase {
    public static ScheduleOldDao scheduleOldDao;

    public static ScheduleOldDao instance;

    private volatile ScheduleOldDb scheduleDb;

    /**
     * Opens the database once per process; main-thread queries are allowed and a schema
     * change drops the old tables.
     */
    public static synchronized void init(Context context) {
        if (scheduleOldDao == null) {
            scheduleOldDao = Room.databaseBuilder(context, ScheduleOldDao.class, "RogoScheduleDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
    }

    public ScheduleOldDb scheduleDb() {
        if (scheduleDb != null) {
            return scheduleDb;
        }
        synchronized (this) {
            if (scheduleDb == null) {
                scheduleDb = new ScheduleOldDb_Impl(this);
            }
            return scheduleDb;
        }
    }

    public abstract ScheduleDao getRogoScheduleOldDao();
}
