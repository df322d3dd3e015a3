/*
 * Stores entity classes in SQLite tables by reading and writing their fields through reflection,
 * with one DaoEntityHandler per table supplying column names, types, primary keys and string
 * converters. The constructor opens the database, builds the handlers from getEntityClasses and
 * compares each handler's version with the one saved in shared preferences to decide which tables
 * to create or rebuild. Reads run a query, then map each cursor row into a fresh object through
 * the two static itemFrom methods at the end. Writes turn object fields into ContentValues with
 * the matching encoding. Most query and write methods synchronize on the shared lock object and
 * find their handler in entityHandlers by the table name from the class's DaoEntity annotation.
 */
package jalvelix;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.basesdk.dao.DaoData;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntityHandler;
import rogo.iot.module.rogocore.basesdk.dao.IDao;
import rogo.iot.module.rogocore.basesdk.utils.StringUtil;

/**
 * SQLite helper that maps {@link DaoEntity} annotated classes to tables by reflection.
 **/
public abstract class DaoHelper extends SQLiteOpenHelper implements IDao, DaoEntityHandler.DaoEntityHandlerCallback {

    /**
     * Each returned class gets its own DaoEntityHandler, keyed in entityHandlers by the table name
     * that handler reports, so two classes reporting the same table name leave only the later
     * handler in the map.
     */
    public abstract Class[] getEntityClasses();

    /**
     * Outcome of comparing a handler's version with the one saved in prefs: New when nothing was
     * saved (-1), Upgrade when the two numbers differ, None when they match.
     */
    public enum TableState {None, Upgrade, New}

    /**
     * Opened once in the constructor and reused by the lookup methods, including getRemoveItem
     * with several columns.
     */
    public final SQLiteDatabase readDb;

    /**
     * Used for inserts, deletes and clearing, and for the query in the single-column
     * getRemoveItem; updateColumn and upgradeTable ask getWritableDatabase again instead.
     */
    public final SQLiteDatabase writeDb;

    /**
     * Stays true until initEntityHandlers starts. It lets the constructor skip its own table setup
     * when onCreate, run during the first database open, has already built the handlers. A failed
     * build sets it back to true.
     */
    public boolean initPending = true;

    /**
     * Filled only by initEntityHandlers and read by the query and write methods, so a class whose
     * table name was never registered gets a null handler here.
     */
    public final HashMap<String, DaoEntityHandler> entityHandlers;

    /**
     * Holds, per table name, the handler version used when that table was last created; later
     * launches compare against it to spot New and Upgrade tables.
     */
    public final SharedPreferenceUtil prefs;

    /**
     * Shared monitor so that one cursor walk, or one delete-then-insert, finishes before another
     * starts. Java monitors are reentrant, so getRemoveItem can call removeItem while already
     * holding it.
     */
    public final Object lock = new Object();

    public DaoHelper(String dbName, Context context, int version) {
        super(context, dbName, null, version);
        // prefs and entityHandlers must be assigned before the database is opened below, because
        // opening a brand-new file runs onCreate, which clears prefs and fills entityHandlers.
        prefs = new SharedPreferenceUtil(context, "IDaoHandler");
        entityHandlers = new HashMap<>();
        // This first open may call onCreate or onUpgrade on this helper before the rest of the
        // constructor runs.
        readDb = getReadableDatabase();
        writeDb = getWritableDatabase();
        // onCreate may already have loaded the handlers while the database was opened
        if (initPending) {
            // An exception partway through initEntityHandlers leaves the map holding only the
            // classes handled so far, and those are still processed here.
            HashMap<String, TableState> mapTable = initEntityHandlers();
            for (Map.Entry<String, TableState> tableState : mapTable.entrySet()) {
                switch (tableState.getValue()) {
                    case Upgrade:
                        // The map keys are the same table names just put into entityHandlers, so
                        // this lookup is expected to find the handler. Upgrade keeps the rows:
                        // upgradeTable reads them out, drops and recreates the table, then writes
                        // them back.
                        upgradeTable(writeDb, Objects.requireNonNull(entityHandlers.get(tableState.getKey())));
                        break;
                    case New:
                        // Because the statement uses CREATE TABLE IF NOT EXISTS, a table that
                        // already exists under this name is left as it is, and only its version is
                        // saved to prefs.
                        createTable(writeDb, Objects.requireNonNull(entityHandlers.get(tableState.getKey())));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds one handler per entity class and classifies each table by comparing the handler's
     * version with the saved one; for example, a saved 2 against a handler version of 3 gives
     * Upgrade, and nothing saved gives New. Handlers are stored in entityHandlers as a side
     * effect, while the returned map tells the caller what to do with each table.
     */
    public final HashMap<String, TableState> initEntityHandlers() {
        ILogR.D("IGwDaoHandler", "initEntityHandler");
        HashMap<String, TableState> tableState = new HashMap<>();
        try {
            // Cleared before the loop so the onCreate path, which checks this flag, does not build
            // the handlers a second time; the catch below resets it.
            initPending = false;
            for (Class classE : getEntityClasses()) {
                DaoEntityHandler entityHandler = new DaoEntityHandler(this);

                entityHandler.initEntity(classE);
                // -1 is the fallback when no version was ever saved under this table name, which
                // marks the table as New.
                int version = prefs.prefs.getInt(entityHandler.tableName(), -1);
                // Registered before classification, so the handler is available even when its
                // table needs no work.
                entityHandlers.put(entityHandler.tableName(), entityHandler);
                if (version == -1) {
                    tableState.put(entityHandler.tableName(), TableState.New);
                } else if (version != entityHandler.getVersion()) {
                    tableState.put(entityHandler.tableName(), TableState.Upgrade);
                } else {
                    tableState.put(entityHandler.tableName(), TableState.None);
                }
            }
        } catch (Exception e) {
            ILogR.E("IGwDaoHandler", "constructor error", e.getMessage());
            // On failure the partial map is returned instead of the exception, and the flag lets a
            // later onCreate call try the build again.
            initPending = true;
        }
        return tableState;
    }

    /**
     * Called by SQLiteOpenHelper when the database file is new, and by onUpgrade below. Every
     * saved table version is cleared first, since no table matches them any more; createTable then
     * saves a fresh version for each handler it builds. Errors are logged, not thrown.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            ILogR.D("IGwDaoHandler", "queryCreateTable");
            prefs.clearPref();
            // During the constructor's first open the handlers are not built yet, so they are
            // built here; the state map is not needed because every table is created below anyway.
            if (initPending) {
                initEntityHandlers();
            }
            for (Map.Entry<String, DaoEntityHandler> handler : entityHandlers.entrySet()) {
                createTable(db, handler.getValue());
            }
        } catch (Exception e) {
            ILogR.E("IGwDaoHandler", "onCreate", e);
        }
    }

    /**
     * Runs when the version passed to the constructor exceeds the one stored in the database file.
     * Each pass drops one registered table and then calls onCreate, which clears all saved
     * versions and creates any missing table, so by the end every registered table has been
     * dropped and recreated empty. When this runs during the constructor's first open,
     * entityHandlers is still empty and the loop has nothing to drop.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Map.Entry<String, DaoEntityHandler> handler : entityHandlers.entrySet()) {
            // IF EXISTS keeps the statement from failing for a table that was never created.
            String dropTable = String.format("DROP TABLE IF EXISTS %s", handler.getValue().tableName());
            db.execSQL(dropTable);
            onCreate(db);
        }
    }

    /**
     * Builds the column list from the handler's field map, in that map's order: INT, LONG and
     * BOOLEAN become INTEGER, the array types and STRING become TEXT, and a PRIMARY KEY clause
     * over the handler's key columns follows. For example, columns id (INT) and name (STRING) with
     * key id give CREATE TABLE IF NOT EXISTS t(id INTEGER, name TEXT, PRIMARY KEY ( id)). The
     * version is saved only after the statement runs, so a failing statement keeps the old saved
     * version.
     */
    public final void createTable(SQLiteDatabase table, DaoEntityHandler entityHandler) {
        ILogR.D("IGwDaoHandler", "createTable", entityHandler.getClazzEntity().getSimpleName(), entityHandler.getVersion());
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Field> column : entityHandler.getMapFields().entrySet()) {
            String fieldName = column.getKey();
            DaoData daoData = entityHandler.getDataType(column.getKey());
            switch (daoData) {
                case INT:
                case LONG:
                case BOOLEAN:
                    builder.append(fieldName).append(" INTEGER, ");
                    break;
                case INTARRAY:
                case STRINGARRAY:
                case STRING:
                case BYTEARRAY:
                    builder.append(fieldName).append(" TEXT, ");
                    break;
            }
        }
        // Every column entry ends in a comma and space, so the PRIMARY KEY clause can follow
        // directly without trimming the last separator.
        builder.append("PRIMARY KEY ( ");

        // Keeps the separator out before the first key; key columns id and room give PRIMARY KEY (
        // id, room).
        boolean first = true;
        for (String key : entityHandler.getPrimaryKeyColumns()) {
            if (first) {
                builder.append(key);
                first = false;
            } else {
                builder.append(", ").append(key);
            }
        }
        builder.append(")");
        ILogR.D("IGwDaoHandler", "createTable", entityHandler.tableName(), String.format("CREATE TABLE IF NOT EXISTS %s(%s)", entityHandler.tableName(), builder.toString()));
        table.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s(%s)", entityHandler.tableName(), builder.toString()));
        // This saved number is what initEntityHandlers compares against on the next launch.
        prefs.setInt(entityHandler.tableName(), entityHandler.getVersion());
    }

    /**
     * Rebuilds a table whose schema version changed while keeping its data: all rows are read into
     * objects of the entity class first, the table is dropped and recreated from the current
     * fields, then each object is written back with insertOrReplace. Values reach only fields the
     * current handler maps, and a row that fails to map comes back null from getAll and is
     * skipped, so it is not reinserted.
     */
    public final void upgradeTable(SQLiteDatabase table, DaoEntityHandler entityHandler) {
        ILogR.D("IGwDaoHandler", "upgradeTable", entityHandler.getClazzEntity().getSimpleName(), entityHandler.getVersion());
        // Must run before the drop below; afterwards the old rows no longer exist.
        Collection entityList = getAll(entityHandler.getClazzEntity());
        String dropTable = String.format("DROP TABLE IF EXISTS %s", entityHandler.tableName());
        getWritableDatabase().execSQL(dropTable);
        createTable(table, entityHandler);
        // getAll builds its result as an ArrayList, which is why this cast holds.
        for (Object entity : (ArrayList) entityList) {
            insertOrReplace(entity);
        }
    }

    /**
     * Returns every row of the class's table mapped into new instances through
     * itemFromCursorCollection over the handler's own fields. A class without DaoEntity yields an
     * empty list, rows that fail to map are left out, and any exception is logged while the rows
     * gathered so far are returned.
     */
    @Override
    public final <E> Collection<E> getAll(Class<E> clazzE) {
        synchronized (lock) {
            String contentTable;
            ArrayList<E> itemAll = new ArrayList<>();
            try {
                ILogR.D("IGwDaoHandler", "getAll Item for E class");

                DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
                if (daoEntity == null) return itemAll;
                contentTable = "select * from " + daoEntity.tableName();
                Cursor cursor = readDb.rawQuery(contentTable, null);
                // On an empty table moveToFirst fails and the cursor already counts as after the
                // last row, so the loop below runs zero times and the list stays empty.
                cursor.moveToFirst();

                // The handler supplies both the fields to fill and their column mapping; an
                // unregistered table gives a null handler here, and the call on it lands in the
                // catch, which logs and returns the empty list.
                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                while (!cursor.isAfterLast()) {
                    E item = (E) itemFromCursorCollection(cursor, clazzE, handler.getDeclaredFields(), handler);
                    if (item != null) {
                        itemAll.add(item);
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            } catch (Exception e) {
                ILogR.D("IGwDaoHandler", "getAll", e);
            }
            return itemAll;
        }
    }

    /**
     * Reads E's table but fills instances of T, matching T's declared fields by name through E's
     * handler. Fields of T that the handler maps to no column are skipped, so T can hold just part
     * of the entity. Unlike the single-class form there is no catch, so query errors reach the
     * caller.
     */
    @Override
    public final <E, T> ArrayList<T> getAll(Class<E> clazzE, Class<T> clazzT) {
        synchronized (lock) {
            String contentTable;
            ILogR.D("IGwDaoHandler", "getAll Item for E class");

            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            ArrayList<T> itemAll = new ArrayList<>();
            if (daoEntity != null) {
                ILogR.D("IGwDaoHandler", "getAll Item for E to T class", daoEntity.tableName());
                contentTable = "select * from " + daoEntity.tableName();
                Cursor cursor = readDb.rawQuery(contentTable, null);
                cursor.moveToFirst();

                // Field names of T are resolved to columns and types by E's handler, not by any
                // handler of T.
                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                while (!cursor.isAfterLast()) {
                    T item = (T) itemFromCursorFields(cursor, clazzT, clazzT.getDeclaredFields(), handler);
                    if (item != null) {
                        itemAll.add(item);
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return itemAll;
        }
    }

    /**
     * query is inserted verbatim after WHERE, so it must be a complete SQL condition with its
     * values already quoted, such as name = 'lamp'. Only the first matching row is mapped into T;
     * no match or a class without DaoEntity gives null.
     */
    @Override
    public final <E, T> T getItem(Class<E> clazzE, Class<T> clazzT, String query) {
        synchronized (lock) {
            String contentTable;
            ILogR.D("IGwDaoHandler", "getItem Item for E to T class");

            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            if (daoEntity != null) {
                ILogR.D("IGwDaoHandler", "get Item for E to T class", daoEntity.tableName(), query);
                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                contentTable = String.format("select * from %s where %s", handler.tableName(), query);
                Cursor cursor = readDb.rawQuery(contentTable, null);
                // Checking getCount before moveToFirst means an empty result returns null instead
                // of mapping a cursor with no current row.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    T item = (T) itemFromCursorFields(cursor, clazzT, clazzT.getDeclaredFields(), handler);
                    cursor.close();
                    return item;
                }
                cursor.close();
            }
            return null;
        }
    }

    /**
     * Same verbatim-condition lookup as above, but the first row is mapped into E itself using the
     * handler's field collection; null when nothing matches.
     */
    @Override
    public final <E> E getItem(Class<E> clazzE, String query) {
        synchronized (lock) {
            String contentTable;
            ILogR.D("IGwDaoHandler", "getItem Item for E class");

            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            if (daoEntity != null) {
                ILogR.D("IGwDaoHandler", "get Item for E class by query", daoEntity.tableName(), query);
                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                contentTable = String.format("select * from %s where %s", handler.tableName(), query);
                Cursor cursor = readDb.rawQuery(contentTable, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    E item = (E) itemFromCursorCollection(cursor, clazzE, handler.getDeclaredFields(), handler);
                    cursor.close();
                    return item;
                }
                cursor.close();
            }
            return null;
        }
    }

    /**
     * Looks up rows where one column equals the key, passing the key as a bound argument in its
     * toString form, so a Long 5 is sent as the text 5. SQLite applies the column's INTEGER
     * affinity to that text, so it still compares equal to a stored number. A null key returns
     * null before taking the lock; errors are printed and also give null.
     */
    @Override
    public final <E, T> T getItem(Class<E> clazzE, Class<T> clazzT, String whereColumn, Object primaryKey) {
        if (primaryKey == null) return null;
        synchronized (lock) {
            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            if (daoEntity != null) {
                try {
                    DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                    String whereQuery = whereColumn + "=?";
                    Cursor cursor = readDb.query(handler.tableName(),
                            null, whereQuery,
                            new String[]{primaryKey.toString()}, null, null, null);
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        T item = (T) itemFromCursorFields(cursor, clazzT, clazzT.getDeclaredFields(), handler);
                        cursor.close();
                        return item;
                    } else {
                        cursor.close();
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Builds an AND of bound equality tests, pairing whereColumn[i] with primaryKeys[i]; columns
     * id and room with keys 5 and a give the clause id=? and room=? with arguments 5 and a. Each
     * name must be a field the handler knows, or the method returns null without querying. Fewer
     * keys than columns, or a null key, throws inside the try and ends as a logged null.
     */
    @Override
    public final <E, T> T getItem(Class<E> clazzE, Class<T> clazzT, String[] whereColumn, Object... primaryKeys) {
        if (primaryKeys == null) return null;
        synchronized (lock) {
            try {
                DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
                if (daoEntity != null) {
                    DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                    StringBuilder whereSql = new StringBuilder();
                    String[] primaryValues = new String[whereColumn.length];
                    for (int i = 0; i < whereColumn.length; i++) {
                        String keyField = whereColumn[i];
                        Field field = handler.getField(keyField);
                        if (field == null) {
                            return null;
                        }
                        if (i == 0) {
                            whereSql.append(keyField).append("=? ");
                        } else {
                            whereSql.append("and ").append(keyField).append("=? ");
                        }
                        field.setAccessible(true);
                        primaryValues[i] = primaryKeys[i].toString();
                    }

                    Cursor cursor = readDb.query(daoEntity.tableName(),
                            null, whereSql.toString(),
                            primaryValues, null, null, null);
                    // Only the first matching row is mapped; further matches are ignored.
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        T item = (T) itemFromCursorFields(cursor, clazzT, clazzT.getDeclaredFields(), handler);
                        cursor.close();
                        return item;
                    } else {
                        cursor.close();
                        return null;
                    }
                }
                return null;
            } catch (Exception e) {
                ILogR.E("IGwDaoHandler", "getItem", e);
                return null;
            }
        }
    }

    /**
     * Single-column lookup mapped into E. There is no catch here, so an unknown column name
     * surfaces as the exception thrown by the query.
     */
    @Override
    public final <E> E getItem(Class<E> clazzE, String column, Object primaryKey) {
        ILogR.D("IGwDaoHandler", "getItem to E class with column", column);
        synchronized (lock) {
            if (primaryKey == null) return null;
            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            if (daoEntity != null) {
                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                String whereQuery = column + "=?";
                Cursor cursor = readDb.query(handler.tableName(),
                        null, whereQuery,
                        new String[]{primaryKey.toString()}, null, null, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    E item = (E) itemFromCursorCollection(cursor, clazzE, handler.getDeclaredFields(), handler);
                    cursor.close();
                    return item;
                } else {
                    cursor.close();
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Builds the same AND clause as the multi-column lookup into T, but checks each key for null
     * and returns null before querying; the first matching row is mapped into E.
     */
    @Override
    public final <E> E getItem(Class<E> clazzE, String[] whereColumn, Object... primaryKeys) {
        if (primaryKeys == null) return null;
        synchronized (lock) {
            try {
                DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
                if (daoEntity != null) {
                    DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                    String whereSql = "";
                    String[] primaryValues = new String[whereColumn.length];
                    for (int i = 0; i < whereColumn.length; i++) {
                        String keyField = whereColumn[i];
                        Field field = handler.getField(keyField);
                        if (primaryKeys[i] == null) {
                            return null;
                        }
                        if (field == null) {
                            return null;
                        }
                        if (i == 0) {
                            whereSql = whereSql + keyField + "=? ";
                        } else {
                            whereSql = whereSql + "and " + keyField + "=? ";
                        }
                        field.setAccessible(true);
                        primaryValues[i] = primaryKeys[i].toString();
                    }

                    Cursor cursor = readDb.query(daoEntity.tableName(),
                            null, whereSql,
                            primaryValues, null, null, null);
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        E item = (E) itemFromCursorCollection(cursor, clazzE, handler.getDeclaredFields(), handler);
                        cursor.close();
                        return item;
                    } else {
                        cursor.close();
                        return null;
                    }
                }
                return null;
            } catch (Exception e) {
                ILogR.E("IGwDaoHandler", "getItem", e);
                return null;
            }
        }
    }

    /**
     * Reads the first row matching column=key, maps it into E, then deletes every row matching the
     * same condition, not only the mapped one. Returns null when nothing matched, in which case
     * nothing is deleted.
     */
    @Override
    public final <E> E getRemoveItem(Class<E> clazzE, String column, Object primaryKey) {
        ILogR.D("IGwDaoHandler", "getItem to E class with column", column);
        synchronized (lock) {
            if (primaryKey == null) return null;
            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            if (daoEntity != null) {
                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                String whereQuery = column + "=?";
                Cursor cursor = writeDb.query(handler.tableName(),
                        null, whereQuery,
                        new String[]{primaryKey.toString()}, null, null, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    E item = (E) itemFromCursorCollection(cursor, clazzE, handler.getDeclaredFields(), handler);
                    // The row's values are already copied into item, so deleting before the cursor
                    // is closed does not change the object returned.
                    writeDb.delete(daoEntity.tableName(), whereQuery, new String[]{primaryKey.toString()});
                    cursor.close();
                    return item;
                } else {
                    cursor.close();
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Finds the first row matching all the given column and key pairs, maps it into E, and removes
     * it through removeItem. removeItem deletes by the item's own primary key values, not by the
     * where columns used here, so the two conditions can select different rows when the columns
     * are not the primary key.
     */
    @Override
    public final <E> E getRemoveItem(Class<E> clazzE, String[] whereColumn, Object... primaryKeys) {
        if (primaryKeys == null) return null;
        synchronized (lock) {
            try {
                DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
                if (daoEntity != null) {
                    DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                    String whereSql = "";
                    String[] primaryValues = new String[whereColumn.length];
                    for (int i = 0; i < whereColumn.length; i++) {
                        String keyField = whereColumn[i];
                        Field field = handler.getField(keyField);
                        if (primaryKeys[i] == null) {
                            return null;
                        }
                        if (field == null) {
                            return null;
                        }
                        if (i == 0) {
                            whereSql = whereSql + keyField + "=? ";
                        } else {
                            whereSql = whereSql + "and " + keyField + "=? ";
                        }
                        field.setAccessible(true);
                        primaryValues[i] = primaryKeys[i].toString();
                    }

                    Cursor cursor = readDb.query(daoEntity.tableName(),
                            null, whereSql,
                            primaryValues, null, null, null);
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        E item = (E) itemFromCursorCollection(cursor, clazzE, handler.getDeclaredFields(), handler);
                        // removeItem takes lock again; the reentrant monitor lets this thread pass
                        // since it already holds it.
                        removeItem(item);
                        cursor.close();
                        return item;
                    } else {
                        cursor.close();
                        return null;
                    }
                }
                return null;
            } catch (Exception e) {
                ILogR.E("IGwDaoHandler", "getItem", e);
                return null;
            }
        }
    }

    /**
     * All rows matching a verbatim SQL condition, mapped into T; an empty list when nothing
     * matches or the class lacks DaoEntity.
     */
    @Override
    public final <E, T> Collection<T> getItems(Class<E> clazzE, Class<T> clazzT, String query) {
        synchronized (lock) {
            String contentTable;
            ILogR.D("IGwDaoHandler", "getItems Item for E to T class");

            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            ArrayList<T> itemAll = new ArrayList<>();
            if (daoEntity != null) {

                ILogR.D("IGwDaoHandler", "get Items for E to T class with where condition", daoEntity.tableName(), query);
                contentTable = String.format("select * from %s where %s", daoEntity.tableName(), query);
                Cursor cursor = readDb.rawQuery(contentTable, null);
                cursor.moveToFirst();

                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                while (!cursor.isAfterLast()) {
                    T item = (T) itemFromCursorFields(cursor, clazzT, clazzT.getDeclaredFields(), handler);
                    if (item != null) {
                        itemAll.add(item);
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return itemAll;
        }
    }

    /**
     * All rows where one column equals the bound key, mapped into T. A null key gives a fresh
     * empty list instead of null.
     */
    @Override
    public final <E, T> Collection<T> getItems(Class<E> clazzE, Class<T> clazzT, String whereColumn, Object primaryKey) {
        if (primaryKey == null) return new ArrayList<>();
        synchronized (lock) {
            ILogR.D("IGwDaoHandler", "getItems with pair column value for E class");
            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            ArrayList<T> itemAll = new ArrayList<>();
            if (daoEntity != null) {
                String whereQuery = whereColumn + "=?";
                Cursor cursor = readDb.query(daoEntity.tableName(),
                        null, whereQuery,
                        new String[]{primaryKey.toString()}, null, null, null);
                cursor.moveToFirst();

                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                while (!cursor.isAfterLast()) {
                    T item = (T) itemFromCursorFields(cursor, clazzT, clazzT.getDeclaredFields(), handler);
                    if (item != null) {
                        itemAll.add(item);
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return itemAll;
        }
    }

    /**
     * All rows matching every column and key pair, mapped into T. Returns null rather than an
     * empty list when a column is unknown to the handler or an exception occurs, for example a
     * null key array or too few keys, so callers must check for null. A class without DaoEntity
     * gives an empty list.
     */
    @Override
    public final <E, T> Collection<T> getItems(Class<E> clazzE, Class<T> clazzT, String[] whereColumn, Object... primaryKeys) {
        synchronized (lock) {
            try {
                DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
                ArrayList<T> itemAll = new ArrayList<>();
                if (daoEntity != null) {
                    DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                    StringBuilder whereSql = new StringBuilder();
                    String[] primaryValues = new String[whereColumn.length];
                    for (int i = 0; i < whereColumn.length; i++) {
                        String keyField = whereColumn[i];
                        Field field = handler.getField(keyField);
                        if (field == null) {
                            return null;
                        }
                        if (i == 0) {
                            whereSql.append(keyField).append("=? ");
                        } else {
                            whereSql.append("and ").append(keyField).append("=? ");
                        }
                        field.setAccessible(true);
                        primaryValues[i] = primaryKeys[i].toString();
                    }

                    Cursor cursor = readDb.query(daoEntity.tableName(),
                            null, whereSql.toString(),
                            primaryValues, null, null, null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        T item = (T) itemFromCursorFields(cursor, clazzT, clazzT.getDeclaredFields(), handler);
                        if (item != null) {
                            itemAll.add(item);
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                    return itemAll;
                }
                return itemAll;
            } catch (Exception e) {
                ILogR.E("IGwDaoHandler", "getItems", Arrays.toString(whereColumn), Arrays.toString(primaryKeys), e);
                return null;
            }
        }
    }

    /**
     * All rows matching a verbatim SQL condition, mapped into E through the handler's field
     * collection; rows that fail to map are skipped.
     */
    @Override
    public final <E> Collection<E> getItems(Class<E> clazzE, String query) {
        synchronized (lock) {
            String contentTable;
            ILogR.D("IGwDaoHandler", "getItems Item for E class");

            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            ArrayList<E> itemAll = new ArrayList<>();
            if (daoEntity != null) {

                ILogR.D("IGwDaoHandler", "get Items for E class with where condition", daoEntity.tableName(), query);

                contentTable = String.format("select * from %s where %s", daoEntity.tableName(), query);
                Cursor cursor = readDb.rawQuery(contentTable, null);
                cursor.moveToFirst();

                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                while (!cursor.isAfterLast()) {
                    E item = (E) itemFromCursorCollection(cursor, clazzE, handler.getDeclaredFields(), handler);
                    if (item != null) {
                        itemAll.add(item);
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return itemAll;
        }
    }

    /**
     * All rows where one column equals the bound key, mapped into E; a null key returns an empty
     * list before locking.
     */
    @Override
    public final <E> ArrayList<E> getItems(Class<E> clazzE, String whereColumn, Object primaryKey) {
        if (primaryKey == null) return new ArrayList<>();
        synchronized (lock) {
            ILogR.D("IGwDaoHandler", "getItems with pair column value for E class");
            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            ArrayList<E> itemAll = new ArrayList<>();
            if (daoEntity != null) {
                String whereQuery = whereColumn + "=?";
                Cursor cursor = readDb.query(daoEntity.tableName(),
                        null, whereQuery,
                        new String[]{primaryKey.toString()}, null, null, null);
                cursor.moveToFirst();

                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                while (!cursor.isAfterLast()) {
                    E item = (E) itemFromCursorCollection(cursor, clazzE, handler.getDeclaredFields(), handler);
                    if (item != null) {
                        itemAll.add(item);
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return itemAll;
        }
    }

    /**
     * All rows matching every column and key pair, mapped into E, with the same null-versus-empty
     * results as the form that maps into T. The built clause is logged before the query runs.
     */
    @Override
    public final <E> Collection<E> getItems(Class<E> clazzE, String[] whereColumn, Object... primaryKeys) {
        synchronized (lock) {
            try {
                DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
                ArrayList<E> itemAll = new ArrayList<>();
                if (daoEntity != null) {
                    DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                    StringBuilder whereSql = new StringBuilder();
                    String[] primaryValues = new String[whereColumn.length];
                    for (int i = 0; i < whereColumn.length; i++) {
                        String keyField = whereColumn[i];
                        Field field = handler.getField(keyField);
                        if (field == null) {
                            return null;
                        }
                        if (i == 0) {
                            whereSql.append(keyField).append("=? ");
                        } else {
                            whereSql.append("and ").append(keyField).append("=? ");
                        }
                        field.setAccessible(true);
                        primaryValues[i] = primaryKeys[i].toString();
                    }

                    ILogR.D("IGwDaoHandler", "getItems", whereSql.toString());

                    Cursor cursor = readDb.query(daoEntity.tableName(),
                            null, whereSql.toString(),
                            primaryValues, null, null, null);
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        E item = (E) itemFromCursorCollection(cursor, clazzE, handler.getDeclaredFields(), handler);
                        if (item != null) {
                            itemAll.add(item);
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                    return itemAll;
                }
                return itemAll;
            } catch (Exception e) {
                ILogR.E("IGwDaoHandler", "getItems", Arrays.toString(whereColumn), Arrays.toString(primaryKeys), e);
                return null;
            }
        }
    }

    /**
     * Empties every registered table with an unconditional delete. The tables and their saved
     * versions stay, so the next launch finds nothing to create or rebuild.
     */
    @Override
    public final void clearDb() {
        ILogR.D("IGwDaoHandler", "clearDb");
        for (Map.Entry<String, DaoEntityHandler> handler : entityHandlers.entrySet()) {
            writeDb.delete(handler.getKey(), null, null);
        }
    }

    /**
     * Empties only this class's table, found from its annotation, so no registered handler is
     * needed.
     */
    @Override
    public final <E> void clearDb(Class<E> clazzE) {
        DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
        if (daoEntity != null) {
            writeDb.delete(daoEntity.tableName(), null, null);
        }
    }

    /**
     * Acts as an upsert: any row with the same primary key values is deleted, then the item is
     * inserted. Only non-null fields are written, so a null field leaves its column NULL in the
     * new row. Key parts are collected only from INT, LONG and STRING columns; if none holds a
     * value, nothing is deleted and the insert runs alone. Example: id 7 as the INT key and name
     * lamp gives a delete where id=? with argument 7, then an insert of id 7 and name lamp. Errors
     * are logged, not thrown.
     */
    @Override
    public final <E> void insertOrReplace(E item) {
        synchronized (lock) {
            DaoEntity daoEntity = item.getClass().getAnnotation(DaoEntity.class);
            if (daoEntity != null) {
                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                ContentValues values = new ContentValues();
                StringBuilder builderWhereClause = new StringBuilder();
                ArrayList<String> whereArgs = new ArrayList<>();
                int countPrimaryKey = 0;
                try {
                    for (Map.Entry<String, Field> mapField : handler.getMapFields().entrySet()) {
                        Field field = mapField.getValue();
                        String keyField = mapField.getKey();
                        field.setAccessible(true);
                        DaoData daoData = handler.getDataType(keyField);
                        Object value = field.get(item);
                        // A null value is left out of both the inserted values and the key clause.
                        if (value != null) {
                            switch (daoData) {
                                case INT:
                                    if (handler.isPrimaryKey(keyField)) {

                                        if (countPrimaryKey > 0) {
                                            builderWhereClause.append(" and ");
                                        }
                                        builderWhereClause.append(keyField).append("=?");
                                        whereArgs.add(value.toString());
                                        countPrimaryKey++;
                                    }
                                    // The cast unboxes the field's Integer; a field holding
                                    // another type throws here and the catch skips the whole
                                    // write.
                                    values.put(keyField, (int) value);
                                    break;
                                case LONG:
                                    if (handler.isPrimaryKey(keyField)) {

                                        if (countPrimaryKey > 0) {
                                            builderWhereClause.append(" and ");
                                        }
                                        builderWhereClause.append(keyField).append("=?");
                                        whereArgs.add(value.toString());
                                        countPrimaryKey++;
                                    }
                                    values.put(keyField, (long) value);
                                    break;
                                case BOOLEAN:
                                    // Booleans are stored as 1 or 0, matching the test for 1 used
                                    // when reading.
                                    values.put(keyField, (boolean) value ? 1 : 0);
                                    break;
                                case INTARRAY:
                                    // Arrays are stored as Arrays.toString text, such as [1, 2,
                                    // 3]; the read path hands that text to the StringUtil
                                    // converters.
                                    String intToString = Arrays.toString((int[]) value);
                                    values.put(keyField, intToString);
                                    break;
                                case BYTEARRAY:
                                    String byteToString = Arrays.toString((byte[]) value);
                                    values.put(keyField, byteToString);
                                    break;
                                case STRINGARRAY:
                                    String strArrToString = Arrays.toString((String[]) value);
                                    values.put(keyField, strArrToString);
                                    break;
                                case STRING:
                                    if (handler.isPrimaryKey(keyField)) {
                                        if (countPrimaryKey > 0) {
                                            builderWhereClause.append(" and ");
                                        }
                                        // The key clause uses a space before =? here and none for
                                        // numeric keys; SQL treats both forms alike.
                                        builderWhereClause.append(keyField).append(" =?");
                                        whereArgs.add(value.toString());
                                        countPrimaryKey++;
                                    }
                                    // Primary key strings skip the converter and are stored as
                                    // plain toString text, so the stored value is the same text
                                    // placed in whereArgs for the delete.
                                    DaoColumnConverter column = null;
                                    if (!handler.isPrimaryKey(keyField)) {
                                        column = handler.getConverter(keyField);
                                    }
                                    if (column != null) {
                                        String str = column.fromObjToString(value);
                                        values.put(keyField, str);
                                    } else {
                                        values.put(keyField, value.toString());
                                    }
                                    break;
                            }
                        }
                    }

                    // The count check matters: an empty where clause passed to delete would remove
                    // every row in the table.
                    if (countPrimaryKey > 0) {
                        writeDb.delete(daoEntity.tableName(), builderWhereClause.toString(), whereArgs.toArray(new String[0]));
                    }
                    writeDb.insert(daoEntity.tableName(), null, values);
                } catch (Exception e) {
                    ILogR.E("IGwDaoHandler", "addItem", e);
                }
            }
        }
    }

    /**
     * Deletes the rows whose primary key columns equal the item's current values; only STRING, INT
     * and LONG key columns with non-null values join the clause. For keys id 7 and room a the
     * clause is id=? and room =? with arguments 7 and a. With no usable key value nothing is
     * deleted, and a reflection error is logged and returns without deleting.
     */
    @Override
    public final <E> void removeItem(E item) {
        synchronized (lock) {
            DaoEntity daoEntity = item.getClass().getAnnotation(DaoEntity.class);
            if (daoEntity != null) {
                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                String builderWhereClause = "";
                ArrayList<String> whereArgs = new ArrayList<>();
                int countPrimaryKey = 0;
                try {
                    for (String keyField : handler.getPrimaryKeyColumns()) {
                        Field field = handler.getField(keyField);
                        field.setAccessible(true);
                        DaoData daoData = handler.getDataType(keyField);
                        Object value = field.get(item);
                        if (value != null) {
                            switch (daoData) {
                                case STRING:
                                    if (countPrimaryKey > 0) {
                                        builderWhereClause += " and ";
                                    }
                                    builderWhereClause += keyField + " =?";
                                    whereArgs.add(value.toString());
                                    countPrimaryKey++;
                                    break;
                                case INT:
                                case LONG:
                                    if (countPrimaryKey > 0) {
                                        builderWhereClause += " and ";
                                    }
                                    builderWhereClause += keyField + "=?";
                                    whereArgs.add(value.toString());
                                    countPrimaryKey++;
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    ILogR.E("IGwDaoHandler", "addItem", e);
                    return;
                }
                // Without this check an empty clause would empty the whole table.
                if (countPrimaryKey > 0) {
                    writeDb.delete(daoEntity.tableName(), builderWhereClause, whereArgs.toArray(new String[0]));
                }
            }
        }
    }

    /**
     * Deletes every row whose column equals key.toString(). The key must be non-null because
     * toString is called on it; a class without DaoEntity does nothing.
     */
    @Override
    public final <E> void removeItem(Class<E> clazzE, String whereColumn, Object primaryKey) {
        synchronized (lock) {
            ILogR.D("IGwDaoHandler", "removeItem with pair key value");
            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            if (daoEntity != null) {
                String whereQuery = whereColumn + "=?";
                writeDb.delete(daoEntity.tableName(), whereQuery, new String[]{primaryKey.toString()});
            }
        }
    }

    /**
     * Deletes rows matching all column and key pairs, built the same way as the multi-column
     * lookups. An unknown column returns without deleting anything, and an error such as too few
     * keys is logged.
     */
    @Override
    public final <E> void removeItem(Class<E> clazzE, String[] whereColumn, Object... primaryKeys) {
        if (primaryKeys == null)
            return;
        synchronized (lock) {
            try {
                DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
                if (daoEntity != null) {
                    DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                    String whereSql = "";
                    String[] primaryValues = new String[whereColumn.length];
                    for (int i = 0; i < whereColumn.length; i++) {
                        String keyField = whereColumn[i];
                        Field field = handler.getField(keyField);
                        if (field == null) {
                            return;
                        }
                        if (i == 0) {
                            whereSql = whereSql + keyField + "=? ";
                        } else {
                            whereSql = whereSql + "and " + keyField + "=? ";
                        }
                        field.setAccessible(true);
                        primaryValues[i] = primaryKeys[i].toString();
                    }
                    writeDb.delete(daoEntity.tableName(), whereSql, primaryValues);
                }
            } catch (Exception e) {
                ILogR.E("IGwDaoHandler", "getItem", e);
            }
        }
    }

    /**
     * Sets one column to value on every row where whereColumn equals wherePrimaryKey, encoding
     * value by the column's DaoData the same way insertOrReplace does. The value must already be
     * boxed as the column's Java type, an Integer for INT or a Long for LONG, since the casts
     * throw otherwise and nothing here catches them. Unlike insertOrReplace, the STRING converter
     * also applies to key columns. An unknown keyColumn has no type and leads to no update.
     */
    @Override
    public final <E> void updateColumn(Class<E> clazzE, String whereColumn, Object wherePrimaryKey, String keyColumn, Object value) {
        synchronized (lock) {
            DaoEntity daoEntity = clazzE.getAnnotation(DaoEntity.class);
            if (daoEntity != null) {
                DaoEntityHandler handler = entityHandlers.get(daoEntity.tableName());
                DaoData daoData = handler.getDataType(keyColumn);
                if (daoData != null) {
                    String whereClause = whereColumn + "=?";
                    SQLiteDatabase db = getWritableDatabase();
                    ContentValues values = new ContentValues();
                    switch (daoData) {
                        case INT:
                            values.put(keyColumn, (int) value);
                            break;
                        case LONG:
                            values.put(keyColumn, (long) value);
                            break;
                        case BOOLEAN:
                            // Stored as 1 or 0 to match the boolean encoding used by
                            // insertOrReplace and the readers.
                            values.put(keyColumn, (boolean) value ? 1 : 0);
                            break;
                        case INTARRAY:
                            String intToString = Arrays.toString((int[]) value);
                            values.put(keyColumn, intToString);
                            break;
                        case BYTEARRAY:
                            String byteToString = Arrays.toString((byte[]) value);
                            values.put(keyColumn, byteToString);
                            break;
                        case STRINGARRAY:
                            String strArrToString = Arrays.toString((String[]) value);
                            values.put(keyColumn, strArrToString);
                            break;
                        case STRING:
                            DaoColumnConverter column = handler.getConverter(keyColumn);
                            if (column != null) {
                                String str = column.fromObjToString(value);
                                values.put(keyColumn, str);
                            } else {
                                values.put(keyColumn, value.toString());
                            }
                            break;
                    }
                    // The key is bound in its toString form, so wherePrimaryKey must be non-null.
                    db.update(daoEntity.tableName(), values, whereClause, new String[]{wherePrimaryKey.toString()});
                }
            }
        }
    }

    /**
     * Creates a clazz instance through its no-argument constructor and fills each given field from
     * the cursor's current row, using the handler to turn the field name into a column name and
     * that column into a DaoData type. Fields the handler does not map, or whose column has no
     * type, are skipped and keep their default values. Any failure, such as a missing constructor
     * or a value of the wrong type, makes the whole result null.
     */
    public static Object itemFromCursorFields(Cursor cursor, Class clazz, Field[] fields, DaoEntityHandler entityHandler) {
        DaoColumnConverter column = null;
        try {
            Object item = clazz.newInstance();
            for (Field field : fields) {
                String column_name = entityHandler.getColumn(field.getName());
                if (column_name == null) {
                    ILogR.D("IGwDaoHandler", "getItemFromCursor1 column null", field.getName());
                    continue;
                }
                int columnIndex = cursor.getColumnIndex(column_name);
                field.setAccessible(true);
                DaoData daoData = entityHandler.getDataType(column_name);
                if (daoData == null) {
                    ILogR.D("IGwDaoHandler", "getItemFromCursor daoData null", column_name);
                    continue;
                }
                switch (daoData) {
                    case INT:
                        field.set(item, cursor.getInt(columnIndex));
                        break;
                    case LONG:
                        field.set(item, cursor.getLong(columnIndex));
                        break;
                    case BOOLEAN:
                        // Only a stored 1 reads back as true; 0 or any other stored number gives
                        // false.
                        field.set(item, (cursor.getInt(columnIndex) == 1) ? true : false);
                        break;
                    case INTARRAY:
                        field.set(item, StringUtil.convertToIntArray(cursor.getString(columnIndex)));
                        break;
                    case STRINGARRAY:
                        field.set(item, StringUtil.convertToStringArray(cursor.getString(columnIndex)));
                        break;
                    case STRING:
                        // The converter turns the stored text back into the field's object, the
                        // reverse of fromObjToString on the write side.
                        column = entityHandler.getConverter(column_name);
                        if (column != null) {
                            field.set(item, column.fromStringToOBj(cursor.getString(columnIndex)));
                        } else {
                            field.set(item, cursor.getString(columnIndex));
                        }
                        break;
                    case BYTEARRAY:
                        field.set(item, StringUtil.convertToByteArray(cursor.getString(columnIndex)));
                        break;
                }
            }
            return item;

        } catch (Exception e) {
            ILogR.E("IGwDaoHandler", "getItemFromCursor", e);
            return null;
        }
    }

    /**
     * Same row mapping as itemFromCursorFields but over a field collection, such as the one the
     * handler's getDeclaredFields returns, and without the check for a missing type: a column with
     * no DaoData makes the switch throw, and the catch turns that into a null result.
     */
    public static Object itemFromCursorCollection(Cursor cursor, Class clazz, Collection<Field> fields, DaoEntityHandler entityHandler) {
        // Declared outside the try together with column so the catch can log the last column and
        // converter tried, naming where mapping stopped.
        String findColumn = null;
        DaoColumnConverter column = null;
        try {
            Object item = clazz.newInstance();
            for (Field field : fields) {
                String column_name = entityHandler.getColumn(field.getName());
                findColumn = column_name;
                if (column_name == null) {
                    ILogR.D("IGwDaoHandler", "getItemFromCursor2 column null", field.getName());
                    continue;
                }
                int columnIndex = cursor.getColumnIndex(column_name);
                field.setAccessible(true);
                DaoData daoData = entityHandler.getDataType(column_name);
                switch (daoData) {
                    case INT:
                        field.set(item, cursor.getInt(columnIndex));
                        break;
                    case LONG:
                        field.set(item, cursor.getLong(columnIndex));
                        break;
                    case BOOLEAN:
                        // Only a stored 1 becomes true, matching the 1 or 0 written by
                        // insertOrReplace and updateColumn.
                        field.set(item, (cursor.getInt(columnIndex) == 1) ? true : false);
                        break;
                    case INTARRAY:
                        field.set(item, StringUtil.convertToIntArray(cursor.getString(columnIndex)));
                        break;
                    case STRINGARRAY:
                        field.set(item, StringUtil.convertToStringArray(cursor.getString(columnIndex)));
                        break;
                    case STRING:
                        column = entityHandler.getConverter(column_name);
                        if (column != null) {
                            field.set(item, column.fromStringToOBj(cursor.getString(columnIndex)));
                        } else {
                            field.set(item, cursor.getString(columnIndex));
                        }
                        break;
                    case BYTEARRAY:
                        field.set(item, StringUtil.convertToByteArray(cursor.getString(columnIndex)));
                        break;
                }
            }
            return item;

        } catch (Exception e) {
            ILogR.E("IGwDaoHandler", "getItemByCursor", findColumn);
            if (column != null) {
                ILogR.E("IGwDaoHandler", "getItemByCursor1", column.getClass().getSimpleName());
            }
            return null;
        }
    }

}
