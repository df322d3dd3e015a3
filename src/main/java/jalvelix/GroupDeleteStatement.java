/*
 * Shared Room statement deleting RogoGroup rows whose uuid equals the one placeholder; the caller
 * binds the uuid after acquiring it.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.GroupDao;

public final class GroupDeleteStatement extends SharedSQLiteStatement {
    public GroupDeleteStatement(GroupDao groupDao) {
        super(groupDao);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RogoGroup WHERE uuid = ?";
    }
}
