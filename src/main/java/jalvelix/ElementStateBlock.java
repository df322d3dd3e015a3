/*
 * Element state block stored in RogoElementState and serialized to JSON, keyed by element id and
 * carrying a location id.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

@DaoEntity(tableName = "RogoElementState", version = 2)
public final class ElementStateBlock extends IoTElmStateBlock {
    @DaoField("eid")
    @DaoPrimary
    @SerializedName("eid")
    private int elementId;
    @DaoField("locId")
    @SerializedName("locId")
    private String locationId;

    public ElementStateBlock() {
    }

    /**
     * The base state id is the short hex of elementId followed by the short hex of elm; type goes
     * to the base unchanged.
     */
    public ElementStateBlock(int elementId, int elm, int type) {
        super(ByteUtil.getShortHex(elementId) + ByteUtil.getShortHex(elm), elm, type);
        this.elementId = elementId;
    }

    /**
     * Copies sid, elm, type and the B0 to B9 and Br values from state, but takes the element id
     * from the argument and leaves locationId as it was.
     */
    public final void copyFrom(IoTElmStateBlock state, int elementId) {
        this.elementId = elementId;
        setSid(state.getSid());
        setElm(state.getElm());
        setType(state.getType());
        setB0(state.getB0());
        setB1(state.getB1());
        setB2(state.getB2());
        setB3(state.getB3());
        setB4(state.getB4());
        setB5(state.getB5());
        setB6(state.getB6());
        setB7(state.getB7());
        setB8(state.getB8());
        setB9(state.getB9());
        setBr(state.getBr());
    }
}
