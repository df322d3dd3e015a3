/*
 * Room adapter that deletes one automation from RogoAutomation by its uuid.
 */
package jalvelix;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.AutomationDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation;

public final class AutomationDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public AutomationDeletionAdapter(AutomationDao automationDao) {
        super(automationDao);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // obj must be an AutomationEntity or the cast throws; a null uuid binds NULL, and since
        // uuid = NULL is never true in SQL, no row is deleted.
        IoTAutomation automation = (AutomationEntity) obj;
        if (automation.getUuid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, automation.getUuid());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `RogoAutomation` WHERE `uuid` = ?";
    }
}
