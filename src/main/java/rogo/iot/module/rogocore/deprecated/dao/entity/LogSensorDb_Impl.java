/*
 * Stores and reads RogoDataLog rows in a Room-managed SQLite table on behalf of LogSensorDb. The
 * constructor builds an insert adapter, a delete-by-object adapter and three reusable delete
 * statements over one shared RoomDatabase. Each write method runs inside its own transaction. Each
 * read method binds its arguments to a pooled query, walks the cursor and maps every column back
 * through RogoDataLog's setters. Array, byte and log fields pass through ConverterIntArrays and a
 * single ConverterIoTLog instance on both the write and the read side, so changing either
 * converter's format changes both what is stored and what comes back.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterIntArrays;
import rogo.iot.module.rogocore.deprecated.dao.converter.ConverterIoTLog;
import rogo.iot.module.rogocore.deprecated.entity.RogoDataLog;

public final class LogSensorDb_Impl implements LogSensorDb {
  /**
   * Database that the adapters and statements are bound to; each write method opens and closes its
   * own transaction on it.
   */
  private final RoomDatabase db;

  /**
   * Shared by insert and insertAll; writes all fifteen columns with INSERT OR REPLACE, so a row
   * that clashes with an existing one on a unique key replaces it instead of failing.
   */
  private final EntityInsertionAdapter<RogoDataLog> insertionAdapter;

  /**
   * Used by delete(RogoDataLog); only pk, ta and cp of the passed object are read, and the other
   * fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RogoDataLog> deletionAdapter;

  /**
   * Removes every row for one pk, whatever its ta and cp.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Narrower than deleteStatement: removes rows only where pk and ta both match.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Empties the whole table.
   */
  private final SharedSQLiteStatement clearStatement;

  /**
   * One instance serves both the insert binding and every cursor read, so logs are encoded and
   * decoded by the same object.
   */
  private final ConverterIoTLog converterIoTLog = new ConverterIoTLog();

  public LogSensorDb_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RogoDataLog>(__db) {
      @Override
      protected String createQuery() {
        // The fifteen placeholders map by position to the bind calls below, so adding or
        // reordering a column means changing the column list, the placeholders and the bind
        // indices together; for example ta is the tenth column and is bound at index 10.
        return "INSERT OR REPLACE INTO `RogoDataLog` (`iw`,`isFull`,`cid`,`iv`,`da`,`bytes`,`logs`,`pk`,`ed`,`ta`,`cp`,`pp`,`es`,`ua`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RogoDataLog value) {
        stmt.bindLong(1, value.getIw());
        final int _tmp;
        // isFull is stored as an integer: true becomes 1 and false becomes 0, and the readers turn
        // any non-zero value back into true.
        _tmp = value.isFull() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getCid());
        stmt.bindLong(4, value.getIv());
        final String _tmp_1;
        // da is stored as text produced by ConverterIntArrays; a null result is written as SQL
        // NULL, not as a string.
        _tmp_1 = ConverterIntArrays.intArraysToString(value.getDa());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // bytes is written as a BLOB, or as NULL when the array is absent.
        if (value.getBytes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.getBytes());
        }
        final String _tmp_2;
        // logs is turned into text by converterIoTLog; when that yields null, the column is NULL.
        _tmp_2 = converterIoTLog.objectToString(value.getLogs());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // pk may be stored as NULL, but every lookup here compares pk with = or ==, which never
        // matches NULL. In this class such a row is reached only through getAll() or clear().
        if (value.getPk() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPk());
        }
        // The remaining numeric fields are all bound as 64-bit longs; on read, ua uses getLong
        // while ed, ta, cp, pp, es and type use getInt.
        stmt.bindLong(9, value.getEd());
        stmt.bindLong(10, value.getTa());
        stmt.bindLong(11, value.getCp());
        stmt.bindLong(12, value.getPp());
        stmt.bindLong(13, value.getEs());
        stmt.bindLong(14, value.getUa());
        stmt.bindLong(15, value.getType());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RogoDataLog>(__db) {
      @Override
      protected String createQuery() {
        // A row is picked out by pk, ta and cp together, so two logs that differ only in cp are
        // deleted separately.
        return "DELETE FROM `RogoDataLog` WHERE `pk` = ? AND `ta` = ? AND `cp` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RogoDataLog value) {
        // A null pk binds NULL, and because NULL = NULL is not true in SQL, deleting such an
        // object removes nothing.
        if (value.getPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPk());
        }
        stmt.bindLong(2, value.getTa());
        stmt.bindLong(3, value.getCp());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RogoDataLog WHERE pk = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // == is SQLite's synonym for =, and the doubled space has no effect.
        final String _query = "DELETE FROM RogoDataLog WHERE pk == ?  AND ta == ?";
        return _query;
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RogoDataLog";
        return _query;
      }
    };
  }

  @Override
  public void insert(RogoDataLog data) {
    // Runs before beginTransaction, so a disallowed calling context fails before any transaction
    // is opened.
    db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(Collection<RogoDataLog> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole collection is written under one transaction, so a failure on any element leaves
      // none of them stored; an empty collection still opens and commits a transaction that writes
      // nothing.
      insertionAdapter.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(RogoDataLog data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds pk, ta and cp from data and runs the DELETE; the count of removed rows is
      // discarded here.
      deletionAdapter.handle(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(String pk) {
    db.assertNotSuspendingTransaction();
    // The shared compiled statement must be returned with release, which happens in the outer
    // finally so it runs even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    // A null pk binds NULL, which pk = ? never matches, so delete(null) removes no rows.
    if (pk == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pk);
    }
    try {
      db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of affected rows, which this void method drops.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll(String pk, int ta) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    int _argIndex = 1;
    if (pk == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pk);
    }
    _argIndex = 2;
    // cp is not part of the filter, so every cp for the pair goes. For example, pk "a" with ta 3
    // removes the rows (a,3,0) and (a,3,1) but keeps (a,4,0).
    _stmt.bindLong(_argIndex, ta);
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // Nothing to bind; every row is deleted inside this method's own transaction.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      clearStatement.release(_stmt);
    }
  }

  @Override
  public RogoDataLog get(String pk, int ta, int cp) {
    // Uses the same triple as the entity delete; only the first matching row is returned.
    final String _sql = "SELECT * FROM RogoDataLog WHERE pk == ? AND ta == ? AND cp == ?";
    // Pooled query sized for three arguments; it is released in the finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (pk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pk);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, ta);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cp);
    db.assertNotSuspendingTransaction();
    // The cursor is opened before the try, so the close and release below are guaranteed only once
    // this call has succeeded.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * fixes no order; a missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfIw = CursorUtil.getColumnIndexOrThrow(_cursor, "iw");
      final int _cursorIndexOfFull = CursorUtil.getColumnIndexOrThrow(_cursor, "isFull");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, "iv");
      final int _cursorIndexOfDa = CursorUtil.getColumnIndexOrThrow(_cursor, "da");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "logs");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfEd = CursorUtil.getColumnIndexOrThrow(_cursor, "ed");
      final int _cursorIndexOfTa = CursorUtil.getColumnIndexOrThrow(_cursor, "ta");
      final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfPp = CursorUtil.getColumnIndexOrThrow(_cursor, "pp");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
      final int _cursorIndexOfUa = CursorUtil.getColumnIndexOrThrow(_cursor, "ua");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final RogoDataLog _result;
      // Only the first row is mapped; an empty result gives null, not an exception.
      if(_cursor.moveToFirst()) {
        _result = new RogoDataLog();
        final int _tmpIw;
        _tmpIw = _cursor.getInt(_cursorIndexOfIw);
        _result.setIw(_tmpIw);
        final boolean _tmpFull;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFull);
        // Any non-zero stored value reads as true: 1 or 2 both give true, and 0 gives false.
        _tmpFull = _tmp != 0;
        _result.setFull(_tmpFull);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _result.setCid(_tmpCid);
        final int _tmpIv;
        _tmpIv = _cursor.getInt(_cursorIndexOfIv);
        _result.setIv(_tmpIv);
        final int[] _tmpDa;
        final String _tmp_1;
        // A NULL column is passed to the converter as null, so the converter alone decides what da
        // becomes when the value is missing.
        if (_cursor.isNull(_cursorIndexOfDa)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDa);
        }
        _tmpDa = ConverterIntArrays.stringToIntArrays(_tmp_1);
        _result.setDa(_tmpDa);
        final byte[] _tmpBytes;
        if (_cursor.isNull(_cursorIndexOfBytes)) {
          _tmpBytes = null;
        } else {
          _tmpBytes = _cursor.getBlob(_cursorIndexOfBytes);
        }
        _result.setBytes(_tmpBytes);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLogs)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLogs);
        }
        // Decoded by the same converterIoTLog used for writing, so the stored text format stays
        // symmetric.
        _result.setLogs(converterIoTLog.stringToObject(_tmp_2));
        final String _tmpPk;
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getString(_cursorIndexOfPk);
        }
        _result.setPk(_tmpPk);
        final int _tmpEd;
        _tmpEd = _cursor.getInt(_cursorIndexOfEd);
        _result.setEd(_tmpEd);
        final int _tmpTa;
        _tmpTa = _cursor.getInt(_cursorIndexOfTa);
        _result.setTa(_tmpTa);
        final int _tmpCp;
        _tmpCp = _cursor.getInt(_cursorIndexOfCp);
        _result.setCp(_tmpCp);
        final int _tmpPp;
        _tmpPp = _cursor.getInt(_cursorIndexOfPp);
        _result.setPp(_tmpPp);
        final int _tmpEs;
        _tmpEs = _cursor.getInt(_cursorIndexOfEs);
        _result.setEs(_tmpEs);
        final long _tmpUa;
        // ua is the one field read with getLong, matching its long setter; the others are read as
        // int.
        _tmpUa = _cursor.getLong(_cursorIndexOfUa);
        _result.setUa(_tmpUa);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled query is returned only
      // after its results are no longer in use.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RogoDataLog> getAll() {
    // No filter and no ORDER BY, so list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM RogoDataLog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfIw = CursorUtil.getColumnIndexOrThrow(_cursor, "iw");
      final int _cursorIndexOfFull = CursorUtil.getColumnIndexOrThrow(_cursor, "isFull");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, "iv");
      final int _cursorIndexOfDa = CursorUtil.getColumnIndexOrThrow(_cursor, "da");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "logs");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfEd = CursorUtil.getColumnIndexOrThrow(_cursor, "ed");
      final int _cursorIndexOfTa = CursorUtil.getColumnIndexOrThrow(_cursor, "ta");
      final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfPp = CursorUtil.getColumnIndexOrThrow(_cursor, "pp");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
      final int _cursorIndexOfUa = CursorUtil.getColumnIndexOrThrow(_cursor, "ua");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Pre-sized to the row count; an empty table yields an empty list, never null.
      final List<RogoDataLog> _result = new ArrayList<RogoDataLog>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row is visited exactly once.
      while(_cursor.moveToNext()) {
        final RogoDataLog _item;
        _item = new RogoDataLog();
        final int _tmpIw;
        _tmpIw = _cursor.getInt(_cursorIndexOfIw);
        _item.setIw(_tmpIw);
        final boolean _tmpFull;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFull);
        _tmpFull = _tmp != 0;
        _item.setFull(_tmpFull);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final int _tmpIv;
        _tmpIv = _cursor.getInt(_cursorIndexOfIv);
        _item.setIv(_tmpIv);
        final int[] _tmpDa;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDa)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDa);
        }
        _tmpDa = ConverterIntArrays.stringToIntArrays(_tmp_1);
        _item.setDa(_tmpDa);
        final byte[] _tmpBytes;
        if (_cursor.isNull(_cursorIndexOfBytes)) {
          _tmpBytes = null;
        } else {
          _tmpBytes = _cursor.getBlob(_cursorIndexOfBytes);
        }
        _item.setBytes(_tmpBytes);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLogs)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLogs);
        }
        _item.setLogs(converterIoTLog.stringToObject(_tmp_2));
        final String _tmpPk;
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getString(_cursorIndexOfPk);
        }
        _item.setPk(_tmpPk);
        final int _tmpEd;
        _tmpEd = _cursor.getInt(_cursorIndexOfEd);
        _item.setEd(_tmpEd);
        final int _tmpTa;
        _tmpTa = _cursor.getInt(_cursorIndexOfTa);
        _item.setTa(_tmpTa);
        final int _tmpCp;
        _tmpCp = _cursor.getInt(_cursorIndexOfCp);
        _item.setCp(_tmpCp);
        final int _tmpPp;
        _tmpPp = _cursor.getInt(_cursorIndexOfPp);
        _item.setPp(_tmpPp);
        final int _tmpEs;
        _tmpEs = _cursor.getInt(_cursorIndexOfEs);
        _item.setEs(_tmpEs);
        final long _tmpUa;
        _tmpUa = _cursor.getLong(_cursorIndexOfUa);
        _item.setUa(_tmpUa);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RogoDataLog> getAll(String pk) {
    // Returns the rows for one pk across every ta and cp; a null pk matches nothing and gives an
    // empty list.
    final String _sql = "SELECT * FROM RogoDataLog WHERE pk == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pk);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfIw = CursorUtil.getColumnIndexOrThrow(_cursor, "iw");
      final int _cursorIndexOfFull = CursorUtil.getColumnIndexOrThrow(_cursor, "isFull");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, "iv");
      final int _cursorIndexOfDa = CursorUtil.getColumnIndexOrThrow(_cursor, "da");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "logs");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfEd = CursorUtil.getColumnIndexOrThrow(_cursor, "ed");
      final int _cursorIndexOfTa = CursorUtil.getColumnIndexOrThrow(_cursor, "ta");
      final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfPp = CursorUtil.getColumnIndexOrThrow(_cursor, "pp");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
      final int _cursorIndexOfUa = CursorUtil.getColumnIndexOrThrow(_cursor, "ua");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The per-row mapping below is the same as in get(), so a field added to RogoDataLog needs
      // the same change in all four readers and in the insert binding.
      final List<RogoDataLog> _result = new ArrayList<RogoDataLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RogoDataLog _item;
        _item = new RogoDataLog();
        final int _tmpIw;
        _tmpIw = _cursor.getInt(_cursorIndexOfIw);
        _item.setIw(_tmpIw);
        final boolean _tmpFull;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFull);
        _tmpFull = _tmp != 0;
        _item.setFull(_tmpFull);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final int _tmpIv;
        _tmpIv = _cursor.getInt(_cursorIndexOfIv);
        _item.setIv(_tmpIv);
        final int[] _tmpDa;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDa)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDa);
        }
        _tmpDa = ConverterIntArrays.stringToIntArrays(_tmp_1);
        _item.setDa(_tmpDa);
        final byte[] _tmpBytes;
        if (_cursor.isNull(_cursorIndexOfBytes)) {
          _tmpBytes = null;
        } else {
          _tmpBytes = _cursor.getBlob(_cursorIndexOfBytes);
        }
        _item.setBytes(_tmpBytes);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLogs)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLogs);
        }
        _item.setLogs(converterIoTLog.stringToObject(_tmp_2));
        final String _tmpPk;
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getString(_cursorIndexOfPk);
        }
        _item.setPk(_tmpPk);
        final int _tmpEd;
        _tmpEd = _cursor.getInt(_cursorIndexOfEd);
        _item.setEd(_tmpEd);
        final int _tmpTa;
        _tmpTa = _cursor.getInt(_cursorIndexOfTa);
        _item.setTa(_tmpTa);
        final int _tmpCp;
        _tmpCp = _cursor.getInt(_cursorIndexOfCp);
        _item.setCp(_tmpCp);
        final int _tmpPp;
        _tmpPp = _cursor.getInt(_cursorIndexOfPp);
        _item.setPp(_tmpPp);
        final int _tmpEs;
        _tmpEs = _cursor.getInt(_cursorIndexOfEs);
        _item.setEs(_tmpEs);
        final long _tmpUa;
        _tmpUa = _cursor.getLong(_cursorIndexOfUa);
        _item.setUa(_tmpUa);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RogoDataLog> getAll(String pk, int ta) {
    // Uses the same filter as deleteAll(pk, ta), so calling this first shows exactly which rows
    // deleteAll would remove.
    final String _sql = "SELECT * FROM RogoDataLog WHERE pk == ?  AND ta == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (pk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pk);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, ta);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfIw = CursorUtil.getColumnIndexOrThrow(_cursor, "iw");
      final int _cursorIndexOfFull = CursorUtil.getColumnIndexOrThrow(_cursor, "isFull");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfIv = CursorUtil.getColumnIndexOrThrow(_cursor, "iv");
      final int _cursorIndexOfDa = CursorUtil.getColumnIndexOrThrow(_cursor, "da");
      final int _cursorIndexOfBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "bytes");
      final int _cursorIndexOfLogs = CursorUtil.getColumnIndexOrThrow(_cursor, "logs");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfEd = CursorUtil.getColumnIndexOrThrow(_cursor, "ed");
      final int _cursorIndexOfTa = CursorUtil.getColumnIndexOrThrow(_cursor, "ta");
      final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
      final int _cursorIndexOfPp = CursorUtil.getColumnIndexOrThrow(_cursor, "pp");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
      final int _cursorIndexOfUa = CursorUtil.getColumnIndexOrThrow(_cursor, "ua");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<RogoDataLog> _result = new ArrayList<RogoDataLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RogoDataLog _item;
        _item = new RogoDataLog();
        final int _tmpIw;
        _tmpIw = _cursor.getInt(_cursorIndexOfIw);
        _item.setIw(_tmpIw);
        final boolean _tmpFull;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFull);
        _tmpFull = _tmp != 0;
        _item.setFull(_tmpFull);
        final int _tmpCid;
        _tmpCid = _cursor.getInt(_cursorIndexOfCid);
        _item.setCid(_tmpCid);
        final int _tmpIv;
        _tmpIv = _cursor.getInt(_cursorIndexOfIv);
        _item.setIv(_tmpIv);
        final int[] _tmpDa;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDa)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDa);
        }
        _tmpDa = ConverterIntArrays.stringToIntArrays(_tmp_1);
        _item.setDa(_tmpDa);
        final byte[] _tmpBytes;
        if (_cursor.isNull(_cursorIndexOfBytes)) {
          _tmpBytes = null;
        } else {
          _tmpBytes = _cursor.getBlob(_cursorIndexOfBytes);
        }
        _item.setBytes(_tmpBytes);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLogs)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLogs);
        }
        _item.setLogs(converterIoTLog.stringToObject(_tmp_2));
        final String _tmpPk;
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getString(_cursorIndexOfPk);
        }
        _item.setPk(_tmpPk);
        final int _tmpEd;
        _tmpEd = _cursor.getInt(_cursorIndexOfEd);
        _item.setEd(_tmpEd);
        final int _tmpTa;
        _tmpTa = _cursor.getInt(_cursorIndexOfTa);
        _item.setTa(_tmpTa);
        final int _tmpCp;
        _tmpCp = _cursor.getInt(_cursorIndexOfCp);
        _item.setCp(_tmpCp);
        final int _tmpPp;
        _tmpPp = _cursor.getInt(_cursorIndexOfPp);
        _item.setPp(_tmpPp);
        final int _tmpEs;
        _tmpEs = _cursor.getInt(_cursorIndexOfEs);
        _item.setEs(_tmpEs);
        final long _tmpUa;
        _tmpUa = _cursor.getLong(_cursorIndexOfUa);
        _item.setUa(_tmpUa);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because this class uses its converters directly, through one instance field and static
   * calls, without the database supplying them.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
