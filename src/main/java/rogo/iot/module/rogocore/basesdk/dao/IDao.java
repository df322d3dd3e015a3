/*
 * Generic persistence operations keyed by an entity class: clearing a table or the whole database,
 * inserting or replacing entities, removing entities, reading them, and updating one column.
 * Lookups come in three forms: one column with one value, a query string, or an array of column
 * names with a varargs list of values. Each read has an overload that takes a second class,
 * clazzResult, and returns items of that type instead of the entity type. getRemoveItem removes a
 * matching entity and also returns it, while removeItem returns nothing.
 */
package rogo.iot.module.rogocore.basesdk.dao;

import java.util.Collection;

/**
 * Single-item reads return one object, and the plural reads and getAll return a Collection.
 */
public interface IDao {

    /**
     * 清空表
     */
    <E> void clearDb(Class<E> clazz);

    /**
     * 清空数据库
     */
    void clearDb();

    /**
     * 获取单个对象
     */
    <E> E getItem(Class<E> clazz, String column, Object value);

    <E, T> T getItem(Class<E> clazz, Class<T> clazzResult, String column, Object value);

    /**
     * 获取单个对象
     */
    <E> E getItem(Class<E> clazz, String query);

    <E, T> T getItem(Class<E> clazz, Class<T> clazzResult, String query);

    /**
     * 获取单个对象
     */
    <E> E getItem(Class<E> clazz, String[] columns, Object... values);

    <E, T> T getItem(Class<E> clazz, Class<T> clazzResult, String[] columns, Object... values);

    /**
     * 移除对象
     */
    <E> void removeItem(Class<E> clazz, String query, Object value);

    <E> E getRemoveItem(Class<E> clazz, String query, Object value);

    /**
     * 移除对象,直接从表返回
     */
    <E> E getRemoveItem(Class<E> clazz, String[] columns, Object... values);

    /**
     * 移除对象
     */
    <E> void removeItem(Class<E> clazz, String[] columns, Object... values);

    /**
     * 添加或更新数据
     */
    <E> void insertOrReplace(E entity);

    <E> void removeItem(E entity);

    /**
     * 获取结果集
     */
    <E> Collection<E> getItems(Class<E> clazz, String query);

    <E, T> Collection<T> getItems(Class<E> clazz, Class<T> clazzResult, String query);

    /**
     * 获取结果集
     */
    <E> Collection<E> getItems(Class<E> clazz, String column, Object value);

    <E, T> Collection<T> getItems(Class<E> clazz, Class<T> clazzResult, String column, Object value);

    /**
     * 获取结果集
     */
    <E> Collection<E> getItems(Class<E> clazz, String[] columns, Object... values);

    <E, T> Collection<T> getItems(Class<E> clazz, Class<T> clazzResult, String[] columns, Object... values);

    /**
     * 获取结果集
     */
    <E, T> Collection<T> getAll(Class<E> clazz, Class<T> clazzResult);

    /**
     * 获取结果集
     */
    <E> Collection<E> getAll(Class<E> clazz);

    <E> void updateColumn(Class<E> clazz, String query, Object value, String column, Object value2);
}
