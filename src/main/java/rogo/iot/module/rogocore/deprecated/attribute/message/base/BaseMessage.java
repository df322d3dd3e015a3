package rogo.iot.module.rogocore.deprecated.attribute.message.base;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.deprecated.attribute.IAttr;

/**
 * A message of the old JSON protocol: its pid is the attribute type, tId the optional transaction
 * id that a reply carries back.
 */
public abstract class BaseMessage extends IAttr {
    @SerializedName("tId")
    private String tId;

    public BaseMessage(int pid) {
        super(pid);
    }

    public BaseMessage(int pid, String tId) {
        super(pid);
        this.tId = tId;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }
}
