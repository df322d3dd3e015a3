/*
 * Holds one IR data entry, an ird string, together with a key, a user id and a uuid, mapped by
 * Gson and by the DAO layer under table RogoIrData.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;

@DaoEntity(tableName = "RogoIrData")
public class RogoIrData {

    //<editor-fold desc="Members">

    @SerializedName("ird")
    @DaoField("ird")
    private String ird;

    /**
     * One of two fields marked DaoPrimary, along with uuid below; ird and userId are not marked.
     */
    @SerializedName("key")
    @DaoField("key")
    @DaoPrimary
    private int key;

    @SerializedName("userId")
    @DaoField("userId")
    private String userId;

    /**
     * The second DaoPrimary field; as a String it may be null, unlike the int key, which defaults
     * to 0.
     */
    @SerializedName("uuid")
    @DaoField("uuid")
    @DaoPrimary
    private String uuid;

    //</editor-fold>

    //<editor-fold desc="Properties">

    public String getIrd() {
        return ird;
    }

    public int getKey() {
        return key;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setIrd(String ird) {
        this.ird = ird;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    //</editor-fold>
}
