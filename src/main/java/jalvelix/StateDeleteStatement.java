/*
 * Reusable Room statement that deletes a RogoState row by id; the caller binds the id to its
 * single placeholder.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.StateDao;

public final class StateDeleteStatement extends SharedSQLiteStatement {
   public StateDeleteStatement(StateDao dao) {
      super(dao);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM RogoState WHERE id = ?";
   }
}
