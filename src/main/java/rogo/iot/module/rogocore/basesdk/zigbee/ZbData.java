/*
 * Gson-mapped holder of a string array and an int array under the JSON keys "model" and "zbd".
 * ZbPaired keeps one per endpoint and reads the first element of model.
 */
package rogo.iot.module.rogocore.basesdk.zigbee;

import com.google.gson.annotations.SerializedName;

public class ZbData {
    @SerializedName("model")
    private String[] model;
    @SerializedName("zbd")
    private int[] zbd;

    public ZbData() {
    }

    public ZbData(String[] model, int[] zbd) {
        this.model = model;
        this.zbd = zbd;
    }

    public String[] getModel() {
        return model;
    }

    public void setModel(String[] model) {
        this.model = model;
    }

    public int[] getZbd() {
        return zbd;
    }

    public void setZbd(int[] zbd) {
        this.zbd = zbd;
    }
}
