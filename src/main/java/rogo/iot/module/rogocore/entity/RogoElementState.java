/*
 * Stores one element's state block, extending IoTElmStateBlock with an eid marked DaoPrimary and a
 * locId, under DAO table RogoElementState version 3. The three-argument constructor builds the sid
 * from the eid and element numbers, and load copies a whole block from another instance.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;

@DaoEntity(tableName = "RogoElementState", version = 3)
public class RogoElementState extends IoTElmStateBlock {

    //<editor-fold desc="Members">

    @SerializedName("eid")
    @DaoField("eid")
    @DaoPrimary
    private int eid;

    @SerializedName("locId")
    @DaoField("locId")
    private String locId;

    //</editor-fold>

    //<editor-fold desc="Properties">

    public RogoElementState() {
    }

    /**
     * The sid passed up is ByteUtil.getShortHex of eid followed by ByteUtil.getShortHex of elm,
     * joined into one string with eid first.
     */
    public RogoElementState(int eid, int elm, int type) {
        super(ByteUtil.getShortHex(eid) + ByteUtil.getShortHex(elm), elm, type);

        this.eid = eid;
    }

    /**
     * Copies sid, elm, type, b0 to b9 and br from the given block and takes eid from the argument;
     * locId is left unchanged.
     */
    public void load(int eid, IoTElmStateBlock stateBlock) {
        this.eid = eid;

        setSid(stateBlock.getSid());
        setElm(stateBlock.getElm());
        setType(stateBlock.getType());
        setB0(stateBlock.getB0());
        setB1(stateBlock.getB1());
        setB2(stateBlock.getB2());
        setB3(stateBlock.getB3());
        setB4(stateBlock.getB4());
        setB5(stateBlock.getB5());
        setB6(stateBlock.getB6());
        setB7(stateBlock.getB7());
        setB8(stateBlock.getB8());
        setB9(stateBlock.getB9());
        setBr(stateBlock.getBr());
    }

    public int getEid() {
        return eid;
    }

    public String getLocId() {
        return locId;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    //</editor-fold>
}
