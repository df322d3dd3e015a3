/*
 * Smart record stored in RogoSmart, adding the smid integer from both the column and JSON; this
 * class only reads it.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart;

@DaoEntity(tableName = "RogoSmart")
public final class SmartEntity extends IoTSmart {
    @DaoField("smid")
    @SerializedName("smid")
    private int smartId;

    public final int getSmartId() {
        return this.smartId;
    }
}
