/*
 * Room deletion adapter for product rows: the query removes the RogoProduct row whose uuid
 * matches, and bind fills its one placeholder from the entity.
 */
package jalvelix;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.ProductDao;

public final class ProductDeleteAdapter extends EntityDeletionOrUpdateAdapter<ProductEntity> {
    public ProductDeleteAdapter(ProductDao roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `RogoProduct` WHERE `uuid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ProductEntity entity) {
        // A null uuid is bound as SQL NULL, and since "uuid = NULL" is never true in SQL, such an
        // entity deletes no row.
        if (entity.getUuid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getUuid());
        }
    }
}
