/*
 * Reads and clears the RogoLocation table of a Room database by hand. getAll copies every row,
 * with no filter, onto a new LocationEntity, and clear runs a reusable delete statement inside a
 * transaction. Text columns are checked with isNull so a SQL NULL stays a Java null, extraInfo is
 * decoded by the JSON converter, and coordinates are parsed from text into a float array. Pooled
 * cursors, queries and statements are always handed back in finally blocks.
 */
package jalvelix;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.dao.LocationDao;

/**
 * Room-style DAO for RogoLocation rows, mapped to LocationEntity.
 */
public final class LocationDaoImpl implements ItemStore {
    /**
     * A single converter instance decodes the extraInfo column for every row.
     */
    public final LocationExtraInfoJsonConverter converter = new LocationExtraInfoJsonConverter();

    public final RoomDatabase database;

    /**
     * Shared compiled delete statement used by clear(); each acquire is matched by a release.
     */
    public final DeleteLocationStatement clearStatement;

    public LocationDaoImpl(LocationDao database) {
        this.database = database;
        new LocationInsertAdapter(this, database);
        new LocationDeletionAdapter(database);
        new LocationDeleteStatement(database);
        this.clearStatement = new DeleteLocationStatement(database);
    }

    @Override
    public final void clear() {
        // Room guard that throws when this blocking call is made from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, endTransaction rolls back, so a failed
            // executeUpdateDelete leaves the table unchanged, and its exception propagates after
            // the statement is released.
            this.database.endTransaction();
            this.clearStatement.release(_stmt);
        }
    }


    @Override
    public final ArrayList getAll() {
        // Unlike the group query, this returns every row, whatever its type.
        final String _sql = "SELECT * FROM RogoLocation";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // The false flag returns the cursor without copying it, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // A missing column throws IllegalArgumentException here, before any row is mapped.
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfLinkID = CursorUtil.getColumnIndexOrThrow(_cursor, "linkId");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfCloudUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // The capacity is the row count, so the list never regrows while it fills.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocationEntity location = new LocationEntity();
                location.setLink(_cursor.getInt(_cursorIndexOfLink));
                final String _tmpLinkID;
                // isNull keeps a SQL NULL as a Java null instead of reading it with getString.
                if (_cursor.isNull(_cursorIndexOfLinkID)) {
                    _tmpLinkID = null;
                } else {
                    _tmpLinkID = _cursor.getString(_cursorIndexOfLinkID);
                }
                location.setLinkId(_tmpLinkID);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                // The converter receives the raw text, null included, and its result is stored on
                // the location.
                location.setExtraInfo(converter.fromJson(_tmpExtraInfo));
                final String _tmpCloudUuid;
                if (_cursor.isNull(_cursorIndexOfCloudUuid)) {
                    _tmpCloudUuid = null;
                } else {
                    _tmpCloudUuid = _cursor.getString(_cursorIndexOfCloudUuid);
                }
                location.setUuid(_tmpCloudUuid);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                location.setLabel(_tmpGroupName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                location.setDesc(_tmpDescription);
                // type is read with getInt and copied without any range check.
                location.setType(_cursor.getInt(_cursorIndexOfGroupType));
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                location.setUserId(_tmpUserId);
                final String _tmpCoordinates;
                if (_cursor.isNull(_cursorIndexOfCoordinates)) {
                    _tmpCoordinates = null;
                } else {
                    _tmpCoordinates = _cursor.getString(_cursorIndexOfCoordinates);
                }
                // Coordinates are stored as a comma separated list of floats
                final float[] _tmpCoordinateValues;
                // Example: "10.5,20.25" splits into two parts and yields {10.5f, 20.25f}; a NULL
                // column gives a null array rather than an empty one.
                if (_tmpCoordinates != null) {
                    // split drops trailing empty strings, so "1,2," yields two values. An empty or
                    // non-numeric part reaches parseFloat and throws NumberFormatException, which
                    // propagates out of getAll after the finally block runs.
                    final String[] _parts = _tmpCoordinates.split(",");
                    _tmpCoordinateValues = new float[_parts.length];
                    for (int i = 0; i < _parts.length; i++) {
                        _tmpCoordinateValues[i] = Float.parseFloat(_parts[i]);
                    }
                } else {
                    _tmpCoordinateValues = null;
                }
                location.setCoordinates(_tmpCoordinateValues);
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                location.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                location.setUpdatedAt(_tmpUpdatedAt);
                _result.add(location);
            }
            // Holds LocationEntity objects. An empty table gives an empty list.
            return _result;
        } finally {
            // Runs on both normal return and exception, so the cursor and the pooled query are
            // never left open.
            _cursor.close();
            _statement.release();
        }
    }
}
