/*
 * Room insertion adapter that writes DeviceStateRecord rows into the RogoState table, replacing
 * any row that conflicts. The device id is bound as text, the state and the syncAt map are each
 * turned into JSON text, and any null is bound as SQL NULL.
 */
package jalvelix;

import android.util.ArrayMap;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.StateDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTState;

public final class RogoStateInsertionAdapter extends EntityInsertionAdapter<DeviceStateRecord> {

    public final StateRepository database;

    public RogoStateInsertionAdapter(StateRepository database, StateDao dao) {
        super(dao);
        this.database = database;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `RogoState` (`id`,`state`,`syncAt`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DeviceStateRecord entity) {
        // Bind indices 1 to 3 follow the column order in createQuery, so changing one requires
        // changing the other.
        if (entity.getDeviceId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getDeviceId());
        }
        final IoTState state = entity.getState();
        final String _tmp;
        if (state != null) {
            _tmp = AttributeJsonHolder.jsonAttributes.toJson(state);
        } else {
            _tmp = null;
        }
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, _tmp);
        }
        final ArrayMap<Integer, Long> syncAt = entity.getSyncAt();
        String _tmp_1 = null;
        // The shared JsonConverter.jsonUtils is used only while JsonConverter.lock is held.
        synchronized (JsonConverter.lock) {
            if (syncAt != null) {
                _tmp_1 = JsonConverter.jsonUtils.toJson(syncAt);
            }
        }
        if (_tmp_1 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, _tmp_1);
        }
    }
}
