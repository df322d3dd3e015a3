/*
 * Room adapter that deletes one RogoScenario row by uuid: createQuery supplies a statement with
 * one placeholder, and bind fills it from the entity.
 */
package jalvelix;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.ScenarioDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario;

public final class ScenarioDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public ScenarioDeletionAdapter(ScenarioDao dao) {
        super(dao);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `RogoScenario` WHERE `uuid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object t) {

        IoTScenario entity = (ScenarioEntity) t;
        // Placeholder 1 is the only one. A null uuid binds SQL NULL, and since a comparison with
        // NULL never matches, no row is deleted.
        if (entity.getUuid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getUuid());
        }
    }
}
