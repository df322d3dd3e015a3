/*
 * Implements the Room database for one device-control log table. createOpenHelper wraps a delegate
 * that creates the table, checks its columns against the expected schema and passes lifecycle
 * events to registered callbacks. Room opens every connection through the helper it returns.
 * createInvalidationTracker names the one table Room watches for changes, and clearAllTables
 * empties it and compacts the file.
 */
package rogo.iot.module.rogo_app.data.source.local;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database binding for the single RogoUDeviceCtlLog table at schema version 1. It hands out
 * one lazily created UDeviceCtlDao_Impl as its DAO.
 */
public final class UserBehaviorDb_Impl extends UserBehaviorDb {
  /**
   * volatile, so a DAO published inside the synchronized block in getDeviceCtlDao is seen by
   * threads that read it without the lock.
   */
  private volatile UDeviceCtlDao _uDeviceCtlDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version. The first hash after the delegate must
    // equal the one createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match onValidateSchema, or validation
        // fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RogoUDeviceCtlLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `pp` INTEGER NOT NULL, `cp` INTEGER NOT NULL, `year` INTEGER NOT NULL, `day` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `data` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash. INSERT OR REPLACE keeps exactly one such row even
        // if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c45924cc7706f6aae6b59e9b2558194')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Drops only the data table, then tells each callback in list order that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `RogoUDeviceCtlLog`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Stores the open database before the invalidation tracker is set up on it. Callbacks run
        // last, so they see a fully prepared database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Each column is given as name, type, not-null flag, primary-key position and default.
        // Only id has position 1, and none has a default.
        final HashMap<String, TableInfo.Column> _columnsRogoUDeviceCtlLog = new HashMap<String, TableInfo.Column>(8);
        _columnsRogoUDeviceCtlLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoUDeviceCtlLog.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoUDeviceCtlLog.put("pp", new TableInfo.Column("pp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoUDeviceCtlLog.put("cp", new TableInfo.Column("cp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoUDeviceCtlLog.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoUDeviceCtlLog.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoUDeviceCtlLog.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoUDeviceCtlLog.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRogoUDeviceCtlLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRogoUDeviceCtlLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRogoUDeviceCtlLog = new TableInfo("RogoUDeviceCtlLog", _columnsRogoUDeviceCtlLog, _foreignKeysRogoUDeviceCtlLog, _indicesRogoUDeviceCtlLog);
        // Reads the table as it exists on disk. A missing table, or any difference in columns,
        // types, nullability, key, foreign keys or indices, makes the equals check fail.
        final TableInfo _existingRogoUDeviceCtlLog = TableInfo.read(_db, "RogoUDeviceCtlLog");
        if (!_infoRogoUDeviceCtlLog.equals(_existingRogoUDeviceCtlLog)) {
          // A false result makes Room refuse to open the database and report this Expected/Found
          // text.
          return new RoomOpenHelper.ValidationResult(false, "RogoUDeviceCtlLog(rogo.iot.module.rogo_app.data.source.entity.RogoUDeviceCtlLog).\n"
                  + " Expected:\n" + _infoRogoUDeviceCtlLog + "\n"
                  + " Found:\n" + _existingRogoUDeviceCtlLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c45924cc7706f6aae6b59e9b2558194", "59c98dddd56fd625e2ad0748507f2947");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the underlying SQLite helper. The configured name
    // picks the file, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only this table is tracked. There are no shadow tables or views, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RogoUDeviceCtlLog");
  }

  @Override
  public void clearAllTables() {
    // Rejects the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RogoUDeviceCtlLog`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if the delete failed. The full WAL checkpoint moves pending pages
      // into the main file. VACUUM is skipped while an outer transaction is still open, because
      // SQLite does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Pairs the DAO with its required converter list, which is empty.
    _typeConvertersMap.put(UDeviceCtlDao.class, UDeviceCtlDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, which matches the empty spec set above.
    final List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  @Override
  public UDeviceCtlDao getDeviceCtlDao() {
    // Double-checked locking: the unlocked read serves later calls, and the second null check
    // inside the lock stops two threads from each creating a DAO.
    if (_uDeviceCtlDao != null) {
      return _uDeviceCtlDao;
    } else {
      synchronized(this) {
        if(_uDeviceCtlDao == null) {
          _uDeviceCtlDao = new UDeviceCtlDao_Impl(this);
        }
        return _uDeviceCtlDao;
      }
    }
  }
}
