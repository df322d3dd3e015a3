/*
 * Room statement that deletes the RogoDevice row whose uuid matches the single bound argument.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.DeviceDao;

public final class DeleteDeviceStatement extends SharedSQLiteStatement {
    public DeleteDeviceStatement(DeviceDao deviceDao) {
        super(deviceDao);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RogoDevice WHERE uuid = ?";
    }
}
