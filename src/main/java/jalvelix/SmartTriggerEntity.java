/*
 * Smart trigger stored in the RogoSmartTrigger table, adding a packed integer field named mix to
 * the IoTSmartTrigger data.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;

// MARK: - Smart trigger entity
@DaoEntity(tableName = "RogoSmartTrigger", version = 3)
public final class SmartTriggerEntity extends IoTSmartTrigger {

    @SerializedName("mix")
    @DaoField("mix")
    private int mix;

    public final void bumpMix(int shortVal) {
        byte[] bytes = ByteUtil.intToBytes(this.mix);

        // The unsigned short read from bytes 2 and 3 of mix is incremented and then combined with
        // shortVal to form the new mix.
        int shortVal2 = ByteUtil.getUShort(bytes[2], bytes[3]) + 1;
        this.mix = ByteUtil.combineShortToInt(shortVal, shortVal2);
    }

    public final int getMix() {
        return this.mix;
    }
}
