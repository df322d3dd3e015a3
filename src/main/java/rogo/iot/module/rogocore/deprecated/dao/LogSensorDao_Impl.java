/*
 * Opens, checks and empties the SQLite store behind LogSensorDao, which holds only the RogoDataLog
 * table at schema version 1. Its rows are keyed by three columns together (pk, ta, cp). Room calls
 * createOpenHelper while building the database. The delegate there creates the table in a new
 * file, drops it on a destructive migration, and validates all fifteen columns with their key
 * positions on each open. onOpen keeps the connection and starts the tracker from
 * createInvalidationTracker so that RogoDataLog writes reach observers. getRogoDataLogDao creates
 * its query object once, and clearAllTables deletes every row and compacts the file.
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

import jalvelix.LogSensorStore;
import jalvelix.RogoDataLogDaoImpl;

/**
 * Room database binding for the single RogoDataLog table at schema version 1, in the form
 * Room generates. It hands out one lazily created RogoDataLogDaoImpl as its DAO.
 */
public final class LogSensorDao_Impl extends LogSensorDao {
  /**
   * Volatile so that the unlocked read in getRogoDataLogDao sees only a fully constructed object
   * published by another thread. It is null until the first call.
   */
  public volatile RogoDataLogDaoImpl rogoDataLogDao;

  /**
   * Declares the type converters each DAO type requires. LogSensorStore requires none, so its list
   * is empty.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(LogSensorStore.class, Collections.<Class<?>>emptyList());
    return _result;
  }

  /**
   * Double-checked lazy creation. Once the object exists, the first check returns it without
   * locking. The check inside the lock covers two threads that both saw null, so only one
   * RogoDataLogDaoImpl is ever built and returned. The monitor is this database object, shared
   * with logSensorDb() in LogSensorDao.
   */
  @Override
  public final LogSensorStore getRogoDataLogDao() {
    if (this.rogoDataLogDao != null) {
      return this.rogoDataLogDao;
    } else {
      synchronized(this) {
        if(this.rogoDataLogDao == null) {
          this.rogoDataLogDao = new RogoDataLogDaoImpl(this);
        }
        return this.rogoDataLogDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Room throws IllegalStateException on the main thread here unless main-thread queries were
    // allowed when the database was built, as init does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete sits in a transaction, so an exception leaves it unmarked as successful and
      // endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RogoDataLog`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the WAL in FULL mode writes logged pages into the main file so that VACUUM
      // can reclaim the freed space. The result cursor is closed immediately.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an enclosing caller
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views are declared, so the tracker's only table is RogoDataLog.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RogoDataLog");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Schema version 1 is compared with the file's stored version to decide between onCreate, a
    // migration, or a destructive rebuild.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // Must stay in step with the columns checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RogoDataLog` (`iw` INTEGER NOT NULL, `isFull` INTEGER NOT NULL, `cid` INTEGER NOT NULL, `iv` INTEGER NOT NULL, `da` TEXT, `bytes` BLOB, `logs` TEXT, `pk` TEXT NOT NULL, `ed` INTEGER NOT NULL, `ta` INTEGER NOT NULL, `cp` INTEGER NOT NULL, `pp` INTEGER NOT NULL, `es` INTEGER NOT NULL, `ua` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`pk`, `ta`, `cp`))");
        // Room's bookkeeping table keeps one row, id 42, with the identity hash of this schema.
        // Each open checks it against the hash given to RoomOpenHelper below, so a file made for a
        // different RogoDataLog layout is rejected early.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19a2a8c6c2b96ee9f4ed79e30845f806')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RogoDataLog`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a newly created file, after the table exists, and forwards the event to each
      // builder callback in order.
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
        // Drops any Room FTS content-sync triggers before migrating. No FTS table is part of this
        // schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected RogoDataLog layout. Each Column takes a name, SQL type, not-null flag,
        // primary-key position and default value. Key positions 1, 2 and 3 on pk, ta and cp build
        // the composite key in that order. For example, rows ("a", 5, 1) and ("a", 5, 2) are
        // distinct, while a second ("a", 5, 1) collides with the first. bytes is the only BLOB
        // column and, like da and logs, may be null. The capacity of 15 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsRogoDataLog = new HashMap<String, TableInfo.Column>(15);
        _columnsRogoDataLog.put("iw", new TableInfo.Column("iw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("isFull", new TableInfo.Column("isFull", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("cid", new TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("iv", new TableInfo.Column("iv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("da", new TableInfo.Column("da", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("bytes", new TableInfo.Column("bytes", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("logs", new TableInfo.Column("logs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("pk", new TableInfo.Column("pk", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("ed", new TableInfo.Column("ed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("ta", new TableInfo.Column("ta", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("cp", new TableInfo.Column("cp", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("pp", new TableInfo.Column("pp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("es", new TableInfo.Column("es", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("ua", new TableInfo.Column("ua", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDataLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRogoDataLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRogoDataLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRogoDataLog = new TableInfo("RogoDataLog", _columnsRogoDataLog, _foreignKeysRogoDataLog, _indicesRogoDataLog);
        // Reads the live table's columns, key positions, foreign keys and indices from SQLite.
        final TableInfo _existingRogoDataLog = TableInfo.read(_db, "RogoDataLog");
        // Key order is part of the comparison, so a table keyed (pk, cp, ta) fails just as a
        // missing column would. The message shows both layouts, and Room fails the open with it.
        if (! _infoRogoDataLog.equals(_existingRogoDataLog)) {
          return new RoomOpenHelper.ValidationResult(false, "RogoDataLog(rogo.iot.module.rogocore.deprecated.entity.RogoDataLog).\n"
                  + " Expected:\n" + _infoRogoDataLog + "\n"
                  + " Found:\n" + _existingRogoDataLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "19a2a8c6c2b96ee9f4ed79e30845f806", "c9b84fd74117a0b901a6ab8a4c50e586");
    // The file name comes from the builder configuration, which is "RogoLogDataDao" when built by
    // init. The callback routes every lifecycle event through the RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations exist, so a version bump relies on the destructive fallback and clears
   * stored logs.
   */
  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Empty because no auto-migration spec classes are needed.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }
}
