package rogo.iot.module.rogocore.deprecated.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jalvelix.StateStore;

import rogo.iot.module.rogocore.deprecated.dao.entity.StateDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.StateDb_Impl;
import rogo.iot.module.rogocore.deprecated.entity.RogoState;

/**
 * Room database "RogoStateDao" of the old RogoState table. RogoApp opens it with init and reads it
 * through stateDb(); the internal package (jalvelix.DatabaseHolder) builds it into instance and
 * reads it through getRogoStateDao(). Room builds StateDao_Impl.
 */
@Database(entities = {RogoState.class}, version = 4)
public abstract class StateDao extends RoomDatabase {
    public static StateDao stateDao;

    public static StateDao instance;

    private volatile StateDb stateDb;

    /**
     * Opens the database once per process; main-thread queries are allowed and a schema
     * change drops the old tables.
     */
    public static synchronized void init(Context context) {
        if (stateDao == null) {
            stateDao = Room.databaseBuilder(context, StateDao.class, "RogoStateDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
    }

    public StateDb stateDb() {
        if (stateDb != null) {
            return stateDb;
        }
        synchronized (this) {
            if (stateDb == null) {
                stateDb = new StateDb_Impl(this);
            }
            return stateDb;
        }
    }

    public abstract StateStore getRogoStateDao();
}
