/*
 * Stores and reads automation rows of the RogoAutomation table through Room, for callers that use
 * the AutomationStore interface. Writes go through an insert adapter, a deletion adapter or one of
 * three shared delete statements. Each write runs inside its own begin/mark-successful/end
 * transaction, so a thrown exception rolls that write back. Reads bind an optional string argument
 * into a pooled query, walk the cursor and build either AutomationEntity or IoTAutomation objects,
 * passing the eventExt and cmds text through the two converter fields. Every cursor and pooled
 * query is closed and released in a finally block, so a failed read does not hold them.
 */
package jalvelix;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation;

/**
 * All helpers below are built in the constructor around one RoomDatabase, so every method shares
 * that database's connection and transaction state.
 */
public final class AutomationDaoImpl implements AutomationStore
{
    /**
     * Turns the raw eventExt text, which may be null, into the value passed to setEventExt; each
     * of the five read methods uses it.
     */
    public final AutomationEventExtJsonConverter eventExtConverter = new AutomationEventExtJsonConverter();
    /**
     * Turns the raw cmds text, which may be null, into the value passed to setCmds; each of the
     * five read methods uses it.
     */
    public final CmdMapParser cmdsConverter = new CmdMapParser();
    public final RoomDatabase database;
    /**
     * Used by both save and saveAll, for one entity or a whole list.
     */
    public final AutomationInsertAdapter insertAdapter;
    /**
     * Used only by delete, which hands it a whole AutomationEntity rather than a key.
     */
    public final AutomationDeletionAdapter deletionAdapter;
    /**
     * Shared statement that removeByKey binds its single argument into; it is acquired and
     * released around each call.
     */
    public final DeleteAutomationStatement deleteByUuidStatement;
    /**
     * Shared statement that removeByUuid binds its single argument into; it is acquired and
     * released around each call.
     */
    public final DeleteAutomationByDeviceStatement deleteByDeviceIdStatement;
    /**
     * Statement with no placeholders, run by clear.
     */
    public final DeleteAllAutomationsStatement clearStatement;

    /**
     * The given dao is itself used as the RoomDatabase, and every adapter and statement is built
     * on it. Only the insert adapter also receives this instance.
     */
    public AutomationDaoImpl(final AutomationDao dao) {
        this.database = dao;
        this.insertAdapter = new AutomationInsertAdapter(this, dao);
        this.deletionAdapter = new AutomationDeletionAdapter(dao);
        this.deleteByUuidStatement = new DeleteAutomationStatement(dao);
        this.deleteByDeviceIdStatement = new DeleteAutomationByDeviceStatement(dao);
        this.clearStatement = new DeleteAllAutomationsStatement(dao);
    }

    @Override
    public final void save(final AutomationEntity localAutomation) {
        // Room throws here when the call comes from inside a suspending coroutine transaction,
        // which this blocking path cannot take part in.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(localAutomation);
            // Marks the transaction for commit only after the insert has returned without
            // throwing.
            this.database.setTransactionSuccessful();
        }
        finally {
            // Commits if the transaction was marked successful, otherwise rolls back; it sits in
            // finally so the transaction is never left open.
            this.database.endTransaction();
        }
    }

    @Override
    public final void removeByKey(final String s) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.deleteByUuidStatement.acquire();
        // A null argument is bound explicitly as SQL NULL instead of going through bindString.
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        // Binding happens before the transaction starts; only the execution runs inside it.
        this.database.beginTransaction();
        try {
            // The affected-row count that executeUpdateDelete returns is discarded, so deleting
            // zero rows is not an error.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            // The transaction is ended before the statement is released. Release runs even when
            // execution throws, so the shared compiled statement can be reused by the next
            // acquire.
            this.database.endTransaction();
            this.deleteByUuidStatement.release(acquire);
        }
    }

    @Override
    public final void removeByUuid(final String s) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.deleteByDeviceIdStatement.acquire();
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.deleteByDeviceIdStatement.release(acquire);
        }
    }

    @Override
    public final void clear() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
            this.clearStatement.release(acquire);
        }
    }

    @Override
    public final ArrayList getAll() {
        // The 0 is the number of bind arguments; this query has no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM RogoAutomation", 0);
        // The check runs before the query, so a call from a suspending transaction fails without
        // opening a cursor.
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory first, and null means no
        // cancellation signal.
        final Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter. A missing column throws here, before any row is read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eventExt");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "locationId");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "cmds");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "deviceId");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "element");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "event");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "val1");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "val2");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "val3");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // The list is sized to the row count up front, so adding rows never has to grow it.
            final ArrayList<AutomationEntity> list = new ArrayList<AutomationEntity>(query.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one;
            // the loop ends after the last row.
            while (query.moveToNext()) {
                final AutomationEntity localAutomation = new AutomationEntity();
                String string;
                // Each nullable text column is tested with isNull, so a SQL NULL reaches the
                // entity as a Java null.
                if (query.isNull(columnIndexOrThrow)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndexOrThrow);
                }
                localAutomation.setUuid(string);
                String string2;
                if (query.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndexOrThrow2);
                }
                // The eventExt text goes to the converter even when it is null; the converter's
                // result is stored as is.
                localAutomation.setEventExt(this.eventExtConverter.fromJson(string2));
                localAutomation.setLocationId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                localAutomation.setUserId(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                final String s3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                // The cmds text goes to the converter even when it is null.
                localAutomation.setCmds(this.cmdsConverter.parseCmdMap(s3));
                localAutomation.setDeviceId(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                // The integer columns element, event and val1 to val3 are read with getInt and
                // have no null check.
                localAutomation.setElement(query.getInt(columnIndexOrThrow7));
                localAutomation.setEvent(query.getInt(columnIndexOrThrow8));
                localAutomation.setVal1(query.getInt(columnIndexOrThrow9));
                localAutomation.setVal2(query.getInt(columnIndexOrThrow10));
                localAutomation.setVal3(query.getInt(columnIndexOrThrow11));
                localAutomation.setCreatedAt(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                localAutomation.setUpdatedAt(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                list.add(localAutomation);
            }
            // The list is returned from inside try, but the finally block still closes the cursor
            // and releases the query before the caller gets it.
            return list;
        }
        finally {
            // The cursor is closed first, then the query is returned to Room's shared pool. Both
            // run on success and on exception.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void saveAll(final ArrayList list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(final AutomationEntity localAutomation) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(localAutomation);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final AutomationEntity get(final String s) {
        // In SQLite, == is the same as =. Comparing with NULL is never true, so a null argument
        // bound below finds no row and the method returns null.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM RogoAutomation WHERE uuid == ?", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Same name-based column lookup as getAll, so SELECT * column order does not matter
            // here either.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eventExt");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "locationId");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "cmds");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "deviceId");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "element");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "event");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "val1");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "val2");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "val3");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            final AutomationEntity localAutomation;
            // Only the first row is read. If several rows shared a uuid, the rest would be
            // ignored.
            if (query.moveToFirst()) {
                localAutomation = new AutomationEntity();
                String string;
                if (query.isNull(columnIndexOrThrow)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndexOrThrow);
                }
                localAutomation.setUuid(string);
                final String s2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                localAutomation.setEventExt(this.eventExtConverter.fromJson(s2));
                String string2;
                if (query.isNull(columnIndexOrThrow3)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndexOrThrow3);
                }
                localAutomation.setLocationId(string2);
                String string3;
                if (query.isNull(columnIndexOrThrow4)) {
                    string3 = null;
                }
                else {
                    string3 = query.getString(columnIndexOrThrow4);
                }
                localAutomation.setUserId(string3);
                final String s4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                localAutomation.setCmds(this.cmdsConverter.parseCmdMap(s4));
                String string4;
                if (query.isNull(columnIndexOrThrow6)) {
                    string4 = null;
                }
                else {
                    string4 = query.getString(columnIndexOrThrow6);
                }
                localAutomation.setDeviceId(string4);
                // Integer columns are read with getInt and have no null check, the same as in
                // getAll.
                localAutomation.setElement(query.getInt(columnIndexOrThrow7));
                localAutomation.setEvent(query.getInt(columnIndexOrThrow8));
                localAutomation.setVal1(query.getInt(columnIndexOrThrow9));
                localAutomation.setVal2(query.getInt(columnIndexOrThrow10));
                localAutomation.setVal3(query.getInt(columnIndexOrThrow11));
                String s3;
                if (query.isNull(columnIndexOrThrow12)) {
                    s3 = null;
                }
                else {
                    s3 = query.getString(columnIndexOrThrow12);
                }
                localAutomation.setCreatedAt(s3);
                String updatedAt;
                if (query.isNull(columnIndexOrThrow13)) {
                    updatedAt = null;
                }
                else {
                    updatedAt = query.getString(columnIndexOrThrow13);
                }
                localAutomation.setUpdatedAt(updatedAt);
            }
            else {
                // No matching row gives null, not an empty entity.
                localAutomation = null;
            }
            return localAutomation;
        }
        finally {
            // Runs after the return value is computed, so the entity is fully built before the
            // cursor closes.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList findAllByGroup(final String s) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM RogoAutomation WHERE deviceId == ?", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eventExt");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "locationId");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "cmds");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "deviceId");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "element");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "event");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "val1");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "val2");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "val3");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // The list is sized to the matching row count. Zero matches gives an empty, non-null
            // list.
            final ArrayList<AutomationEntity> list = new ArrayList<AutomationEntity>(query.getCount());
            while (query.moveToNext()) {
                final AutomationEntity localAutomation = new AutomationEntity();
                String string;
                if (query.isNull(columnIndexOrThrow)) {
                    string = null;
                }
                else {
                    string = query.getString(columnIndexOrThrow);
                }
                localAutomation.setUuid(string);
                final String s2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                localAutomation.setEventExt(this.eventExtConverter.fromJson(s2));
                String string2;
                if (query.isNull(columnIndexOrThrow3)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(columnIndexOrThrow3);
                }
                localAutomation.setLocationId(string2);
                String string3;
                if (query.isNull(columnIndexOrThrow4)) {
                    string3 = null;
                }
                else {
                    string3 = query.getString(columnIndexOrThrow4);
                }
                localAutomation.setUserId(string3);
                final String s3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                // The cmds text goes to the converter even when it is null, the same as in the
                // other read methods.
                localAutomation.setCmds(this.cmdsConverter.parseCmdMap(s3));
                String string4;
                if (query.isNull(columnIndexOrThrow6)) {
                    string4 = null;
                }
                else {
                    string4 = query.getString(columnIndexOrThrow6);
                }
                localAutomation.setDeviceId(string4);
                localAutomation.setElement(query.getInt(columnIndexOrThrow7));
                localAutomation.setEvent(query.getInt(columnIndexOrThrow8));
                localAutomation.setVal1(query.getInt(columnIndexOrThrow9));
                localAutomation.setVal2(query.getInt(columnIndexOrThrow10));
                localAutomation.setVal3(query.getInt(columnIndexOrThrow11));
                String string5;
                if (query.isNull(columnIndexOrThrow12)) {
                    string5 = null;
                }
                else {
                    string5 = query.getString(columnIndexOrThrow12);
                }
                localAutomation.setCreatedAt(string5);
                String updatedAt;
                if (query.isNull(columnIndexOrThrow13)) {
                    updatedAt = null;
                }
                else {
                    updatedAt = query.getString(columnIndexOrThrow13);
                }
                localAutomation.setUpdatedAt(updatedAt);
                list.add(localAutomation);
            }
            // The list is returned from inside try; the finally block still closes the cursor and
            // releases the query first.
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final IoTAutomation getAutomation(final String s) {
        // The positions read below follow this column list: uuid 0, eventExt 1, deviceId 2, cmds
        // 3, element 4, event 5, val1 6 to val3 8, locationId 9, userId 10, createdAt 11.
        // Reordering the list means changing every index. updatedAt is not selected, so it is
        // never set on the result.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT uuid,eventExt,deviceId,cmds,element,event,val1,val2,val3,locationId,userId, createdAt FROM RogoAutomation WHERE uuid == ?", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            IoTAutomation ioTAutomation;
            // Only the first matching row is used; an empty cursor leads to the null branch.
            if (query.moveToFirst()) {
                ioTAutomation = new IoTAutomation();
                String string;
                // Index 0 is uuid only because of the order in the SELECT list above.
                if (query.isNull(0)) {
                    string = null;
                }
                else {
                    string = query.getString(0);
                }
                ioTAutomation.setUuid(string);
                final String s2 = query.isNull(1) ? null : query.getString(1);
                ioTAutomation.setEventExt(this.eventExtConverter.fromJson(s2));
                String string2;
                if (query.isNull(2)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(2);
                }
                ioTAutomation.setDeviceId(string2);
                final String s3 = query.isNull(3) ? null : query.getString(3);
                ioTAutomation.setCmds(this.cmdsConverter.parseCmdMap(s3));
                // Positions 4 to 8 are the five integer columns, read with getInt and no null
                // check.
                ioTAutomation.setElement(query.getInt(4));
                ioTAutomation.setEvent(query.getInt(5));
                ioTAutomation.setVal1(query.getInt(6));
                ioTAutomation.setVal2(query.getInt(7));
                ioTAutomation.setVal3(query.getInt(8));
                String string3;
                if (query.isNull(9)) {
                    string3 = null;
                }
                else {
                    string3 = query.getString(9);
                }
                // Index 9 is locationId, the tenth name in the SELECT list, even though the
                // entity's setters are called in a different order.
                ioTAutomation.setLocationId(string3);
                String string4;
                if (query.isNull(10)) {
                    string4 = null;
                }
                else {
                    string4 = query.getString(10);
                }
                ioTAutomation.setUserId(string4);
                String createdAt;
                if (query.isNull(11)) {
                    createdAt = null;
                }
                else {
                    createdAt = query.getString(11);
                }
                ioTAutomation.setCreatedAt(createdAt);
            }
            else {
                // No matching uuid gives null.
                ioTAutomation = null;
            }
            return ioTAutomation;
        }
        finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList findAllByKey(final String s) {
        // Same twelve columns in the same order as getAutomation; the extra spaces do not shift
        // positions, so indexes 0 to 11 mean the same here.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT uuid,eventExt,deviceId,cmds, element,event,val1,val2,val3,locationId,userId, createdAt FROM RogoAutomation WHERE locationId == ?", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // The list is sized to the matching row count before the loop.
            final ArrayList<IoTAutomation> list = new ArrayList<IoTAutomation>(query.getCount());
            while (query.moveToNext()) {
                final IoTAutomation ioTAutomation = new IoTAutomation();
                String string;
                if (query.isNull(0)) {
                    string = null;
                }
                else {
                    string = query.getString(0);
                }
                ioTAutomation.setUuid(string);
                final String s2 = query.isNull(1) ? null : query.getString(1);
                ioTAutomation.setEventExt(this.eventExtConverter.fromJson(s2));
                String string2;
                if (query.isNull(2)) {
                    string2 = null;
                }
                else {
                    string2 = query.getString(2);
                }
                ioTAutomation.setDeviceId(string2);
                final String s3 = query.isNull(3) ? null : query.getString(3);
                ioTAutomation.setCmds(this.cmdsConverter.parseCmdMap(s3));
                // Positions 4 to 8 are element, event and val1 to val3, read with getInt.
                ioTAutomation.setElement(query.getInt(4));
                ioTAutomation.setEvent(query.getInt(5));
                ioTAutomation.setVal1(query.getInt(6));
                ioTAutomation.setVal2(query.getInt(7));
                ioTAutomation.setVal3(query.getInt(8));
                String string3;
                if (query.isNull(9)) {
                    string3 = null;
                }
                else {
                    string3 = query.getString(9);
                }
                ioTAutomation.setLocationId(string3);
                String string4;
                if (query.isNull(10)) {
                    string4 = null;
                }
                else {
                    string4 = query.getString(10);
                }
                ioTAutomation.setUserId(string4);
                String createdAt;
                if (query.isNull(11)) {
                    createdAt = null;
                }
                else {
                    createdAt = query.getString(11);
                }
                // createdAt at index 11 is the last selected column; updatedAt is not selected and
                // stays unset.
                ioTAutomation.setCreatedAt(createdAt);
                list.add(ioTAutomation);
            }
            // The list is returned from inside try; the finally block still closes the cursor and
            // releases the pooled query.
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
}
