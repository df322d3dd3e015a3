/*
 * Attribute log entity with extra fields that Gson fills from the JSON keys bytes, da, iv, iw,
 * isFull and cid. Each field is exposed through a read-only getter and is never set in this class.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAttrLog;

public final class AttrLogRecord extends IoTAttrLog {

    @SerializedName("bytes")
    private byte[] bytes;

    @SerializedName("da")
    private int[] data;

    public byte[] getBytes() {
        return bytes;
    }

    public int[] getData() {
        return data;
    }

    @SerializedName("iv")
    private int iv;
    @SerializedName("iw")
    private int iwValue;

    @SerializedName("isFull")
    private boolean isFull;

    @SerializedName("cid")
    private int cid;

    /**
     * Returns the field deserialized from the "iv" key, not a value computed here.
     */
    public int getValue() {
        return iv;
    }

    public int getIwValue() {
        return iwValue;
    }

    public boolean isFull() {
        return isFull;
    }

    public int getCid() {
        return cid;
    }
}
