/*
 * Holds a flat, mutable set of values: an element-info map keyed by integer, two integer feature
 * arrays, a list of integer arrays, several integer settings, and a year kept as text. Each field
 * has a plain getter and setter with no validation, so unset fields keep Java's defaults: zero for
 * int, null for objects.
 */
package rogo.iot.module.rogocore.entity.extrainfo;

import java.util.ArrayList;
import java.util.HashMap;

import jalvelix.EmptyBase;

import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

@Deprecated
public class ProductExtraInfo extends EmptyBase {
    /**
     * Map from integer key to element info; it stays null until setElementInfos is called.
     */
    private HashMap<Integer, IoTElementInfo> elementInfos;
    private int[] eventFeatures;
    private int power;
    private ArrayList<int[]> switchlayout;
    private int orientation;
    private int noMotion;
    /**
     * luxMax and luxMin are set separately, so keeping luxMin at or below luxMax is left to
     * whoever fills this object.
     */
    private int luxMax;
    private int luxMin;
    /**
     * Kept as a String and never parsed here.
     */
    private String year;
    private int[] features;

    public HashMap<Integer, IoTElementInfo> getElementInfos() {
        return elementInfos;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this object's state.
     */
    public int[] getEventFeatures() {
        return eventFeatures;
    }

    public int getPower() {
        return power;
    }

    /**
     * Returns the live list, and its int[] entries are shared too.
     */
    public ArrayList<int[]> getSwitchlayout() {
        return switchlayout;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getNoMotion() {
        return noMotion;
    }

    public int getLuxMax() {
        return luxMax;
    }

    public int getLuxMin() {
        return luxMin;
    }

    public String getYear() {
        return year;
    }

    public int[] getFeatures() {
        return features;
    }

    /**
     * Stores the given map reference as is; null is accepted.
     */
    public void setElementInfos(HashMap<Integer, IoTElementInfo> elementInfos) {
        this.elementInfos = elementInfos;
    }

    public void setEventFeatures(int[] eventFeatures) {
        this.eventFeatures = eventFeatures;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setSwitchlayout(ArrayList<int[]> switchlayout) {
        this.switchlayout = switchlayout;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setNoMotion(int noMotion) {
        this.noMotion = noMotion;
    }

    public void setLuxMax(int luxMax) {
        this.luxMax = luxMax;
    }

    public void setLuxMin(int luxMin) {
        this.luxMin = luxMin;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setFeatures(int[] features) {
        this.features = features;
    }
}
