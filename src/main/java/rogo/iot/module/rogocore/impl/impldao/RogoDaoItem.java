/*
 * Exposes an Android Cursor through IDaoItem, reading column values by name at the cursor's
 * current row.
 */
package rogo.iot.module.rogocore.impl.impldao;

import android.database.Cursor;

import rogo.iot.module.rogocore.basesdk.dao.IDaoItem;

/**
 * SQLite cursor contain current item
 */
public class RogoDaoItem implements IDaoItem {

    private Cursor cursor;

    public RogoDaoItem(Cursor cursor){
        this.cursor = cursor;
    }

    @Override
    public int getCount() {
        return cursor.getCount();
    }

    @Override
    public void moveToFirst() {
        cursor.moveToFirst();

    }

    @Override
    public boolean hasNext() {
        // Does not move the cursor; it stays true until the cursor is advanced past the last row,
        // which is done through the cursor from getCursor.
        return !cursor.isAfterLast();
    }

    @Override
    public int getInt(String columnName) {
        // The column index is looked up by name on every read, so callers pass column names, not
        // positions.
        int index = cursor.getColumnIndex(columnName);
        return cursor.getInt(index);
    }

    @Override
    public long getLong(String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return cursor.getLong(index);
    }

    @Override
    public String getString(String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return cursor.getString(index);
    }

    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Swaps the wrapped cursor and returns this, so one wrapper can be reused across queries.
     */
    public RogoDaoItem loadCursor(Cursor cursor) {
        this.cursor = cursor;
        return this;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }
}
