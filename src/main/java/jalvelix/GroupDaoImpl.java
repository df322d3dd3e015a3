/*
 * Reads and clears the RogoGroup table of a Room database by hand. getAll runs a query, copies
 * each cursor row onto a new GroupEntity and returns the list, while clear runs a reusable delete
 * statement inside a transaction. Both first call Room's assertNotSuspendingTransaction guard, and
 * both hand pooled resources back in finally blocks, so an exception cannot leave a cursor, query
 * or statement held. The extraInfo column is the only field decoded through the JSON converter;
 * the others are copied as plain ints or strings.
 */
package jalvelix;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.dao.GroupDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDaoImpl implements ItemCache {
    // Turns the extraInfo text column into the group's extra info object; a single instance serves
    // every row.
    public final GroupExtraInfoJsonConverter converter = new GroupExtraInfoJsonConverter();

    public final RoomDatabase database;

    public final DeleteGroupStatement clearStatement;

    public GroupDaoImpl(GroupDao database) {
        this.database = database;
        new GroupInsertAdapter(this, database);
        new GroupDeleteAdapter(database);
        new GroupDeleteStatement(database);
        this.clearStatement = new DeleteGroupStatement(database);
    }

    @Override
    public final void clear() {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and the release in the finally block
        // returns it so the next clear() can use it.
        SupportSQLiteStatement _stmt = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; if
            // executeUpdateDelete throws, the delete is rolled back and the exception propagates.
            this.database.endTransaction();
            this.clearStatement.release(_stmt);
        }
    }

    @Override
    public final ArrayList getAll() {
        // Only groups with type 0 are returned; rows of any other type stay in the table but are
        // skipped.
        final String _sql = "SELECT * FROM RogoGroup WHERE type == 0";
        // Passes zero bind arguments because the SQL has no placeholders; the pooled query object
        // is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // The false flag takes the cursor as it is rather than a copied one, and null means there
        // is no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent, so a schema
            // change fails here before any row is read.
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfLinkID = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
            final int _cursorIndexOfElementID = CursorUtil.getColumnIndexOrThrow(_cursor, "elementId");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfCloudUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Sizing the list to the row count avoids regrowth; an empty result gives an empty
            // list.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GroupEntity group = new GroupEntity();
                group.setLink(_cursor.getInt(_cursorIndexOfLink));
                final String _tmpLinkID;
                // Each text column is checked with isNull, so a SQL NULL becomes a Java null
                // instead of being read through getString.
                if (_cursor.isNull(_cursorIndexOfLinkID)) {
                    _tmpLinkID = null;
                } else {
                    _tmpLinkID = _cursor.getString(_cursorIndexOfLinkID);
                }
                group.setLinkId(_tmpLinkID);
                group.setElementId(_cursor.getInt(_cursorIndexOfElementID));
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                // The raw text, null included, goes through the converter, and the result is
                // stored on the group.
                group.setExtraInfo(converter.fromJson(_tmpExtraInfo));
                final String _tmpCloudUuid;
                if (_cursor.isNull(_cursorIndexOfCloudUuid)) {
                    _tmpCloudUuid = null;
                } else {
                    _tmpCloudUuid = _cursor.getString(_cursorIndexOfCloudUuid);
                }
                group.setUuid(_tmpCloudUuid);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                group.setLabel(_tmpGroupName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                group.setDesc(_tmpDescription);
                // Because of the WHERE clause, the value read here is always 0.
                group.setType(_cursor.getInt(_cursorIndexOfGroupType));
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                group.setUserId(_tmpUserId);
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                group.setLocationId(_tmpLocationId);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                group.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                group.setUpdatedAt(_tmpUpdatedAt);
                _result.add(group);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when a column read or a
            // conversion throws.
            _cursor.close();
            _statement.release();
        }
    }
}
