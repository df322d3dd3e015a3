/*
 * Smart command record that adds a string array, extra, to the IoTSmartCmd fields, stored in the
 * RogoSmartCmd table through the DAO and read from JSON under the same key.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd;

/**
 * Thông tin command của Kịch bản
 */
@DaoEntity(tableName = "RogoSmartCmd", version = 2)
public class RogoSmartCmd extends IoTSmartCmd {

    @SerializedName("extra")
    @DaoField("extra")
    private String[] extra;

    public String[] getExtra() {
        return extra;
    }

    public void setExtra(String[] extra) {
        this.extra = extra;
    }

}
