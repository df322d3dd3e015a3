/*
 * Supplies what Room's open path needs for the RogoAutomation database. Room passes the builder's
 * configuration to createOpenHelper. The returned helper then sends create, drop, validate and
 * open events into the delegate. The delegate writes the table and the stored identity hash,
 * compares the live schema with the expected columns, and hands the open connection to the
 * invalidation tracker.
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

import jalvelix.AutomationStore;
import jalvelix.AutomationDaoImpl;

/**
 * Room database binding for the single RogoAutomation table at schema version 1, in the form
 * Room generates. It hands out one lazily created AutomationDaoImpl as its DAO.
 */
public final class AutomationDao_Impl extends AutomationDao {
  /**
   * Volatile, so a thread that reads it without the lock still sees a fully built DAO; the
   * unlocked first check in getRogoAutomationDao depends on this.
   */
  public volatile AutomationDaoImpl rogoAutomationDao;

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room matches these entries against the converters given to the builder; the empty list says
    // the DAO needs none.
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(AutomationStore.class, Collections.<Class<?>>emptyList());
    return _result;
  }

  @Override
  public final AutomationStore getRogoAutomationDao() {
    // Fast path that takes no lock once the DAO exists.
    if (this.rogoAutomationDao != null) {
      return this.rogoAutomationDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads arriving together still create a single
        // AutomationDaoImpl.
        if(this.rogoAutomationDao == null) {
          this.rogoAutomationDao = new AutomationDaoImpl(this);
        }
        return this.rogoAutomationDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Room throws here on the main thread unless the builder allowed main-thread queries, as
    // AutomationDao.init does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, so it removes either every row or, on failure, none.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RogoAutomation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies the log into the main file so that VACUUM can shrink it.
      // VACUUM is skipped while an outer transaction is still open, since SQLite refuses to run it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so only RogoAutomation is watched, and writes to it
    // notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RogoAutomation");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version. The two strings after the delegate are the identity
    // hash, which must equal the value stored in room_master_table, and the legacy hash that Room
    // also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // Must stay in step with the columns checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RogoAutomation` (`uuid` TEXT NOT NULL, `eventExt` TEXT, `locationId` TEXT, `userId` TEXT, `cmds` TEXT, `deviceId` TEXT, `element` INTEGER NOT NULL, `event` INTEGER NOT NULL, `val1` INTEGER NOT NULL, `val2` INTEGER NOT NULL, `val3` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash so that later opens can tell whether the file still
        // matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc87fc4fd880039ceca463e5dde3797c')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        // Used when the version changes and no migration covers it; builder callbacks are then
        // told of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `RogoAutomation`");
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
        // The connection is stored before the tracker starts, because the tracker and later
        // queries run on it.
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
        // Room's step that removes FTS sync triggers before a migration; this schema declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Capacity 13 matches the 13 columns. Each Column gives the name, SQL type, not-null flag,
        // primary-key position (1 for uuid, 0 for the rest), default value and origin. Only uuid,
        // element, event and val1 to val3 are not null.
        final HashMap<String, TableInfo.Column> _columnsRogoAutomation = new HashMap<String, TableInfo.Column>(13);
        _columnsRogoAutomation.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("eventExt", new TableInfo.Column("eventExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("cmds", new TableInfo.Column("cmds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("element", new TableInfo.Column("element", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("event", new TableInfo.Column("event", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("val1", new TableInfo.Column("val1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("val2", new TableInfo.Column("val2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("val3", new TableInfo.Column("val3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoAutomation.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRogoAutomation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRogoAutomation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRogoAutomation = new TableInfo("RogoAutomation", _columnsRogoAutomation, _foreignKeysRogoAutomation, _indicesRogoAutomation);
        final TableInfo _existingRogoAutomation = TableInfo.read(_db, "RogoAutomation");
        // A column added, missing, or differing in type, nullability or key position fails the
        // check, and both table descriptions go into the message.
        if (! _infoRogoAutomation.equals(_existingRogoAutomation)) {
          return new RoomOpenHelper.ValidationResult(false, "RogoAutomation(rogo.iot.module.rogocore.entity.RogoAutomation).\n"
                  + " Expected:\n" + _infoRogoAutomation + "\n"
                  + " Found:\n" + _existingRogoAutomation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dc87fc4fd880039ceca463e5dde3797c", "cb4182b8883664af725078d7c217c4c1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so whatever SQLite implementation
    // the builder chose is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations; schema version 1 has nothing to migrate from.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }
}
