/*
 * Writes ScenarioEntity rows into the RogoScenario table for Room, replacing any existing row with
 * the same key. The bind step fills the eleven placeholders in column order. It binds SQL NULL for
 * each null string and stores fav as 1 or 0. The cmds map is turned into JSON under the shared
 * converter lock before it is bound.
 */
package jalvelix;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.HashMap;

import rogo.iot.module.rogocore.deprecated.dao.ScenarioDao;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;

public final class ScenarioInsertionAdapter extends EntityInsertionAdapter<ScenarioEntity> {
	public final ScenarioStoreImpl store;

	public ScenarioInsertionAdapter(ScenarioStoreImpl store, ScenarioDao scenarioDao) {
		super(scenarioDao);
		this.store = store;
	}

	@Override
	public final String createQuery() {
		// Placeholder positions 1 to 11 follow this column list, so bind must use the same order.
		// Reordering the columns here without changing bind would store values in the wrong
		// columns.
		return "INSERT OR REPLACE INTO `RogoScenario` (`locationId`,`ownerType`,`ownerId`,`uuid`,`label`,`desc`,`fav`,`userId`,`cmds`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement supportSQLiteStatement, ScenarioEntity scenarioEntity) {
		String locationId = scenarioEntity.getLocationId();
		if (locationId == null) {
			supportSQLiteStatement.bindNull(1);
		} else {
			supportSQLiteStatement.bindString(1, locationId);
		}
		// ownerType is a primitive, so it is bound directly with no null check.
		supportSQLiteStatement.bindLong(2, scenarioEntity.getOwnerType());
		String ownerId = scenarioEntity.getOwnerId();
		if (ownerId == null) {
			supportSQLiteStatement.bindNull(3);
		} else {
			supportSQLiteStatement.bindString(3, ownerId);
		}
		String uuid = scenarioEntity.getUuid();
		if (uuid == null) {
			supportSQLiteStatement.bindNull(4);
		} else {
			supportSQLiteStatement.bindString(4, uuid);
		}
		String label = scenarioEntity.getLabel();
		if (label == null) {
			supportSQLiteStatement.bindNull(5);
		} else {
			supportSQLiteStatement.bindString(5, label);
		}
		String desc = scenarioEntity.getDesc();
		if (desc == null) {
			supportSQLiteStatement.bindNull(6);
		} else {
			supportSQLiteStatement.bindString(6, desc);
		}
		// SQLite has no boolean type, so true is stored as 1 and false as 0.
		supportSQLiteStatement.bindLong(7, (long) (scenarioEntity.isFav() ? 1 : 0));
		String userId = scenarioEntity.getUserId();
		if (userId == null) {
			supportSQLiteStatement.bindNull(8);
		} else {
			supportSQLiteStatement.bindString(8, userId);
		}
		HashMap<String, IoTCmdOldExt> cmds = scenarioEntity.getCmds();
		String cmdsJson;
		// The shared converter is serialized under its lock
		synchronized (JsonConverter.lock) {
			if (cmds != null) {
				cmdsJson = JsonConverter.jsonUtils.toJson(cmds);
			} else {
				cmdsJson = null;
			}
		}
		if (cmdsJson == null) {
			supportSQLiteStatement.bindNull(9);
		} else {
			supportSQLiteStatement.bindString(9, cmdsJson);
		}
		String createdAt = scenarioEntity.getCreatedAt();
		if (createdAt == null) {
			supportSQLiteStatement.bindNull(10);
		} else {
			supportSQLiteStatement.bindString(10, createdAt);
		}
		String updatedAt = scenarioEntity.getUpdatedAt();
		if (updatedAt == null) {
			supportSQLiteStatement.bindNull(11);
		} else {
			supportSQLiteStatement.bindString(11, updatedAt);
		}
	}
}
