/*
 * Room shared statement that deletes every RogoAutomation row whose deviceId equals the value
 * bound to its single placeholder.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;

public final class DeleteAutomationByDeviceStatement extends SharedSQLiteStatement {
    public DeleteAutomationByDeviceStatement(AutomationDao dao) {
        super(dao);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RogoAutomation WHERE deviceId = ?";
    }
}
