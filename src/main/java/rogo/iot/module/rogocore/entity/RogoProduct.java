/*
 * Product record that adds a uuid to the shared IoTProduct fields, persisted in the RogoProduct
 * table and read from JSON under the key uuid.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.sdk.entity.IoTProduct;

/**
 * Thông tin của sản phẩm
 */
@DaoEntity(tableName = "RogoProduct", version = 9)
public class RogoProduct extends IoTProduct{

    @SerializedName("uuid")
    @DaoField("uuid")
    private String uuid;

    public RogoProduct() {
    }

    /**
     * Passes the entity id to IoTProduct; uuid stays null until set or deserialized.
     */
    public RogoProduct(String entityId) {
        super(entityId);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
