/*
 * Room shared statement that deletes every row of RogoProduct; Room reuses the compiled statement
 * across executions.
 */
package jalvelix;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.ProductDao;

public final class DeleteProductsStatement extends SharedSQLiteStatement {

    public DeleteProductsStatement(ProductDao productDao) {
        super(productDao);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "DELETE FROM RogoProduct";
    }
}
