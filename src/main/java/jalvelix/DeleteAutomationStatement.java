/*
 * Gives Room a reusable statement that deletes the RogoAutomation row whose uuid equals the single
 * bound parameter.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;

public final class DeleteAutomationStatement extends SharedSQLiteStatement {
    public DeleteAutomationStatement (AutomationDao automationDao) {
        super (automationDao);
    }

    @Override
    public final String createQuery () {
        return "DELETE FROM RogoAutomation WHERE uuid = ?";
    }
}
