/*
 * Extends IoTIrRemote with a user id and a uuid for the DAO table RogoIrRemote, plus an ircs
 * string that appears in JSON. ircs carries DaoIgnore instead of DaoField, so it has a JSON key
 * but no DAO field name.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoIgnore;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;

@DaoEntity(tableName = "RogoIrRemote")
public class RogoIrRemote extends IoTIrRemote {

    //<editor-fold desc="Members">

    @DaoIgnore
    @SerializedName("ircs")
    private String ircs;

    @SerializedName("userId")
    @DaoField("userId")
    private String userId;

    /**
     * The only field in this class marked DaoPrimary.
     */
    @SerializedName("uuid")
    @DaoField("uuid")
    @DaoPrimary
    private String uuid;

    //</editor-fold>

    //<editor-fold desc="Properties">

    public String getIrcs() {
        return ircs;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setIrcs(String ircs) {
        this.ircs = ircs;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    //</editor-fold>
}
