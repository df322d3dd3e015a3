/*
 * Stores an IR data value (ird) for a user per uuid and key. The class maps to the RogoIrData
 * table and to JSON under the same field names.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;

// MARK: - IR data entity
@DaoEntity(tableName = "RogoIrData")
public final class IrDataEntity {

    /**
     * uuid and key are both marked primary, so a row is identified by the pair, and one uuid can
     * hold many keys.
     */
    @SerializedName("uuid")
    @DaoPrimary
    @DaoField("uuid")
    private String uuid;

    @SerializedName("key")
    @DaoPrimary
    @DaoField("key")
    private int key;

    @SerializedName("ird")
    @DaoField("ird")
    private String ird;

    @SerializedName("userId")
    @DaoField("userId")
    private String userId;

    public final String getIrd() {
        return this.ird;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setIrd(String ird) {
        this.ird = ird;
    }

    public final int getKey() {
        return this.key;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
