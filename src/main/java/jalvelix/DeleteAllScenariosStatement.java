/*
 * Room shared statement that removes every row of the RogoScenario table. createQuery supplies the
 * SQL that the statement compiles and reuses.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.ScenarioDao;

public final class DeleteAllScenariosStatement extends SharedSQLiteStatement {
    public DeleteAllScenariosStatement(ScenarioDao __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM RogoScenario";
        return _query;
    }
}
