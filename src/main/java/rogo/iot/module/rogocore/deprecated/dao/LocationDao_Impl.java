/*
 * Opens, checks and empties the one-table SQLite store behind LocationDao at schema version 1, and
 * hands out its query object. Room calls createOpenHelper while building the database. Its
 * delegate creates RogoLocation in a new file, drops it when a destructive migration is needed,
 * and validates the live columns on each open. onOpen keeps the connection and starts the tracker
 * made by createInvalidationTracker, so writes to RogoLocation notify observers.
 * getLocationQueries builds a single query object on first use, and clearAllTables deletes every
 * row and then compacts the file.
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

import jalvelix.ItemStore;
import jalvelix.LocationDaoImpl;

/**
 * Room database binding for the single RogoLocation table at schema version 1, in the form
 * Room generates. It hands out one lazily created LocationDaoImpl as its DAO.
 */
public final class LocationDao_Impl extends LocationDao {
  /**
   * Volatile so that the unlocked read in getLocationQueries never sees a half-built object set by
   * another thread. It is null until the first call.
   */
  public volatile LocationDaoImpl locationQueries;

  /**
   * Lists the type converters Room must supply to each DAO type. ItemStore needs none, hence the
   * empty list.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(ItemStore.class, Collections.<Class<?>>emptyList());
    return _result;
  }

  /**
   * Lazy creation with a double check. The unlocked read is the fast path once the object exists,
   * and the locked re-check stops two threads that both saw null from each creating one. The lock
   * is this database object, the same one locationDb() in LocationDao uses. Every call after the
   * first returns the same LocationDaoImpl.
   */
  @Override
  public final ItemStore getLocationQueries() {
    if (this.locationQueries != null) {
      return this.locationQueries;
    } else {
      synchronized(this) {
        if(this.locationQueries == null) {
          this.locationQueries = new LocationDaoImpl(this);
        }
        return this.locationQueries;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Room throws IllegalStateException if this runs on the main thread, unless the builder
    // allowed main-thread queries, as init does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deleting inside a transaction means that an exception skips setTransactionSuccessful, and
      // endTransaction then rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RogoLocation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file before VACUUM rebuilds it.
      // The returned cursor is only closed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM within a transaction, so it is skipped when this call is nested in a
      // caller's still-open transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist in this schema, so only RogoLocation is observed for
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RogoLocation");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Version 1 is compared with the version stored in the file to choose between creating,
    // migrating or destructively rebuilding the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // Must stay in step with the columns checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RogoLocation` (`link` INTEGER NOT NULL, `linkId` TEXT, `extraInfo` TEXT, `uuid` TEXT NOT NULL, `label` TEXT, `desc` TEXT, `type` INTEGER NOT NULL, `userId` TEXT, `coordinates` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`uuid`))");
        // Room's bookkeeping table keeps a single row with id 42 holding the identity hash. Each
        // open compares it with the hash given to RoomOpenHelper below, so a file built for a
        // different schema is caught before use.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd67cfaf42a4e6579b2ebae1f4b5755da')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RogoLocation`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is first created, after createAllTables. It passes the event on to
      // the builder's callbacks in the order they were added.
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
        // Clears any Room FTS sync triggers ahead of a migration. This schema has no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected RogoLocation layout. Each Column gives the name, SQL type, not-null flag,
        // primary-key position (0 for none) and default. For example, uuid is NOT NULL TEXT at key
        // position 1 and forms the whole key, while coordinates is nullable TEXT outside it. The
        // initial capacity of 11 matches the column count.
        final HashMap<String, TableInfo.Column> _columnsRogoLocation = new HashMap<String, TableInfo.Column>(11);
        _columnsRogoLocation.put("link", new TableInfo.Column("link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoLocation.put("linkId", new TableInfo.Column("linkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoLocation.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoLocation.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoLocation.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoLocation.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoLocation.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoLocation.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoLocation.put("coordinates", new TableInfo.Column("coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoLocation.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoLocation.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRogoLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRogoLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRogoLocation = new TableInfo("RogoLocation", _columnsRogoLocation, _foreignKeysRogoLocation, _indicesRogoLocation);
        // Reads the actual columns, foreign keys and indices of RogoLocation from the open file.
        final TableInfo _existingRogoLocation = TableInfo.read(_db, "RogoLocation");
        // A mismatch, such as a missing coordinates column or a changed type, gives an invalid
        // result whose message prints the expected and found layouts. Room then fails the open
        // with that message.
        if (! _infoRogoLocation.equals(_existingRogoLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "RogoLocation(rogo.iot.module.rogocore.entity.RogoLocation).\n"
                  + " Expected:\n" + _infoRogoLocation + "\n"
                  + " Found:\n" + _existingRogoLocation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d67cfaf42a4e6579b2ebae1f4b5755da", "b55c5e99d0d825b33bca461e2986d009");
    // The helper's file name comes from the builder configuration, which is "RogoLocationDao" when
    // built by init. Every open, create, upgrade and validation event passes through the
    // RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No automatic migrations are declared. Moving past version 1 therefore falls back to dropping
   * and recreating the table.
   */
  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }
}
