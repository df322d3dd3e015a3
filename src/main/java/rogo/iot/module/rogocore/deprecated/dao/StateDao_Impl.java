/*
 * A Room database implementation backing one table, RogoState, with a text primary key id and
 * nullable text columns state and syncAt. Room calls createOpenHelper when the database is first
 * opened. Its delegate creates, drops, validates and opens that schema at version 4.
 * getRogoStateDao lazily builds one StateRepository bound to this database and hands it out as the
 * StateStore. clearAllTables empties the table, and the invalidation tracker watches that same
 * table name so observers learn of writes.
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

import jalvelix.StateStore;
import jalvelix.StateRepository;

public final class StateDao_Impl extends StateDao {
  /**
   * Cached repository. It is volatile so the unlocked read in getRogoStateDao sees an instance
   * fully built by another thread.
   */
  public volatile StateRepository stateDao;

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Declares StateStore as a DAO type that needs no type converters.
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(StateStore.class, Collections.<Class<?>>emptyList());
    return _result;
  }

  @Override
  public final StateStore getRogoStateDao() {
    // Once the repository is set, it is returned without taking the lock.
    if (this.stateDao != null) {
      return this.stateDao;
    } else {
      synchronized(this) {
        // The second check under the lock means two threads that both passed the first null check
        // still create only one repository.
        if(this.stateDao == null) {
          this.stateDao = new StateRepository(this);
        }
        return this.stateDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the delete and VACUUM block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database object rather than the raw connection, so Room's
      // own transaction handling wraps the delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RogoState`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally. It commits only if setTransactionSuccessful was reached;
      // otherwise the delete is rolled back.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM. The cursor is
      // closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is still
      // open on this connection, for example when clearAllTables is called from inside another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only RogoState is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RogoState");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version. A stored database at another version
    // goes through migration or destructive recreation, as the configuration decides.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RogoState` (`id` TEXT NOT NULL, `state` TEXT, `syncAt` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema identity hash in a single row with id 42. On open,
        // Room compares that row against the identity hash given to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af914f8cea60516fd30dc5bb7f14e54a')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RogoState`");
        // mCallbacks holds the callbacks registered on the builder and is null when none were
        // added.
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
        // The connection is stored before the invalidation tracker is initialized on it. User
        // onOpen callbacks run last, so they see a fully set-up database.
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
        // Drops FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The expected schema must mirror createAllTables. id is TEXT NOT NULL at primary-key
        // position 1, and state and syncAt are nullable TEXT with no defaults. There are no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsRogoState = new HashMap<String, TableInfo.Column>(3);
        _columnsRogoState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoState.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoState.put("syncAt", new TableInfo.Column("syncAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRogoState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRogoState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRogoState = new TableInfo("RogoState", _columnsRogoState, _foreignKeysRogoState, _indicesRogoState);
        final TableInfo _existingRogoState = TableInfo.read(_db, "RogoState");
        // TableInfo.equals compares columns, foreign keys and indices. Any difference, such as a
        // missing syncAt column, returns a failed result that carries both table descriptions, and
        // Room reports it on open.
        if (! _infoRogoState.equals(_existingRogoState)) {
          return new RoomOpenHelper.ValidationResult(false, "RogoState(rogo.iot.module.rogocore.deprecated.entity.RogoState).\n"
                  + " Expected:\n" + _infoRogoState + "\n"
                  + " Found:\n" + _existingRogoState);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "af914f8cea60516fd30dc5bb7f14e54a", "621241c229d774210de3c9ba70e458cc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the helper, so the builder decides which SQLite
    // implementation sits underneath.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so only migrations supplied on the builder can upgrade an
    // older schema.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }
}
