/*
 * Product entity stored in the RogoProduct DAO table (version 9). It adds a uuid field that both
 * Gson and the DAO map to the key "uuid".
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.sdk.entity.IoTProduct;

@DaoEntity(
        tableName = "RogoProduct",
        version = 9
)
public final class ProductEntity extends IoTProduct {

    @SerializedName("uuid")
    @DaoField(value = "uuid")
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
