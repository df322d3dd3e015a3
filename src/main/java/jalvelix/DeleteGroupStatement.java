/*
 * Gives Room a reusable statement that deletes every RogoGroup row; it binds no parameters.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.GroupDao;

public final class DeleteGroupStatement extends SharedSQLiteStatement {
    public DeleteGroupStatement (GroupDao groupDao) {
        super (groupDao);
    }

    @Override
    public final String createQuery () {
        return "DELETE FROM RogoGroup";
    }
}
