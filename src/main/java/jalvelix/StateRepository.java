/*
 * State store over a Room database. The constructor builds insertion, deletion and statement
 * helpers on the given StateDao and keeps the clear statement. clear runs that statement inside a
 * transaction.
 */
package jalvelix;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.StateDao;

public final class StateRepository implements StateStore {
    public final RoomDatabase __db;

    public final StateClearStatement __preparedStmtOfClear;

    public final AttributeJsonHolder __stringConverter = new AttributeJsonHolder();

    public final GsonTypeHelper __gsonForConverter = new GsonTypeHelper();

    public StateRepository(StateDao stateDao) {
        this.__db = stateDao;
        new RogoStateInsertionAdapter(this, stateDao);
        new StateDeleteAdapter(stateDao);
        new StateDeleteStatement(stateDao);
        this.__preparedStmtOfClear = new StateClearStatement(stateDao);
    }

    @Override
    public final void clear() {
        // Room throws here if called from inside a suspending transaction, since this method
        // blocks.
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to its pool even if the delete throws. Without
        // setTransactionSuccessful the delete is rolled back.
        SupportSQLiteStatement stmt = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClear.release(stmt);
        }
    }
}
