/*
 * Stores and reads location records in one SQLite table through Room, flattening each RogoLocation
 * into eleven columns on write and rebuilding it on read. The extraInfo field goes through
 * ConverterLocationExtra, and the float coordinates array goes through the two private helpers at
 * the end, which turn it to and from comma separated text. Each write method wraps its statement
 * in a transaction on the shared RoomDatabase, so a failure partway through leaves the table
 * unchanged. Each read method runs a SELECT, looks up column indexes by name and copies every row
 * into a new object. getAll_S and get_S build IoTLocation objects from only eight of the columns.
 * Pooled queries and shared statements are borrowed for one call and handed back in finally
 * blocks.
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

import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterLocationExtra;
import rogo.iot.module.rogocore.entity.RogoLocation;
import rogo.iot.module.rogocore.sdk.entity.IoTLocation;

/**
 * Room DAO implementation for the RogoLocation table, in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDb_Impl implements LocationDb {
    // The database every method works against: it opens and ends the transactions and compiles the
    // statements held in the fields below.
    private final RoomDatabase __db;

    // Writes a whole RogoLocation row. It is built once in the constructor and reused by both
    // insert and insertAll.
    private final EntityInsertionAdapter<RogoLocation> __insertionAdapterOfRogoLocation;

    // Removes the row chosen by the uuid of the object passed in. No other field is bound, so the
    // rest of the object does not have to match the stored row.
    private final EntityDeletionOrUpdateAdapter<RogoLocation> __deletionAdapterOfRogoLocation;

    // One compiled statement that empties the table, reused by every call to clear.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    // Compiled delete by uuid, reused by deleteId. Its single placeholder is bound fresh on each
    // call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteId;

    // One converter instance serves both directions: objectToString on insert and stringToObject
    // in getAll and get. Its text is what ends up in the extraInfo column, so a change to its
    // format also affects rows already stored.
    private final ConverterLocationExtra __converterLocationExtra = new ConverterLocationExtra();

    // Only creates the four statement helpers, each with its query text. Nothing is executed
    // against the database until one of the methods below runs.
    public LocationDb_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Bind indexes follow the column list of the query: a new column means renumbering the
        // binds after it. OR REPLACE overwrites a row with the same primary key.
        this.__insertionAdapterOfRogoLocation = new EntityInsertionAdapter<RogoLocation>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `RogoLocation` (`link`,`linkId`,`extraInfo`,`uuid`,`label`,`desc`,`type`,`userId`,`coordinates`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoLocation value) {
                // link and type are bound with bindLong and are never NULL. Every other column
                // checks for null first, because the Android bindString rejects a null argument.
                stmt.bindLong(1, value.getLink());
                if (value.getLinkId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLinkId());
                }
                // extraInfo is converted before binding. Whether a null object becomes null text
                // is up to the converter; either way, a null result is stored as SQL NULL.
                final String _tmpExtraInfo = __converterLocationExtra.objectToString(value.getExtraInfo());
                if (_tmpExtraInfo == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmpExtraInfo);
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
                stmt.bindLong(7, value.getType());
                if (value.getUserId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserId());
                }
                // For example, {1.5f, 2.0f} is stored as "1.5, 2.0". An empty array is stored as
                // an empty string rather than NULL, and only a null array becomes NULL.
                final String _tmpCoordinates = coordinatesToString(value.getCoordinates());
                if (_tmpCoordinates == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmpCoordinates);
                }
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
        this.__deletionAdapterOfRogoLocation = new EntityDeletionOrUpdateAdapter<RogoLocation>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `RogoLocation` WHERE `uuid` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoLocation value) {
                // A null uuid binds NULL, and "uuid = NULL" is never true in SQL, so deleting such
                // an object removes no row.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
        // This query has no placeholders, so clear runs it with no binding.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RogoLocation";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has the same effect as the deletion adapter, but takes the uuid directly instead
                // of reading it from an object.
                final String _query = "DELETE FROM RogoLocation WHERE uuid = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final RogoLocation mLocation) {
        // Room's guard against running a blocking DAO call inside a coroutine-based transaction.
        // Every method here calls it before it touches the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the bind or the insert throws, setTransactionSuccessful is skipped and
            // endTransaction in the finally rolls the write back.
            __insertionAdapterOfRogoLocation.insert(mLocation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final Collection<RogoLocation> mLocations) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole collection goes in one transaction, so either every row is written or none
            // is. Items are inserted in iteration order, so with OR REPLACE the later of two items
            // sharing a primary key wins. An empty collection commits an empty transaction.
            __insertionAdapterOfRogoLocation.insert(mLocations);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final RogoLocation mLocation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, but that count is dropped and not passed
            // back to the caller.
            __deletionAdapterOfRogoLocation.handle(mLocation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the outer
        // finally, after endTransaction. That way it goes back for reuse even when the delete or
        // the commit throws.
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
    public void deleteId(final String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the call then deletes nothing. Deleting
        // an id that has no row is not an error, because the count from executeUpdateDelete is
        // ignored.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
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
    public List<RogoLocation> getAll() {
        // There is no ORDER BY, so the list follows whatever order SQLite returns. An empty table
        // gives an empty list, never null.
        final String _sql = "SELECT * FROM RogoLocation";
        // Borrows a pooled query object declared with zero arguments. The finally below releases
        // it back to the pool once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor, and null means the read cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once by column name, so the physical column order of the table
            // does not matter. A missing column throws here, before any row is read.
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // getCount only sets the list's starting capacity; the loop below decides what is
            // added.
            final List<RogoLocation> _result = new ArrayList<RogoLocation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RogoLocation _item = new RogoLocation();
                // link and type have no isNull check and are read directly as ints.
                final int _tmpLink = _cursor.getInt(_cursorIndexOfLink);
                _item.setLink(_tmpLink);
                final String _tmpLinkId;
                // Each text column is checked with isNull first, so an SQL NULL becomes a Java
                // null in the object.
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                _item.setLinkId(_tmpLinkId);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                // The stored text goes back through the same converter that wrote it, and a NULL
                // column reaches stringToObject as null.
                _item.setExtraInfo(__converterLocationExtra.stringToObject(_tmpExtraInfo));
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
                final int _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpCoordinates;
                if (_cursor.isNull(_cursorIndexOfCoordinates)) {
                    _tmpCoordinates = null;
                } else {
                    _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
                }
                // A stored "" comes back as an empty array, and only NULL comes back as null.
                _item.setCoordinates(stringToCoordinates(_tmpCoordinates));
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
            // Both steps run even when mapping a row throws, so the cursor is always closed and
            // the query always goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RogoLocation get(final String id) {
        final String _sql = "SELECT * FROM RogoLocation WHERE uuid == ?";
        // One argument slot, filled just below before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // get(null) always returns null, because "uuid == NULL" is never true in SQLite.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final RogoLocation _result;
            // Only the first row is mapped, and any further rows with the same uuid are ignored.
            // The field copying below mirrors getAll, so a column added to one must also be added
            // to the other.
            if (_cursor.moveToFirst()) {
                _result = new RogoLocation();
                final int _tmpLink = _cursor.getInt(_cursorIndexOfLink);
                _result.setLink(_tmpLink);
                final String _tmpLinkId;
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                _result.setLinkId(_tmpLinkId);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                _result.setExtraInfo(__converterLocationExtra.stringToObject(_tmpExtraInfo));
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
                final int _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpCoordinates;
                if (_cursor.isNull(_cursorIndexOfCoordinates)) {
                    _tmpCoordinates = null;
                } else {
                    _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
                }
                _result.setCoordinates(stringToCoordinates(_tmpCoordinates));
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
                // When no row matches, the method returns null rather than throwing, so callers
                // must check the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<IoTLocation> getAll_S() {
        // Same query as getAll, but it builds IoTLocation objects. link, linkId and extraInfo are
        // selected by SELECT * but never read, so the extraInfo converter does not run.
        final String _sql = "SELECT * FROM RogoLocation";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the eight columns copied below are looked up, so a missing link, linkId or
            // extraInfo column would not make this method throw.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final List<IoTLocation> _result = new ArrayList<IoTLocation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IoTLocation _item = new IoTLocation();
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
                final int _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpCoordinates;
                if (_cursor.isNull(_cursorIndexOfCoordinates)) {
                    _tmpCoordinates = null;
                } else {
                    _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
                }
                // Coordinates go through the same parsing as the RogoLocation reads, so "" gives
                // an empty array and NULL gives null.
                _item.setCoordinates(stringToCoordinates(_tmpCoordinates));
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
    public IoTLocation get_S(final String id) {
        // Like get, this returns null for a missing or null id, but it maps the row to IoTLocation
        // with the same eight fields as getAll_S.
        final String _sql = "SELECT * FROM RogoLocation WHERE uuid == ?";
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
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final IoTLocation _result;
            // Only the first matching row is read, even if several rows share the uuid.
            if (_cursor.moveToFirst()) {
                _result = new IoTLocation();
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
                final int _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpCoordinates;
                if (_cursor.isNull(_cursorIndexOfCoordinates)) {
                    _tmpCoordinates = null;
                } else {
                    _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
                }
                _result.setCoordinates(stringToCoordinates(_tmpCoordinates));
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

    /**
     * Coordinates are stored as comma separated values without brackets, e.g. "1.5, 2.0".
     */
    private static String coordinatesToString(float[] coordinates) {
        // A null array stays null, so the insert binds SQL NULL for it.
        if (coordinates == null) {
            return null;
        }
        // Arrays.toString gives "[1.5, 2.0]" and the regex strips both brackets. An empty array
        // gives "[]", so it is stored as "".
        return java.util.Arrays.toString(coordinates).replaceAll("[\\[\\]]", "");
    }

    // Reverses coordinatesToString: "1.5, 2.0" splits into "1.5" and " 2.0", and each part is
    // trimmed and parsed, giving {1.5f, 2.0f}.
    private static float[] stringToCoordinates(String value) {
        if (value == null) {
            return null;
        }
        // Blank text, which is how an empty array is written, returns an empty array. Without this
        // check, split would produce one empty part and parseFloat would throw.
        if (value.trim().isEmpty()) {
            return new float[0];
        }
        // split drops trailing empty parts, so "1.5," parses as {1.5f}. An empty part in the
        // middle, as in "1.5,,2.0", is kept.
        String[] parts = value.split(",");
        float[] coordinates = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // A part that is not a float, such as the empty middle part of "1.5,,2.0", throws
            // NumberFormatException. That exception passes out of the calling read method, whose
            // finally still closes the cursor.
            coordinates[i] = Float.parseFloat(parts[i].trim());
        }
        return coordinates;
    }

    // Returns no converter classes, since ConverterLocationExtra is created directly in the field
    // above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
