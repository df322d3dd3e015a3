/*
 * Binds the single RogoScenario table to Room at schema version 1. Room calls createOpenHelper on
 * first open, and its RoomOpenHelper delegate creates, drops, opens and checks the table against
 * the eleven columns listed in onValidateSchema. The CREATE statement, the column map and the
 * identity hash must all agree, or Room fails the open. getScenarioDao builds one
 * ScenarioStoreImpl over this database on first request, and clearAllTables deletes all scenarios
 * and compacts the file.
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

import jalvelix.ScenarioStore;
import jalvelix.ScenarioStoreImpl;

/**
 * Room database binding for the single RogoScenario table at schema version 1, in the form
 * Room generates. It hands out one lazily created ScenarioStoreImpl as its DAO.
 */
public final class ScenarioDao_Impl extends ScenarioDao {
  /**
   * The single ScenarioStoreImpl given to every caller. It is volatile so the unlocked read in
   * getScenarioDao never sees a half-built object.
   */
  public volatile ScenarioStoreImpl scenarioDao;

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the ScenarioStore DAO type with an empty list, because it needs no type
    // converters.
    _result.put(ScenarioStore.class, Collections.<Class<?>>emptyList());
    return _result;
  }

  @Override
  public final ScenarioStore getScenarioDao() {
    // Returns at once once the store exists. Inside the lock the field is checked again, so two
    // threads that both saw null still create only one store.
    if (this.scenarioDao != null) {
      return this.scenarioDao;
    } else {
      synchronized(this) {
        if(this.scenarioDao == null) {
          this.scenarioDao = new ScenarioStoreImpl(this);
        }
        return this.scenarioDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder, as ScenarioDao.init allows them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes all rows while keeping the table. Because this runs in a transaction, a failure
      // leaves the rows in place.
      _db.execSQL("DELETE FROM `RogoScenario`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction always closes. Nothing is committed unless
      // setTransactionSuccessful ran.
      super.endTransaction();
      // Flushes the write-ahead log into the database file so that the VACUUM that follows can
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is illegal inside a transaction. If the caller still holds one, the deleted rows
      // stay deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only RogoScenario is tracked. The empty maps mean no FTS shadow tables and no views depend
    // on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RogoScenario");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The version passed to Delegate is 1. The two trailing hashes are what Room accepts as the
    // stored identity when it opens the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // Must stay in step with the columns checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RogoScenario` (`locationId` TEXT, `ownerType` INTEGER NOT NULL, `ownerId` TEXT, `uuid` TEXT NOT NULL, `label` TEXT, `desc` TEXT, `fav` INTEGER NOT NULL, `userId` TEXT, `cmds` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that later opens compare with the first hash given to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18b497011fc509db4e9038cf0ac9babd')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        // On a destructive migration the scenario table is dropped and the registered callbacks
        // are notified. Room then recreates the table empty through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `RogoScenario`");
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
        // The connection must be stored before the invalidation tracker is set up on it. Callbacks
        // are notified only after both steps.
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
        // Clears any FTS sync triggers before migrating. No FTS table belongs to this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The expected schema, keyed by column name, so the order of entries does not matter. The
        // capacity of 11 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsRogoScenario = new HashMap<String, TableInfo.Column>(11);
        _columnsRogoScenario.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoScenario.put("ownerType", new TableInfo.Column("ownerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoScenario.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uuid is the fourth column in the CREATE statement but has key position 1, because the
        // position counts only primary-key columns.
        _columnsRogoScenario.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoScenario.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoScenario.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fav, like ownerType, is INTEGER NOT NULL. A file in which either accepts null does not
        // match.
        _columnsRogoScenario.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoScenario.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoScenario.put("cmds", new TableInfo.Column("cmds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoScenario.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoScenario.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRogoScenario = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRogoScenario = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRogoScenario = new TableInfo("RogoScenario", _columnsRogoScenario, _foreignKeysRogoScenario, _indicesRogoScenario);
        // Loads the live schema of RogoScenario. Any difference in columns, types, nullability or
        // keys makes the two TableInfo objects unequal.
        final TableInfo _existingRogoScenario = TableInfo.read(_db, "RogoScenario");
        if (! _infoRogoScenario.equals(_existingRogoScenario)) {
          // The reason text shows the table, its entity class, and the expected and found schemas,
          // for the exception Room raises on a mismatch.
          return new RoomOpenHelper.ValidationResult(false, "RogoScenario(rogo.iot.module.rogocore.deprecated.entity.RogoScenario).\n"
                  + " Expected:\n" + _infoRogoScenario + "\n"
                  + " Found:\n" + _existingRogoScenario);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "18b497011fc509db4e9038cf0ac9babd", "7cb1b1801faac68edc5c018829bc0146");
    // The open helper gets the configured file name ("RogoScenarioDao" via init) and this
    // RoomOpenHelper as its callback, so schema handling always goes through the delegate.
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
    // The empty list means there are no auto-migrations between versions. Schema changes rely on
    // the builder's migrations or on its fallback.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }
}
