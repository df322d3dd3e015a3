/*
 * Holds plain data for a reverse on-off rule: smartId and devId strings, elm and condition
 * numbers, value and timeJob arrays and a waitingTime. Each field is reached through a getter and
 * setter that do no checks.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

public class IoTReverseOnOff {

    private int waitingTime;
    private int[] timeJob;

    private String smartId;
    private String devId;
    /**
     * Declared in the int value[] form, which has the same type as int[]; getValue and setValue
     * pass the array by reference.
     */
    private int value[];
    private int elm;
    private int condition;

    public int getCondition() {
        return condition;
    }

    public String getDevId() {
        return devId;
    }

    public int getElm() {
        return elm;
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

    public int getWaitingTime() {
        return waitingTime;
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

    public void setSmartId(String smartId) {
        this.smartId = smartId;
    }

    public void setTimeJob(int[] timeJob) {
        this.timeJob = timeJob;
    }

    public void setValue(int[] value) {
        this.value = value;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }
}
