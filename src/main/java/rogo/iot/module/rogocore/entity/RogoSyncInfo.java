/*
 * Sync bookkeeping row for one entity: the entityId and entity type code form the key, updatedAt
 * holds a timestamp string and timeSync a long sync time. isDiff decides whether two updatedAt
 * values are far enough apart to count as a change, and getClassEntity turns the type code into
 * the entity class to load or store.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;

@DaoEntity(tableName = "SyncInfo", version = 4)
public class RogoSyncInfo {

    @SerializedName("entityId")
    @DaoField("entityId")
    @DaoPrimary
    private String entityId;

    @SerializedName("timeSync")
    @DaoField("timeSync")
    private long timeSync;

    @SerializedName("updatedAt")
    @DaoField("updatedAt")
    private String updatedAt;

    @SerializedName("entity")
    @DaoField("entity")
    @DaoPrimary
    private int entity;


    public RogoSyncInfo(){

    }

    public RogoSyncInfo(String entityId, int entity) {
        this.entityId = entityId;
        this.entity = entity;
    }

    /**
     * Parses both updatedAt strings with TimeUtil.getUnixTime and reports a change only when they
     * are more than 2000 units apart; values 1000 and 3500 differ by 2500 and return true, while a
     * gap of exactly 2000 returns false.
     */
    public boolean isDiff(RogoSyncInfo otherSync){
        return Math.abs(TimeUtil.getUnixTime(updatedAt) - TimeUtil.getUnixTime(otherSync.getUpdatedAt())) > 2000;
    }

    public boolean isDiff(String updatedAt){
        return Math.abs(TimeUtil.getUnixTime(this.updatedAt) - TimeUtil.getUnixTime(updatedAt)) > 2000;
    }

    /**
     * Codes without a case, such as 4, 6 or 10, return null, so callers must handle a missing
     * class.
     */
    public Class getClassEntity(){
        switch (entity){
            case 1:
                return RogoDevice.class;
            case 2:
                return RogoGroup.class;
            case 3:
                return RogoLocation.class;
            case 8:
                return RogoIrRemote.class;
            case 9:
                return RogoGroupMember.class;
            case 11:
                return RogoSmart.class;
            case 12:
                return RogoSmartTrigger.class;
            case 13:
                return RogoSmartCmd.class;
            case 5:
                return RogoSmartSchedule.class;
            case 20:
                return RogoLinking.class;
            default:
                return null;
        }
    }

    public int getEntity() {
        return entity;
    }

    public String getEntityId() {
        return entityId;
    }

    public long getTimeSync() {
        return timeSync;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setEntity(int entity) {
        this.entity = entity;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setTimeSync(long timeSync) {
        this.timeSync = timeSync;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
