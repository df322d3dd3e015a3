/*
 * Extends IoTLocation with a LocationExtraInfo object and link data for both JSON and the DAO
 * table RogoLocation, where extraInfo goes through LocationExtraConverter.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.entity.extrainfo.LocationExtraInfo;
import rogo.iot.module.rogocore.impl.impldao.converters.LocationExtraConverter;
import rogo.iot.module.rogocore.sdk.entity.IoTLocation;

@DaoEntity(tableName = "RogoLocation")
public class RogoLocation extends IoTLocation {

    //<editor-fold desc="Members">

    @SerializedName("extraInfo")
    @DaoField("extraInfo")
    @DaoFieldConverter(LocationExtraConverter.class)
    private LocationExtraInfo extraInfo;

    @SerializedName("link")
    @DaoField("link")
    private int link;

    @SerializedName("linkId")
    @DaoField("linkId")
    private String linkId;

    //</editor-fold>

    //<editor-fold desc="Properties">

    public long getCid() {
        // The change id is the base entity's update time turned into Unix time by TimeUtil, so it
        // moves whenever updatedAt changes.
        return TimeUtil.getUnixTime(getUpdatedAt());
    }

    /**
     * Clears extraInfo on this very object and returns it rather than a copy, so every other
     * holder of the reference also loses the extra info.
     */
    public IoTLocation blind() {
        this.extraInfo = null;
        return this;
    }

    public LocationExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public int getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setExtraInfo(LocationExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setLink(int link) {
        this.link = link;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }


    //</editor-fold>
}
