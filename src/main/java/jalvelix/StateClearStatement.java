/*
 * Reusable Room statement that deletes every row of RogoState in one call and leaves the table
 * itself in place.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.StateDao;

public final class StateClearStatement extends SharedSQLiteStatement {
    public StateClearStatement(StateDao coreDatabase) {
        super(coreDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RogoState";
    }
}
