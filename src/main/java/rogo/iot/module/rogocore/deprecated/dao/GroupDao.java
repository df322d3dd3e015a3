package rogo.iot.module.rogocore.deprecated.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jalvelix.ItemCache;

import rogo.iot.module.rogocore.deprecated.dao.entity.GroupDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.GroupDb_Impl;
import rogo.iot.module.rogocore.entity.RogoGroup;

/**
 * Room database "RogoGroupDao" of the old RogoGroup table. RogoApp opens it with init and reads it
 * through groupDb(); the internal package (jalvelix.DatabaseHolder) builds it into instance and
 * reads it through getGroupQueries(). Room builds GroupDao_Impl (written in the form Room generates).
 */
@Database(entities = {RogoGroup.class}, version = 1)
public abstract class GroupDao extends RoomDatabase {
    public static GroupDao groupDao;

    public static GroupDao instance;

    private volatile GroupDb groupDb;

    /**
     * Opens the database once per process; main-thread queries are allowed and a schema
     * change drops the old tables.
     */
    public static synchronized void init(Context context) {
        if (groupDao == null) {
            groupDao = Room.databaseBuilder(context, GroupDao.class, "RogoGroupDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
    }

    public GroupDb groupDb() {
        if (groupDb != null) {
            return groupDb;
        }
        synchronized (this) {
            if (groupDb == null) {
                groupDb = new GroupDb_Impl(this);
            }
            return groupDb;
        }
    }

    public abstract ItemCache getGroupQueries();
}
