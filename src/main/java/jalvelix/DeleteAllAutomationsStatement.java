package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;

/**
 * SQL statement to delete all automations from the "RogoAutomation" table.
 */
public final class DeleteAllAutomationsStatement extends SharedSQLiteStatement {
    public DeleteAllAutomationsStatement(AutomationDao automationDao2) {
        super(automationDao2);
    }

    /**
     * Generates the SQL query for deleting all automations.
     *
     * @return The SQL statement as a string.
     */
    @Override
    public final String createQuery() {
        // There is no WHERE clause, so every row of RogoAutomation is removed and no parameter is
        // bound.
        return "DELETE FROM RogoAutomation";
    }
}
