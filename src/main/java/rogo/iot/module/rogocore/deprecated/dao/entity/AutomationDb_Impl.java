/*
 * Stores and loads rows of the RogoAutomation table in three object shapes: RogoAutomation for the
 * plain methods, IoTAutomation for the _S methods, and IoTAutoBase, which holds only deviceId and
 * uuid, for getAll_T. The constructor builds one insertion adapter, one deletion adapter and three
 * reusable DELETE statements against the RoomDatabase it receives, and each write method goes
 * through one of them between beginTransaction and endTransaction. Reads bind their arguments into
 * a pooled RoomSQLiteQuery, run it with DBUtil.query, look up column positions by name once, then
 * copy each row field by field. Two converter fields turn eventExt and cmds into text on write and
 * back into objects on read. Every method runs synchronously on the calling thread.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterAutomationEvent;
import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterIoTCmdExtMap;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutoBase;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation;
import rogo.iot.module.rogocore.entity.RogoAutomation;

/**
 * Room DAO implementation for the RogoAutomation table, in the form Room generates. Each write
 * runs in its own transaction; each read copies the cursor into new objects and closes it.
 * getAll_S(String) lists the automations of one location.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AutomationDb_Impl implements AutomationDb {
    // Database that all adapters, statements and queries here run against and that owns the
    // transactions the write methods open. Because Android SQLite transactions nest, a caller that
    // already holds a transaction on this database makes these writes part of it, and they are
    // committed or rolled back only when that outer transaction ends.
    private final RoomDatabase __db;

    // INSERT OR REPLACE statement paired with a binder that copies thirteen values from one
    // RogoAutomation; insert and insertAll both go through it, and it executes once per row.
    private final EntityInsertionAdapter<RogoAutomation> __insertionAdapterOfRogoAutomation;

    // DELETE keyed on uuid alone: only getUuid() of the passed object is bound, so an object whose
    // other fields differ from the stored row still removes that row, and one whose uuid matches
    // no row removes nothing.
    private final EntityDeletionOrUpdateAdapter<RogoAutomation> __deletionAdapterOfRogoAutomation;

    // Compiled DELETE by uuid used only by deleteId; acquire lends the statement out and release
    // hands it back, so every acquire in this class is paired with a release in a finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteId;

    // Compiled DELETE by deviceId used by deleteByDeviceId; getByDeviceId returns a list for one
    // deviceId, so this statement can remove any number of rows in a single execution.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByDeviceId;

    // Unconditional DELETE for clear; it has no placeholders, so nothing is bound before it runs.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    // Turns the eventExt object into the text stored in bind index 2 on every insert and parses
    // that text back on every read that selects all columns; it is created together with this
    // object.
    private final ConverterAutomationEvent __converterAutomationEvent = new ConverterAutomationEvent();

    // Same role as the event converter but for the cmds value in bind index 5; the text it writes
    // is read back in this class only through its own stringToObject.
    private final ConverterIoTCmdExtMap __converterIoTCmdExtMap = new ConverterIoTCmdExtMap();

    // Only wires objects together: the adapters and shared statements compile their SQL lazily,
    // the first time each one is acquired, so building this object issues no query against the
    // database.
    public AutomationDb_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Bind indexes follow the column list of the query: a new column means renumbering the
        // binds after it. OR REPLACE overwrites a row with the same primary key.
        this.__insertionAdapterOfRogoAutomation = new EntityInsertionAdapter<RogoAutomation>(__db) {
            @Override
            protected String createQuery() {
                // Thirteen columns and thirteen placeholders; as a worked case, deviceId is sixth
                // in the list, so bind below writes it with index 6, and updatedAt is last, so it
                // goes to index 13.
                return "INSERT OR REPLACE INTO `RogoAutomation` (`uuid`,`eventExt`,`locationId`,`userId`,`cmds`,`deviceId`,`element`,`event`,`val1`,`val2`,`val3`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called by the adapter once per row; each nullable String value turns into bindNull
            // when it is null, so any text column of a stored row can hold SQL NULL.
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoAutomation value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                // The converter runs before the null test, so the column becomes NULL exactly when
                // objectToString returns null for the given event object, not merely when
                // getEventExt() is null.
                final String _tmpEventExt = __converterAutomationEvent.objectToString(value.getEventExt());
                if (_tmpEventExt == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmpEventExt);
                }
                if (value.getLocationId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLocationId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserId());
                }
                // cmds is stored as the converter's text form; changing ConverterIoTCmdExtMap
                // changes how existing rows are read back by every select-all method in this
                // class.
                final String _tmpCmds = __converterIoTCmdExtMap.objectToString(value.getCmds());
                if (_tmpCmds == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmpCmds);
                }
                if (value.getDeviceId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDeviceId());
                }
                // The five int values go in with bindLong and no null branch, bindLong widening
                // each to a long; for example element 3 and event 1 bind 3 at index 7 and 1 at
                // index 8.
                stmt.bindLong(7, value.getElement());
                stmt.bindLong(8, value.getEvent());
                stmt.bindLong(9, value.getVal1());
                stmt.bindLong(10, value.getVal2());
                stmt.bindLong(11, value.getVal3());
                // Both timestamp fields are bound as plain strings, so the table keeps whatever
                // text the object carries and this class never parses or compares them.
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUpdatedAt());
                }
            }
        };
        this.__deletionAdapterOfRogoAutomation = new EntityDeletionOrUpdateAdapter<RogoAutomation>(__db) {
            @Override
            protected String createQuery() {
                // Uses = where the read queries use ==; SQLite treats both operators as equality,
                // so the two forms select the same rows.
                return "DELETE FROM `RogoAutomation` WHERE `uuid` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoAutomation value) {
                // A null uuid binds NULL, and uuid = NULL is never true in SQL, so deleting such
                // an object affects no row.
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
                // Same DELETE text as the deletion adapter, but bound from a plain id string
                // rather than from an entity.
                final String _query = "DELETE FROM RogoAutomation WHERE uuid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByDeviceId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RogoAutomation WHERE deviceId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RogoAutomation";
                return _query;
            }
        };
    }

    // Wraps one row in its own transaction: if binding, a converter or the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back; the assertion
    // runs first so a failed check writes nothing.
    @Override
    public void insert(final RogoAutomation rogoAutomation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRogoAutomation.insert(rogoAutomation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // All rows share one transaction: with three items where the third fails, endTransaction rolls
    // back the first two as well. An empty collection opens and commits a transaction that writes
    // nothing. Two items with the same primary key leave only the one inserted later, because of
    // OR REPLACE.
    @Override
    public void insertAll(final Collection<RogoAutomation> rogoAutomationList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRogoAutomation.insert(rogoAutomationList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the row with the object's uuid inside a transaction; the count that handle returns
    // is dropped, so the caller cannot tell whether any row was actually removed.
    @Override
    public void delete(final RogoAutomation rogoAutomation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfRogoAutomation.handle(rogoAutomation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteId(final String automationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
        int _argIndex = 1;
        if (automationId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, automationId);
        }
        try {
            __db.beginTransaction();
            try {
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
    public void deleteByDeviceId(final String deviceId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDeviceId.acquire();
        int _argIndex = 1;
        if (deviceId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceId);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByDeviceId.release(_stmt);
        }
    }

    @Override
    public void clear() {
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

    // Looks up one row by uuid and returns null when the cursor has no first row; only the first
    // row the cursor yields is read, so any further matching rows would be ignored.
    @Override
    public RogoAutomation get(final String id) {
        // Selecting every column means each lookup below finds its name; a column later added to
        // the table is simply not copied here until a matching setter call is added.
        final String _sql = "SELECT * FROM RogoAutomation WHERE uuid == ?";
        // The 1 is the number of placeholders in the SQL; acquire may return a pooled query
        // object, which the release in the finally hands back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and uuid == NULL is never true, so a null id always yields a null
        // result.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Runs after binding and before the query, so no cursor is opened when the check fails.
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory first and null passes no
        // cancellation signal, so the query cannot be cancelled once started and runs to
        // completion on this thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Positions are found by name once, before any row is read; getColumnIndexOrThrow
            // throws if a name is absent from the result, so a table lacking one of these columns
            // fails here instead of yielding wrong data.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfEventExt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventExt");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "val2");
            final int _cursorIndexOfVal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "val3");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final RogoAutomation _result;
            if (_cursor.moveToFirst()) {
                _result = new RogoAutomation();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _result.setUuid(_tmpUuid);
                final String _tmpEventExt;
                // A SQL NULL becomes a Java null before the converter sees it; what the object
                // then holds for a NULL column is whatever stringToObject returns for null.
                if (_cursor.isNull(_cursorIndexOfEventExt)) {
                    _tmpEventExt = null;
                } else {
                    _tmpEventExt = _cursor.getString(_cursorIndexOfEventExt);
                }
                _result.setEventExt(__converterAutomationEvent.stringToObject(_tmpEventExt));
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _result.setLocationId(_tmpLocationId);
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
                _result.setCmds(__converterIoTCmdExtMap.stringToObject(_tmpCmds));
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _result.setDeviceId(_tmpDeviceId);
                // Int columns are read with getInt and, unlike the text columns, without any
                // isNull check.
                final int _tmpElement = _cursor.getInt(_cursorIndexOfElement);
                _result.setElement(_tmpElement);
                final int _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
                _result.setEvent(_tmpEvent);
                final int _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
                _result.setVal1(_tmpVal1);
                final int _tmpVal2 = _cursor.getInt(_cursorIndexOfVal2);
                _result.setVal2(_tmpVal2);
                final int _tmpVal3 = _cursor.getInt(_cursorIndexOfVal3);
                _result.setVal3(_tmpVal3);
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
            // On a hit the object carries all thirteen column values; on a miss this is null,
            // never an empty object.
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement runs on both normal return and
            // exception, so neither outlives the call.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row; the SQL has no ORDER BY, so the list order is whatever SQLite yields. An
    // empty table gives an empty list, never null.
    @Override
    public List<RogoAutomation> getAll() {
        final String _sql = "SELECT * FROM RogoAutomation";
        // Zero placeholders, so nothing is bound between acquire and the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfEventExt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventExt");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "val2");
            final int _cursorIndexOfVal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "val3");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Capacity comes from the row count: a cursor of 12 rows gives a list with room for
            // 12, so add never has to grow it.
            final List<RogoAutomation> _result = new ArrayList<RogoAutomation>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits row 0 first and returns
            // false after the last one; the loop body runs once per row.
            while (_cursor.moveToNext()) {
                // A fresh object per row, so the returned items share no state with each other or
                // with the cursor.
                final RogoAutomation _item = new RogoAutomation();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpEventExt;
                if (_cursor.isNull(_cursorIndexOfEventExt)) {
                    _tmpEventExt = null;
                } else {
                    _tmpEventExt = _cursor.getString(_cursorIndexOfEventExt);
                }
                _item.setEventExt(__converterAutomationEvent.stringToObject(_tmpEventExt));
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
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
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _item.setDeviceId(_tmpDeviceId);
                final int _tmpElement = _cursor.getInt(_cursorIndexOfElement);
                _item.setElement(_tmpElement);
                final int _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
                _item.setEvent(_tmpEvent);
                final int _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
                _item.setVal1(_tmpVal1);
                final int _tmpVal2 = _cursor.getInt(_cursorIndexOfVal2);
                _item.setVal2(_tmpVal2);
                final int _tmpVal3 = _cursor.getInt(_cursorIndexOfVal3);
                _item.setVal3(_tmpVal3);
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

    // Returns every automation for one device as a list, with no fixed order; a null deviceId
    // matches nothing and gives an empty list.
    @Override
    public List<RogoAutomation> getByDeviceId(final String deviceId) {
        final String _sql = "SELECT * FROM RogoAutomation WHERE deviceId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (deviceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfEventExt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventExt");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "val2");
            final int _cursorIndexOfVal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "val3");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // List is filled in cursor order, one RogoAutomation per matching row.
            final List<RogoAutomation> _result = new ArrayList<RogoAutomation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RogoAutomation _item = new RogoAutomation();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpEventExt;
                if (_cursor.isNull(_cursorIndexOfEventExt)) {
                    _tmpEventExt = null;
                } else {
                    _tmpEventExt = _cursor.getString(_cursorIndexOfEventExt);
                }
                // eventExt is rebuilt by the event converter, the counterpart of the
                // objectToString call in the insertion binder.
                _item.setEventExt(__converterAutomationEvent.stringToObject(_tmpEventExt));
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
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
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _item.setDeviceId(_tmpDeviceId);
                final int _tmpElement = _cursor.getInt(_cursorIndexOfElement);
                _item.setElement(_tmpElement);
                final int _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
                _item.setEvent(_tmpEvent);
                final int _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
                _item.setVal1(_tmpVal1);
                final int _tmpVal2 = _cursor.getInt(_cursorIndexOfVal2);
                _item.setVal2(_tmpVal2);
                final int _tmpVal3 = _cursor.getInt(_cursorIndexOfVal3);
                _item.setVal3(_tmpVal3);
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

    // Matches on deviceId and on the event column together; when several rows match, only the
    // first the cursor returns is read, and with no ORDER BY which row that is is not fixed. A
    // null deviceId or no match returns null.
    @Override
    public RogoAutomation getByDeviceIdAndEventType(final String deviceId, final int eventType) {
        final String _sql = "SELECT * FROM RogoAutomation WHERE deviceId == ? AND event == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (deviceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceId);
        }
        // The index is set explicitly to 2 so eventType fills the second placeholder, after
        // deviceId; bindLong widens the int, so eventType 5 binds the integer 5.
        _argIndex = 2;
        _statement.bindLong(_argIndex, eventType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfEventExt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventExt");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "val2");
            final int _cursorIndexOfVal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "val3");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final RogoAutomation _result;
            if (_cursor.moveToFirst()) {
                _result = new RogoAutomation();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _result.setUuid(_tmpUuid);
                final String _tmpEventExt;
                if (_cursor.isNull(_cursorIndexOfEventExt)) {
                    _tmpEventExt = null;
                } else {
                    _tmpEventExt = _cursor.getString(_cursorIndexOfEventExt);
                }
                _result.setEventExt(__converterAutomationEvent.stringToObject(_tmpEventExt));
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _result.setLocationId(_tmpLocationId);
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
                _result.setCmds(__converterIoTCmdExtMap.stringToObject(_tmpCmds));
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _result.setDeviceId(_tmpDeviceId);
                final int _tmpElement = _cursor.getInt(_cursorIndexOfElement);
                _result.setElement(_tmpElement);
                final int _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
                _result.setEvent(_tmpEvent);
                final int _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
                _result.setVal1(_tmpVal1);
                final int _tmpVal2 = _cursor.getInt(_cursorIndexOfVal2);
                _result.setVal2(_tmpVal2);
                final int _tmpVal3 = _cursor.getInt(_cursorIndexOfVal3);
                _result.setVal3(_tmpVal3);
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

    // Same SQL and the same null rules as get, but fills an IoTAutomation, so a caller picks this
    // method by the result type it needs rather than by a different lookup.
    @Override
    public IoTAutomation get_S(final String id) {
        final String _sql = "SELECT * FROM RogoAutomation WHERE uuid == ?";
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
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfEventExt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventExt");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "val2");
            final int _cursorIndexOfVal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "val3");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final IoTAutomation _result;
            if (_cursor.moveToFirst()) {
                // IoTAutomation receives the same thirteen setter calls RogoAutomation gets in
                // get, so both types have to keep setters with these names and parameter types for
                // this code to compile.
                _result = new IoTAutomation();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _result.setUuid(_tmpUuid);
                final String _tmpEventExt;
                if (_cursor.isNull(_cursorIndexOfEventExt)) {
                    _tmpEventExt = null;
                } else {
                    _tmpEventExt = _cursor.getString(_cursorIndexOfEventExt);
                }
                // Both object shapes share one converter instance per field, so eventExt text is
                // parsed the same way whichever type is built.
                _result.setEventExt(__converterAutomationEvent.stringToObject(_tmpEventExt));
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _result.setLocationId(_tmpLocationId);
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
                _result.setCmds(__converterIoTCmdExtMap.stringToObject(_tmpCmds));
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _result.setDeviceId(_tmpDeviceId);
                final int _tmpElement = _cursor.getInt(_cursorIndexOfElement);
                _result.setElement(_tmpElement);
                final int _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
                _result.setEvent(_tmpEvent);
                final int _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
                _result.setVal1(_tmpVal1);
                final int _tmpVal2 = _cursor.getInt(_cursorIndexOfVal2);
                _result.setVal2(_tmpVal2);
                final int _tmpVal3 = _cursor.getInt(_cursorIndexOfVal3);
                _result.setVal3(_tmpVal3);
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

    // Whole-table read like getAll, with the same unordered result and the same empty list on an
    // empty table, but each row becomes an IoTAutomation.
    @Override
    public List<IoTAutomation> getAll_S() {
        final String _sql = "SELECT * FROM RogoAutomation";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfEventExt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventExt");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "val2");
            final int _cursorIndexOfVal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "val3");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // One IoTAutomation per row, sized up front from getCount like the other list reads.
            final List<IoTAutomation> _result = new ArrayList<IoTAutomation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IoTAutomation _item = new IoTAutomation();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpEventExt;
                if (_cursor.isNull(_cursorIndexOfEventExt)) {
                    _tmpEventExt = null;
                } else {
                    _tmpEventExt = _cursor.getString(_cursorIndexOfEventExt);
                }
                _item.setEventExt(__converterAutomationEvent.stringToObject(_tmpEventExt));
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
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
                // cmds is parsed per row, so the work grows with the number of rows and a
                // converter failure on any row aborts the whole call after the finally closes the
                // cursor.
                _item.setCmds(__converterIoTCmdExtMap.stringToObject(_tmpCmds));
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _item.setDeviceId(_tmpDeviceId);
                final int _tmpElement = _cursor.getInt(_cursorIndexOfElement);
                _item.setElement(_tmpElement);
                final int _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
                _item.setEvent(_tmpEvent);
                final int _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
                _item.setVal1(_tmpVal1);
                final int _tmpVal2 = _cursor.getInt(_cursorIndexOfVal2);
                _item.setVal2(_tmpVal2);
                final int _tmpVal3 = _cursor.getInt(_cursorIndexOfVal3);
                _item.setVal3(_tmpVal3);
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

    // Per-device list like getByDeviceId, built as IoTAutomation items; a null deviceId gives an
    // empty list.
    @Override
    public List<IoTAutomation> getByDeviceId_S(final String deviceId) {
        final String _sql = "SELECT * FROM RogoAutomation WHERE deviceId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (deviceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfEventExt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventExt");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "val2");
            final int _cursorIndexOfVal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "val3");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Capacity equals the number of rows this device matched, zero when none did.
            final List<IoTAutomation> _result = new ArrayList<IoTAutomation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IoTAutomation _item = new IoTAutomation();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpEventExt;
                if (_cursor.isNull(_cursorIndexOfEventExt)) {
                    _tmpEventExt = null;
                } else {
                    _tmpEventExt = _cursor.getString(_cursorIndexOfEventExt);
                }
                _item.setEventExt(__converterAutomationEvent.stringToObject(_tmpEventExt));
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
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
                // The read-side counterpart of the cmds binding in the insertion adapter.
                _item.setCmds(__converterIoTCmdExtMap.stringToObject(_tmpCmds));
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _item.setDeviceId(_tmpDeviceId);
                final int _tmpElement = _cursor.getInt(_cursorIndexOfElement);
                _item.setElement(_tmpElement);
                final int _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
                _item.setEvent(_tmpEvent);
                final int _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
                _item.setVal1(_tmpVal1);
                final int _tmpVal2 = _cursor.getInt(_cursorIndexOfVal2);
                _item.setVal2(_tmpVal2);
                final int _tmpVal3 = _cursor.getInt(_cursorIndexOfVal3);
                _item.setVal3(_tmpVal3);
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

    // Filters on locationId instead of deviceId; a null locationId binds NULL, which matches
    // nothing, so rows whose location is NULL are never returned by this method.
    @Override
    public List<IoTAutomation> getAll_S(final String locationId) {
        final String _sql = "SELECT * FROM RogoAutomation WHERE locationId == ?";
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
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfEventExt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventExt");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "val2");
            final int _cursorIndexOfVal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "val3");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Empty when no row has this location, since rows are only added inside the loop.
            final List<IoTAutomation> _result = new ArrayList<IoTAutomation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IoTAutomation _item = new IoTAutomation();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpEventExt;
                if (_cursor.isNull(_cursorIndexOfEventExt)) {
                    _tmpEventExt = null;
                } else {
                    _tmpEventExt = _cursor.getString(_cursorIndexOfEventExt);
                }
                _item.setEventExt(__converterAutomationEvent.stringToObject(_tmpEventExt));
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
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
                // Every select-all read in this class decodes eventExt and cmds, so a change to
                // either converter touches all of them at once.
                _item.setCmds(__converterIoTCmdExtMap.stringToObject(_tmpCmds));
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _item.setDeviceId(_tmpDeviceId);
                final int _tmpElement = _cursor.getInt(_cursorIndexOfElement);
                _item.setElement(_tmpElement);
                final int _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
                _item.setEvent(_tmpEvent);
                final int _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
                _item.setVal1(_tmpVal1);
                final int _tmpVal2 = _cursor.getInt(_cursorIndexOfVal2);
                _item.setVal2(_tmpVal2);
                final int _tmpVal3 = _cursor.getInt(_cursorIndexOfVal3);
                _item.setVal3(_tmpVal3);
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

    // Reads only deviceId and uuid into IoTAutoBase items for one device; the other fields of each
    // item keep whatever its constructor sets, and a null deviceId returns an empty list.
    @Override
    public List<IoTAutoBase> getAll_T(final String deviceId) {
        // Column order in the SELECT does not affect the reads below because positions are looked
        // up by name: deviceId is at index 0 and uuid at index 1 here. Asking this cursor for any
        // other column name would throw.
        final String _sql = "SELECT deviceId, uuid FROM RogoAutomation WHERE deviceId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (deviceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            // One lightweight item per matching row, with no converter work at all.
            final List<IoTAutoBase> _result = new ArrayList<IoTAutoBase>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IoTAutoBase _item = new IoTAutoBase();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _item.setDeviceId(_tmpDeviceId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Builds its SQL per call because the number of placeholders equals the array length. A null
    // array throws NullPointerException at length before any query object is acquired.
    @Override
    public List<RogoAutomation> getByListDeviceIds(final String[] deviceUuid) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM RogoAutomation WHERE deviceId IN (");
        final int _inputSize = deviceUuid.length;
        // appendPlaceholders writes one question mark per element, separated by commas: with 3
        // elements the SQL ends IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Placeholder count is zero fixed arguments plus one per element, matching the question
        // marks written above.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Elements are bound in array order starting at index 1; for {"a", null, "b"} index 1 gets
        // "a", index 2 gets NULL and index 3 gets "b". IN compares with =, so the NULL slot never
        // matches a row.
        for (String _item : deviceUuid) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // Runs only after every element has been bound, so each placeholder has a value when the
        // query starts.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfEventExt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventExt");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "val2");
            final int _cursorIndexOfVal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "val3");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Rows from all listed devices end up in one flat list, with no grouping by device and
            // no guaranteed order.
            final List<RogoAutomation> _result = new ArrayList<RogoAutomation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RogoAutomation _item = new RogoAutomation();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpEventExt;
                if (_cursor.isNull(_cursorIndexOfEventExt)) {
                    _tmpEventExt = null;
                } else {
                    _tmpEventExt = _cursor.getString(_cursorIndexOfEventExt);
                }
                _item.setEventExt(__converterAutomationEvent.stringToObject(_tmpEventExt));
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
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
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _item.setDeviceId(_tmpDeviceId);
                final int _tmpElement = _cursor.getInt(_cursorIndexOfElement);
                _item.setElement(_tmpElement);
                final int _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
                _item.setEvent(_tmpEvent);
                final int _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
                _item.setVal1(_tmpVal1);
                final int _tmpVal2 = _cursor.getInt(_cursorIndexOfVal2);
                _item.setVal2(_tmpVal2);
                final int _tmpVal3 = _cursor.getInt(_cursorIndexOfVal3);
                _item.setVal3(_tmpVal3);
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

    // Multi-device read like getByListDeviceIds, with the same SQL building, binding and null
    // rules, but returning IoTAutomation items.
    @Override
    public List<IoTAutomation> getByListDeviceIds_S(final String[] deviceUuid) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM RogoAutomation WHERE deviceId IN (");
        final int _inputSize = deviceUuid.length;
        // With _inputSize 2 this appends ?,? and the query becomes IN (?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // _argIndex advances once per element, null or not, so each value stays aligned with its
        // own placeholder.
        for (String _item : deviceUuid) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfEventExt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventExt");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCmds = CursorUtil.getColumnIndexOrThrow(_cursor, "cmds");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
            final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
            final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "val1");
            final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "val2");
            final int _cursorIndexOfVal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "val3");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // One IoTAutomation per row from any of the listed devices.
            final List<IoTAutomation> _result = new ArrayList<IoTAutomation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IoTAutomation _item = new IoTAutomation();
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpEventExt;
                if (_cursor.isNull(_cursorIndexOfEventExt)) {
                    _tmpEventExt = null;
                } else {
                    _tmpEventExt = _cursor.getString(_cursorIndexOfEventExt);
                }
                _item.setEventExt(__converterAutomationEvent.stringToObject(_tmpEventExt));
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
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
                // Same converter call as the other select-all reads, decoding the stored cmds text
                // for each row.
                _item.setCmds(__converterIoTCmdExtMap.stringToObject(_tmpCmds));
                final String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _item.setDeviceId(_tmpDeviceId);
                final int _tmpElement = _cursor.getInt(_cursorIndexOfElement);
                _item.setElement(_tmpElement);
                final int _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
                _item.setEvent(_tmpEvent);
                final int _tmpVal1 = _cursor.getInt(_cursorIndexOfVal1);
                _item.setVal1(_tmpVal1);
                final int _tmpVal2 = _cursor.getInt(_cursorIndexOfVal2);
                _item.setVal2(_tmpVal2);
                final int _tmpVal3 = _cursor.getInt(_cursorIndexOfVal3);
                _item.setVal3(_tmpVal3);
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
            // The pooled statement is released in every outcome, including when a converter throws
            // partway through the rows.
            _cursor.close();
            _statement.release();
        }
    }

    // Reports no converters for the database to supply: the two converters this class uses are
    // created as its own fields, so the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
