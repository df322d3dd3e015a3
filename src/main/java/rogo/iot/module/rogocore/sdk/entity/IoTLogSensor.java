/*
 * Holds one sensor log row as a mutable bean whose dao key is the pair devId and sortId, both
 * marked primary. The two-argument constructor sets only that key. It leaves every int at 0 and
 * data null for the setters to fill.
 */
package rogo.iot.module.rogocore.sdk.entity;

import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;

public class IoTLogSensor {

    /**
     * devId and sortId are both marked primary, so a row is identified by the pair and not by
     * either field alone.
     */
    @DaoPrimary
    private String devId;
    @DaoPrimary
    private long sortId;
    private int attr;
    private int[] data;
    private int elm;
    private int year;
    private int day;
    private int cp;
    private int pp;

    public IoTLogSensor() {
    }

    public IoTLogSensor(String devId, long sortId) {
        this.devId = devId;
        this.sortId = sortId;
    }

    public int getAttr() {
        return attr;
    }

    public int getCp() {
        return cp;
    }

    /**
     * Returns the stored array itself, not a copy, so changes the caller makes to it show up in
     * this object; setData likewise keeps the caller's array.
     */
    public int[] getData() {
        return data;
    }

    public int getDay() {
        return day;
    }

    public String getDevId() {
        return devId;
    }

    public int getElm() {
        return elm;
    }

    public int getPp() {
        return pp;
    }

    public long getSortId() {
        return sortId;
    }

    public int getYear() {
        return year;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }

    public void setCp(int cp) {
        this.cp = cp;
    }

    public void setData(int[] data) {
        this.data = data;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setElm(int elm) {
        this.elm = elm;
    }

    public void setPp(int pp) {
        this.pp = pp;
    }

    public void setSortId(long sortId) {
        this.sortId = sortId;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
