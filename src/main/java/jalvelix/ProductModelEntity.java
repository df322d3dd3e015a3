/*
 * Declares the product model as a stored DAO entity in table RogoProductModel, schema version 3.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;

@DaoEntity(tableName = "RogoProductModel", version = 3)
public final class ProductModelEntity extends IoTProductModel {
}
