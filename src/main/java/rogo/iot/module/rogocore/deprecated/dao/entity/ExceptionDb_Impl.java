/*
 * Stores ExceptionData rows in a Room table named ExceptionData, with the columns i, v, e, d and
 * t, and implements ExceptionDb. Writes use one insertion adapter and two shared DELETE
 * statements, all built once in the constructor and reused. Each write runs in its own transaction
 * on the shared RoomDatabase. Reads build a one-off RoomSQLiteQuery and copy cursor columns into
 * new ExceptionData objects. They close the cursor and release the query in finally blocks, so
 * this happens even when mapping throws.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import rogo.iot.module.rogocore.deprecated.entity.ExceptionData;

@SuppressWarnings("unchecked")
public final class ExceptionDb_Impl implements ExceptionDb {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Holds one compiled INSERT that is reused for single and bulk inserts.
   */
  private final EntityInsertionAdapter<ExceptionData> __insertionAdapterOfExceptionData;

  /**
   * Compiled statements from a SharedSQLiteStatement are lent out by acquire and must come back
   * through release before they can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ExceptionDb_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExceptionData = new EntityInsertionAdapter<ExceptionData>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a key or unique constraint instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `ExceptionData` (`i`,`v`,`e`,`d`,`t`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExceptionData value) {
        // Bind positions follow the column list above (i=1, v=2, e=3, d=4, t=5), so changing the
        // column order means changing these indexes too.
        stmt.bindLong(1, value.getI());
        stmt.bindLong(2, value.getV());
        stmt.bindLong(3, value.getE());
        // The code checks d for null, unlike the other values, and a null d is written as SQL
        // NULL.
        if (value.getD() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getD());
        }
        stmt.bindLong(5, value.getT());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deleting an i that is not in the table changes no rows and does not fail.
        final String _query = "DELETE FROM ExceptionData WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause this removes every row in the table.
        final String _query = "DELETE FROM ExceptionData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExceptionData exceptionData) {
    // This blocking call is refused while a suspending transaction is active on this thread.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached;
    // otherwise the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExceptionData.insert(exceptionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Collection<ExceptionData> exceptionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole collection goes in one transaction, so a failure on any row also discards the
      // rows inserted before it.
      __insertionAdapterOfExceptionData.insert(exceptionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int i) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The value is bound to the statement's single placeholder before the transaction starts.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, i);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement even when the delete throws, so the
      // next acquire can reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public long getCurrent() {
    // Reads the largest t in the table; for example, rows with t = 5 and t = 9 give 9.
    final String _sql = "SELECT max(t) AS Maximum FROM ExceptionData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // 0 is returned only when the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExceptionData get(final int i) {
    // If several rows share this i, only the first cursor row is mapped; if no row matches, the
    // result is null.
    final String _sql = "SELECT * FROM ExceptionData WHERE i == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, i);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * depends on the table schema, so a missing column fails here before any row is
      // read.
      final int _cursorIndexOfI = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
      final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
      final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
      final ExceptionData _result;
      if(_cursor.moveToFirst()) {
        _result = new ExceptionData();
        final int _tmpI;
        _tmpI = _cursor.getInt(_cursorIndexOfI);
        _result.setI(_tmpI);
        final int _tmpV;
        _tmpV = _cursor.getInt(_cursorIndexOfV);
        _result.setV(_tmpV);
        final int _tmpE;
        _tmpE = _cursor.getInt(_cursorIndexOfE);
        _result.setE(_tmpE);
        final String _tmpD;
        // The isNull check keeps a stored NULL in d as a Java null.
        if (_cursor.isNull(_cursorIndexOfD)) {
          _tmpD = null;
        } else {
          _tmpD = _cursor.getString(_cursorIndexOfD);
        }
        _result.setD(_tmpD);
        final long _tmpT;
        _tmpT = _cursor.getLong(_cursorIndexOfT);
        _result.setT(_tmpT);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExceptionData get(final long t) {
    // Same mapping as get(int), but it matches on t; it returns the first matching row, or null if
    // there is none.
    final String _sql = "SELECT * FROM ExceptionData WHERE t == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, t);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfI = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
      final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
      final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
      final ExceptionData _result;
      if(_cursor.moveToFirst()) {
        _result = new ExceptionData();
        final int _tmpI;
        _tmpI = _cursor.getInt(_cursorIndexOfI);
        _result.setI(_tmpI);
        final int _tmpV;
        _tmpV = _cursor.getInt(_cursorIndexOfV);
        _result.setV(_tmpV);
        final int _tmpE;
        _tmpE = _cursor.getInt(_cursorIndexOfE);
        _result.setE(_tmpE);
        final String _tmpD;
        if (_cursor.isNull(_cursorIndexOfD)) {
          _tmpD = null;
        } else {
          _tmpD = _cursor.getString(_cursorIndexOfD);
        }
        _result.setD(_tmpD);
        final long _tmpT;
        _tmpT = _cursor.getLong(_cursorIndexOfT);
        _result.setT(_tmpT);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExceptionData> getAll() {
    final String _sql = "SELECT * FROM ExceptionData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfI = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
      final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
      final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
      // The list is sized from the row count, so an empty table gives an empty list rather than
      // null.
      final List<ExceptionData> _result = new ArrayList<ExceptionData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final ExceptionData _item;
        _item = new ExceptionData();
        final int _tmpI;
        _tmpI = _cursor.getInt(_cursorIndexOfI);
        _item.setI(_tmpI);
        final int _tmpV;
        _tmpV = _cursor.getInt(_cursorIndexOfV);
        _item.setV(_tmpV);
        final int _tmpE;
        _tmpE = _cursor.getInt(_cursorIndexOfE);
        _item.setE(_tmpE);
        final String _tmpD;
        if (_cursor.isNull(_cursorIndexOfD)) {
          _tmpD = null;
        } else {
          _tmpD = _cursor.getString(_cursorIndexOfD);
        }
        _item.setD(_tmpD);
        final long _tmpT;
        _tmpT = _cursor.getLong(_cursorIndexOfT);
        _item.setT(_tmpT);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps to a plain int, long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
