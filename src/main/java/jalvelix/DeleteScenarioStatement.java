/*
 * Room shared statement that deletes one RogoScenario row by uuid; the caller binds the uuid to
 * its single placeholder.
 */
package jalvelix;

import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.ScenarioDao;

public final class DeleteScenarioStatement extends SharedSQLiteStatement {

	public DeleteScenarioStatement(final ScenarioDao ts) {
		super(ts);
	}

	@Override
	public String createQuery() {
		return "DELETE FROM RogoScenario WHERE uuid = ?";
	}
}
