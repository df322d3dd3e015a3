/*
 * Smart record that adds an integer smid to the IoTSmart fields, stored in the RogoSmart table and
 * under the JSON key smid; it reads 0 until set.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart;

@DaoEntity(tableName = "RogoSmart", version = 1)
public class RogoSmart extends IoTSmart{
    @SerializedName("smid")
    @DaoField("smid")
    private int smid;

    public int getSmid() {
        return smid;
    }

    public void setSmid(int smid) {
        this.smid = smid;
    }
}
