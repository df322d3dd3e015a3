/*
 * Gson model whose fields are read from and written to JSON under the one-letter keys given by
 * each SerializedName.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

public final class DeviceStatusFields {

    @SerializedName("i")
    private int index;

    @SerializedName("v")
    private int version;

    @SerializedName("e")
    private int errorCode;

    @SerializedName("d")
    private String payload;

    @SerializedName("t")
    private long timestamp;
}
