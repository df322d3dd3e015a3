/*
 * Plain record of one control log entry: a timestamp, a flag for whether Android was controlling,
 * and an int data payload.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class IoTLogControl {
    private long timeStamp;
    /**
     * A boxed Boolean, so it stays null when the object is built with the empty constructor and
     * the flag is never set.
     */
    private Boolean isAndroidControlling;
    private int[] data;

    /**
     * Leaves timeStamp at 0 and the other fields null, to be filled in by the setters.
     */
    public IoTLogControl(){

    }

    public IoTLogControl(long timeStamp, Boolean isAndroidControlling, int[] data) {
        this.timeStamp = timeStamp;
        this.isAndroidControlling = isAndroidControlling;
        this.data = data;
    }

    public Boolean getAndroidControlling() {
        return isAndroidControlling;
    }

    public int[] getData() {
        return data;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setAndroidControlling(Boolean androidControlling) {
        isAndroidControlling = androidControlling;
    }

    public void setData(int[] data) {
        this.data = data;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
