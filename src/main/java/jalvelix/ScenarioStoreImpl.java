/*
 * Room-backed storage for scenario rows in the RogoScenario table. Reads bind their argument, run
 * a pooled query and map each cursor row either into a full ScenarioEntity (get, getAll) or into a
 * lighter IoTScenario built from six columns (findList, findScenario). The stored cmds text is
 * turned back into commands by the shared CmdMapParser. Writes run inside a transaction, through
 * the insertion and deletion adapters or through prepared delete statements acquired and released
 * around each call. Every method first calls assertNotSuspendingTransaction, and every read closes
 * its cursor and releases its query in finally.
 */
package jalvelix;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.dao.ScenarioDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;

public final class ScenarioStoreImpl implements ScenarioStore {
    public final RoomDatabase database;
    public final ScenarioInsertionAdapter insertAdapter;
    public final DeleteScenarioStatement deleteStatement;
    public final DeleteAllScenariosStatement clearStatement;
    public final ScenarioDeletionAdapter deletionAdapter;
    /**
     * One parser shared by all four read methods to rebuild the command map from the cmds column.
     */
    public final CmdMapParser converter = new CmdMapParser();

    public ScenarioStoreImpl(ScenarioDao scenarioDao) {
        this.database = scenarioDao;
        this.insertAdapter = new ScenarioInsertionAdapter(this, scenarioDao);
        this.deletionAdapter = new ScenarioDeletionAdapter(scenarioDao);
        this.deleteStatement = new DeleteScenarioStatement(scenarioDao);
        this.clearStatement = new DeleteAllScenariosStatement(scenarioDao);
    }

    @Override
    public final ScenarioEntity get(String str) {
        // Takes a pooled query with one bind slot, which must go back to the pool through release
        // in the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM RogoScenario WHERE uuid == ?", 1);
        if (str == null) {
            // A null uuid is bound as SQL NULL. In SQL, a comparison with NULL is never true, so
            // no row matches and null is returned.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Room's guard against a blocking call made from within a suspending transaction; it
        // throws before any query runs.
        this.database.assertNotSuspendingTransaction();
        ScenarioEntity scenarioEntity = null;
        // The false argument asks Room not to copy the cursor, and null means no cancellation
        // signal.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are looked up by name because the query selects *. A column absent from the
            // table throws here instead of reading the wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "locationId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ownerType");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ownerId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "label");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "desc");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "fav");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "cmds");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // Only the first matching row is mapped; with no row, the method returns null.
            if (query.moveToFirst()) {
                ScenarioEntity scenarioEntity2 = new ScenarioEntity();
                scenarioEntity2.setLocationId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                scenarioEntity2.setOwnerType(query.getInt(columnIndexOrThrow2));
                scenarioEntity2.setOwnerId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                scenarioEntity2.setUuid(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                scenarioEntity2.setLabel(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                scenarioEntity2.setDesc(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                // fav is stored as an integer, so any nonzero value reads as true: 1 gives true
                // and 0 gives false.
                scenarioEntity2.setFav(query.getInt(columnIndexOrThrow7) != 0);
                scenarioEntity2.setUserId(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                // A NULL cmds column is handed to the parser as null instead of being skipped.
                scenarioEntity2.setCmds(this.converter.parseCmdMap(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9)));
                scenarioEntity2.setCreatedAt(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                scenarioEntity2.setUpdatedAt(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                scenarioEntity = scenarioEntity2;
            }
            return scenarioEntity;
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void save(ScenarioEntity scenarioEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert does not throw. Otherwise
            // endTransaction rolls the write back.
            this.insertAdapter.insert(scenarioEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void saveAll(ArrayList<ScenarioEntity> arrayList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so a failure on any item undoes all
            // of them.
            this.insertAdapter.insert(arrayList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(ScenarioEntity scenarioEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter decides which row the entity matches; the delete is committed only if it
            // does not throw.
            this.deletionAdapter.handle(scenarioEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteById(String str) {
        this.database.assertNotSuspendingTransaction();
        // The prepared statement is acquired and bound before the transaction opens, and is
        // released after the transaction ends so it can be reused.
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        if (str == null) {
            // A null id is bound as NULL and so deletes no row.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }

    @Override
    public final void clear() {
        this.database.assertNotSuspendingTransaction();
        // The pooled clear statement takes no arguments and runs in its own transaction.
        SupportSQLiteStatement acquire = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(acquire);
        }
    }

    @Override
    public final ArrayList<ScenarioEntity> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM RogoScenario", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "locationId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ownerType");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ownerId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "label");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "desc");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "fav");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "cmds");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            ArrayList<ScenarioEntity> arrayList = new ArrayList<>(query.getCount());
            // moveToNext starts before the first row, so each row is visited exactly once.
            while (query.moveToNext()) {
                ScenarioEntity scenarioEntity = new ScenarioEntity();
                scenarioEntity.setLocationId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                scenarioEntity.setOwnerType(query.getInt(columnIndexOrThrow2));
                scenarioEntity.setOwnerId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                scenarioEntity.setUuid(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                scenarioEntity.setLabel(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                scenarioEntity.setDesc(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                scenarioEntity.setFav(query.getInt(columnIndexOrThrow7) != 0);
                scenarioEntity.setUserId(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                scenarioEntity.setCmds(this.converter.parseCmdMap(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9)));
                scenarioEntity.setCreatedAt(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                scenarioEntity.setUpdatedAt(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                arrayList.add(scenarioEntity);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList<IoTScenario> findList(String str) {
        // desc is back-quoted because it is an SQL keyword. The columns are read by position 0 to
        // 5 in this select order, so changing the order breaks the mapping below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT uuid,label,`desc`, fav,cmds,userId FROM RogoScenario WHERE ownerId == ?", 1);
        if (str == null) {
            // A null owner id matches no row and yields an empty list.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Only uuid, label, desc, fav, cmds and userId are filled; location, owner and
            // timestamps stay unset on each IoTScenario.
            ArrayList<IoTScenario> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                IoTScenario ioTScenario = new IoTScenario();
                ioTScenario.setUuid(query.isNull(0) ? null : query.getString(0));
                ioTScenario.setLabel(query.isNull(1) ? null : query.getString(1));
                ioTScenario.setDesc(query.isNull(2) ? null : query.getString(2));
                ioTScenario.setFav(query.getInt(3) != 0);
                ioTScenario.setCmds(this.converter.parseCmdMap(query.isNull(4) ? null : query.getString(4)));
                ioTScenario.setUserId(query.isNull(5) ? null : query.getString(5));
                arrayList.add(ioTScenario);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final IoTScenario findScenario(String str) {
        // Defaults to false and is set to true only when the stored fav value is nonzero.
        boolean z = false;
        // Same six-column projection as findList, keyed by uuid instead of owner.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT uuid,label,`desc`, fav,cmds,userId FROM RogoScenario WHERE uuid == ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        IoTScenario ioTScenario = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                IoTScenario ioTScenario2 = new IoTScenario();
                ioTScenario2.setUuid(query.isNull(0) ? null : query.getString(0));
                ioTScenario2.setLabel(query.isNull(1) ? null : query.getString(1));
                ioTScenario2.setDesc(query.isNull(2) ? null : query.getString(2));
                if (query.getInt(3) != 0) {
                    z = true;
                }
                ioTScenario2.setFav(z);
                ioTScenario2.setCmds(this.converter.parseCmdMap(query.isNull(4) ? null : query.getString(4)));
                ioTScenario2.setUserId(query.isNull(5) ? null : query.getString(5));
                ioTScenario = ioTScenario2;
            }
            // Null when no row has this uuid.
            return ioTScenario;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
