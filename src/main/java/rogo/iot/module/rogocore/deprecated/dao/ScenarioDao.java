package rogo.iot.module.rogocore.deprecated.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jalvelix.ScenarioStore;

import rogo.iot.module.rogocore.deprecated.dao.entity.ScenarioDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.ScenarioDb_Impl;
import rogo.iot.module.rogocore.deprecated.entity.RogoScenario;

/**
 * Room database "RogoScenarioDao" of the old RogoScenario table. RogoApp opens it with init and reads it
 * through scenarioDb(); the internal package (jalvelix.DatabaseHolder) builds it into instance and
 * reads it through getScenarioDao(). Room builds ScenarioDao_Impl (written in the form Room generates).
 */
@Database(entities = {RogoScenario.class}, version = 1)
public abstract class ScenarioDao extends RoomDatabase {
    public static ScenarioDao scenarioDao;

    public static ScenarioDao instance;

    private volatile ScenarioDb scenarioDb;

    /**
     * Opens the database once per process; main-thread queries are allowed and a schema
     * change drops the old tables.
     */
    public static synchronized void init(Context context) {
        if (scenarioDao == null) {
            scenarioDao = Room.databaseBuilder(context, ScenarioDao.class, "RogoScenarioDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
    }

    public ScenarioDb scenarioDb() {
        if (scenarioDb != null) {
            return scenarioDb;
        }
        synchronized (this) {
            if (scenarioDb == null) {
                scenarioDb = new ScenarioDb_Impl(this);
            }
            return scenarioDb;
        }
    }

    public abstract ScenarioStore getScenarioDao();
}
