/*
 * IR remote record in table RogoIrRemote, with uuid as the primary key and uuid and userId as DAO
 * fields; Gson maps the JSON keys uuid, userId and ircs onto the fields.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoIgnore;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;

@DaoEntity(tableName = "RogoIrRemote")
public final class IrRemoteEntity extends IoTIrRemote {
    @SerializedName("uuid") @DaoPrimary @DaoField("uuid") private String uuid;
    @SerializedName("userId") @DaoField("userId") private String userId;
    /**
     * Unlike the other fields, ircs carries DaoIgnore instead of DaoField, and clearIrcs drops the
     * parsed value by setting it to null.
     */
    @SerializedName("ircs") @DaoIgnore private String ircs;

    public void clearIrcs() {
        ircs = null;
    }

    public String getIrcs() {
        return ircs;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
