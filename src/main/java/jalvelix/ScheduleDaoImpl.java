/*
 * Stores and reads schedules in the RogoSchedule table through Room. Each write asserts it is not
 * inside a suspending transaction and wraps its work in beginTransaction and endTransaction.
 * Success is marked only after the work returns, so an exception rolls it back. Reads build a
 * RoomSQLiteQuery, run it with DBUtil.query and copy each row into an object, decoding extraInfo
 * and cmd through JSON converters and weekdays through IntArrayParser. Cursors and statements are
 * released in finally blocks, so they are freed on errors too.
 */
package jalvelix;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.dao.ScheduleOldDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;

public final class ScheduleDaoImpl implements ScheduleDao {
    /**
     * The Room database that every query and transaction runs on; the constructor receives a
     * ScheduleOldDao, which must therefore be a RoomDatabase.
     */
    public final RoomDatabase __db;
    /**
     * Turns the extraInfo column text back into the object set on ScheduleEndpointInfo.
     */
    public final LabelHolderJsonConverter __extraInfoConverter = new LabelHolderJsonConverter();
    public final ScheduleDeleteAdapter __deletionAdapterOfScheduleEndpointInfo;
    public final ScheduleInsertAdapter __insertionAdapterOfScheduleEndpointInfo;
    /**
     * Shared prepared statements: clear and removeByUuid acquire one, use it and release it, so
     * the next call can reuse it.
     */
    public final ScheduleDeleteStatement __preparedStmtOfClear;
    public final DeleteScheduleStatement __preparedStmtOfRemoveByUuid;
    /**
     * Decodes the cmd column for both ScheduleEndpointInfo and IoTScheduleOld results.
     */
    public final OldCmdJsonConverter __cmdConverter = new OldCmdJsonConverter();

    public ScheduleDaoImpl(ScheduleOldDao rogoDb) {
        this.__db = rogoDb;
        // The insertion adapter receives this DAO as well as the database.
        this.__insertionAdapterOfScheduleEndpointInfo = new ScheduleInsertAdapter(this, rogoDb);
        this.__deletionAdapterOfScheduleEndpointInfo = new ScheduleDeleteAdapter(rogoDb);
        this.__preparedStmtOfRemoveByUuid = new DeleteScheduleStatement(rogoDb);
        this.__preparedStmtOfClear = new ScheduleDeleteStatement(rogoDb);
    }

    /**
     * Hands info to the deletion adapter inside one transaction.
     */
    @Override
    public void delete(ScheduleEndpointInfo info) {
        // Fails fast if this blocking call is made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfScheduleEndpointInfo.handle(info);
            // Reached only if handle returns normally; without it, endTransaction discards the
            // delete.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void removeByUuid(String uuid) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared statement, which must be given back with release; the
        // finally block does this even when the update throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfRemoveByUuid.acquire();
        // A null uuid is bound as SQL NULL. Since a comparison with NULL is never true in SQL,
        // nothing is deleted in that case.
        if (uuid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uuid);
        }
        this.__db.beginTransaction();
        try {
            // Runs the bound delete; the affected row count is not used.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfRemoveByUuid.release(_stmt);
        }
    }

    @Override
    public void save(ScheduleEndpointInfo info) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls
            // back, and the exception reaches the caller. Each call commits on its own, so a
            // caller saving a list in a loop keeps the rows written before a failure.
            this.__insertionAdapterOfScheduleEndpointInfo.insert(info);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            // Runs the statement with nothing bound. OldItemsResponse calls this before saving a
            // fresh list.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public ScheduleEndpointInfo get(String scheduleUuid) {
        ScheduleEndpointInfo _result;
        // The query has one placeholder, and index 1 is bound to the schedule uuid.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RogoSchedule WHERE uuid == ?", 1);
        // For a null uuid the WHERE clause matches no row, so the method returns null.
        if (scheduleUuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, scheduleUuid);
        }
        this.__db.assertNotSuspendingTransaction();
        // The false argument asks for no in-memory copy of the cursor, and null passes no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name, so the column order of SELECT * does not
            // matter; a missing column throws IllegalArgumentException.
            int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
            int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
            int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays");
            int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Only the first matching row is read; any further rows with the same uuid are
            // ignored.
            if (_cursor.moveToFirst()) {
                ScheduleEndpointInfo _result2 = new ScheduleEndpointInfo();
                _result2.setEndpoint(_cursor.isNull(_cursorIndexOfEndpoint) ? null : _cursor.getString(_cursorIndexOfEndpoint));
                // A NULL extraInfo reaches the converter as null, and the converter decides what
                // is set.
                String _tmp = _cursor.isNull(_cursorIndexOfExtraInfo) ? null : _cursor.getString(_cursorIndexOfExtraInfo);
                _result2.setExtraInfo(this.__extraInfoConverter.fromJson(_tmp));
                _result2.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
                _result2.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
                // mode, ownerType and time are read with getInt without a NULL check, unlike the
                // text columns.
                _result2.setMode(_cursor.getInt(_cursorIndexOfMode));
                _result2.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
                _result2.setOwnerId(_cursor.isNull(_cursorIndexOfOwnerId) ? null : _cursor.getString(_cursorIndexOfOwnerId));
                _result2.setTime(_cursor.getInt(_cursorIndexOfTime));
                // The weekdays text, or null, is parsed into an int array by IntArrayParser.
                _result2.setWeekdays(IntArrayParser.parseIntArray(_cursor.isNull(_cursorIndexOfWeekdays) ? null : _cursor.getString(_cursorIndexOfWeekdays)));
                String _tmp2 = _cursor.isNull(_cursorIndexOfCmd) ? null : _cursor.getString(_cursorIndexOfCmd);
                _result2.setCmd(this.__cmdConverter.fromJson(_tmp2));
                _result2.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                _result2.setLocationId(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
                _result2.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _result2.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _result = _result2;
            } else {
                _result = null;
            }
            // Returned inside try, so the finally block still closes the cursor and releases the
            // query.
            return _result;
        } finally {
            _cursor.close();
            // release returns the query object to Room's shared pool, so it must not be used after
            // this line.
            _statement.release();
        }
    }

    @Override
    public ArrayList<ScheduleEndpointInfo> getAll() {
        // Zero arguments, because this query has no placeholders.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RogoSchedule", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endpoint");
            int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerType");
            int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(_cursor, "weekdays");
            int _cursorIndexOfCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Presized to the row count; an empty table gives an empty list, never null.
            ArrayList<ScheduleEndpointInfo> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in
            // cursor order.
            while (_cursor.moveToNext()) {
                ScheduleEndpointInfo _item = new ScheduleEndpointInfo();
                _item.setEndpoint(_cursor.isNull(_cursorIndexOfEndpoint) ? null : _cursor.getString(_cursorIndexOfEndpoint));
                String _tmp = _cursor.isNull(_cursorIndexOfExtraInfo) ? null : _cursor.getString(_cursorIndexOfExtraInfo);
                _item.setExtraInfo(this.__extraInfoConverter.fromJson(_tmp));
                _item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
                _item.setLabel(_cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel));
                _item.setMode(_cursor.getInt(_cursorIndexOfMode));
                _item.setOwnerType(_cursor.getInt(_cursorIndexOfOwnerType));
                _item.setOwnerId(_cursor.isNull(_cursorIndexOfOwnerId) ? null : _cursor.getString(_cursorIndexOfOwnerId));
                _item.setTime(_cursor.getInt(_cursorIndexOfTime));
                _item.setWeekdays(IntArrayParser.parseIntArray(_cursor.isNull(_cursorIndexOfWeekdays) ? null : _cursor.getString(_cursorIndexOfWeekdays)));
                String _tmp2 = _cursor.isNull(_cursorIndexOfCmd) ? null : _cursor.getString(_cursorIndexOfCmd);
                _item.setCmd(this.__cmdConverter.fromJson(_tmp2));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                _item.setLocationId(_cursor.isNull(_cursorIndexOfLocationId) ? null : _cursor.getString(_cursorIndexOfLocationId));
                _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                // Each row becomes a new object, so the list entries do not share state.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public IoTScheduleOld findByUuid(String uuid) {
        IoTScheduleOld ioTScheduleOld;
        // Only ten columns are selected, so endpoint, extraInfo, createdAt and updatedAt are never
        // read into the result.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT uuid,label,mode,ownerType,ownerId,time,weekdays,cmd,userId,locationId FROM RogoSchedule WHERE uuid == ?", 1);
        if (uuid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uuid);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                IoTScheduleOld _result = new IoTScheduleOld();
                // Columns are read by fixed positions 0 to 9, which must match the SELECT list
                // order; for example, position 6 is weekdays and 7 is cmd. Reordering that list
                // without changing the indices mixes up fields.
                _result.setUuid(_cursor.isNull(0) ? null : _cursor.getString(0));
                _result.setLabel(_cursor.isNull(1) ? null : _cursor.getString(1));
                _result.setMode(_cursor.getInt(2));
                _result.setOwnerType(_cursor.getInt(3));
                _result.setOwnerId(_cursor.isNull(4) ? null : _cursor.getString(4));
                _result.setTime(_cursor.getInt(5));
                _result.setWeekdays(IntArrayParser.parseIntArray(_cursor.isNull(6) ? null : _cursor.getString(6)));
                String _tmp = _cursor.isNull(7) ? null : _cursor.getString(7);
                _result.setCmd(this.__cmdConverter.fromJson(_tmp));
                _result.setUserId(_cursor.isNull(8) ? null : _cursor.getString(8));
                _result.setLocationId(_cursor.isNull(9) ? null : _cursor.getString(9));
                ioTScheduleOld = _result;
            } else {
                ioTScheduleOld = null;
            }
            return ioTScheduleOld;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList<IoTScheduleOld> getIds() {
        // Uses the same ten-column projection as findByUuid, over all rows, read with the same
        // fixed positions.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT uuid,label,mode,ownerType,ownerId,time,weekdays,cmd,userId,locationId   FROM RogoSchedule", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Presized to the row count; an empty table yields an empty list.
            ArrayList<IoTScheduleOld> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                IoTScheduleOld _item = new IoTScheduleOld();
                _item.setUuid(_cursor.isNull(0) ? null : _cursor.getString(0));
                _item.setLabel(_cursor.isNull(1) ? null : _cursor.getString(1));
                _item.setMode(_cursor.getInt(2));
                _item.setOwnerType(_cursor.getInt(3));
                _item.setOwnerId(_cursor.isNull(4) ? null : _cursor.getString(4));
                _item.setTime(_cursor.getInt(5));
                _item.setWeekdays(IntArrayParser.parseIntArray(_cursor.isNull(6) ? null : _cursor.getString(6)));
                String _tmp = _cursor.isNull(7) ? null : _cursor.getString(7);
                _item.setCmd(this.__cmdConverter.fromJson(_tmp));
                _item.setUserId(_cursor.isNull(8) ? null : _cursor.getString(8));
                _item.setLocationId(_cursor.isNull(9) ? null : _cursor.getString(9));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
