/*
 * Adds callback versions of the DAO reads and a reflective upsert on top of IDaoHandler. Each
 * async overload queues a task on daoExecutorService that calls the synchronous overload with the
 * same arguments. The task reports the result with callback.success, or with failure(-1, message)
 * on any exception, so callbacks always run on an executor thread. insertWithOnConflict turns an
 * entity annotated with DaoEntity into ContentValues by walking the fields its table handler maps.
 * It writes the row with replace-on-conflict while holding the shared object lock.
 * insertOrReplaceMultiItems queues a whole batch as one task that upserts item by item.
 */
package rogo.iot.module.rogocore.impl.impldao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rogo.iot.module.rogocore.app.callback.DTORequestCallback;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.basesdk.dao.DaoData;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoEntityHandler;
import rogo.iot.module.rogocore.basesdk.utils.StringUtil;

public abstract class IAsyncDaoHandler extends IDaoHandler {
    /**
     * Executor shared by every async method here and by subclasses that queue their own writes, so
     * all background DAO work competes for the same threads.
     */
    protected ExecutorService daoExecutorService = null;

    public IAsyncDaoHandler(String strDb, Context context, int version) {
        super(strDb, context, version);
        // With two worker threads, two queued tasks can run at once and may finish in either
        // order. Writes still serialize on the lock in insertWithOnConflict.
        daoExecutorService = Executors.newFixedThreadPool(2);
    }

    /**
     * The supplied executor decides how many tasks run concurrently and on which thread callbacks
     * arrive.
     */
    public IAsyncDaoHandler(String strDb, Context context, int version, ExecutorService executorService){
        super(strDb, context, version);
        this.daoExecutorService = executorService;
    }

    @Override
    public <E> void getItem(Class<E> clazzT, String column, Object value, DTORequestCallback<E> callback){
        // If the read or callback.success throws, the catch calls failure(-1, e.getMessage()). A
        // throwing success handler therefore also gets a failure call, and the message may be null
        // for exceptions created without one.
        daoExecutorService.execute(()->{
            try {
                E dao = getItem(clazzT, column, value);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E> void getItem(Class<E> clazzT, String whereCondition, DTORequestCallback<E> callback){
        daoExecutorService.execute(()->{
            try {
                E dao = getItem(clazzT, whereCondition);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E, T> void getItem(Class<E> clazzT, Class<T> clazzU, String column, Object value, DTORequestCallback<T> callback){
        daoExecutorService.execute(()->{
            try {
                T dao = getItem(clazzT, clazzU, column, value);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E,T> void getItem(Class<E> daoTable, Class<T> clazzItem, String whereCondition, DTORequestCallback<T> callback){
        daoExecutorService.execute(()->{
            try {
                T dao = getItem(daoTable, clazzItem, whereCondition);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E> void getItem(Class<E> clazzT, String[] columns, DTORequestCallback<E> callback, Object... values){
        daoExecutorService.execute(()->{
            try {
                E dao = getItem(clazzT, columns, values);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E, T> void getItem(Class<E> clazzT, Class<T> clazzU, String[] columns, DTORequestCallback<T> callback, Object... values){
        daoExecutorService.execute(()->{
            try {
                T dao = getItem(clazzT, clazzU, columns, values);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E> void getItems(Class<E> clazzT, String[] columns, DTORequestCallback<Collection<E>> callback, Object... values){
        daoExecutorService.execute(()->{
            try {
                Collection<E> dao = getItems(clazzT, columns, values);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E> void getItems(Class<E> clazzT, String whereCondition, DTORequestCallback<Collection<E>> callback){
        daoExecutorService.execute(()->{
            try {
                Collection<E> dao = getItems(clazzT, whereCondition);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E, T> void getItems(Class<E> clazzT, Class<T> clazzU, String[] columns, DTORequestCallback<Collection<T>> callback, Object... values){
        daoExecutorService.execute(()->{
            try {
                Collection<T> dao = getItems(clazzT, clazzU, columns, values);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E,T> void getItems(Class<E> clazzT, Class<T> clazzU, String whereCondition, DTORequestCallback<Collection<T>> callback){
        daoExecutorService.execute(()->{
            try {
                Collection<T> dao = getItems(clazzT, clazzU, whereCondition);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E> void getItems(Class<E> clazzT, String column, Object value, DTORequestCallback<Collection<E>> callback){
        daoExecutorService.execute(()->{
            try {
                Collection<E> dao = getItems(clazzT, column, value);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E, T> void getItems(Class<E> clazzT, Class<T> clazzU, String column, Object value, DTORequestCallback<Collection<T>> callback){
        daoExecutorService.execute(()->{
            try {
                Collection<T> dao = getItems(clazzT, clazzU, column, value);
                callback.success(dao);
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E> void getAll(Class<E> clazzT, DTORequestCallback<Collection<E>> callback){
        daoExecutorService.execute(()->{
            try {
                // Logs the entity class and the worker thread name, which shows whether the read
                // really left the calling thread.
                ILogR.D("getAll on other thread ", clazzT, Thread.currentThread().getName());
                callback.success(getAll(clazzT));
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E, T> void getAll(Class<E> clazzT, Class<T> clazzU, DTORequestCallback<Collection<T>> callback){
        daoExecutorService.execute(()->{
            try {
                ILogR.D("getAll2 on other thread ", clazzT, Thread.currentThread().getName());
                callback.success(getAll(clazzT,clazzU));
            }catch (Exception e){
                callback.failure(-1, e.getMessage());
            }
        });
    }

    @Override
    public <E> void insertOrReplaceMultiItems(Collection<E> list){
        // The batch becomes a single task. Each item takes the lock separately, so writes from
        // other tasks can interleave between items. The per-item status is not checked, so the
        // loop carries on past a failed item.
        daoExecutorService.execute(()->{
            ILogR.D("insertOrReplaceMultiItems ", list.size(), Thread.currentThread().getName());

            for (E item : list){
                insertWithOnConflict(item);
            }
        });

    }

    @Override
    public <E> int insertWithOnConflict(E itemData){
        // Uses the inherited object monitor, so upserts from every thread run one at a time
        // against writeableDatabase.
        synchronized (object){
            // The annotation is read from the runtime class of the item. An item without it skips
            // the write and falls through to return 0.
            DaoEntity daoTable = itemData.getClass().getAnnotation(DaoEntity.class);
            if (daoTable != null) {
                //Get type of table from annotation
                String tableName = daoTable.tableName();
                // Handlers are keyed by table name; a table with no registered handler yields -1
                // without touching the database.
                DaoEntityHandler itemHandler = daoEntityHandlers.get(tableName);
                if (itemHandler == null) return -1;

                ContentValues cv = new ContentValues();

                StringBuilder pkWhereCause = new StringBuilder();
                try {
                    //Loop all field of an item
                    int numPk = 0;
                    for (Map.Entry<String, Field> stringFieldEntry : itemHandler.getMapFields().entrySet()) {
                        Map.Entry pairs = stringFieldEntry;

                        //pairs.getValue() is Field
                        Field field = (Field) pairs.getValue();
                        //pairs.getKey() is field name
                        String fieldName = (String) pairs.getKey();

                        // Lets field.get read private fields of the entity.
                        field.setAccessible(true);
                        //Get field has type
                        DaoData fieldType = itemHandler.getDataType(fieldName);
                        //Get field has value
                        Object value = field.get(itemData);
                        // Null fields are left out of the row. Because a replace deletes the
                        // conflicting row and inserts a new one, those columns take their default
                        // values rather than keeping the old ones.
                        if (value == null){
                            continue;
                        }

                        // A null fieldType makes the switch throw, which the catch turns into -1.
                        // A type with no case here contributes no column.
                        switch (fieldType) {
                            case INT:
                                if(itemHandler.isPrimaryKey(fieldName)) {
                                    if (numPk > 0)
                                        pkWhereCause.append(" and ");

                                    pkWhereCause.append(fieldName).append("=").append(value);
                                    numPk++;
                                }
                                // The cast unboxes an Integer. A field holding another boxed type
                                // throws ClassCastException, and the item is reported as -1.
                                cv.put(fieldName, (int) value);
                                break;

                            case LONG:
                                if(itemHandler.isPrimaryKey(fieldName)) {
                                    if (numPk > 0)
                                        pkWhereCause.append(" and ");

                                    pkWhereCause.append(fieldName).append("=").append(value);
                                    numPk++;
                                }
                                cv.put(fieldName, (long) value);
                                break;

                            case STRING:
                                if(itemHandler.isPrimaryKey(fieldName)) {
                                    if (numPk > 0)
                                        pkWhereCause.append(" and ");
                                    pkWhereCause.append(fieldName).append(" =\"").append(value).append("\"");
                                    numPk++;
                                }

                                // Primary keys are stored with toString. Other string columns go
                                // through the column's converter when one is registered, which
                                // lets object-valued fields be stored as text.
                                if (itemHandler.isPrimaryKey(fieldName)){
                                    cv.put(fieldName, value.toString());
                                }else {
                                    DaoColumnConverter converter = itemHandler.getConverter(fieldName);
                                    if (converter != null) {
                                        cv.put(fieldName, converter.fromObjToString(value));
                                    } else {
                                        cv.put(fieldName, value.toString());
                                    }
                                }
                                break;

                            case BOOLEAN:
                                // Booleans are stored as 1 or 0.
                                cv.put(fieldName, ((boolean) value)?1:0);
                                break;

                            case INTARRAY:
                                // Arrays are stored as their text form, for example new int[]{1,
                                // 2, 3} becomes "[1, 2, 3]".
                                cv.put(fieldName, Arrays.toString((int[]) value));
                                break;

                            case STRINGARRAY:
                                cv.put(fieldName, Arrays.toString((String[]) value));
                                break;
                            case BYTEARRAY:
                                // Byte arrays are stored as text rather than a blob, for example
                                // {1, -1} becomes "[1, -1]".
                                cv.put(fieldName, Arrays.toString((byte[]) value));
                                break;
                            case INT_TABLE:
                                cv.put(fieldName, StringUtil.intMatrixToString((int[][])value));
                                break;
                        }
                    }

                    // CONFLICT_REPLACE makes a row with a clashing primary or unique key be
                    // replaced. Android returns the new row id, or -1 when the insert fails.
                    long idx = writeableDatabase.insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                    // The return codes are 0 for a stored row and -1 for any failure.
                    if (idx >= 0){
                        return 0;
                    }else {
                        ILogR.E( "IGwDaoHandler", "insertWithOnConflict:error could not insert this item");
                        return -1;
                    }
                } catch (Exception e) {
                    // Reflection, cast and database errors are logged and reported as -1, so
                    // callers never see the exception itself.
                    ILogR.E( "IGwDaoHandler", "addItem", e);
                    return -1;
                }

            }
        }
        // Reached only when the item's class carries no DaoEntity annotation; nothing was written.
        return 0;
    }
}
