/*
 * Binds the single RogoProduct table to Room at schema version 1. When the database is first
 * opened, Room calls createOpenHelper, and the RoomOpenHelper delegate built there creates, drops,
 * opens and validates that table. createAllTables and onValidateSchema must describe the same
 * thirteen columns. The hash written into room_master_table must match the first hash given to
 * RoomOpenHelper, or the open fails. getQueryDao builds one ProductDaoImpl over this database on
 * first use, and clearAllTables empties the table and then compacts the file.
 */
package rogo.iot.module.rogocore.deprecated.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jalvelix.Clearable;
import jalvelix.ProductDaoImpl;

/**
 * Room database binding for the single RogoProduct table at schema version 1, in the form
 * Room generates. It hands out one lazily created ProductDaoImpl as its DAO.
 */
public final class ProductDao_Impl extends ProductDao {
  /**
   * Holds the one DAO that getQueryDao hands out. It is volatile so that a thread reading it
   * outside the lock sees a fully built object.
   */
  public volatile ProductDaoImpl queryDao;

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO type to the type converter classes it needs. Clearable needs none, so it gets
    // an empty list.
    _result.put(Clearable.class, Collections.<Class<?>>emptyList());
    return _result;
  }

  @Override
  public final Clearable getQueryDao() {
    // Once the DAO exists this returns without locking. The second null check inside the lock
    // stops two racing threads from each building one, so every caller gets the same instance.
    if (this.queryDao != null) {
      return this.queryDao;
    } else {
      synchronized(this) {
        if(this.queryDao == null) {
          this.queryDao = new ProductDaoImpl(this);
        }
        return this.queryDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Room's main-thread check throws on the main thread unless the database was built with
    // allowMainThreadQueries, as init does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes every row inside one transaction. The table and its schema stay in place.
      _db.execSQL("DELETE FROM `RogoProduct`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when the delete throws, so the transaction is never left open. It
      // commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log back into the main file before VACUUM, so
      // the freed pages can be given back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If an outer transaction is still open after
      // endTransaction, compaction is skipped, but the rows are still gone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and the tracker watches only
    // RogoProduct for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RogoProduct");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, which Room compares with the version stored in the
    // file to choose between create, open and migrate. The two hashes passed at the end are the
    // ones the stored identity hash is checked against on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // Must stay in step with the columns checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RogoProduct` (`uuid` TEXT NOT NULL, `productId` TEXT, `name` TEXT, `desc` TEXT, `productSerie` TEXT, `connectivity` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `subCategoryId` INTEGER NOT NULL, `protocol` INTEGER NOT NULL, `manufacturerId` INTEGER NOT NULL, `extraInfo` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper compares on each later open with the first
        // hash passed below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4de76885cb6c96bda46e15d119f7e8e')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        // Runs on a destructive migration: the table is dropped, the callbacks are told, and Room
        // then rebuilds it through createAllTables, so all stored products are lost.
        _db.execSQL("DROP TABLE IF EXISTS `RogoProduct`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts because the tracker works
        // through this open connection. User callbacks run last, on a fully set-up database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Room removes FTS sync triggers before any migration runs. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Each entry gives the column name, SQL type, NOT NULL flag, position in the primary key
        // (0 means not in it), no default value, and the entity as its source. The capacity of 13
        // matches the thirteen columns.
        final HashMap<String, TableInfo.Column> _columnsRogoProduct = new HashMap<String, TableInfo.Column>(13);
        // uuid has NOT NULL and key position 1, making it the only primary-key column, as PRIMARY
        // KEY(`uuid`) declares.
        _columnsRogoProduct.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoProduct.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoProduct.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoProduct.put("productSerie", new TableInfo.Column("productSerie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The numeric fields are INTEGER NOT NULL, exactly as in the CREATE statement, while the
        // TEXT columns other than uuid accept null.
        _columnsRogoProduct.put("connectivity", new TableInfo.Column("connectivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoProduct.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoProduct.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoProduct.put("protocol", new TableInfo.Column("protocol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoProduct.put("manufacturerId", new TableInfo.Column("manufacturerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoProduct.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoProduct.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoProduct.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRogoProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRogoProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRogoProduct = new TableInfo("RogoProduct", _columnsRogoProduct, _foreignKeysRogoProduct, _indicesRogoProduct);
        // Reads the table as it really exists in the file. If, for example, extraInfo is missing
        // or connectivity accepts null, the comparison below fails.
        final TableInfo _existingRogoProduct = TableInfo.read(_db, "RogoProduct");
        if (! _infoRogoProduct.equals(_existingRogoProduct)) {
          // The message lists the expected and found schemas. Room puts it in the exception it
          // raises when an opened or migrated file does not match.
          return new RoomOpenHelper.ValidationResult(false, "RogoProduct(rogo.iot.module.rogocore.entity.RogoProduct).\n"
                  + " Expected:\n" + _infoRogoProduct + "\n"
                  + " Found:\n" + _existingRogoProduct);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c4de76885cb6c96bda46e15d119f7e8e", "28272e924733dfe164db04a5263a2076");
    // The SQLite helper gets its file name from the configuration ("RogoProductDao" when built by
    // init) and the RoomOpenHelper as its callback. Because of this, every create, upgrade and
    // open goes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared. A version change can therefore follow only migrations given
    // to the builder or the builder's fallback, and init sets a destructive fallback.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }
}
