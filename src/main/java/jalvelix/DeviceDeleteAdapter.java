/*
 * Room adapter that deletes a RogoDevice row by its mac column, binding the entity's mac to the
 * query's only placeholder.
 */
package jalvelix;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.DeviceDao;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public final class DeviceDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public DeviceDeleteAdapter(DeviceDao deviceDao) {
        super(deviceDao);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `RogoDevice` WHERE `mac` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        // The value must be a RogoDevice; a null mac binds SQL NULL, and because mac = NULL
        // matches nothing, no row is deleted.
        IoTDevice entity = (RogoDevice) value;
        if (entity.getMac() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getMac());
        }
    }
}
