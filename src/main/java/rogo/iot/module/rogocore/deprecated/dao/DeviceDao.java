package rogo.iot.module.rogocore.deprecated.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jalvelix.RecordStore;

import rogo.iot.module.rogocore.deprecated.dao.entity.DeviceDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.DeviceDb_Impl;
import rogo.iot.module.rogocore.entity.RogoDevice;

/**
 * Room database "RogoDeviceDao" of the old RogoDevice table. RogoApp opens it with init and reads it
 * through deviceDb(); the internal package (jalvelix.DatabaseHolder) builds it into instance and
 * reads it through getRogoDeviceDao(). Room builds DeviceDao_Impl (written in the form Room generates).
 */
@Database(entities = {RogoDevice.class}, version = 1)
public abstract class DeviceDao extends RoomDatabase {
    public static DeviceDao deviceDao;

    public static DeviceDao instance;

    private volatile DeviceDb deviceDb;

    /**
     * Opens the database once per process; main-thread queries are allowed and a schema
     * change drops the old tables.
     */
    public static synchronized void init(Context context) {
        if (deviceDao == null) {
            deviceDao = Room.databaseBuilder(context, DeviceDao.class, "RogoDeviceDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
    }

    public DeviceDb deviceDb() {
        if (deviceDb != null) {
            return deviceDb;
        }
        synchronized (this) {
            if (deviceDb == null) {
                deviceDb = new DeviceDb_Impl(this);
            }
            return deviceDb;
        }
    }

    public abstract RecordStore getRogoDeviceDao();
}
