/*
 * Holds a notification rule as plain data: smartId and devId, elm and condition numbers, a
 * minTime, and value and timeJob arrays. It has the same fields as IoTSmartMotionNotDetected but
 * no link to that class, so a change to one does not carry over to the other.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

public class IoTSmartNotification {
    private String smartId;
    private String devId;
    private int elm;
    private int condition;

    private int minTime;
    /**
     * Stored and handed back by reference and never copied here, so callers share the array.
     */
    private int[] value;
    private int[] timeJob;

    public int getCondition() {
        return condition;
    }

    public String getDevId() {
        return devId;
    }

    public int getElm() {
        return elm;
    }

    public int getMinTime() {
        return minTime;
    }

    public String getSmartId() {
        return smartId;
    }

    public int[] getTimeJob() {
        return timeJob;
    }

    public int[] getValue() {
        return value;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setElm(int elm) {
        this.elm = elm;
    }

    public void setMinTime(int minTime) {
        this.minTime = minTime;
    }

    public void setSmartId(String smartId) {
        this.smartId = smartId;
    }

    public void setTimeJob(int[] timeJob) {
        this.timeJob = timeJob;
    }

    public void setValue(int[] value) {
        this.value = value;
    }
}
