/*
 * Trigger record that adds a packed integer, mix, holding an eid and a counter, to the
 * IoTSmartTrigger fields.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger;

/**
 * Thông tin kích hoạt của kịch bản
 */
@DaoEntity(tableName = "RogoSmartTrigger", version = 2)
public class RogoSmartTrigger extends IoTSmartTrigger {

    @SerializedName("mix")
    @DaoField("mix")
    private int mix;

    /**
     * Rebuilds mix from the given eid and the current counter plus one; with mix at 0 the counter
     * reads 0, so the new mix combines eid with 1.
     */
    public void invalidateMix(int eid){
        mix = ByteUtil.combineShortToInt(eid, getCount()+1);
    }

    /**
     * The counter is the unsigned short made from the last two bytes that intToBytes returns for
     * mix.
     */
    private int getCount(){
        byte[] bMix = ByteUtil.intToBytes(mix);
        return ByteUtil.getUShort(bMix[2], bMix[3]);
    }

    public int getMix() {
        return mix;
    }

    public void setMix(int mix) {
        this.mix = mix;
    }
}
