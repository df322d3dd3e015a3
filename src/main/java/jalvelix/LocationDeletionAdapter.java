/*
 * Room adapter that deletes one location from RogoLocation, matched by uuid.
 */
package jalvelix;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.LocationDao;
import rogo.iot.module.rogocore.sdk.entity.IoTLocation;

public final class LocationDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public LocationDeletionAdapter(LocationDao dao) {
        super(dao);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // obj has to be a LocationEntity, or the cast throws; with a null uuid the bound NULL
        // matches no row, so the delete removes nothing.
        IoTLocation location = (LocationEntity) obj;
        if (location.getUuid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, location.getUuid());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `RogoLocation` WHERE `uuid` = ?";
    }
}
