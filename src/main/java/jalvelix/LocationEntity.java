/*
 * Location record stored in the RogoLocation table and serialized by Gson, adding a numeric link,
 * a link id and extra info to IoTLocation; each field uses the same key for both.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.sdk.entity.IoTLocation;
import rogo.iot.module.rogocore.entity.extrainfo.LocationExtraInfo;

@DaoEntity(tableName = "RogoLocation")
public final class LocationEntity extends IoTLocation {
    /**
     * Stays 0 until setLink is called or a stored or parsed value fills it.
     */
    @SerializedName("link")
    @DaoField("link")
    private int link;

    @SerializedName("linkId")
    @DaoField("linkId")
    private String linkId;
    /**
     * Persisted through LocationExtraInfoConverter and serialized by Gson under the same key.
     */
    @SerializedName("extraInfo")
    @DaoField("extraInfo")
    @DaoFieldConverter(LocationExtraInfoConverter.class)
    private LocationExtraInfo extraInfo;

    /**
     * Returns the same instance, so the call can be chained.
     */
    public final LocationEntity clearExtraInfo() {
        extraInfo = null;
        return this;
    }

    public final void setLink(int i) {
        link = i;
    }

    /**
     * Keeps the given object itself, not a copy.
     */
    public final void setExtraInfo(LocationExtraInfo meshInfoHolder) {
        extraInfo = meshInfoHolder;
    }

    public final LocationExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public final int getLink() {
        return link;
    }

    public final String getLinkId() {
        return linkId;
    }

    public final void setLinkId(String str) {
        linkId = str;
    }
}
