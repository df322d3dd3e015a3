/*
 * Database row and Gson record for one sync entry, keyed by entity id together with entity type
 * code. getEntityClass maps the code to the entity class it stands for. timeSync is set through
 * setTimeSync, while entityId, entityType and updatedAt have only getters here.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;

@DaoEntity(tableName = "SyncInfo", version = 4)
public final class SyncInfo {
    @SerializedName("entityId")
    @DaoField("entityId")
    @DaoPrimary
    private String entityId;
    @SerializedName("entity")
    @DaoField("entity")
    @DaoPrimary
    private int entityType;
    @SerializedName("updatedAt")
    @DaoField("updatedAt")
    private String updatedAt;
    @SerializedName("timeSync")
    @DaoField("timeSync")
    private long timeSync;

    /**
     * Codes 1, 2, 3, 5, 8, 9, 11, 12 and 13 each map to one class; any other code, such as 4 or
     * 10, returns null, which callers must handle.
     */
    public Class getEntityClass() {
        switch (entityType) {
            case 1:
                return RogoDevice.class;
            case 2:
                return GroupEntity.class;
            case 3:
                return LocationEntity.class;
            case 5:
                return SmartScheduleEntity.class;
            case 8:
                return IrRemoteEntity.class;

            case 9:
                return GroupMemberEntity.class;

            case 11:
                return SmartEntity.class;

            case 12:
                return SmartTriggerEntity.class;

            case 13:
                return SmartCmdEntity.class;

            default:
                return null;
        }
    }

    public void setTimeSync(long timestamp) {
        this.timeSync = timestamp;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
