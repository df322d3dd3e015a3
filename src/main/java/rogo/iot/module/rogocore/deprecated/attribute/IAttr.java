package rogo.iot.module.rogocore.deprecated.attribute;

import com.google.gson.annotations.SerializedName;

/**
 * Base of every attribute, value and message of the old JSON protocol. The "type" field tells
 * which concrete class a JSON object is (see AttributeJsonReader).
 */
public abstract class IAttr {
    @SerializedName("type")
    private int type;

    public IAttr(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
