/*
 * Room insertion adapter that writes one AttrLogRecord per row into the RogoDataLog table.
 * createQuery supplies the statement, and bind fills its fifteen placeholders in column order.
 * Along the way it turns the flag into 1 or 0, the data array into comma-separated text and the
 * log list into JSON. Null strings, bytes and logs are bound as SQL NULL.
 */
package jalvelix;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;

import rogo.iot.module.rogocore.deprecated.dao.LogSensorDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTLog;

public final class DataLogInsertAdapter extends EntityInsertionAdapter {
   public final RogoDataLogDaoImpl database;

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      AttrLogRecord entity = (AttrLogRecord) value;
      statement.bindLong(1, entity.getIwValue());
      // SQLite has no boolean column type, so isFull is stored as 1 or 0.
      final int tmp = entity.isFull() ? 1 : 0;
      statement.bindLong(2, tmp);
      statement.bindLong(3, entity.getCid());
      statement.bindLong(4, entity.getValue());
      // Arrays.toString turns {1, 2} into "[1, 2]" and the regex strips both brackets, so column
      // da holds "1, 2".
      final String tmpWrapper = Arrays.toString(entity.getData()).replaceAll("[\\[\\]]", "");
      if (tmpWrapper == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, tmpWrapper);
      }

      if (entity.getBytes() == null) {
         statement.bindNull(6);
      } else {
         statement.bindBlob(6, entity.getBytes());
      }

      ArrayList<IoTLog> logs = entity.getLogs();
      String _tmp;
      // The shared converter is used under JsonConverter.lock. A null list stores NULL rather than
      // JSON text.
      synchronized (JsonConverter.lock) {
         if (logs != null) {
            _tmp = JsonConverter.jsonUtils.toJson(logs);
         } else {
            _tmp = null;
         }
      }
      if (_tmp == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, _tmp);
      }

      if (entity.getPk() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, entity.getPk());
      }

      statement.bindLong(9, entity.getEd());
      statement.bindLong(10, entity.getTa());
      statement.bindLong(11, entity.getCp());
      statement.bindLong(12, entity.getPp());
      statement.bindLong(13, entity.getEs());
      statement.bindLong(14, entity.getUa());
      statement.bindLong(15, entity.getType());
   }

   public DataLogInsertAdapter(RogoDataLogDaoImpl database, LogSensorDao dao) {
      super(dao);
      this.database = database;
   }

   @Override
   public final String createQuery() {
      // OR REPLACE makes a row that clashes on a unique or primary key replace the old one instead
      // of failing. The column order here fixes the bind indexes 1 to 15 used above.
      return "INSERT OR REPLACE INTO `RogoDataLog` (`iw`,`isFull`,`cid`,`iv`,`da`,`bytes`,`logs`,`pk`,`ed`,`ta`,`cp`,`pp`,`es`,`ua`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
