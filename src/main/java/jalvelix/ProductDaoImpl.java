/*
 * Empties the product table in one Room transaction, reusing a shared delete-all statement.
 */
package jalvelix;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.ProductDao;

public final class ProductDaoImpl implements Clearable {
    public final RoomDatabase database;
    public final DeleteProductsStatement deleteAllStatement;
    public final ProductExtraInfoJsonConverter extraInfoConverter = new ProductExtraInfoJsonConverter();

    public ProductDaoImpl(ProductDao productDao) {
        this.database = productDao;
        new ProductInsertionAdapter(this, productDao);
        new ProductDeleteAdapter(productDao);
        this.deleteAllStatement = new DeleteProductsStatement(productDao);
    }

    @Override
    public final void clear() {
        // Room check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Without setTransactionSuccessful, endTransaction rolls the delete back, so a throw
            // here leaves the table unchanged.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even when the delete throws, ending the transaction and returning the statement
            // for reuse.
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }
}
