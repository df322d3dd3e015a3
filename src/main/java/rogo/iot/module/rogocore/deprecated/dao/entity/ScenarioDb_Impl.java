/*
 * Stores and reads RogoScenario rows through Room and maps them to two entity types. Writes go
 * through one of three paths: an insertion adapter using INSERT OR REPLACE, a deletion adapter
 * keyed on uuid, or shared DELETE statements. Each write runs in its own transaction. Reads bind
 * the argument into a pooled query and resolve column indexes once. They then copy each row into a
 * new RogoScenario or IoTScenario and close the cursor and release the query in finally. cmds is
 * the only column that passes through ConverterIoTCmdExtMap: it is a string in the table and an
 * object on the entity.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterIoTCmdExtMap;
import rogo.iot.module.rogocore.deprecated.entity.RogoScenario;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;

/**
 * Room DAO implementation for the RogoScenario table, in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScenarioDb_Impl implements ScenarioDb {
    // The Room database that every method in this class runs its statements and transactions
    // against.
    private final RoomDatabase __db;

    // Compiles the insert SQL and binds each RogoScenario into it; both insert and insertAll use
    // it.
    private final EntityInsertionAdapter<RogoScenario> __insertionAdapterOfRogoScenario;

    // Deletes a row by the uuid of the passed entity; only delete(RogoScenario) uses it.
    private final EntityDeletionOrUpdateAdapter<RogoScenario> __deletionAdapterOfRogoScenario;

    // Shared DELETE by uuid for deleteId; it is compiled once and reused while no other call holds
    // it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteId;

    // Shared DELETE with no WHERE clause, used by clear to empty the table.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    // A single converter instance, created with this DAO, turns cmds into a string on write and
    // back into an object on read.
    private final ConverterIoTCmdExtMap __converterIoTCmdExtMap = new ConverterIoTCmdExtMap();

    public ScenarioDb_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Bind indexes follow the column list of the query: a new column means renumbering the
        // binds after it. OR REPLACE overwrites a row with the same primary key.
        this.__insertionAdapterOfRogoScenario = new EntityInsertionAdapter<RogoScenario>(__db) {
            @Override
            protected String createQuery() {
                // The placeholders map one to one onto the eleven named columns, so the number of
                // ? must match the number of positions bound in bind below.
                return "INSERT OR REPLACE INTO `RogoScenario` (`locationId`,`ownerType`,`ownerId`,`uuid`,`label`,`desc`,`fav`,`userId`,`cmds`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoScenario value) {
                // Each nullable String getter is checked first. A null becomes SQL NULL through
                // bindNull, and bindString is used only for non-null values.
                if (value.getLocationId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLocationId());
                }
                // ownerType is bound with bindLong and has no null check, so column 2 always
                // receives a number.
                stmt.bindLong(2, value.getOwnerType());
                if (value.getOwnerId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOwnerId());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUuid());
                }
                if (value.getLabel() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLabel());
                }
                if (value.getDesc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDesc());
                }
                // The boolean fav is stored as an integer: true becomes 1 and false becomes 0. For
                // example, a favourite scenario writes 1 into column 7.
                final int _tmpFav = value.isFav() ? 1 : 0;
                stmt.bindLong(7, _tmpFav);
                if (value.getUserId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserId());
                }
                // The converter serializes cmds before binding. If it yields null, column 9 is
                // written as NULL.
                final String _tmpCmds = __converterIoTCmdExtMap.objectToString(value.getCmds());
                if (_tmpCmds == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmpCmds);
                }
                // createdAt and updatedAt are bound as plain strings in columns 10 and 11, with no
                // conversion.
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUpdatedAt());
                }
            }
        };
        this.__deletionAdapterOfRogoScenario = new EntityDeletionOrUpdateAdapter<RogoScenario>(__db) {
            @Override
            protected String createQuery() {
                // Matching uses only uuid, so every other field of the passed entity has no effect
                // on which row goes.
                return "DELETE FROM `RogoScenario` WHERE `uuid` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoScenario value) {
                // A null uuid binds NULL, and uuid = NULL is never true in SQL, so such an entity
                // deletes nothing.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
        this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same SQL as the deletion adapter, but it is bound from a bare id string instead
                // of an entity.
                final String _query = "DELETE FROM RogoScenario WHERE uuid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RogoScenario";
                return _query;
            }
        };
    }

    @Override
    public void insert(final RogoScenario rogoScenario) {
        // assertNotSuspendingTransaction makes Room reject a blocking call made from inside a
        // suspending transaction, before this method opens its own transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRogoScenario.insert(rogoScenario);
            // The success mark comes after the insert. If the insert throws, endTransaction in
            // finally rolls it back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final Collection<RogoScenario> rogoScenarios) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole collection is written in one transaction, so if any row throws, none of
            // the rows are committed. An empty collection writes nothing.
            __insertionAdapterOfRogoScenario.insert(rogoScenarios);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final RogoScenario rogoScenario) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of deleted rows, and that count is dropped here, so
            // deleting a scenario that is not stored fails silently.
            __deletionAdapterOfRogoScenario.handle(rogoScenario);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteId(final String id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the try. It is released in the outer
        // finally, after the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
        int _argIndex = 1;
        // A null id binds NULL, which equals no uuid, so deleteId(null) removes nothing.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            __db.beginTransaction();
            try {
                // Removes the rows whose uuid equals id; the number of affected rows is not
                // returned to the caller.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteId.release(_stmt);
        }
    }

    @Override
    public void clear() {
        // Follows the same acquire, transaction and release pattern as deleteId, but with nothing
        // to bind, so every row is removed.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public RogoScenario get(final String id) {
        // The query has one placeholder, so the pooled RoomSQLiteQuery is acquired with an
        // argument count of 1.
        final String _sql = "SELECT * FROM RogoScenario WHERE uuid == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            // id binds as in deleteId: a null id matches no row, and the method then returns null.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor into memory, and null means there
        // is no cancellation signal. The cursor stays open until the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if the result lacks a listed column, so renaming a
            // column means updating this list.
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final RogoScenario _result;
            // Only the first row is read. If the query returns no rows, the result is null rather
            // than an empty entity.
            if (_cursor.moveToFirst()) {
                _result = new RogoScenario();
                final String _tmpLocationId;
                // Each nullable String column is tested with isNull before getString, so a SQL
                // NULL reaches the entity as a Java null.
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _result.setLocationId(_tmpLocationId);
                // ownerType is read with getInt and has no isNull test, mirroring the unchecked
                // bindLong on write.
                final int _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
                _result.setOwnerType(_tmpOwnerType);
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                _result.setOwnerId(_tmpOwnerId);
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _result.setUuid(_tmpUuid);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _result.setDesc(_tmpDesc);
                // Any nonzero stored value reads as true: 1 gives true and 0 gives false, matching
                // the 1 or 0 that bind writes.
                final boolean _tmpFav = _cursor.getInt(_cursorIndexOfFav) != 0;
                _result.setFav(_tmpFav);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpCmds;
                if (_cursor.isNull(_cursorIndexOfCmds)) {
                    _tmpCmds = null;
                } else {
                    _tmpCmds = _cursor.getString(_cursorIndexOfCmds);
                }
                // The raw cmds string, which may be null, goes to the converter, and the object it
                // rebuilds is set on the entity.
                _result.setCmds(__converterIoTCmdExtMap.stringToObject(_tmpCmds));
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _result.setUpdatedAt(_tmpUpdatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query back to Room's pool happen in finally, so
            // both occur on a normal return and on an exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<RogoScenario> getAll() {
        // The query has no placeholders, so acquire gets an argument count of 0 and every row of
        // the table is read.
        final String _sql = "SELECT * FROM RogoScenario";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // The list is presized to the cursor's row count. An empty table gives an empty list,
            // never null.
            final List<RogoScenario> _result = new ArrayList<RogoScenario>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row exactly once.
            // With no ORDER BY, SQL leaves the row order unspecified.
            while (_cursor.moveToNext()) {
                // A fresh entity is made for each row, and every field is copied exactly as in
                // get, including the cmds conversion.
                final RogoScenario _item = new RogoScenario();
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
                final int _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
                _item.setOwnerType(_tmpOwnerType);
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                _item.setOwnerId(_tmpOwnerId);
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setLabel(_tmpLabel);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final boolean _tmpFav = _cursor.getInt(_cursorIndexOfFav) != 0;
                _item.setFav(_tmpFav);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpCmds;
                if (_cursor.isNull(_cursorIndexOfCmds)) {
                    _tmpCmds = null;
                } else {
                    _tmpCmds = _cursor.getString(_cursorIndexOfCmds);
                }
                _item.setCmds(__converterIoTCmdExtMap.stringToObject(_tmpCmds));
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.setUpdatedAt(_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public IoTScenario get_S(final String id) {
        // Same query and id binding as get, but the row is mapped to IoTScenario instead.
        final String _sql = "SELECT * FROM RogoScenario WHERE uuid == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only eight columns are resolved. locationId, ownerType and ownerId are not read, so
            // their values never reach the IoTScenario.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final IoTScenario _result;
            // As in get, an id with no matching row yields null.
            if (_cursor.moveToFirst()) {
                _result = new IoTScenario();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _result.setUuid(_tmpUuid);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _result.setDesc(_tmpDesc);
                final boolean _tmpFav = _cursor.getInt(_cursorIndexOfFav) != 0;
                _result.setFav(_tmpFav);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpCmds;
                if (_cursor.isNull(_cursorIndexOfCmds)) {
                    _tmpCmds = null;
                } else {
                    _tmpCmds = _cursor.getString(_cursorIndexOfCmds);
                }
                // The IoTScenario receives the same converter output through setCmds as the
                // RogoScenario reads do.
                _result.setCmds(__converterIoTCmdExtMap.stringToObject(_tmpCmds));
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _result.setUpdatedAt(_tmpUpdatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<IoTScenario> getAll_S(final String locationId) {
        // Filters by locationId. With a null argument, locationId == NULL is never true in SQL, so
        // the result is an empty list.
        final String _sql = "SELECT * FROM RogoScenario WHERE locationId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (locationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, locationId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // As in get_S, the location, owner type and owner id columns are not copied, even
            // though locationId is the filter here.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // The list is presized to the number of matches; no matches give an empty list.
            final List<IoTScenario> _result = new ArrayList<IoTScenario>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IoTScenario _item = new IoTScenario();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setLabel(_tmpLabel);
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmpDesc = null;
                } else {
                    _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                _item.setDesc(_tmpDesc);
                final boolean _tmpFav = _cursor.getInt(_cursorIndexOfFav) != 0;
                _item.setFav(_tmpFav);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpCmds;
                if (_cursor.isNull(_cursorIndexOfCmds)) {
                    _tmpCmds = null;
                } else {
                    _tmpCmds = _cursor.getString(_cursorIndexOfCmds);
                }
                _item.setCmds(__converterIoTCmdExtMap.stringToObject(_tmpCmds));
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.setUpdatedAt(_tmpUpdatedAt);
                _result.add(_item);
            }
            // Every item has been fully populated before it is added, so the returned list holds
            // complete entities only.
            return _result;
        } finally {
            // The cursor and query are released in finally, as in the other reads.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an immutable empty list. The cmds converter used above is the instance this class
    // creates in its own field.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
