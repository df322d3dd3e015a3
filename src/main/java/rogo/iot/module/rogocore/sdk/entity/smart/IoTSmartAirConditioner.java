/*
 * Holds a temperature rule that pairs an air conditioner with a sensor: acId and sensorId with
 * their elmAc and elmSensor numbers, a minTemp and maxTemp pair, and a timeJob array. The setters
 * store values as given, so nothing here keeps minTemp at or below maxTemp.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

public class IoTSmartAirConditioner {

    private String acId;
    private String sensorId;
    private int minTemp;
    private int maxTemp;
    /**
     * Stored and returned by reference, so a caller that edits the array changes this rule.
     */
    private int[] timeJob;
    private int elmSensor;
    private int elmAc;

    public String getAcId() {
        return acId;
    }

    public int getElmAc() {
        return elmAc;
    }

    public int getElmSensor() {
        return elmSensor;
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public String getSensorId() {
        return sensorId;
    }

    public int[] getTimeJob() {
        return timeJob;
    }

    public void setAcId(String acId) {
        this.acId = acId;
    }

    public void setElmAc(int elmAc) {
        this.elmAc = elmAc;
    }

    public void setElmSensor(int elmSensor) {
        this.elmSensor = elmSensor;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    public void setTimeJob(int[] timeJob) {
        this.timeJob = timeJob;
    }
}
