/*
 * Deletes one RogoDataLog row for Room, matching on all three of pk, ta and cp taken from the
 * given AttrLogRecord.
 */
package jalvelix;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.LogSensorDao;

// Room-generated delete helper for AttrLogRecord (composite PK: pk, ta, cp)
public final class LogDeleteAdapter extends EntityDeletionOrUpdateAdapter<AttrLogRecord> {

    public LogDeleteAdapter(LogSensorDao logSensorDao) {
        super(logSensorDao);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `RogoDataLog` WHERE `pk` = ? AND `ta` = ? AND `cp` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, AttrLogRecord record) {
        // A null pk binds NULL, and NULL never equals anything under SQL's =, so such a record
        // deletes no row.
        if (record.getPk() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, record.getPk());
        }
        statement.bindLong(2, record.getTa());
        statement.bindLong(3, record.getCp());
    }
}
