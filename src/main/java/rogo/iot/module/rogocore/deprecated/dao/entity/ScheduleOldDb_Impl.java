/*
 * Stores and reads old schedule rows in the RogoSchedule table through the RoomDatabase passed to
 * the constructor. Writes use statements prepared once in the constructor: an OR REPLACE insert, a
 * delete keyed on uuid, and two shared delete statements. Each write runs inside a database
 * transaction that is committed only if the statement completes without throwing. Reads run SELECT
 * queries outside any transaction, find column positions by name, and copy each row into either a
 * RogoScheduleOld (all fourteen columns) or an IoTScheduleOld (twelve, without endpoint and
 * extraInfo). Three converters turn weekdays, cmd and extraInfo into strings on the way in and
 * back into objects on the way out.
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
import java.util.Collections;
import java.util.List;

import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterIntArrays;
import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterIoTCmd;
import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterScheduleExtra;
import rogo.iot.module.rogocore.deprecated.entity.RogoScheduleOld;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;

/**
 * Room DAO implementation for the RogoSchedule table (old schedules), in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleOldDb_Impl implements ScheduleOldDb {
    // Database that every statement and query in this class runs against. The adapters and shared
    // statements below are bound to it in the constructor, so an instance stays tied to this one
    // database for its whole lifetime.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insert call. Its SQL text and bind order
    // are fixed there and must stay in step with each other.
    private final EntityInsertionAdapter<RogoScheduleOld> __insertionAdapterOfRogoScheduleOld;

    // Used only by delete. It matches rows by the uuid of the passed object and ignores every
    // other field of that object.
    private final EntityDeletionOrUpdateAdapter<RogoScheduleOld> __deletionAdapterOfRogoScheduleOld;

    // A shared statement hands out a single compiled statement for reuse. Every acquire must be
    // paired with a release, which deleteId does in its outer finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteId;

    // Reused by clear. The statement has no placeholders, so nothing is bound before it runs.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    // Kept for the lifetime of this object. Insert writes cmd through it, and all four read
    // methods read cmd back through it.
    private final ConverterIoTCmd __converterIoTCmd = new ConverterIoTCmd();

    // Used only for the extraInfo column, which only insert, get and getAll touch. The _S reads
    // never call it.
    private final ConverterScheduleExtra __converterScheduleExtra = new ConverterScheduleExtra();

    // Only wires the adapters and shared statements to the database. No SQL runs against the table
    // until one of the methods below is called.
    public ScheduleOldDb_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Bind indexes follow the column list of the query: a new column means renumbering the
        // binds after it. OR REPLACE overwrites a row with the same primary key.
        this.__insertionAdapterOfRogoScheduleOld = new EntityInsertionAdapter<RogoScheduleOld>(__db) {
            @Override
            protected String createQuery() {
                // The statement lists fourteen columns and has fourteen placeholders. Adding a
                // column means adding both a name and a ?, or the statement and the binds below
                // fall out of step.
                return "INSERT OR REPLACE INTO `RogoSchedule` (`endpoint`,`extraInfo`,`uuid`,`label`,`mode`,`ownerType`,`ownerId`,`time`,`weekdays`,`cmd`,`userId`,`locationId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoScheduleOld value) {
                if (value.getEndpoint() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEndpoint());
                }
                // extraInfo is stored as the converter's string form. If the converter returns
                // null, NULL is written, and the read side later passes that null back into
                // stringToObject.
                final String _tmpExtraInfo = __converterScheduleExtra.objectToString(value.getExtraInfo());
                if (_tmpExtraInfo == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmpExtraInfo);
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUuid());
                }
                if (value.getLabel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLabel());
                }
                // mode, ownerType and time are primitives, so they have no null branch. They are
                // written with bindLong and read back with getInt in every read method.
                stmt.bindLong(5, value.getMode());
                stmt.bindLong(6, value.getOwnerType());
                if (value.getOwnerId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOwnerId());
                }
                stmt.bindLong(8, value.getTime());
                // weekdays goes through a static ConverterIntArrays method rather than an instance
                // field. The string produced here is what stringToIntArrays must parse in all four
                // read methods.
                final String _tmpWeekdays = ConverterIntArrays.intArraysToString(value.getWeekdays());
                if (_tmpWeekdays == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmpWeekdays);
                }
                // cmd is written through the same converter instance that the reads use to rebuild
                // it, so the write and read forms stay paired.
                final String _tmpCmd = __converterIoTCmd.objectToString(value.getCmd());
                if (_tmpCmd == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmpCmd);
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserId());
                }
                if (value.getLocationId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLocationId());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUpdatedAt());
                }
            }
        };
        // Binds only the uuid. When that uuid is null, the WHERE clause compares with NULL, which
        // is never true in SQL, so no row is deleted.
        this.__deletionAdapterOfRogoScheduleOld = new EntityDeletionOrUpdateAdapter<RogoScheduleOld>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `RogoSchedule` WHERE `uuid` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoScheduleOld value) {
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
        // Same SQL as the deletion adapter, but it is bound from a plain id string. This lets
        // callers delete a row without building a schedule object.
        this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RogoSchedule WHERE uuid = ?";
                return _query;
            }
        };
        // Has no WHERE clause, so it removes every row in the table, whatever its owner, user or
        // location.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RogoSchedule";
                return _query;
            }
        };
    }

    @Override
    public void insert(final RogoScheduleOld rogoSchedule) {
        // Checks that the caller is not inside a suspending transaction before this blocking one
        // opens. setTransactionSuccessful must run before endTransaction in the finally block; if
        // the insert throws, the success flag is never set and the write is rolled back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // OR REPLACE makes an insert that collides with an existing row overwrite that row
            // instead of failing. This is how callers update a stored schedule.
            __insertionAdapterOfRogoScheduleOld.insert(rogoSchedule);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final RogoScheduleOld rogoSchedule) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, but this method discards that count.
            // Callers cannot tell whether any row matched the uuid.
            __deletionAdapterOfRogoScheduleOld.handle(rogoSchedule);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteId(final String id) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the outer finally
        // block. This returns the shared statement even when beginTransaction or the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
        int _argIndex = 1;
        // A null id is bound as NULL, and uuid = NULL matches nothing, so deleteId(null) leaves
        // the table unchanged.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            __db.beginTransaction();
            try {
                // The row count from executeUpdateDelete is dropped, as in delete, so callers
                // learn nothing about how many rows went.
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
        __db.assertNotSuspendingTransaction();
        // Uses the same acquire, transaction and release nesting as deleteId, with no argument to
        // bind. Afterwards the table is empty and getAll returns an empty list.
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
    public RogoScheduleOld get(final String id) {
        // SQLite treats == as =. The 1 passed to acquire is the number of placeholders in this SQL
        // and must match it.
        final String _sql = "SELECT * FROM RogoSchedule WHERE uuid == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and uuid == NULL is never true. So get(null) finds no row and
        // returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The query runs outside a transaction. Both the cursor and the pooled query object are
        // freed in the finally block, whether mapping succeeds or throws.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Positions are found by column name, so the column order that SELECT * returns does
            // not matter. If a column is renamed or dropped, getColumnIndexOrThrow throws before
            // any row is read.
            final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays");
            final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final RogoScheduleOld _result;
            // Only the first row is mapped, and any further rows with the same uuid are ignored.
            // An empty result gives null rather than an exception, so callers must check for null.
            if (_cursor.moveToFirst()) {
                _result = new RogoScheduleOld();
                final String _tmpEndpoint;
                // Each String column is checked with isNull first, so a SQL NULL becomes a null
                // field set explicitly on the object.
                if (_cursor.isNull(_cursorIndexOfEndpoint)) {
                    _tmpEndpoint = null;
                } else {
                    _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
                }
                _result.setEndpoint(_tmpEndpoint);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                // The stored string is turned back into an object by the converter instance that
                // insert used. A NULL column passes null into stringToObject.
                _result.setExtraInfo(__converterScheduleExtra.stringToObject(_tmpExtraInfo));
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
                // Integer columns are read with getInt without any null check, unlike the String
                // columns around them.
                final int _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                _result.setMode(_tmpMode);
                final int _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
                _result.setOwnerType(_tmpOwnerType);
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                _result.setOwnerId(_tmpOwnerId);
                final int _tmpTime = _cursor.getInt(_cursorIndexOfTime);
                _result.setTime(_tmpTime);
                final String _tmpWeekdays;
                if (_cursor.isNull(_cursorIndexOfWeekdays)) {
                    _tmpWeekdays = null;
                } else {
                    _tmpWeekdays = _cursor.getString(_cursorIndexOfWeekdays);
                }
                // Rebuilds weekdays from the string written by intArraysToString on insert; a NULL
                // column passes null into stringToIntArrays.
                _result.setWeekdays(ConverterIntArrays.stringToIntArrays(_tmpWeekdays));
                final String _tmpCmd;
                if (_cursor.isNull(_cursorIndexOfCmd)) {
                    _tmpCmd = null;
                } else {
                    _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
                }
                _result.setCmd(__converterIoTCmd.stringToObject(_tmpCmd));
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _result.setLocationId(_tmpLocationId);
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
            // Closing the cursor and releasing the query returns the query object to Room's pool.
            // Neither may be used after this point.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<RogoScheduleOld> getAll() {
        final String _sql = "SELECT * FROM RogoSchedule";
        // The argument count is 0 because this SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays");
            final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // The list is sized from the row count, so it does not grow while being filled. With 3
            // rows the loop runs 3 times and returns 3 items in the order the cursor yields them.
            final List<RogoScheduleOld> _result = new ArrayList<RogoScheduleOld>(_cursor.getCount());
            // The cursor starts before the first row. The first moveToNext lands on row one, and
            // the loop ends after the last row.
            while (_cursor.moveToNext()) {
                final RogoScheduleOld _item = new RogoScheduleOld();
                final String _tmpEndpoint;
                if (_cursor.isNull(_cursorIndexOfEndpoint)) {
                    _tmpEndpoint = null;
                } else {
                    _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint);
                }
                _item.setEndpoint(_tmpEndpoint);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                _item.setExtraInfo(__converterScheduleExtra.stringToObject(_tmpExtraInfo));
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
                final int _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                _item.setMode(_tmpMode);
                final int _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
                _item.setOwnerType(_tmpOwnerType);
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                _item.setOwnerId(_tmpOwnerId);
                final int _tmpTime = _cursor.getInt(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final String _tmpWeekdays;
                if (_cursor.isNull(_cursorIndexOfWeekdays)) {
                    _tmpWeekdays = null;
                } else {
                    _tmpWeekdays = _cursor.getString(_cursorIndexOfWeekdays);
                }
                _item.setWeekdays(ConverterIntArrays.stringToIntArrays(_tmpWeekdays));
                final String _tmpCmd;
                if (_cursor.isNull(_cursorIndexOfCmd)) {
                    _tmpCmd = null;
                } else {
                    _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
                }
                _item.setCmd(__converterIoTCmd.stringToObject(_tmpCmd));
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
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
    public IoTScheduleOld get_S(final String id) {
        final String _sql = "SELECT * FROM RogoSchedule WHERE uuid == ?";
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
            // Only these twelve names must exist in the result. The other columns that SELECT *
            // returns are ignored.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays");
            final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final IoTScheduleOld _result;
            // Follows the same first-row rule as get: no match, or a null id, returns null.
            if (_cursor.moveToFirst()) {
                _result = new IoTScheduleOld();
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
                final int _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                _result.setMode(_tmpMode);
                final int _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
                _result.setOwnerType(_tmpOwnerType);
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                _result.setOwnerId(_tmpOwnerId);
                final int _tmpTime = _cursor.getInt(_cursorIndexOfTime);
                _result.setTime(_tmpTime);
                final String _tmpWeekdays;
                if (_cursor.isNull(_cursorIndexOfWeekdays)) {
                    _tmpWeekdays = null;
                } else {
                    _tmpWeekdays = _cursor.getString(_cursorIndexOfWeekdays);
                }
                _result.setWeekdays(ConverterIntArrays.stringToIntArrays(_tmpWeekdays));
                final String _tmpCmd;
                if (_cursor.isNull(_cursorIndexOfCmd)) {
                    _tmpCmd = null;
                } else {
                    _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
                }
                // cmd is rebuilt by the same converter instance as in get, so both result types
                // read the stored string the same way.
                _result.setCmd(__converterIoTCmd.stringToObject(_tmpCmd));
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _result.setLocationId(_tmpLocationId);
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
    public List<IoTScheduleOld> getAll_S() {
        final String _sql = "SELECT * FROM RogoSchedule";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays");
            final int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // The list is sized from the row count, as in getAll, so filling it causes no
            // resizing.
            final List<IoTScheduleOld> _result = new ArrayList<IoTScheduleOld>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IoTScheduleOld _item = new IoTScheduleOld();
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
                final int _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                _item.setMode(_tmpMode);
                final int _tmpOwnerType = _cursor.getInt(_cursorIndexOfOwnerType);
                _item.setOwnerType(_tmpOwnerType);
                final String _tmpOwnerId;
                if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                    _tmpOwnerId = null;
                } else {
                    _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
                }
                _item.setOwnerId(_tmpOwnerId);
                final int _tmpTime = _cursor.getInt(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final String _tmpWeekdays;
                if (_cursor.isNull(_cursorIndexOfWeekdays)) {
                    _tmpWeekdays = null;
                } else {
                    _tmpWeekdays = _cursor.getString(_cursorIndexOfWeekdays);
                }
                _item.setWeekdays(ConverterIntArrays.stringToIntArrays(_tmpWeekdays));
                final String _tmpCmd;
                if (_cursor.isNull(_cursorIndexOfCmd)) {
                    _tmpCmd = null;
                } else {
                    _tmpCmd = _cursor.getString(_cursorIndexOfCmd);
                }
                _item.setCmd(__converterIoTCmd.stringToObject(_tmpCmd));
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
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
                // Items are appended in cursor order, and no sorting is applied before the list is
                // returned.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because this class creates its converters itself, as fields or as
    // static calls, rather than having them supplied.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
