/*
 * Gives Room a reusable statement that deletes every row of RogoLocation; it binds no parameters.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.LocationDao;

public final class DeleteLocationStatement extends SharedSQLiteStatement {
    public DeleteLocationStatement (LocationDao locationDao) {
        super (locationDao);
    }

    @Override
    public final String createQuery () {
        return "DELETE FROM RogoLocation";
    }
}
