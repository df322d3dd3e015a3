package rogo.iot.module.rogocore.deprecated.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jalvelix.AutomationStore;

import rogo.iot.module.rogocore.deprecated.dao.entity.AutomationDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.AutomationDb_Impl;
import rogo.iot.module.rogocore.entity.RogoAutomation;

/**
 * Room database "RogoAutomationDao" of the old RogoAutomation table. RogoApp opens it with init and reads it
 * through automationDb(); the internal package (jalvelix.DatabaseHolder) builds it into instance and
 * reads it through getRogoAutomationDao(). Room builds AutomationDao_Impl (written in the form Room generates).
 */
@Database(entities = {RogoAutomation.class}, version = 1)
public abstract class AutomationDao extends RoomDatabase {
    public static AutomationDao automationDao;

    public static AutomationDao instance;

    private volatile AutomationDb automationDb;

    /**
     * Opens the database once per process; main-thread queries are allowed and a schema
     * change drops the old tables.
     */
    public static synchronized void init(Context context) {
        if (automationDao == null) {
            automationDao = Room.databaseBuilder(context, AutomationDao.class, "RogoAutomationDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
    }

    public AutomationDb automationDb() {
        if (automationDb != null) {
            return automationDb;
        }
        synchronized (this) {
            if (automationDb == null) {
                automationDb = new AutomationDb_Impl(this);
            }
            return automationDb;
        }
    }

    public abstract AutomationStore getRogoAutomationDao();
}
