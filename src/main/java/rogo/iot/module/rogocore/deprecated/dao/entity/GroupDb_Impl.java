/*
 * Maps rows of the RogoGroup table to and from Java objects through Room, using hand-written SQL,
 * name-based cursor column lookups and per-column bind calls. Writes go through an insertion
 * adapter, a deletion adapter and two shared delete statements. Each write runs in its own
 * transaction on the one RoomDatabase passed to the constructor. Reads bind their argument, walk a
 * cursor column by column, and return either full RogoGroup objects, with extraInfo rebuilt by
 * ConverterGroupExtra, or lighter IoTGroup objects that carry eight of the twelve columns. Every
 * read closes its cursor and releases its pooled query in a finally block, including when mapping
 * throws part-way through a row.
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

import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterGroupExtra;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;

/**
 * Room DAO implementation for the RogoGroup table, in the form Room generates. Rooms have type 0;
 * virtual (control) groups have another type. getGroupElementId gives 0 for an unknown group.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDb_Impl implements GroupDb {
    // The database that every method runs against. All adapters and shared statements below are
    // bound to it, so a transaction begun on it covers the writes they perform.
    private final RoomDatabase __db;

    // Builds and binds the INSERT OR REPLACE statement used by insert and insertAll. The adapter
    // keeps one compiled statement and reuses it across calls instead of recompiling the SQL each
    // time.
    private final EntityInsertionAdapter<RogoGroup> __insertionAdapterOfRogoGroup;

    // Deletes by the uuid of the object passed to delete. No other field of that object has any
    // say in which rows are removed.
    private final EntityDeletionOrUpdateAdapter<RogoGroup> __deletionAdapterOfRogoGroup;

    // Reusable compiled statement that empties the table. Each clear call acquires it and releases
    // it again.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    // Reusable compiled statement for deleteId. Its single placeholder is bound again on every
    // call. When the shared statement is already in use, SharedSQLiteStatement hands out a
    // separate one instead of blocking.
    private final SharedSQLiteStatement __preparedStmtOfDeleteId;

    // Turns extraInfo into text for storage and back into an object on read. It is instantiated
    // directly in this field, and getRequiredConverters lists no converters.
    private final ConverterGroupExtra __converterGroupExtra = new ConverterGroupExtra();

    // Only wires up the adapters and statements; no SQL runs here. Each adapter compiles its query
    // the first time it is acquired.
    public GroupDb_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Bind indexes follow the column list of the query: a new column means renumbering the
        // binds after it. OR REPLACE overwrites a row with the same primary key.
        this.__insertionAdapterOfRogoGroup = new EntityInsertionAdapter<RogoGroup>(__db) {
            // Supplies the SQL that the adapter compiles once and then reuses for every insert.
            @Override
            protected String createQuery() {
                // Twelve columns and twelve placeholders, in the same order as the bind calls
                // below. The column names must also match the names that the read methods look up
                // in the cursor.
                return "INSERT OR REPLACE INTO `RogoGroup` (`link`,`linkId`,`elementId`,`extraInfo`,`uuid`,`label`,`desc`,`type`,`userId`,`locationId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called by the adapter with the statement and the object just before each execution.
            // For insertAll it runs once per element, on the same statement.
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoGroup value) {
                // link, elementId and type are bound as integers with no null branch. Each text
                // column gets an explicit bindNull when its getter returns null, so a missing
                // value is stored as SQL NULL rather than as a string.
                stmt.bindLong(1, value.getLink());
                if (value.getLinkId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLinkId());
                }
                // Stored as a number. getGroupElementId and the full readers read it back with
                // getInt.
                stmt.bindLong(3, value.getElementId());
                // The converter's text output, not the object, is what reaches the database. If
                // the converter returns null, the column is stored as NULL, and stringToObject
                // later receives that null when the row is read back.
                final String _tmpExtraInfo = __converterGroupExtra.objectToString(value.getExtraInfo());
                if (_tmpExtraInfo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmpExtraInfo);
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUuid());
                }
                if (value.getLabel() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLabel());
                }
                if (value.getDesc() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDesc());
                }
                // getAllVirtualGroup_S filters on this column with type != 0, so the value written
                // here decides whether the row can appear there.
                stmt.bindLong(8, value.getType());
                if (value.getUserId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserId());
                }
                if (value.getLocationId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLocationId());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUpdatedAt());
                }
            }
        };
        this.__deletionAdapterOfRogoGroup = new EntityDeletionOrUpdateAdapter<RogoGroup>(__db) {
            @Override
            protected String createQuery() {
                // Removes every row whose uuid equals the bound value.
                return "DELETE FROM `RogoGroup` WHERE `uuid` = ?";
            }

            // Binds only position 1, because the delete query has a single placeholder.
            @Override
            protected void bind(final SupportSQLiteStatement stmt, final RogoGroup value) {
                // A null uuid binds NULL. Since uuid = NULL is never true in SQL, the delete then
                // matches and removes nothing.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
            }
        };
        // Holds the clear query. It has no placeholders, so nothing is bound before it runs.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row goes while the table itself stays.
                final String _query = "DELETE FROM RogoGroup";
                return _query;
            }
        };
        // Holds the id-based delete query. deleteId binds its one placeholder before running it.
        this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Uses the same match as the deletion adapter, but is keyed by a bare id string
                // instead of an object.
                final String _query = "DELETE FROM RogoGroup WHERE uuid = ?";
                return _query;
            }
        };
    }

    // Writes one group. A row that already has the same key is overwritten rather than causing a
    // failure.
    @Override
    public void insert(final RogoGroup mGroup) {
        // Room's check that this blocking call is not made inside a suspending transaction. It
        // throws before any database work starts.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back, leaving the table unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRogoGroup.insert(mGroup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes many groups through the same adapter statement, binding and executing once per
    // element.
    @Override
    public void insertAll(final Collection<RogoGroup> mGroups) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements go in one transaction, so one failure rolls back every row from this
            // call. An empty collection commits an empty transaction. An element that shares a key
            // with an earlier one in the same call replaces it, because the SQL uses OR REPLACE.
            __insertionAdapterOfRogoGroup.insert(mGroups);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the row that matches the object's uuid, in its own transaction. If the row is
    // already gone, nothing happens and no error is raised.
    @Override
    public void delete(final RogoGroup mGroup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the object's uuid and runs the delete. The count of removed rows that
            // it returns is discarded here.
            __deletionAdapterOfRogoGroup.handle(mGroup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties the table in one transaction. The shared statement needs no binding, since its query
    // has no placeholder.
    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and returned in the outer finally. It
        // therefore goes back to the shared slot even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of removed rows, which clear ignores.
                // Clearing an already empty table is not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClear.release(_stmt);
        }
    }

    // Deletes by a uuid string rather than by an object. Its behaviour matches delete for the same
    // uuid.
    @Override
    public void deleteId(final String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
        // The id is bound before the transaction starts. A null id binds NULL, which matches no
        // row, so the call then removes nothing.
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // From here the structure matches clear: the transaction is nested inside, and the
        // statement is released in the outer finally.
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

    // Returns every stored group as a full RogoGroup, with all twelve columns mapped.
    @Override
    public List<RogoGroup> getAll() {
        // There is no ORDER BY, so list order is whatever SQLite returns. An empty table gives an
        // empty list, never null.
        final String _sql = "SELECT * FROM RogoGroup";
        // Zero argument slots, matching the placeholder-free query. The pooled query object must
        // be released once reading ends, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The returned cursor is read directly. It stays open until the loop ends, and the finally
        // block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up by name once, before the loop. Each lookup throws if
            // the name is absent, so a renamed column fails on the first query instead of silently
            // reading the wrong data.
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
            final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // getCount is used only as the starting capacity; the list still grows by add.
            final List<RogoGroup> _result = new ArrayList<RogoGroup>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and returns false after the last one.
            while (_cursor.moveToNext()) {
                // A fresh object is created for each row and filled through setters, so no two
                // list entries share state.
                final RogoGroup _item = new RogoGroup();
                final int _tmpLink = _cursor.getInt(_cursorIndexOfLink);
                _item.setLink(_tmpLink);
                final String _tmpLinkId;
                // Each text column is tested with isNull first, so that SQL NULL becomes Java null
                // instead of depending on what getString does with a null cell.
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                _item.setLinkId(_tmpLinkId);
                // Read back as an int, matching the bindLong used when it was written.
                final int _tmpElementId = _cursor.getInt(_cursorIndexOfElementId);
                _item.setElementId(_tmpElementId);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                // extraInfo is rebuilt through the converter, mirroring objectToString on insert.
                // A NULL cell passes null into stringToObject.
                _item.setExtraInfo(__converterGroupExtra.stringToObject(_tmpExtraInfo));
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
                // type is copied exactly as stored. Readers can test it with the same type != 0
                // rule that getAllVirtualGroup_S applies in SQL.
                final int _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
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
            // The list is returned before the finally runs. That is harmless, because every value
            // has already been copied out of the cursor into plain objects.
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both steps run even if a
            // setter or the converter throws mid-row.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns full RogoGroup objects whose elementId matches the argument.
    @Override
    public List<RogoGroup> getAllGroupCtl(final String elementId) {
        // Unlike getAllVirtualGroup_S there is no type filter, so rows of every type with a
        // matching elementId are returned.
        final String _sql = "SELECT * FROM RogoGroup WHERE elementId == ?";
        // One argument slot for the single placeholder. The query object comes from a shared pool
        // and is returned in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null elementId binds NULL. Since elementId == NULL is never true, the result is then
        // an empty list.
        if (elementId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, elementId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
            final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // The row-mapping loop that follows is the same as in getAll. Any change to column
            // handling must be repeated in each reader that builds RogoGroup.
            final List<RogoGroup> _result = new ArrayList<RogoGroup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RogoGroup _item = new RogoGroup();
                final int _tmpLink = _cursor.getInt(_cursorIndexOfLink);
                _item.setLink(_tmpLink);
                final String _tmpLinkId;
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                _item.setLinkId(_tmpLinkId);
                final int _tmpElementId = _cursor.getInt(_cursorIndexOfElementId);
                _item.setElementId(_tmpElementId);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                // Another converter call on read. A change to ConverterGroupExtra's text format
                // affects rows already stored, not just new writes.
                _item.setExtraInfo(__converterGroupExtra.stringToObject(_tmpExtraInfo));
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

    // Looks up one group by uuid and maps at most one row into a full RogoGroup.
    @Override
    public RogoGroup get(final String id) {
        final String _sql = "SELECT * FROM RogoGroup WHERE uuid == ?";
        // One argument slot, filled with the uuid or with NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which no row can match, so get then returns null.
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
            final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final RogoGroup _result;
            // Only the first row is mapped. Without ORDER BY, the query does not fix which row
            // comes first when several rows share a uuid.
            if (_cursor.moveToFirst()) {
                _result = new RogoGroup();
                final int _tmpLink = _cursor.getInt(_cursorIndexOfLink);
                _result.setLink(_tmpLink);
                final String _tmpLinkId;
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                _result.setLinkId(_tmpLinkId);
                final int _tmpElementId = _cursor.getInt(_cursorIndexOfElementId);
                _result.setElementId(_tmpElementId);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                // The same converter step as in the list readers, so extraInfo round-trips
                // identically whether a group is fetched singly or in bulk.
                _result.setExtraInfo(__converterGroupExtra.stringToObject(_tmpExtraInfo));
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
                // When no row matches, the result is null rather than an empty object, so callers
                // must check it before use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns all groups for one location, of every type, as full RogoGroup objects.
    @Override
    public List<RogoGroup> getByLocation(final String locationId) {
        final String _sql = "SELECT * FROM RogoGroup WHERE locationId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null locationId binds NULL and matches nothing, so even rows whose locationId is NULL
        // are not returned.
        if (locationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, locationId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
            final int _cursorIndexOfElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // The capacity comes from the matched row count, which can be zero. The list returned
            // is then empty, never null.
            final List<RogoGroup> _result = new ArrayList<RogoGroup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RogoGroup _item = new RogoGroup();
                final int _tmpLink = _cursor.getInt(_cursorIndexOfLink);
                _item.setLink(_tmpLink);
                final String _tmpLinkId;
                if (_cursor.isNull(_cursorIndexOfLinkId)) {
                    _tmpLinkId = null;
                } else {
                    _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
                }
                _item.setLinkId(_tmpLinkId);
                final int _tmpElementId = _cursor.getInt(_cursorIndexOfElementId);
                _item.setElementId(_tmpElementId);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                _item.setExtraInfo(__converterGroupExtra.stringToObject(_tmpExtraInfo));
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

    // Runs the same query as getAll but maps each row into IoTGroup. link, linkId, elementId and
    // extraInfo are never read, so the converter is never called on this path.
    @Override
    public List<IoTGroup> getAll_S() {
        final String _sql = "SELECT * FROM RogoGroup";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only eight columns are located. SELECT * still fetches all twelve, and the other
            // four are simply left unread.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final List<IoTGroup> _result = new ArrayList<IoTGroup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // IoTGroup receives uuid, label, desc, type, userId, locationId, createdAt and
                // updatedAt. Any other field it has stays at whatever its constructor sets.
                final IoTGroup _item = new IoTGroup();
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
                // Copied as stored, so callers can still tell groups apart by type, even though
                // elementId is not carried over.
                final int _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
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

    // IoTGroup counterpart of get. It uses the same uuid lookup, maps only the first row, and
    // returns null when nothing matches or id is null.
    @Override
    public IoTGroup get_S(final String id) {
        final String _sql = "SELECT * FROM RogoGroup WHERE uuid == ?";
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
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final IoTGroup _result;
            // Only the first matching row is read; any further rows sharing the uuid are ignored.
            if (_cursor.moveToFirst()) {
                _result = new IoTGroup();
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
                // No match gives null, as in get, rather than an IoTGroup with empty fields.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // IoTGroup counterpart of getByLocation. As there, a null locationId yields an empty list.
    @Override
    public List<IoTGroup> getByLocation_S(final String locationId) {
        final String _sql = "SELECT * FROM RogoGroup WHERE locationId == ?";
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
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Sized from the match count. Each matched row becomes one IoTGroup, in the order
            // SQLite returns them.
            final List<IoTGroup> _result = new ArrayList<IoTGroup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IoTGroup _item = new IoTGroup();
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

    // Returns IoTGroup objects for rows with a matching elementId whose type is not 0.
    @Override
    public List<IoTGroup> getAllVirtualGroup_S(final String elementId) {
        // Adds type != 0 to the elementId match. Example: for two rows that both match the
        // elementId, one with type 0 and one with type 2, only the type 2 row comes back here,
        // while getAllGroupCtl returns both.
        final String _sql = "SELECT * FROM RogoGroup WHERE type != 0 AND elementId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null elementId binds NULL and matches no row, so the list is then empty.
        if (elementId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, elementId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // The result may be empty when every matching row has type 0, or when no row matches
            // at all.
            final List<IoTGroup> _result = new ArrayList<IoTGroup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IoTGroup _item = new IoTGroup();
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

    // Returns only the elementId of the group with the given uuid.
    @Override
    public int getGroupElementId(final String id) {
        // Selects the single elementId column, so the cursor has exactly one column and is read by
        // position rather than by name.
        final String _sql = "SELECT elementId FROM RogoGroup WHERE uuid == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, matches nothing, and so takes the no-row branch below.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // If several rows share the uuid, only the first row's elementId is used.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // A group stored with elementId 0 and a uuid with no row both give 0, so the
                // return value alone cannot tell these two cases apart.
                _result = 0;
            }
            return _result;
        } finally {
            // Even this one-column read closes its cursor and releases its pooled query, in the
            // same order as the other readers.
            _cursor.close();
            _statement.release();
        }
    }

    // Lists type converters that the database must provide to this DAO. The list is empty, and
    // ConverterGroupExtra is instead created directly in the field above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
