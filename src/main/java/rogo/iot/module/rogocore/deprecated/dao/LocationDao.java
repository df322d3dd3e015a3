package rogo.iot.module.rogocore.deprecated.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jalvelix.ItemStore;

import rogo.iot.module.rogocore.deprecated.dao.entity.LocationDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.LocationDb_Impl;
import rogo.iot.module.rogocore.entity.RogoLocation;

/**
 * Room database "RogoLocationDao" of the old RogoLocation table. RogoApp opens it with init and reads it
 * through locationDb(); the internal package (jalvelix.DatabaseHolder) builds it into instance and
 * reads it through getLocationQueries(). Room builds LocationDao_Impl (written in the form Room generates).
 */
@Database(entities = {RogoLocation.class}, version = 1)
public abstract class LocationDao extends RoomDatabase {
    public static LocationDao locationDao;

    public static LocationDao instance;

    private volatile LocationDb locationDb;

    /**
     * Opens the database once per process; main-thread queries are allowed and a schema
     * change drops the old tables.
     */
    public static synchronized void init(Context context) {
        if (locationDao == null) {
            locationDao = Room.databaseBuilder(context, LocationDao.class, "RogoLocationDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
    }

    public LocationDb locationDb() {
        if (locationDb != null) {
            return locationDb;
        }
        synchronized (this) {
            if (locationDb == null) {
                locationDb = new LocationDb_Impl(this);
            }
            return locationDb;
        }
    }

    public abstract ItemStore getLocationQueries();
}
