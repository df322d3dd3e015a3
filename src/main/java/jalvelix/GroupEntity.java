/*
 * Group record stored in RogoGroup and read from JSON, adding an element id, converted extra info,
 * a link number and a link id to the base group; the accessors read and write these fields
 * directly.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.entity.extrainfo.GroupExtraInfo;

@DaoEntity(tableName = "RogoGroup")
public final class GroupEntity extends IoTGroup {
    @DaoField("elementId")
    @SerializedName("elementId")
    private int elementId;
    /**
     * extraInfo is stored as text through GroupExtraInfoConverter.
     */
    @DaoField("extraInfo")
    @DaoFieldConverter(GroupExtraInfoConverter.class)
    @SerializedName("extraInfo")
    private GroupExtraInfo extraInfo;
    @DaoField("link")
    @SerializedName("link")
    private int link;
    @DaoField("linkId")
    @SerializedName("linkId")
    private String linkId;

    /**
     * Sets only the base uuid, location id and name; elementId and link start at 0, and extraInfo
     * and linkId start at null.
     */
    public GroupEntity(String uuid, String locId, String name) {
        super(uuid, locId, name);
    }

    /**
     * Leaves every field at its default, so an instance can be created before its fields are
     * filled.
     */
    public GroupEntity() {
    }

    public final int getElementId() {
        return this.elementId;
    }

    public final void setElementId(int i) {
        this.elementId = i;
    }

    /**
     * Keeps the given object itself, so later changes to it show through this entity.
     */
    public final void setExtraInfo(GroupExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final GroupExtraInfo getExtraInfo() {
        return this.extraInfo;
    }

    public final void setLink(int i) {
        this.link = i;
    }

    public final int getLink() {
        return this.link;
    }

    public final String getLinkId() {
        return this.linkId;
    }

    public final void setLinkId(String str) {
        this.linkId = str;
    }
}
