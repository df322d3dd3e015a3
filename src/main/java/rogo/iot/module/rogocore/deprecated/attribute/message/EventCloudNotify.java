/*
 * Holds a cloud event notification with attribute id 600. It records which event happened, the ids
 * involved and which client sent it. isNotFromThisApp lets a receiver drop events that its own app
 * sent.
 */
package rogo.iot.module.rogocore.deprecated.attribute.message;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.deprecated.attribute.IAttr;
import rogo.iot.module.rogocore.sdk.define.IoTEventNotify;

public class EventCloudNotify extends IAttr {

    @SerializedName("id")
    private String id;

    @SerializedName("ids")
    private String ids;

    @SerializedName("sid")
    private String sid;

    @SerializedName("fromid")
    private String fromid;

    @SerializedName("event")
    private IoTEventNotify event;

    /**
     * The no-argument constructor leaves every field null, so Gson can create an instance and fill
     * it while parsing.
     */
    public EventCloudNotify() {
        super(600);
    }

    public EventCloudNotify(IoTEventNotify event, String id, String fromid) {
        super(600);
        this.event = event;
        this.id = id;
        this.fromid = fromid;
    }

    public boolean isNotFromThisApp(String fromid) {
        // Compares the stored sender id with the caller's id. It throws a NullPointerException if
        // fromid was never set, for example after the no-argument constructor with no setFromid
        // call.
        return !this.fromid.equals(fromid);
    }

    public IoTEventNotify getEvent() {
        return event;
    }

    public String getFromid() {
        return fromid;
    }

    public String getId() {
        return id;
    }

    public String getIds() {
        return ids;
    }

    public String getSid() {
        return sid;
    }

    public void setEvent(IoTEventNotify event) {
        this.event = event;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
