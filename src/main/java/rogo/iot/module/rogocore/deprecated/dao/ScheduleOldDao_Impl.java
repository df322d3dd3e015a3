/*
 * Binds the RogoSchedule table, mapped from the RogoScheduleOld entity, to Room at schema version
 * 1. On first open, Room builds the SQLite helper through createOpenHelper, whose RoomOpenHelper
 * delegate creates, drops, opens and validates the table. Validation checks the fourteen columns
 * created by createAllTables, and the stored identity hash must match the first hash passed to
 * RoomOpenHelper. getRogoScheduleOldDao builds one ScheduleDaoImpl over this database on first use
 * and returns it on every later call. clearAllTables deletes every schedule and then compacts the
 * file.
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

import jalvelix.ScheduleDao;
import jalvelix.ScheduleDaoImpl;

/**
 * Room database binding for the single RogoSchedule table at schema version 1, in the form
 * Room generates. It hands out one lazily created ScheduleDaoImpl as its DAO.
 */
public final class ScheduleOldDao_Impl extends ScheduleOldDao {
  /**
   * The one ScheduleDaoImpl created for this database. It is volatile because
   * getRogoScheduleOldDao reads it without holding the lock.
   */
  public volatile ScheduleDaoImpl rogoScheduleOldDao;

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    // The ScheduleDao type is listed with an empty list of required type converters.
    _result.put(ScheduleDao.class, Collections.<Class<?>>emptyList());
    return _result;
  }

  @Override
  public final ScheduleDao getRogoScheduleOldDao() {
    // The DAO is created at most once: the unlocked check serves the common case, and the re-check
    // under the lock settles a race between first callers.
    if (this.rogoScheduleOldDao != null) {
      return this.rogoScheduleOldDao;
    } else {
      synchronized(this) {
        if(this.rogoScheduleOldDao == null) {
          this.rogoScheduleOldDao = new ScheduleDaoImpl(this);
        }
        return this.rogoScheduleOldDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Refuses to run on the main thread unless the builder allowed main-thread queries, as
    // ScheduleOldDao.init does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // SQL names the table RogoSchedule, not the entity class RogoScheduleOld. The delete runs
      // inside a transaction, so it either removes every row or, on failure, none.
      _db.execSQL("DELETE FROM `RogoSchedule`");
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even after an exception. The delete is kept only when
      // setTransactionSuccessful was called first.
      super.endTransaction();
      // Moves the write-ahead log into the main file so that VACUUM can reclaim the pages the
      // delete freed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite forbids VACUUM within a transaction. When an enclosing transaction is still active,
      // the file keeps its size until a later VACUUM.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker observes only RogoSchedule. No FTS shadow tables or views exist, so both maps
    // stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RogoSchedule");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Version 1 goes to Delegate. The identity hash and the legacy hash at the end are the two
    // values Room accepts from room_master_table on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // Must stay in step with the columns checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RogoSchedule` (`endpoint` TEXT, `extraInfo` TEXT, `uuid` TEXT NOT NULL, `label` TEXT, `mode` INTEGER NOT NULL, `ownerType` INTEGER NOT NULL, `ownerId` TEXT, `time` INTEGER NOT NULL, `weekdays` TEXT, `cmd` TEXT, `userId` TEXT, `locationId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that Room compares on every later open with the first hash
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11595dbecd40e4a431085ddb32fc8782')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        // Drops the schedule table during a destructive migration and notifies callbacks. Room
        // then creates it again, empty, through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `RogoSchedule`");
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
        // The connection is stored first, because initialising the invalidation tracker uses it.
        // User callbacks follow once the tracker is ready.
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
        // Drops FTS sync triggers before a migration, although this schema defines no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The expected columns, keyed by name. Each entry carries the SQL type, NOT NULL flag,
        // primary-key position (0 for none), no default and the entity as its source. The capacity
        // is 14, one per column.
        final HashMap<String, TableInfo.Column> _columnsRogoSchedule = new HashMap<String, TableInfo.Column>(14);
        _columnsRogoSchedule.put("endpoint", new TableInfo.Column("endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoSchedule.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uuid gets key position 1 although it is the third column, because the position counts
        // primary-key columns only.
        _columnsRogoSchedule.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoSchedule.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoSchedule.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoSchedule.put("ownerType", new TableInfo.Column("ownerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoSchedule.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // time, mode and ownerType are INTEGER NOT NULL, matching the CREATE statement. Nullable
        // TEXT columns such as weekdays and cmd are marked false.
        _columnsRogoSchedule.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoSchedule.put("weekdays", new TableInfo.Column("weekdays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoSchedule.put("cmd", new TableInfo.Column("cmd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoSchedule.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoSchedule.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoSchedule.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoSchedule.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRogoSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRogoSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRogoSchedule = new TableInfo("RogoSchedule", _columnsRogoSchedule, _foreignKeysRogoSchedule, _indicesRogoSchedule);
        // Reads what RogoSchedule really looks like in the file. For example, a file whose time
        // column accepts null would not equal the expected info.
        final TableInfo _existingRogoSchedule = TableInfo.read(_db, "RogoSchedule");
        if (! _infoRogoSchedule.equals(_existingRogoSchedule)) {
          // The message names both the table and the entity class RogoScheduleOld, then prints the
          // expected and found schemas for Room's mismatch exception.
          return new RoomOpenHelper.ValidationResult(false, "RogoSchedule(rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld).\n"
                  + " Expected:\n" + _infoRogoSchedule + "\n"
                  + " Found:\n" + _existingRogoSchedule);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "11595dbecd40e4a431085ddb32fc8782", "d90f50de746e90a7ddeff896266ffcca");
    // The configured file name ("RogoScheduleDao" through init) and this RoomOpenHelper form the
    // helper configuration, so create, upgrade and open events all reach the delegate.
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
    // No auto-migrations exist. Moving past version 1 depends on migrations or the fallback set on
    // the builder, which init sets to destructive.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, since no auto-migration needs a spec class.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }
}
