/*
 * Maps annotated entity classes to SQLite tables and reads and writes their objects through
 * reflection. At construction the subclass's entity classes are registered by table name, each
 * with a DaoEntityHandler that supplies columns, data types, primary keys and converters. A
 * per-table schema version kept in shared preferences then decides whether each table is created,
 * rebuilt with its rows copied over, or left alone. Queries find the table from the class's
 * DaoEntity annotation, run on the opened database, and turn each cursor row into a new instance
 * by matching field names to columns, while writes go the other way through ContentValues. The
 * query, insert, update and remove methods all hold one shared monitor, so they run one at a time.
 */
package rogo.iot.module.rogocore.impl.impldao;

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

import rogo.iot.module.rogocore.app.utils.PreferenceUtil;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.basesdk.dao.DaoData;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntityHandler;
import rogo.iot.module.rogocore.basesdk.utils.StringUtil;

/**
 * Base for a concrete database: the subclass passes the file name and version and lists its entity
 * classes. classEntities is called from this constructor, before any subclass field initializer
 * has run, so it must not depend on subclass instance state.
 */
public abstract class IDaoHandler extends SQLiteOpenHelper implements AsyncDao, DaoEntityHandler.DaoEntityHandlerCallback {
    protected final String TAG = "IGwDaoHandler";
    protected final SQLiteDatabase writeableDatabase;
    protected final SQLiteDatabase readableDatabase;
    /**
     * Handlers keyed by table name, filled by initEntityHandler. Every query looks its handler up
     * by the annotation's tableName, so a class whose annotated table was not listed in
     * classEntities gets null or empty results.
     */
    protected final HashMap<String, DaoEntityHandler> daoEntityHandlers;
    /**
     * Stores, under each table name, the entity version the table was last created with; the
     * preference file is named "IDaoHandler", so subclasses constructed with the same Context
     * share it.
     */
    private final PreferenceUtil preferenceUtil;
    /**
     * Monitor shared by the read and write methods below. Java monitors are reentrant, so a locked
     * method can call another locked one on the same thread.
     */
    protected final Object object;
    /**
     * Stays true until initEntityHandler has run without an exception. The constructor reads it to
     * learn whether onCreate already registered the handlers and built the tables.
     */
    private boolean needInit = true;

    /**
     * The three fields onCreate and onUpgrade use are assigned before the database is opened,
     * because those callbacks can run inside getReadableDatabase below; moving them after that
     * call would leave them null there.
     */
    public IDaoHandler(String databaseName, Context context, int version) {

        // The SQLiteOpenHelper constructor only records name and version; nothing is opened or
        // created until a get…Database call.
        super(context, databaseName, null, version);
        object = new Object();
        preferenceUtil = new PreferenceUtil(context, "IDaoHandler");

        daoEntityHandlers = new HashMap<>();
        // opening the database triggers onCreate on first use
        readableDatabase = getReadableDatabase();
        // Both handles are kept in final fields and used by every later query and write, rather
        // than being fetched again per call.
        writeableDatabase = getWritableDatabase();
        // Only false here if onCreate just ran for a brand-new file and already registered and
        // created every table; for an existing file the stored versions still have to be compared.
        if (needInit) {
            // Registers every handler and returns, per table name, whether its table is missing,
            // outdated or current; None entries fall through the switch and nothing is done.
            final HashMap<String, LoadEntityState> stringLoadEntityStateHashMap = initEntityHandler();
            for (Map.Entry<String, LoadEntityState> entry : stringLoadEntityStateHashMap.entrySet()) {
                switch (entry.getValue()) {

                    // Stored version differs from the entity's, e.g. stored 2 and entity 3: rows
                    // are read out, the table is dropped, rebuilt and the rows put back.
                    case Upgrade:
                        upgradeTable(writeableDatabase, Objects.requireNonNull(daoEntityHandlers.get(entry.getKey())));
                        break;
                    // No version stored for this table, so only its table is created; tables
                    // already present in the file are untouched.
                    case New:
                        createTable(writeableDatabase, Objects.requireNonNull(daoEntityHandlers.get(entry.getKey())));

                        break;
                }
            }
        }

    }

    /**
     * Builds one DaoEntityHandler per class from classEntities, keyed by table name, and compares
     * each entity's version with the one recorded in preferences. Two classes naming the same
     * table leave only the later handler and state in the maps.
     */
    private HashMap<String, LoadEntityState> initEntityHandler() {
        ILogR.D(TAG, "initEntityHandler");
        final HashMap<String, LoadEntityState> stringLoadEntityStateHashMap = new HashMap<>();
        try {
            // Cleared before the work so a successful run marks initialisation done; the catch
            // puts it back so a later call retries.
            needInit = false;
            final Class<?>[] classes = classEntities();
            for (Class<?> aClass : classes) {
                DaoEntityHandler daoEntityHandler = new DaoEntityHandler(this);
                daoEntityHandler.initEntity(aClass);
                // -1 is the default when no version was ever recorded for this table name.
                final int l = preferenceUtil.getInt(daoEntityHandler.tableName(), -1);
                daoEntityHandlers.put(daoEntityHandler.tableName(), daoEntityHandler);
                // Example: nothing stored gives New; stored 1 with handler version 1 gives None;
                // stored 1 with version 2 gives Upgrade.
                if (l == -1) {
                    stringLoadEntityStateHashMap.put(daoEntityHandler.tableName(), LoadEntityState.New);

                } else if (l != daoEntityHandler.getVersion()) {
                    stringLoadEntityStateHashMap.put(daoEntityHandler.tableName(), LoadEntityState.Upgrade);
                } else {
                    stringLoadEntityStateHashMap.put(daoEntityHandler.tableName(), LoadEntityState.None);
                }

            }
        } catch (Exception e) {
            // Any failure stops the loop; handlers registered before it remain, and only their
            // states are returned.
            ILogR.E(TAG, "constructor error", e.getMessage());
            needInit = true;
        }
        return stringLoadEntityStateHashMap;
    }

    /**
     * Called by SQLiteOpenHelper from inside the constructor's first get…Database call when the
     * file did not exist, and also from onUpgrade below.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        try {
            ILogR.D(TAG, "queryCreateTable");
            // A fresh file has none of the recorded tables, so stale versions are wiped;
            // createTable below records the current version for each table it builds.
            preferenceUtil.clearPref();
            // During the constructor's first open this is true, so handlers are registered here;
            // the returned states are not needed because every table is created anyway.
            if (needInit) {
                initEntityHandler();
            }
            // Creates every registered table; createTable uses IF NOT EXISTS, so tables already
            // present are left as they are.
            for (Map.Entry<String, DaoEntityHandler> stringD : daoEntityHandlers.entrySet()) {
                createTable(db, stringD.getValue());
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so the open still succeeds even if some
            // tables were not created.
            ILogR.E(TAG, "onCreate", e);
        }

    }

    /**
     * Rebuilds one table for a new entity version while keeping its rows. Rows are read with the
     * current handler's mapping: a column that is new in the entity is absent from the old table,
     * is skipped while reading, and leaves that field at its default.
     */
    protected void upgradeTable(SQLiteDatabase db, DaoEntityHandler daoEntityHandler) {
        ILogR.D(TAG, "upgradeTable", daoEntityHandler.getClazzEntity().getSimpleName(), daoEntityHandler.getVersion());
        // Must come before the drop; once the table is gone there is nothing left to read.
        Collection<?> dataOlds = getAll(daoEntityHandler.getClazzEntity());
        String query = String.format("DROP TABLE IF EXISTS %s", daoEntityHandler.tableName());


        // The drop is required because createTable uses IF NOT EXISTS and would otherwise keep the
        // old column layout.
        getWritableDatabase().execSQL(query);
        // Also stores the new version, so the next construction sees this table as current.
        createTable(db, daoEntityHandler);
        // Each saved object is written back through insertWithOnConflict into the new layout.
        for (Object dataOld : dataOlds) {
            insertWithOnConflict(dataOld);
        }

    }

    /**
     * Builds a CREATE TABLE statement from the handler's field map and primary key list, runs it,
     * then records the handler's version. Example: fields id (INT) and name (STRING) with primary
     * key id give "CREATE TABLE IF NOT EXISTS t(id INTEGER, name TEXT, PRIMARY KEY ( id))", with
     * columns in the order the map yields them.
     */
    private void createTable(SQLiteDatabase db, DaoEntityHandler daoEntityHandler) {
        ILogR.D(TAG, "createTable", daoEntityHandler.getClazzEntity().getSimpleName(), daoEntityHandler.getVersion());
        StringBuilder item = new StringBuilder();
        for (Map.Entry<String, Field> entry : daoEntityHandler.getMapFields().entrySet()) {
            String nameCol = entry.getKey();
            final DaoData dataType = daoEntityHandler.getDataType(entry.getKey());
            // Strings, arrays and int tables are all stored as text and parsed back on read; INT,
            // LONG and BOOLEAN are stored as integers. A DaoData value not listed here adds no
            // column.
            switch (dataType) {

                case STRING:
                case STRINGARRAY:
                case INTARRAY:
                case INT_TABLE:
                case BYTEARRAY:
                    // Every column ends with ", " because the PRIMARY KEY clause always follows.
                    item.append(nameCol).append(" TEXT, ");
                    break;
                case INT:
                case LONG:
                case BOOLEAN:
                    item.append(nameCol).append(" INTEGER, ");
                    break;
            }


        }
        // The key is declared as a table constraint, so several columns form one composite key.
        item.append("PRIMARY KEY ( ");
        boolean isFirst = true;
        // Joins the key columns with ", ", e.g. [homeId, id] gives "homeId, id".
        for (String key : daoEntityHandler.getPrimaryKeyColumns()) {
            if (isFirst) {
                item.append(key);
                isFirst = false;
            } else item.append(", ").append(key);
        }
        item.append(")");
        ILogR.D(TAG, "createTable", daoEntityHandler.tableName(), String.format("CREATE TABLE IF NOT EXISTS %s(%s)", daoEntityHandler.tableName(), item));
        // If this throws, the version below is not recorded, so the table is treated as New on the
        // next start.
        db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s(%s)", daoEntityHandler.tableName(), item));
        // Saved under the table name; initEntityHandler reads it back to choose New, Upgrade or
        // None.
        preferenceUtil.setInt(daoEntityHandler.tableName(), daoEntityHandler.getVersion());

    }

    /**
     * Runs when the version passed to the constructor is higher than the file's. It covers only
     * the handlers registered at the time of the call.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Map.Entry<String, DaoEntityHandler> stringD : daoEntityHandlers.entrySet()) {
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", stringD.getValue().tableName()));
            // onCreate also wipes the recorded versions and recreates every registered table, so
            // any table dropped in an earlier iteration is rebuilt with the current layout.
            onCreate(db);
        }
    }

    /**
     * Returns the first row matching a caller-written SQL condition, without the "where" keyword,
     * as a new E. Null is returned when the class has no DaoEntity annotation, its table has no
     * handler, nothing matches, or the query or mapping fails.
     */
    @Override
    public <E> E getItem(Class<E> clazzE, String where) {
        synchronized (object) {
            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            if (annotation != null) {
                ILogR.D(TAG, "get Item for E class by query", annotation.tableName(), where);
                // The condition text is inserted as given, e.g. where "id = 3" on table t gives
                // "select * from t where id = 3".
                String query = String.format("select * from %s where %s", annotation.tableName(), where);
                Cursor cursor = null;
                DaoEntityHandler daoEntityHandler = daoEntityHandlers.get(annotation.tableName());
                // Checked before the query so an unregistered table never reaches the database.
                if (daoEntityHandler == null) return null;
                try {
                    cursor = readableDatabase.rawQuery(query, null);
                    // With more than one match, only the first row is mapped.
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        E item = getItemFromCursor(cursor, clazzE, daoEntityHandler.getDeclaredFields(), daoEntityHandler);
                        return item;
                    }
                } catch (Exception e) {
                    ILogR.D(TAG, "getItem failure by ", e.getMessage());
                } finally {
                    // The finally block closes the cursor on every path, including the early
                    // return above.
                    if (cursor != null) cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as the single-class version, but the row is copied into a new T. The table and
     * column metadata come from E's handler, while the fields filled are T's own declared fields,
     * matched to columns by field name.
     */
    @Override
    public <E, T> T getItem(Class<E> clazzE, Class<T> clazzT, String where) {
        synchronized (object) {
            ILogR.D(TAG, "getItem Item for E to T class");
            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            if (annotation != null) {
                ILogR.D(TAG, "get Item for E to T class", annotation.tableName(), where);
                String query = String.format("select * from %s where %s", annotation.tableName(), where);
                Cursor cursor = null;
                DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                if (mBaseDao == null) return null;
                try {
                    cursor = readableDatabase.rawQuery(query, null);
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        // A T field whose name has no column in E's handler, or no column in the
                        // row, is skipped and keeps its default.
                        T item = getItemFromCursor(cursor, clazzT, clazzT.getDeclaredFields(), mBaseDao);
                        return item;
                    }
                } catch (Exception e) {
                    ILogR.D(TAG, "getItem failure by ", e.getMessage());
                } finally {
                    if (cursor != null) cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Returns all rows matching a caller-written SQL condition, mapped to E. The result is an
     * empty list when the class has no annotation or nothing matches, and null when its table has
     * no handler.
     */
    @Override
    public <E> ArrayList<E> getItems(Class<E> clazzE, String where) {
        synchronized (object) {
            ILogR.D(TAG, "getItems Item for E class");
            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            ArrayList<E> collectionResult = new ArrayList<>();
            if (annotation != null) {
                ILogR.D(TAG, "get Items for E class with where condition", annotation.tableName(), where);
                String query = String.format("select * from %s where %s", annotation.tableName(), where);

                Cursor cursor = readableDatabase.rawQuery(query, null);
                // On an empty cursor moveToFirst leaves it after the last row, so the loop does
                // not run and the list stays empty.
                cursor.moveToFirst();
                DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                // This return happens after the cursor is opened and before it is closed.
                if (mBaseDao == null) return null;
                while (!cursor.isAfterLast()) {
                    E item = getItemFromCursor(cursor, clazzE, mBaseDao.getDeclaredFields(), mBaseDao);
                    // A row whose mapping failed comes back as null and is left out, so the list
                    // can be shorter than the row count.
                    if (item != null) collectionResult.add(item);
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return collectionResult;
        }
    }

    /**
     * List form of the E-to-T mapping: every row matching the condition on E's table becomes a new
     * T built from T's declared fields.
     */
    @Override
    public <E, T> ArrayList<T> getItems(Class<E> clazzE, Class<T> clazzT, String where) {
        synchronized (object) {
            ILogR.D(TAG, "getItems Item for E to T class");
            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            ArrayList<T> collectionResult = new ArrayList<>();
            if (annotation != null) {
                ILogR.D(TAG, "get Items for E to T class with where condition", annotation.tableName(), where);
                String query = String.format("select * from %s where %s", annotation.tableName(), where);

                Cursor cursor = readableDatabase.rawQuery(query, null);
                // Unlike the other list queries, the handler is used without a null check, so an
                // unregistered table reaches the mapping with a null handler.
                DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());

                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    T item = getItemFromCursor(cursor, clazzT, clazzT.getDeclaredFields(), mBaseDao);
                    if (item != null) collectionResult.add(item);
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return collectionResult;
        }
    }

    /**
     * Looks up the first row where one column equals a value. The value is bound as a selection
     * argument rather than written into the SQL. Null is returned for a null value, a missing
     * annotation or handler, no match, or an exception.
     */
    @Override
    public <E> E getItem(Class<E> clazzE, String columnKey, Object keyValue) {
        synchronized (object) {
            if (keyValue == null) return null;
            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            if (annotation != null) {
                ILogR.D(TAG, "getItem to E class with column", columnKey, "on table", annotation.tableName());

                DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                // Example: columnKey "id" and keyValue 5 give selection "id=?" with argument "5";
                // every value is sent as its toString text.
                String selection = columnKey + "=?";
                String[] selectionArgs = {keyValue.toString()};

                if (mBaseDao == null) return null;
                try {
                    Cursor cursor = readableDatabase.query(
                            mBaseDao.tableName(),  // The table to query
                            null,             // The array of columns to return (pass null to get all)
                            selection,              // The columns for the WHERE clause
                            selectionArgs,          // The values for the WHERE clause
                            null,                   // don't group the rows
                            null,                   // don't filter by row groups
                            null               // The sort order
                    );
                    // The cursor is closed only when a row is found; if nothing matches, execution
                    // falls through to return null.
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        E item = getItemFromCursor(cursor, clazzE, mBaseDao.getDeclaredFields(), mBaseDao);
                        cursor.close();
                        return item;
                    }
                } catch (Exception e) {
                    // Failures are logged at debug level and the method returns null.
                    ILogR.D(TAG, "getItem failure by ", e.getMessage());
                }
            } else ILogR.D(TAG, "getItem to E class with column", columnKey, "but not found table");
            return null;
        }
    }

    /**
     * Like the single-column lookup, but the first matching row is copied into a new T using T's
     * declared fields and E's column metadata.
     */
    @Override
    public <E, T> T getItem(Class<E> clazzE, Class<T> clazzT, String columnKey, Object keyValue) {
        // Checked before taking the lock, so a null value returns at once without waiting on other
        // threads.
        if (keyValue == null) return null;
        synchronized (object) {
            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            if (annotation != null) {
                try {
                    DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                    if (mBaseDao == null) return null;

                    String selection = columnKey + "=?";
                    String[] selectionArgs = {keyValue.toString()};
                    Cursor cursor = readableDatabase.query(
                            mBaseDao.tableName(),  // The table to query
                            null,             // The array of columns to return (pass null to get all)
                            selection,              // The columns for the WHERE clause
                            selectionArgs,          // The values for the WHERE clause
                            null,                   // don't group the rows
                            null,                   // don't filter by row groups
                            null               // The sort order
                    );
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        T item = getItemFromCursor(cursor, clazzT, clazzT.getDeclaredFields(), mBaseDao);
                        cursor.close();
                        return item;
                    }
                    // Reached only when nothing matched; the cursor is closed and null is returned
                    // below.
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }


    /**
     * Looks up the first row where every listed column equals the value at the same position in
     * keyValues. Each column must be a field known to the handler, and every value must be
     * non-null; otherwise null is returned.
     */
    @Override
    public <E> E getItem(Class<E> clazzE, String[] columnKeys, Object... keyValues) {
        if (keyValues == null) return null;
        synchronized (object) {
            try {
                DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
                if (annotation != null) {
                    DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                    if (mBaseDao == null) return null;

                    String selection = "";
                    // One argument slot per column; keyValues needs at least as many entries, or
                    // the indexing throws, is logged and null is returned.
                    String[] selectionArgs = new String[columnKeys.length];
                    int i = 0;
                    for (String key : columnKeys) {
                        Field field = mBaseDao.getField(key);
                        final Object keyValue = keyValues[i];
                        // A null at any position aborts the whole lookup rather than matching NULL
                        // in the database.
                        if (keyValue == null) return null;
                        if (field == null) return null;
                        // Conditions are joined with "and", e.g. columns {"homeId","id"} with
                        // values ("h1", 3) give "homeId=? and id=? " and arguments ["h1", "3"].
                        if (i == 0) selection = selection + key + "=? ";
                        else selection = selection + "and " + key + "=? ";
                        field.setAccessible(true);
                        selectionArgs[i] = keyValue.toString();
                        i++;
                    }
                    Cursor cursor = readableDatabase.query(
                            annotation.tableName(),  // The table to query
                            null,             // The array of columns to return (pass null to get all)
                            selection,              // The columns for the WHERE clause
                            selectionArgs,          // The values for the WHERE clause
                            null,                   // don't group the rows
                            null,                   // don't filter by row groups
                            null               // The sort order
                    );
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        E item = getItemFromCursor(cursor, clazzE, mBaseDao.getDeclaredFields(), mBaseDao);
                        cursor.close();
                        return item;
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                // Any exception, including a short keyValues array, is logged as an error and the
                // method returns null.
                ILogR.E(TAG, "getItem", e);
            }

        }
        return null;
    }

    /**
     * Multi-column lookup that maps the first match into T. Unlike the E-only form, individual
     * values are not null-checked: a null value throws on toString and the catch returns null.
     */
    @Override
    public <E, T> T getItem(Class<E> clazzE, Class<T> clazzT, String[] columnKeys, Object... keyValues) {
        if (keyValues == null) return null;
        synchronized (object) {
            try {
                DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
                if (annotation != null) {
                    DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                    if (mBaseDao == null) return null;
                    // Builds the same "col=? and col=? " selection as the E-only form, but with a
                    // StringBuilder.
                    StringBuilder selection = new StringBuilder();
                    String[] selectionArgs = new String[columnKeys.length];

                    for (int i = 0; i < columnKeys.length; i++) {
                        String key = columnKeys[i];
                        Field field = mBaseDao.getField(key);

                        if (field == null) return null;

                        if (i == 0) selection.append(key).append("=? ");
                        else selection.append("and ").append(key).append("=? ");
                        field.setAccessible(true);
                        selectionArgs[i] = keyValues[i].toString();
                    }
                    Cursor cursor = readableDatabase.query(
                            annotation.tableName(),  // The table to query
                            null,             // The array of columns to return (pass null to get all)
                            selection.toString(),              // The columns for the WHERE clause
                            selectionArgs,          // The values for the WHERE clause
                            null,                   // don't group the rows
                            null,                   // don't filter by row groups
                            null               // The sort order
                    );
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        T item = getItemFromCursor(cursor, clazzT, clazzT.getDeclaredFields(), mBaseDao);
                        cursor.close();
                        return item;
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                ILogR.E(TAG, "getItem", e);
            }

        }
        return null;
    }

    /**
     * Returns every row where one column equals the value, mapped to E. A null value gives an
     * empty list without touching the database.
     */
    @Override
    public <E> ArrayList<E> getItems(Class<E> clazzE, String columnKey, Object keyValue) {
        // Checked before the lock, so a null value returns at once.
        if (keyValue == null) return new ArrayList<>();
        synchronized (object) {
            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            ArrayList<E> collectionResult = new ArrayList<>();
            if (annotation != null) {
                String selection = columnKey + "=?";
                String[] selectionArgs = {keyValue.toString()};
                Cursor cursor = readableDatabase.query(
                        annotation.tableName(),  // The table to query
                        null,             // The array of columns to return (pass null to get all)
                        selection,              // The columns for the WHERE clause
                        selectionArgs,          // The values for the WHERE clause
                        null,                   // don't group the rows
                        null,                   // don't filter by row groups
                        null               // The sort order
                );
                cursor.moveToFirst();
                DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                // An unregistered table gives null, while a missing annotation gives an empty
                // list.
                if (mBaseDao == null) return null;
                while (!cursor.isAfterLast()) {
                    E item = getItemFromCursor(cursor, clazzE, mBaseDao.getDeclaredFields(), mBaseDao);
                    if (item != null) collectionResult.add(item);
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return collectionResult;
        }
    }

    /**
     * Every row where one column equals the value, each copied into a new T from T's declared
     * fields.
     */
    @Override
    public <E, T> ArrayList<T> getItems(Class<E> clazzE, Class<T> clazzT, String columnKey, Object keyValue) {
        if (keyValue == null) return new ArrayList<>();
        synchronized (object) {
            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            ArrayList<T> collectionResult = new ArrayList<>();
            if (annotation != null) {
                String selection = columnKey + "=?";
                String[] selectionArgs = {keyValue.toString()};
                Cursor cursor = readableDatabase.query(
                        annotation.tableName(),  // The table to query
                        null,             // The array of columns to return (pass null to get all)
                        selection,              // The columns for the WHERE clause
                        selectionArgs,          // The values for the WHERE clause
                        null,                   // don't group the rows
                        null,                   // don't filter by row groups
                        null               // The sort order
                );
                cursor.moveToFirst();
                DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                while (!cursor.isAfterLast()) {
                    T item = getItemFromCursor(cursor, clazzT, clazzT.getDeclaredFields(), mBaseDao);
                    if (item != null) collectionResult.add(item);
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return collectionResult;
        }
    }

    /**
     * Returns every row matching all column-value pairs, joined with "and", mapped to E. Null is
     * returned when a column is unknown to the handler, the handler is missing, or anything
     * throws, such as a null value or too few values; a missing annotation gives an empty list.
     */
    @Override
    public <E> ArrayList<E> getItems(Class<E> clazzE, String[] columnKeys, Object... keyValues) {
        synchronized (object) {

            try {
                DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
                ArrayList<E> collectionResult = new ArrayList<>();
                if (annotation != null) {
                    DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                    if (mBaseDao == null) return null;
                    StringBuilder selection = new StringBuilder();
                    String[] selectionArgs = new String[columnKeys.length];
                    for (int i = 0; i < columnKeys.length; i++) {
                        String key = columnKeys[i];
                        Field field = mBaseDao.getField(key);
                        if (field == null) return null;
                        if (i == 0) selection.append(key).append("=? ");
                        else selection.append("and ").append(key).append("=? ");
                        field.setAccessible(true);
                        selectionArgs[i] = keyValues[i].toString();
                    }
                    // Logs the built selection, e.g. "homeId=? and roomId=? ", to help trace which
                    // rows were asked for.
                    ILogR.D(TAG, "getItems", selection.toString());
                    Cursor cursor = readableDatabase.query(
                            annotation.tableName(),  // The table to query
                            null,             // The array of columns to return (pass null to get all)
                            selection.toString(),              // The columns for the WHERE clause
                            selectionArgs,          // The values for the WHERE clause
                            null,                   // don't group the rows
                            null,                   // don't filter by row groups
                            null               // The sort order
                    );
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        E item = getItemFromCursor(cursor, clazzE, mBaseDao.getDeclaredFields(), mBaseDao);
                        if (item != null) collectionResult.add(item);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                return collectionResult;
            } catch (Exception e) {
                // Both arrays are logged so a failed lookup shows which keys and values were
                // passed.
                ILogR.E(TAG, "getItems", Arrays.toString(columnKeys), Arrays.toString(keyValues), e);
            }
        }
        return null;
    }

    /**
     * Same multi-column selection as above, with each matching row copied into a new T using T's
     * declared fields.
     */
    @Override
    public <E, T> ArrayList<T> getItems(Class<E> clazzE, Class<T> clazzT, String[] columnKeys, Object... keyValues) {
        synchronized (object) {

            try {
                DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
                ArrayList<T> collectionResult = new ArrayList<>();
                if (annotation != null) {
                    DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                    if (mBaseDao == null) return null;
                    StringBuilder selection = new StringBuilder();
                    String[] selectionArgs = new String[columnKeys.length];
                    for (int i = 0; i < columnKeys.length; i++) {
                        String key = columnKeys[i];
                        Field field = mBaseDao.getField(key);
                        if (field == null) return null;
                        if (i == 0) selection.append(key).append("=? ");
                        else selection.append("and ").append(key).append("=? ");
                        field.setAccessible(true);
                        selectionArgs[i] = keyValues[i].toString();
                    }
                    Cursor cursor = readableDatabase.query(
                            annotation.tableName(),  // The table to query
                            null,             // The array of columns to return (pass null to get all)
                            selection.toString(),              // The columns for the WHERE clause
                            selectionArgs,          // The values for the WHERE clause
                            null,                   // don't group the rows
                            null,                   // don't filter by row groups
                            null               // The sort order
                    );
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        T item = getItemFromCursor(cursor, clazzT, clazzT.getDeclaredFields(), mBaseDao);
                        if (item != null) collectionResult.add(item);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                return collectionResult;
            } catch (Exception e) {
                ILogR.E(TAG, "getItems", Arrays.toString(columnKeys), Arrays.toString(keyValues), e);
            }
        }
        return null;
    }

    /**
     * Reads every row of E's table. A missing annotation, or an exception, which is logged, gives
     * the list collected so far; an unregistered table gives null.
     */
    @Override
    public <E> ArrayList<E> getAll(Class<E> clazzE) {

        synchronized (object) {
            ArrayList<E> collectionResult = new ArrayList<>();
            try {
                ILogR.D(TAG, "getAll Item for E class");
                DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
                // An unannotated class returns the empty list without running a query.
                if (annotation == null) return collectionResult;
                String query = "select * from " + annotation.tableName();
                Cursor cursor = readableDatabase.rawQuery(query, null);
                cursor.moveToFirst();
                DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                if (mBaseDao == null) return null;
                while (!cursor.isAfterLast()) {
                    E item = getItemFromCursor(cursor, clazzE, mBaseDao.getDeclaredFields(), mBaseDao);
                    if (item != null) collectionResult.add(item);
                    cursor.moveToNext();
                }
                cursor.close();
            } catch (Exception e) {
                ILogR.D(TAG, "getAll", e);
            }
            return collectionResult;
        }
    }

    /**
     * Reads every row of E's table and copies each into a new T. Unlike the E-only form,
     * exceptions here are not caught.
     */
    @Override
    public <E, T> ArrayList<T> getAll(Class<E> clazzE, Class<T> clazzT) {
        synchronized (object) {
            ILogR.D(TAG, "getAll Item for E class");
            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            ArrayList<T> collectionResult = new ArrayList<>();
            if (annotation != null) {
                ILogR.D(TAG, "getAll Item for E to T class", annotation.tableName());
                String query = "select * from " + annotation.tableName();
                Cursor cursor = readableDatabase.rawQuery(query, null);
                cursor.moveToFirst();
                DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                while (!cursor.isAfterLast()) {
                    T item = getItemFromCursor(cursor, clazzT, clazzT.getDeclaredFields(), mBaseDao);
                    if (item != null) collectionResult.add(item);
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return collectionResult;
        }
    }

    /**
     * Writes the object as one row: rows with the same primary key values are deleted first, then
     * the object is inserted. Only non-null fields are written, each converted by its column's
     * DaoData type.
     */
    @Override
    public <E> void insertOrReplace(E item) {
        synchronized (object) {
            DaoEntity daoEntity = item.getClass().getAnnotation(DaoEntity.class);
            if (daoEntity != null) {
                // Counts the primary key conditions added so far, so " and " goes before every
                // condition except the first.
                int items = 0;
                DaoEntityHandler baseDaoTemp = daoEntityHandlers.get(daoEntity.tableName());
                if (baseDaoTemp == null) return;
                ContentValues values = new ContentValues();
                StringBuilder condition = new StringBuilder();
                ArrayList<String> conditionArgs = new ArrayList<>();
                try {
                    for (Map.Entry<String, Field> eleField : baseDaoTemp.getMapFields().entrySet()) {

                        Field field = eleField.getValue();
                        String column = eleField.getKey();
                        field.setAccessible(true);
                        DaoData daoData = baseDaoTemp.getDataType(column);
                        final Object data = field.get(item);
                        // A null field is left out of the values; since the old row is deleted and
                        // a new one inserted, that column ends up NULL, and a null key field also
                        // drops out of the delete condition.
                        if (data == null) continue;
                        switch (daoData) {
                            case INT:
                                // Numeric key values are written into the condition as literals,
                                // e.g. id 7 gives "id=7".
                                if (baseDaoTemp.isPrimaryKey(column)) {
                                    if (items > 0) {
                                        condition.append(" and ");
                                    }
                                    condition.append(column).append("=").append(data);

                                    items++;
                                }
                                values.put(column, (int) data);
                                break;
                            case LONG:
                                if (baseDaoTemp.isPrimaryKey(column)) {
                                    if (items > 0) {
                                        condition.append(" and ");
                                    }
                                    condition.append(column).append("=").append(data);

                                    items++;
                                }
                                values.put(column, (long) data);
                                break;
                            case BOOLEAN:
                                // Booleans are stored as 1 or 0; reading maps 1 back to true and
                                // anything else to false.
                                values.put(column, (boolean) data ? 1 : 0);
                                break;
                            case INTARRAY:
                                // Stored as its Arrays.toString text, e.g. {1, 2} gives "[1, 2]";
                                // StringUtil.convertToIntArray parses it when the row is read.
                                values.put(column, (Arrays.toString((int[]) data)));
                                break;
                            case STRINGARRAY:
                                values.put(column, (Arrays.toString((String[]) data)));
                                break;
                            case STRING:
                                // String keys are bound as arguments, e.g. keys id 7 and homeId
                                // "h" give condition "id=7 and homeId =?" with argument ["h"].
                                if (baseDaoTemp.isPrimaryKey(column)) {
                                    if (items > 0) {
                                        condition.append(" and ");
                                    }
                                    condition.append(column).append(" =?");
                                    conditionArgs.add(data.toString());
                                    items++;
                                }
                                // Key columns are always stored as plain text, so they match the
                                // bound delete argument; other string columns go through the
                                // column's converter when it has one.
                                if (baseDaoTemp.isPrimaryKey(column)) {
                                    values.put(column, data.toString());
                                } else {
                                    DaoColumnConverter<Object> converter = baseDaoTemp.getConverter(column);
                                    if (converter != null) {

                                        values.put(column, converter.fromObjToString(data));

                                    } else values.put(column, data.toString());
                                }
                                break;
                            case BYTEARRAY:
                                values.put(column, Arrays.toString((byte[]) data));
                                break;
                            case INT_TABLE:
                                values.put(column, (StringUtil.intMatrixToString((int[][]) data)));
                                break;
                        }

                    }
                    // With no non-null key field, nothing is deleted and the object is just
                    // inserted.
                    int rowsDeleted = items > 0 ? writeableDatabase.delete(daoEntity.tableName(), condition.toString(), conditionArgs.toArray(new String[0])) : 0;
                    // A zero count is logged for every new row too, since there was nothing to
                    // delete.
                    if (rowsDeleted == 0) {
                        ILogR.E(TAG, "insertOrReplace:error could not deleted this item");
                    }
                    // insert returns -1 on failure, e.g. a key clash with a row the delete did not
                    // match.
                    long id = writeableDatabase.insert(daoEntity.tableName(), null, values);
                    if (id < 0) {
                        ILogR.E(TAG, "insertOrReplace:error could not insert this item");
                    }

                } catch (Exception e) {
                    // An exception while reading a field or casting a value stops the write; if it
                    // comes before the delete, nothing in the database changes.
                    ILogR.E(TAG, "addItem", e);
                }

            }
        }
    }

    /**
     * Sets one column on every row where columnKey equals keyValue's text. The new value is
     * converted according to the updated column's DaoData type, the same way insertOrReplace does.
     */
    @Override
    public <E> void updateColumn(Class<E> clazzE, String columnKey, Object keyValue, String columnUpdate, Object valueUpdate) {

        synchronized (object) {
            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            if (annotation != null) {

                DaoEntityHandler baseDaoTemp = daoEntityHandlers.get(annotation.tableName());
                if (baseDaoTemp == null) return;
                // A column the handler does not know has no data type, and the call does nothing.
                DaoData daoData = baseDaoTemp.getDataType(columnUpdate);
                if (daoData != null) {

                    // Every matching row is updated, not only the first.
                    String where = columnKey + "=?";
                    SQLiteDatabase writableDb = getWritableDatabase();
                    ContentValues contentValues = new ContentValues();

                    switch (daoData) {

                        case INT:
                            // valueUpdate must already be of the column's type: each branch casts
                            // it, and a mismatched or null value throws out of this method, since
                            // nothing here catches it.
                            contentValues.put(columnUpdate, (int) valueUpdate);
                            break;
                        case LONG:
                            contentValues.put(columnUpdate, (long) valueUpdate);
                            break;
                        case BOOLEAN:
                            contentValues.put(columnUpdate, (boolean) valueUpdate ? 1 : 0);
                            break;
                        case INTARRAY:
                            contentValues.put(columnUpdate, Arrays.toString((int[]) valueUpdate));
                            break;
                        case STRINGARRAY:
                            contentValues.put(columnUpdate, Arrays.toString((String[]) valueUpdate));
                            break;
                        case STRING:
                            DaoColumnConverter<Object> converter = baseDaoTemp.getConverter(columnUpdate);
                            if (converter != null) {
                                // The converter turns the object into its stored text, the same
                                // way insertOrReplace writes it, so reads through fromStringToOBj
                                // get the object back.
                                contentValues.put(columnUpdate, converter.fromObjToString(valueUpdate));

                            } else contentValues.put(columnUpdate, valueUpdate.toString());
                            break;
                        case BYTEARRAY:
                            contentValues.put(columnUpdate, Arrays.toString((byte[]) valueUpdate));
                            break;
                        case INT_TABLE:
                            contentValues.put(columnUpdate, StringUtil.intMatrixToString((int[][]) valueUpdate));
                            break;
                    }
                    // keyValue is bound as its toString text, so a null keyValue throws here.
                    writableDb.update(annotation.tableName(), contentValues,
                            where, new String[]{keyValue.toString()});
                }
            }
        }
    }

    /**
     * Deletes every row of E's table where the column equals the value's text. Neither column nor
     * table is checked against the registered handlers.
     */
    @Override
    public <E> void removeItem(Class<E> clazzE, String columnKey, Object keyValue) {
        synchronized (object) {
            ILogR.D(TAG, "removeItem with pair key value");

            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            String where;
            if (annotation != null) {
                where = columnKey + "=?";
                writeableDatabase.delete(annotation.tableName(), where, new String[]{keyValue.toString()});
            }
        }
    }

    /**
     * Deletes the row or rows whose primary key columns equal this object's key fields. INT and
     * LONG keys are written into the condition as literals, STRING keys are bound as arguments,
     * and keys of other types are left out of the condition.
     */
    @Override
    public <E> void removeItem(E item) {
        synchronized (object) {

            DaoEntity daoEntity = item.getClass().getAnnotation(DaoEntity.class);
            if (daoEntity != null) {
                int items = 0;
                DaoEntityHandler baseDaoTemp = daoEntityHandlers.get(daoEntity.tableName());
                if (baseDaoTemp == null) return;
                StringBuilder condition = new StringBuilder();
                ArrayList<String> conditionArgs = new ArrayList<>();
                try {
                    // Only primary key columns are read, so the other fields of the object have no
                    // effect on which rows are deleted.
                    for (String column : baseDaoTemp.getPrimaryKeyColumns()) {
                        Field field = baseDaoTemp.getField(column);
                        field.setAccessible(true);
                        DaoData daoData = baseDaoTemp.getDataType(column);
                        final Object data = field.get(item);
                        // A null key field is skipped, which widens the match to every row sharing
                        // the remaining keys.
                        if (data == null) continue;
                        switch (daoData) {
                            case INT:
                            case LONG:
                                if (items > 0) {
                                    condition.append(" and ");
                                }
                                condition.append(column).append("=").append(data);
                                items++;
                                break;
                            case STRING:
                                if (items > 0) {
                                    condition.append(" and ");
                                }
                                condition.append(column).append(" =?");
                                conditionArgs.add(data.toString());
                                items++;

                                break;
                        }

                    }


                } catch (Exception e) {
                    ILogR.E(TAG, "addItem", e);
                    // If reading a key field fails, nothing is deleted.
                    return;
                }
                // With no usable key value, the delete is skipped instead of clearing the table.
                if (items > 0) writeableDatabase.delete(daoEntity.tableName(), condition.toString(), conditionArgs.toArray(new String[0]));
            }
        }
    }

    /**
     * Deletes every row where all listed columns equal the values at the same positions. An
     * unknown column stops the call without deleting; a null value or too few values throw inside
     * the try, are logged and delete nothing.
     */
    @Override
    public <E> void removeItem(Class<E> clazzE, String[] columns, Object... keyValues) {
        if (keyValues == null) return;
        synchronized (object) {
            try {
                DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
                if (annotation != null) {
                    DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                    if (mBaseDao == null) return;
                    StringBuilder selections = new StringBuilder();
                    String[] selectionArgs = new String[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        String key = columns[i];
                        Field field = mBaseDao.getField(key);
                        if (field == null) return;
                        if (i == 0) selections.append(key).append("=? ");
                        else selections.append("and ").append(key).append("=? ");
                        field.setAccessible(true);
                        selectionArgs[i] = keyValues[i].toString();
                    }
                    // The selection is built as "a=? and b=? ", the same form the lookups use.
                    writeableDatabase.delete(annotation.tableName(), selections.toString(), selectionArgs);


                }
            } catch (Exception e) {
                ILogR.E(TAG, "getItem", e);
            }

        }
    }

    /**
     * Reads the first row matching one column and value, then deletes every matching row. The
     * mapped object is returned even if mapping failed and gave null, in which case the rows are
     * still deleted.
     */
    @Override
    public <E> E getRemoveItem(Class<E> clazzE, String columnKey, Object keyValue) {
        ILogR.D(TAG, "getItem to E class with column", columnKey);
        synchronized (object) {
            if (keyValue == null) return null;
            DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
            if (annotation != null) {

                DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                if (mBaseDao == null) return null;
                String selection = columnKey + "=?";
                // Queried on the writable handle, the same one the delete below uses.
                Cursor cursor = writeableDatabase.query(
                        mBaseDao.tableName(),  // The table to query
                        null,             // The array of columns to return (pass null to get all)
                        selection,              // The columns for the WHERE clause
                        new String[]{keyValue.toString()},          // The values for the WHERE clause
                        null,                   // don't group the rows
                        null,                   // don't filter by row groups
                        null               // The sort order
                );
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    E item = getItemFromCursor(cursor, clazzE, mBaseDao.getDeclaredFields(), mBaseDao);
                    // The delete uses the same selection as the query, so all matching rows go,
                    // not only the one returned.
                    writeableDatabase.delete(annotation.tableName(), selection, new String[]{keyValue.toString()});
                    cursor.close();
                    return item;
                }
                cursor.close();

            }
            return null;
        }
    }

    /**
     * Multi-column form of read-then-remove. Only the first match is mapped, and only the rows
     * sharing that object's primary key are deleted.
     */
    @Override
    public <E> E getRemoveItem(Class<E> clazzE, String[] columnKeys, Object... keyValues) {
        if (keyValues == null) return null;
        synchronized (object) {
            try {
                DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
                if (annotation != null) {
                    DaoEntityHandler mBaseDao = daoEntityHandlers.get(annotation.tableName());
                    if (mBaseDao == null) return null;

                    String selection = "";
                    String[] selectionArgs = new String[columnKeys.length];
                    int i = 0;
                    for (String key : columnKeys) {
                        Field field = mBaseDao.getField(key);
                        final Object keyValue = keyValues[i];
                        if (keyValue == null) return null;
                        if (field == null) return null;
                        if (i == 0) selection = selection + key + "=? ";
                        else selection = selection + "and " + key + "=? ";
                        field.setAccessible(true);
                        selectionArgs[i] = keyValue.toString();
                        i++;
                    }
                    Cursor cursor = readableDatabase.query(
                            annotation.tableName(),  // The table to query
                            null,             // The array of columns to return (pass null to get all)
                            selection,              // The columns for the WHERE clause
                            selectionArgs,          // The values for the WHERE clause
                            null,                   // don't group the rows
                            null,                   // don't filter by row groups
                            null               // The sort order
                    );
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        E item = getItemFromCursor(cursor, clazzE, mBaseDao.getDeclaredFields(), mBaseDao);
                        // removeItem takes the same monitor again; Java monitors are reentrant, so
                        // this thread does not block itself. If mapping failed, nothing is
                        // deleted.
                        if (item != null) removeItem(item);
                        cursor.close();
                        return item;
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                ILogR.E(TAG, "getItem", e);
            }

        }
        return null;
    }

    /**
     * Deletes all rows from every registered table; the tables and their recorded versions are
     * kept.
     */
    @Override
    public void clearDb() {
        ILogR.D(TAG, "clearDb");
        for (Map.Entry<String, DaoEntityHandler> entry : daoEntityHandlers.entrySet()) {
            writeableDatabase.delete(entry.getKey(), null, null);
        }
    }

    /**
     * Deletes all rows from E's annotated table, whether or not that table is registered.
     */
    @Override
    public <E> void clearDb(Class<E> clazzE) {
        DaoEntity annotation = clazzE.getAnnotation(DaoEntity.class);
        if (annotation != null) {
            writeableDatabase.delete(annotation.tableName(), null, null);
        }
    }

    /**
     * Creates an instance through the class's no-argument constructor and fills each given field
     * from the current cursor row. A field is skipped when it has no column in the handler, its
     * column is missing from the row, or the column has no data type. Any exception makes the
     * whole result null.
     */
    private <E> E getItemFromCursor(Cursor cursor, Class<E> clazzE, Field[] fields, DaoEntityHandler daoEntityHandler) {
        try {
            // The class needs an accessible no-argument constructor; otherwise this throws and the
            // method returns null.
            E object = clazzE.newInstance();
            for (Field f : fields) {
                // Columns are found by the field's Java name, so when fields come from another
                // class T only its names that match the entity's fields are filled.
                String column = daoEntityHandler.getColumn(f.getName());

                if (column == null) {
                    ILogR.D(TAG, "getItemFromCursor1 column null", f.getName());

                    continue;
                }
                int columnIndex = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 when the column is not in the result, e.g. a field
                // added to the entity after the row was written.
                if (columnIndex == -1) {
                    ILogR.D(TAG, "getItemFromCursor1 cant get Column index ", column, clazzE.getName());
                    continue;
                }
                f.setAccessible(true);
                DaoData daoData = daoEntityHandler.getDataType(column);
                if (daoData == null) {
                    ILogR.D(TAG, "getItemFromCursor daoData null", column);
                    continue;
                }
                switch (daoData) {
                    case INT:
                        f.set(object, cursor.getInt(columnIndex));
                        break;
                    case LONG:
                        f.set(object, cursor.getLong(columnIndex));
                        break;
                    case BOOLEAN:
                        // Only 1 reads as true; 0, any other number and NULL, which getInt returns
                        // as 0, read as false.
                        f.set(object, cursor.getInt(columnIndex) == 1);
                        break;
                    case INTARRAY:
                        f.set(object, StringUtil.convertToIntArray(cursor.getString(columnIndex)));
                        break;
                    case STRINGARRAY:
                        f.set(object, StringUtil.convertToStringArray(cursor.getString(columnIndex)));
                        break;
                    case STRING:
                        DaoColumnConverter<Object> converter = daoEntityHandler.getConverter(column);
                        if (converter != null) {
                            // A converter rebuilds the field's object from the stored text, the
                            // reverse of fromObjToString used on writes.
                            f.set(object, converter.fromStringToOBj(cursor.getString(columnIndex)));
                        } else f.set(object, cursor.getString(columnIndex));
                        break;
                    case BYTEARRAY:
                        f.set(object, StringUtil.convertToByteArray(cursor.getString(columnIndex)));
                        break;
                    case INT_TABLE:
                        f.set(object, StringUtil.stringToIntMatrix(cursor.getString(columnIndex)));
                        break;
                }
            }
            return object;
        } catch (Exception e) {
            // One failing field, such as a type that does not fit the field, discards the whole
            // object.
            ILogR.E(TAG, "getItemFromCursor", e);
        }
        return null;
    }

    /**
     * Collection form of the row mapper, with the same skipping rules for fields without a column
     * or missing from the row. It also keeps the column and converter last used so the error log
     * can name them.
     */
    private <E> E getItemFromCursor(Cursor cursor, Class<E> clazzE, Collection<Field> fields, DaoEntityHandler daoEntityHandler) {
        // A null field collection returns null before anything is created.
        if (fields == null) return null;
        String column = null;
        // last converter looked up, reported if reading fails
        DaoColumnConverter<Object> converter = null;

        try {
            E object = clazzE.newInstance();
            for (Field f : fields) {
                column = daoEntityHandler.getColumn(f.getName());
                if (column == null) {
                    ILogR.D(TAG, "getItemFromCursor2 column null", f.getName());
                    continue;
                }

                int columnIndex = cursor.getColumnIndex(column);
                if (columnIndex == -1) {
                    ILogR.D(TAG, "getItemFromCursor2 cant get Column index ", column, clazzE.getName());
                    continue;
                }

                f.setAccessible(true);
                DaoData daoData = daoEntityHandler.getDataType(column);
                // There is no null check on the data type here; a null throws at the switch, is
                // caught below, and the method returns null.
                switch (daoData) {
                    case INT:
                        f.set(object, cursor.getInt(columnIndex));
                        break;
                    case LONG:
                        f.set(object, cursor.getLong(columnIndex));
                        break;
                    case BOOLEAN:
                        f.set(object, cursor.getInt(columnIndex) == 1);
                        break;
                    case INTARRAY:
                        f.set(object, StringUtil.convertToIntArray(cursor.getString(columnIndex)));
                        break;
                    case STRINGARRAY:
                        f.set(object, StringUtil.convertToStringArray(cursor.getString(columnIndex)));
                        break;
                    case STRING:
                        converter = daoEntityHandler.getConverter(column);
                        if (converter != null) {
                            f.set(object, converter.fromStringToOBj(cursor.getString(columnIndex)));
                        } else f.set(object, cursor.getString(columnIndex));
                        break;
                    case BYTEARRAY:
                        f.set(object, StringUtil.convertToByteArray(cursor.getString(columnIndex)));
                        break;
                    case INT_TABLE:
                        f.set(object, StringUtil.stringToIntMatrix(cursor.getString(columnIndex)));
                        break;
                }
            }

            return object;
        } catch (Exception e) {
            // Logs the column being read when the failure happened, which is null if it occurred
            // before the first field.
            ILogR.E(TAG, "getItemByCursor", column);
            if (converter != null) ILogR.E(TAG, "getItemByCursor1", converter.getClass().getSimpleName());

        }
        return null;
    }

    /**
     * The entity classes to register; each is passed to DaoEntityHandler.initEntity, which
     * supplies its table name, version, columns and keys.
     */
    protected abstract Class<?>[] classEntities();

    /**
     * Result of comparing a table's recorded version with its entity's: None keeps the table,
     * Upgrade rebuilds it with its rows, New creates it.
     */
    private enum LoadEntityState {
        None, Upgrade, New
    }
}
