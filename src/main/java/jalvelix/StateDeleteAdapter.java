/*
 * Room delete adapter for RogoState rows keyed by id. bind puts the record's device id into the
 * query's single placeholder, binding SQL NULL when it is missing, which then matches no row.
 */
package jalvelix;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.StateDao;

public final class StateDeleteAdapter extends EntityDeletionOrUpdateAdapter<DeviceStateRecord> {
   @Override
   public final void bind(SupportSQLiteStatement stmt, DeviceStateRecord entity) {
      if (entity.getDeviceId() == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, entity.getDeviceId());
      }

   }

   public StateDeleteAdapter(StateDao dao) {
      super(dao);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `RogoState` WHERE `id` = ?";
   }
}
