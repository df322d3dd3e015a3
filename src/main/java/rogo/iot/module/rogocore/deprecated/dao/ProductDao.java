package rogo.iot.module.rogocore.deprecated.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import jalvelix.Clearable;

import rogo.iot.module.rogocore.deprecated.dao.entity.ProductDb;
import rogo.iot.module.rogocore.deprecated.dao.entity.ProductDb_Impl;
import rogo.iot.module.rogocore.entity.RogoProduct;

/**
 * Room database "RogoProductDao" of the old RogoProduct table. RogoApp opens it with init and reads it
 * through productDb(); the internal package (jalvelix.DatabaseHolder) builds it into instance and
 * reads it through getQueryDao(). Room builds ProductDao_Impl (written in the form Room generates).
 */
@Database(entities = {RogoProduct.class}, version = 1)
public abstract class ProductDao extends RoomDatabase {
    public static ProductDao productDao;

    public static ProductDao instance;

    private volatile ProductDb productDb;

    /**
     * Opens the database once per process; main-thread queries are allowed and a schema
     * change drops the old tables.
     */
    public static synchronized void init(Context context) {
        if (productDao == null) {
            productDao = Room.databaseBuilder(context, ProductDao.class, "RogoProductDao").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
    }

    public ProductDb productDb() {
        if (productDb != null) {
            return productDb;
        }
        synchronized (this) {
            if (productDb == null) {
                productDb = new ProductDb_Impl(this);
            }
            return productDb;
        }
    }

    public abstract Clearable getQueryDao();
}
