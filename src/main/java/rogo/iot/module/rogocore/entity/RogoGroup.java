/*
 * Extends IoTGroup with an element id, a GroupExtraInfo object and link data, each mapped under
 * one name for both Gson JSON and the DAO layer, stored under the table name RogoGroup. extraInfo
 * names GroupExtraConverter as its DaoFieldConverter. The three-argument constructor passes sid,
 * label and desc straight to IoTGroup and leaves the added fields at their defaults: elementId and
 * link at 0, linkId and extraInfo null.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.entity.extrainfo.GroupExtraInfo;
import rogo.iot.module.rogocore.impl.impldao.converters.GroupExtraConverter;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;

@DaoEntity(tableName = "RogoGroup")
public class RogoGroup extends IoTGroup {

    //<editor-fold desc="Members">

    @SerializedName("elementId")
    @DaoField("elementId")
    private int elementId;

    @SerializedName("extraInfo")
    @DaoField("extraInfo")
    @DaoFieldConverter(GroupExtraConverter.class)
    private GroupExtraInfo extraInfo;

    /**
     * link is an int while linkId is a separate string; neither is checked against the other here.
     */
    @SerializedName("link")
    @DaoField("link")
    private int link;

    @SerializedName("linkId")
    @DaoField("linkId")
    private String linkId;

    //</editor-fold>

    //<editor-fold desc="Properties">

    public RogoGroup() {
    }

    public RogoGroup(String sid, String label, String desc) {
        super(sid, label, desc);
    }

    public int getElementId() {
        return elementId;
    }

    public GroupExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public int getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setElementId(int elementId) {
        this.elementId = elementId;
    }

    public void setExtraInfo(GroupExtraInfo extraInfo) {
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
