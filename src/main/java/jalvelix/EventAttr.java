/*
 * Gson-mapped attribute that passes 600 to the IAttr constructor and carries the id, sid, ids,
 * fromid and an IoTEventNotify event read from JSON.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.deprecated.attribute.IAttr;
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

public final class EventAttr extends IAttr {
    @SerializedName("id")
    private String id;
    @SerializedName("sid")
    private String sid;
    @SerializedName("ids")
    private String ids;
    @SerializedName("fromid")
    private String fromId;

    @SerializedName("event")
    private IoTEventNotify event;

    public EventAttr() {
        super(600);
    }

    public final IoTEventNotify getEvent() {
        return event;
    }

    /**
     * Uses String.equals, so the sender match is exact and case-sensitive; true means the event
     * came from someone else.
     */
    public final boolean isNotFrom(String id) {
        return !fromId.equals(id);
    }

    public final String getId() {
        return id;
    }
}
