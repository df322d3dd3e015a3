/*
 * Room shared statement, built from a DeviceDao, whose query deletes every row of the RogoDevice
 * table.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.DeviceDao;

public final class DeleteAllDevicesStatement extends SharedSQLiteStatement {
    public DeleteAllDevicesStatement(final DeviceDao dao) {
        super(dao);
    }
    @Override
    public final String createQuery() {
        return "DELETE FROM RogoDevice";
    }
}
