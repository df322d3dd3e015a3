/*
 * Binds an AutomationEntity into one INSERT OR REPLACE row of RogoAutomation for Room. bind fills
 * the thirteen placeholders in the column order of createQuery. It writes SQL NULL for null
 * strings and JSON text for the eventExt and cmds fields. Room compiles the query once and calls
 * bind for each entity it inserts.
 */
package jalvelix;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.HashMap;

import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;

public final class AutomationInsertAdapter extends EntityInsertionAdapter<AutomationEntity> {


    public final AutomationDaoImpl converters;

    public AutomationInsertAdapter(AutomationDaoImpl iotAutoDAO, AutomationDao scenarioDao) {
        super(scenarioDao);
        this.converters = iotAutoDAO;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, AutomationEntity value) {

        if (value.getUuid() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getUuid());
        }
        // eventExt goes through JsonConverter.toJson; a null result is stored as NULL, not as an
        // empty string.
        final String converterVal = JsonConverter.toJson(value.getEventExt());
        if (converterVal == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, converterVal);
        }
        if (value.getLocationId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getLocationId());
        }
        if (value.getUserId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getUserId());
        }
        final HashMap<String, IoTCmdOldExt> cmds = value.getCmds();
        final String pCmdInfos;
        // The cmds map is serialized under JsonConverter.lock, so it never overlaps other code
        // holding that lock; a null map skips serialization and binds NULL.
        synchronized (JsonConverter.lock) {
            if (cmds != null) {
                pCmdInfos = JsonConverter.jsonUtils.toJson(cmds);
            } else {
                pCmdInfos = null;
            }
        }
        if (pCmdInfos == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, pCmdInfos);
        }
        if (value.getDeviceId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getDeviceId());
        }
        // These five int columns have no null case and are widened to long, the integer type the
        // statement's bind calls take.
        stmt.bindLong(7, (long) value.getElement());
        stmt.bindLong(8, (long) value.getEvent());
        stmt.bindLong(9, (long) value.getVal1());
        stmt.bindLong(10, (long) value.getVal2());
        stmt.bindLong(11, (long) value.getVal3());
        if (value.getCreatedAt() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getUpdatedAt());
        }
    }

    @NonNull
    @Override
    public final String createQuery() {
        // Placeholder positions must match the bind indices above; reordering a column here
        // without changing bind would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `RogoAutomation` (`uuid`,`eventExt`,`locationId`,`userId`"
                + ",`cmds`,`deviceId`,`element`,`event`,`val1`,`val2`,`val3`,`createdAt`"
                + ",`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }


}
