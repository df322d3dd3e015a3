/*
 * Gives Room the RogoDevice schema and its DAO. createOpenHelper wraps a delegate into the open
 * helper that Room drives, so creating, dropping, validating and opening the database all go
 * through the delegate's callbacks. getRogoDeviceDao and clearAllTables then work on the database
 * that helper opens. Shared state is the lazily set rogoDeviceDao field plus the inherited
 * mDatabase and mCallbacks, which the delegate writes and reads. The identity hash appears both in
 * createAllTables and in the RoomOpenHelper constructor, and the two must change together with the
 * schema.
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

import jalvelix.RecordStore;
import jalvelix.RogoDatabase;

/**
 * Room database binding for the single RogoDevice table at schema version 1, in the form
 * Room generates. It hands out one lazily created RogoDatabase as its DAO.
 */
public final class DeviceDao_Impl extends DeviceDao {
  /**
   * Set once under the lock in getRogoDeviceDao; volatile makes that write visible to the unlocked
   * read there.
   */
  public volatile RogoDatabase rogoDeviceDao;

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the DAO type; the empty list tells Room that RecordStore needs no type converters
    // from the builder.
    _result.put(RecordStore.class, Collections.<Class<?>>emptyList());
    return _result;
  }

  @Override
  public final RecordStore getRogoDeviceDao() {
    // Returns at once without locking when the DAO already exists.
    if (this.rogoDeviceDao != null) {
      return this.rogoDeviceDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two racing threads from each building a
        // RogoDatabase.
        if(this.rogoDeviceDao == null) {
          // The DAO receives this database, so its queries share the same open helper and
          // transactions.
          this.rogoDeviceDao = new RogoDatabase(this);
        }
        return this.rogoDeviceDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // On the main thread this throws unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Only rows are removed; the table and the room_master_table row stay, so the schema check
      // still passes on the next open.
      _db.execSQL("DELETE FROM `RogoDevice`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing first moves WAL pages into the database file, so that the following VACUUM
      // can reclaim the space freed by the delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's transaction still
      // encloses this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only RogoDevice is tracked, with no FTS shadow tables or views, so writes to that table
    // alone trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RogoDevice");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The delegate is built for version 1. The first string after it must match the hash written
    // by createAllTables; the second is the legacy hash Room also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // Must stay in step with the columns checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RogoDevice` (`link` INTEGER NOT NULL, `linkId` TEXT, `nwkAddr` TEXT, `srcAddr` INTEGER NOT NULL, `eid` INTEGER NOT NULL, `endpoint` TEXT, `partnerId` TEXT, `extraInfo` TEXT, `mac` TEXT NOT NULL, `uuid` TEXT, `rootUuid` TEXT, `fav` INTEGER NOT NULL, `cdev` INTEGER NOT NULL, `label` TEXT, `desc` TEXT, `productId` TEXT, `groupId` TEXT, `groupVid` TEXT, `firmCode` INTEGER NOT NULL, `firmVer` TEXT, `cfm` INTEGER NOT NULL, `userId` TEXT, `locationId` TEXT, `protocolCtl` INTEGER NOT NULL, `elementIds` TEXT, `elementInfos` TEXT, `features` TEXT, `productInfos` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`mac`))");
        // room_master_table holds the identity hash in one row; INSERT OR REPLACE keeps it at one
        // row even if the table already existed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9d490cc21cf757fe989e1130fe027fa')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        // Reached on a version change that has no migration; the table is dropped and the builder
        // callbacks are told, then Room creates the tables again.
        _db.execSQL("DROP TABLE IF EXISTS `RogoDevice`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase _db) {
        // Passes first creation on to any builder callbacks, which may seed the new database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase _db) {
        // Keeps the connection for later queries before starting invalidation tracking on it; the
        // callbacks run last, on a fully set-up database.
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
        // Room's standard removal of FTS sync triggers before a migration; RogoDevice is not an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Capacity 30 matches the 30 columns. The not-null ones are link, srcAddr, eid, mac, fav,
        // cdev, firmCode, cfm and protocolCtl; every other column allows null.
        final HashMap<String, TableInfo.Column> _columnsRogoDevice = new HashMap<String, TableInfo.Column>(30);
        _columnsRogoDevice.put("link", new TableInfo.Column("link", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("linkId", new TableInfo.Column("linkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("nwkAddr", new TableInfo.Column("nwkAddr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("srcAddr", new TableInfo.Column("srcAddr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("eid", new TableInfo.Column("eid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("endpoint", new TableInfo.Column("endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("partnerId", new TableInfo.Column("partnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mac is the only not-null TEXT column and the only primary key (position 1), so each row
        // needs a mac and no two rows can share one.
        _columnsRogoDevice.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("rootUuid", new TableInfo.Column("rootUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("cdev", new TableInfo.Column("cdev", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("groupVid", new TableInfo.Column("groupVid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("firmCode", new TableInfo.Column("firmCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("firmVer", new TableInfo.Column("firmVer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("cfm", new TableInfo.Column("cfm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("locationId", new TableInfo.Column("locationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("protocolCtl", new TableInfo.Column("protocolCtl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("elementIds", new TableInfo.Column("elementIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("elementInfos", new TableInfo.Column("elementInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("productInfos", new TableInfo.Column("productInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRogoDevice.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRogoDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRogoDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRogoDevice = new TableInfo("RogoDevice", _columnsRogoDevice, _foreignKeysRogoDevice, _indicesRogoDevice);
        // Reads the table as it exists in the opened file, for comparison with the description
        // built above.
        final TableInfo _existingRogoDevice = TableInfo.read(_db, "RogoDevice");
        // A mismatch in any column's name, type, nullability or key position returns a failed
        // result that lists both expected and found schemas.
        if (! _infoRogoDevice.equals(_existingRogoDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "RogoDevice(rogo.iot.module.rogocore.entity.RogoDevice).\n"
                  + " Expected:\n" + _infoRogoDevice + "\n"
                  + " Found:\n" + _existingRogoDevice);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a9d490cc21cf757fe989e1130fe027fa", "710a70916e16029af741c570c1002e23");
    // The SQLite configuration uses the database name from Room's configuration and installs the
    // open callback built above.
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
    // An empty list, so Room has no automatic path between versions.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, since none are declared.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }
}
