/*
 * Declares a DAO whose reads return nothing and hand their result to a DTORequestCallback, plus
 * upserts of one item or a batch. The same lookups come in several forms: all rows, a column array
 * paired with values, one column and value, or raw where text.
 */
package rogo.iot.module.rogocore.impl.impldao;

import java.util.Collection;

import rogo.iot.module.rogocore.app.callback.DTORequestCallback;
import rogo.iot.module.rogocore.basesdk.dao.IDao;

public interface AsyncDao extends IDao {

    /**
     * Blocks and returns a status code to the caller instead of using a callback.
     */
    public <E> int insertWithOnConflict(E itemData);
    /**
     * Reports no outcome, so callers cannot learn whether any item failed.
     */
    public <E> void insertOrReplaceMultiItems(Collection<E> listItem);

    public <E> void getAll(Class<E> clazzT, DTORequestCallback<Collection<E>> callback);
    /**
     * Overloads with two classes take the table entity class first and the class of the returned
     * items second.
     */
    public <E,T> void getAll(Class<E> clazzT, Class<T> clazzU, DTORequestCallback<Collection<T>> callback);

    /**
     * Columns and the trailing values are matched by position, so both must list the same number
     * of entries in the same order.
     */
    public <E> void getItems(Class<E> clazzT, String[] columns, DTORequestCallback<Collection<E>> callback, Object... values);
    public <E> void getItems(Class<E> clazzT, String whereCondition, DTORequestCallback<Collection<E>> callback);
    public <E,T> void getItems(Class<E> clazzT, Class<T> clazzU, String[] columns, DTORequestCallback<Collection<T>> callback, Object... values);
    public <E,T> void getItems(Class<E> clazzT, Class<T> clazzU, String whereCondition, DTORequestCallback<Collection<T>> callback);

    public <E> void getItems(Class<E> clazzT, String column, Object value, DTORequestCallback<Collection<E>> callback);
    public <E,T>  void getItems(Class<E> clazzT, Class<T> clazzU, String column, Object value, DTORequestCallback<Collection<T>> callback);

    public <E> void getItem(Class<E> clazzT, String[] columns, DTORequestCallback<E> callback, Object... values);
    public  <E> void getItem(Class<E> clazzT, String whereCondition, DTORequestCallback<E> callback);
    public <E,T> void getItem(Class<E> clazzT, Class<T> clazzU, String[] columns, DTORequestCallback<T> callback, Object... values);
    public <E,T> void getItem(Class<E> daoTable, Class<T> clazzItem, String whereCondition, DTORequestCallback<T> callback);
    public <E> void getItem(Class<E> clazzT, String column, Object value, DTORequestCallback<E> callback);
    public <E,T> void getItem(Class<E> clazzT, Class<T> clazzU, String column, Object value, DTORequestCallback<T> callback);


}
