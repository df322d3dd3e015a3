/*
 * Cursor-style access to query results, reading text, int and long values by column name.
 */
package rogo.iot.module.rogocore.basesdk.dao;

public interface IDaoItem {
    String getString(String columnName);

    int getInt(String columnName);

    long getLong(String columnName);

    void moveToFirst();

    int getCount();

    boolean hasNext();
}
