/*
 * Persists one element setting as a row of the RogoElementDeviceSetting table, with eid as its
 * primary key, and as JSON. The element number and int[][] values go to the parent constructor.
 */
package rogo.iot.module.rogocore.entity.devices;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.entity.devices.setting.IoTElmDeviceSetting;

@DaoEntity(tableName = "RogoElementDeviceSetting", version = 2)
public class RogoElmDeviceSetting extends IoTElmDeviceSetting {


    @SerializedName("eid")
    @DaoField("eid")
    @DaoPrimary
    private int eid;

    @SerializedName("sid")
    @DaoField("sid")
    private String sid;


    @SerializedName("locId")
    @DaoField("locId")
    private String locId;


    public RogoElmDeviceSetting(int elm, int[][] st, int eid, String locId) {
        super(elm, st);
        // sid is ByteUtil.getShortHex of eid followed by that of elm, built only here; setEid
        // later changes eid but leaves sid as built.
        this.sid = ByteUtil.getShortHex(eid) + ByteUtil.getShortHex(elm);
        this.eid = eid;
        this.locId = locId;

    }

    public int getEid() {
        return eid;
    }

    public String getLocId() {
        return locId;
    }

    public String getSid() {
        return sid;
    }


    public void setEid(int eid) {
        this.eid = eid;
    }


    public void setLocId(String locId) {
        this.locId = locId;
    }


}
