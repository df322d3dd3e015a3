/*
 * Room insertion adapter that binds each ScheduleEndpointInfo field to one of the 14 placeholders
 * of an INSERT OR REPLACE into RogoSchedule. On a constraint conflict the stored row is replaced,
 * not kept. String fields become NULL or text, extraInfo and cmd become JSON text, weekdays
 * becomes a comma-separated list, and mode, ownerType and time are bound as integers.
 */
package jalvelix;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Arrays;

import rogo.iot.module.rogocore.deprecated.dao.ScheduleOldDao;

/**
 * Room insertion adapter writing ScheduleEndpointInfo rows into RogoSchedule.
 */
public final class ScheduleInsertAdapter extends EntityInsertionAdapter <ScheduleEndpointInfo> {
    public final ScheduleDaoImpl scheduleDao;

    public ScheduleInsertAdapter (ScheduleDaoImpl dao, ScheduleOldDao roomDatabase) {
        super (roomDatabase);
        this.scheduleDao = dao;
    }

    @Override
    public final String createQuery () {
        // Placeholder positions follow this column list, 1 for endpoint through 14 for updatedAt;
        // bind uses the same indexes, so a column change must be made in both places.
        return "INSERT OR REPLACE INTO `RogoSchedule` (`endpoint`,`extraInfo`,`uuid`,`label`,`mode`,`ownerType`,`ownerId`,`time`,`weekdays`,`cmd`,`userId`,`locationId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind (SupportSQLiteStatement supportSQLiteStatement, ScheduleEndpointInfo scheduleEntityEP) {
        // Each nullable string field follows the same pattern: SQL NULL when absent, its text
        // otherwise.
        if (scheduleEntityEP.getEndpoint () == null) {
            supportSQLiteStatement.bindNull (1);
        } else {
            supportSQLiteStatement.bindString (1, scheduleEntityEP.getEndpoint ());
        }
        // extraInfo is stored as JSON text; when the converter returns null the column is NULL.
        String _tmp = JsonConverter.toJson (scheduleEntityEP.getExtraInfo ());
        if (_tmp == null) {
            supportSQLiteStatement.bindNull (2);
        } else {
            supportSQLiteStatement.bindString (2, _tmp);
        }
        if (scheduleEntityEP.getUuid () == null) {
            supportSQLiteStatement.bindNull (3);
        } else {
            supportSQLiteStatement.bindString (3, scheduleEntityEP.getUuid ());
        }
        if (scheduleEntityEP.getLabel () == null) {
            supportSQLiteStatement.bindNull (4);
        } else {
            supportSQLiteStatement.bindString (4, scheduleEntityEP.getLabel ());
        }
        // mode, ownerType and time are primitives bound as integers, so these columns never
        // receive NULL.
        supportSQLiteStatement.bindLong (5, scheduleEntityEP.getMode ());
        supportSQLiteStatement.bindLong (6, scheduleEntityEP.getOwnerType ());
        if (scheduleEntityEP.getOwnerId () == null) {
            supportSQLiteStatement.bindNull (7);
        } else {
            supportSQLiteStatement.bindString (7, scheduleEntityEP.getOwnerId ());
        }
        supportSQLiteStatement.bindLong (8, scheduleEntityEP.getTime ());
        // Arrays.toString gives "[1, 3, 5]", and stripping the brackets stores "1, 3, 5". An empty
        // array stores "", and a null array stores the text "null".
        String _tmp_1 = Arrays.toString (scheduleEntityEP.getWeekdays ()).replaceAll ("[\\[\\]]", "");
        if (_tmp_1 == null) {
            supportSQLiteStatement.bindNull (9);
        } else {
            supportSQLiteStatement.bindString (9, _tmp_1);
        }
        // cmd is stored as JSON text in the same way as extraInfo.
        String _tmp_2 = JsonConverter.toJson (scheduleEntityEP.getCmd ());
        if (_tmp_2 == null) {
            supportSQLiteStatement.bindNull (10);
        } else {
            supportSQLiteStatement.bindString (10, _tmp_2);
        }
        if (scheduleEntityEP.getUserId () == null) {
            supportSQLiteStatement.bindNull (11);
        } else {
            supportSQLiteStatement.bindString (11, scheduleEntityEP.getUserId ());
        }
        if (scheduleEntityEP.getLocationId () == null) {
            supportSQLiteStatement.bindNull (12);
        } else {
            supportSQLiteStatement.bindString (12, scheduleEntityEP.getLocationId ());
        }
        // createdAt and updatedAt are bound as text, exactly as the getters return them.
        if (scheduleEntityEP.getCreatedAt () == null) {
            supportSQLiteStatement.bindNull (13);
        } else {
            supportSQLiteStatement.bindString (13, scheduleEntityEP.getCreatedAt ());
        }
        if (scheduleEntityEP.getUpdatedAt () == null) {
            supportSQLiteStatement.bindNull (14);
        } else {
            supportSQLiteStatement.bindString (14, scheduleEntityEP.getUpdatedAt ());
        }
    }
}
