/*
 * Gson-mapped holder that exposes only the JSON "label" field, read-only.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

public final class LabelHolder extends EmptyBase{

    @SerializedName("label")
    private String label;

    public final String getLabel() {
        return this.label;
    }
}
