/*
 * Gson model holding an int, a string and a long under the JSON keys i, d and t.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

public final class IndexedRecord {

    @SerializedName("i")
    private int index;

    @SerializedName("d")
    private String data;

    @SerializedName("t")
    private long timestamp;
}
