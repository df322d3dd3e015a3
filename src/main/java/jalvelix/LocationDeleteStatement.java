/*
 * Shared Room statement deleting RogoLocation rows whose uuid matches the single placeholder bound
 * by the caller.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.LocationDao;

public final class LocationDeleteStatement extends SharedSQLiteStatement {
    public LocationDeleteStatement(LocationDao locationDao) {
        super(locationDao);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RogoLocation WHERE uuid = ?";
    }
}
