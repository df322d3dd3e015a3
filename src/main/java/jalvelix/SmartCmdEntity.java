/*
 * Stores IoTSmartCmd rows in table RogoSmartCmd at version 2, adding an extras array mapped to the
 * name "extra" for both the DAO and Gson.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd;

@DaoEntity (tableName = "RogoSmartCmd", version = 2)
public final class SmartCmdEntity extends IoTSmartCmd {
    @DaoField ("extra") @SerializedName ("extra")
    private String[] extras;
}
