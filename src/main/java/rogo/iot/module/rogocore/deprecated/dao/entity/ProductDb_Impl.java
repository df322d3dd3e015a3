/*
 * Implements the product clear operation on top of Room. One shared DELETE statement is built in
 * the constructor, and each call borrows it, runs it inside a transaction and then hands it back.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the RogoProduct table, in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDb_Impl implements ProductDb {
    private final RoomDatabase __db;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    public ProductDb_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the SQL whenever Room compiles this shared statement.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RogoProduct";
                return _query;
            }
        };
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back, so an exception from
                // executeUpdateDelete leaves the table unchanged.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // The release sits in the outer finally, so the statement returns for reuse even when
            // the transaction throws.
            __preparedStmtOfClear.release(_stmt);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
