/*
 * Room insertion adapter for RogoProduct rows. createQuery supplies an INSERT OR REPLACE statement
 * with thirteen placeholders, and bind fills them from a ProductEntity in column order. A row that
 * clashes on a unique key therefore replaces the old one. Missing strings become SQL NULL, numeric
 * fields are bound as longs, and the extra info is stored as JSON text.
 */
package jalvelix;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import rogo.iot.module.rogocore.deprecated.dao.ProductDao;
import rogo.iot.module.rogocore.entity.extrainfo.ProductExtraInfo;

public final class ProductInsertionAdapter extends EntityInsertionAdapter<ProductEntity>{
    public final ProductDaoImpl database;

    public ProductInsertionAdapter(ProductDaoImpl coreDatabase, ProductDao productDao) {
        super(productDao);
        this.database = coreDatabase;
    }

    @Override
    public final String createQuery() {
        // The column order here must match the placeholder indexes used in bind. Adding a column
        // needs a new placeholder and a new index.
        return "INSERT OR REPLACE INTO `RogoProduct` (`uuid`,`productId`,`name`,`desc`,`productSerie`,`connectivity`,`categoryId`,`subCategoryId`,`protocol`,`manufacturerId`,`extraInfo`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ProductEntity entity) {
        // Each nullable text field is bound explicitly as SQL NULL when absent, instead of passing
        // a null string to bindString.
        if (entity.getUuid() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, entity.getUuid());
        }
        if (entity.getProductId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, entity.getProductId());
        }
        if (entity.getName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, entity.getName());
        }
        if (entity.getDesc() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, entity.getDesc());
        }
        if (entity.getProductSerie() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, entity.getProductSerie());
        }
        // The five integer fields are bound with bindLong and are never bound as NULL.
        supportSQLiteStatement.bindLong(6, entity.getConnectivity());
        supportSQLiteStatement.bindLong(7, entity.getCategoryId());
        supportSQLiteStatement.bindLong(8, entity.getSubCategoryId());
        supportSQLiteStatement.bindLong(9, entity.getProtocol());
        supportSQLiteStatement.bindLong(10, entity.getManufacturerId());
        ProductExtraInfoJsonConverter extraInfoConverter = this.database.extraInfoConverter;
        ProductExtraInfo productExtraInfo = entity.getExtraInfo();
        // getClass() throws NullPointerException if extraInfoConverter is null, so a missing field fails
        // here.
        extraInfoConverter.getClass();
        // The extra info is serialized through JsonConverter, and a null JSON result stores NULL
        // in the extraInfo column.
        String json = JsonConverter.toJson(productExtraInfo);
        if (json == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, json);
        }
        if (entity.getCreatedAt() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, entity.getUpdatedAt());
        }
    }

}
