/*
 * Describes one element of a device: its type, label and nicknames, attribute ids with
 * per-attribute detail arrays, and int arrays for modes, fans, swings, temperature limits and
 * settings. It is a plain mutable holder. IoTDevice keeps these in a map keyed by element id and
 * reads the label from here in getElementLabel.
 */
package rogo.iot.module.rogocore.sdk.entity;

import java.util.ArrayList;

public class IoTElementInfo {
    private int devType;
    /**
     * Starts as an empty array, while the other arrays start null. getSetting therefore returns a
     * non-null value unless setSetting is given null.
     */
    private int[] setting = new int[0];
    private int[] ircs;
    private int[] modes;
    private int[] fanAllowIn;
    private int[] tempAllowIn;
    /**
     * Set and returned as the same array object; nothing here checks its length or order.
     */
    private int[] tempRange;
    private int[] fans;
    private int[] swings;
    private int[] attrs;
    private String label;
    private String[] nickNames;
    /**
     * Stored as passed by the constructors, alongside attrs, with no check that their sizes agree.
     */
    private ArrayList<int[]> attrInfos;

    public IoTElementInfo() {
    }

    /**
     * Each constructor sets only the values it takes. devType stays 0 unless the three-argument
     * form is used, and label, nickNames and the remaining arrays start null.
     */
    public IoTElementInfo(int[] attrs) {
        this.attrs = attrs;
    }

    public IoTElementInfo(int[] attrs, ArrayList<int[]> attrInfos) {
        this.attrs = attrs;
        this.attrInfos = attrInfos;
    }

    public IoTElementInfo(int[] attrs, ArrayList<int[]> attrInfos, int devType) {
        this.attrs = attrs;
        this.attrInfos = attrInfos;
        this.devType = devType;
    }

    public ArrayList<int[]> getAttrInfos() {
        return attrInfos;
    }

    public int[] getAttrs() {
        return attrs;
    }

    public int getDevType() {
        return devType;
    }

    public int[] getFanAllowIn() {
        return fanAllowIn;
    }

    public int[] getFans() {
        return fans;
    }

    public int[] getSwings() {
        return swings;
    }

    public int[] getIrcs() {
        return ircs;
    }

    public String getLabel() {
        return label;
    }

    public int[] getModes() {
        return modes;
    }

    public String[] getNickNames() {
        return nickNames;
    }

    public int[] getSetting() {
        return setting;
    }

    public int[] getTempAllowIn() {
        return tempAllowIn;
    }

    public int[] getTempRange() {
        return tempRange;
    }

    public void setAttrInfos(ArrayList<int[]> attrInfos) {
        this.attrInfos = attrInfos;
    }

    public void setAttrs(int[] attrs) {
        this.attrs = attrs;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public void setFanAllowIn(int[] fanAllowIn) {
        this.fanAllowIn = fanAllowIn;
    }

    public void setFans(int[] fans) {
        this.fans = fans;
    }

    public void setSwings(int[] swings) {
        this.swings = swings;
    }

    public void setIrcs(int[] ircs) {
        this.ircs = ircs;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setModes(int[] modes) {
        this.modes = modes;
    }

    public void setNickNames(String[] nickNames) {
        this.nickNames = nickNames;
    }

    public void setSetting(int[] setting) {
        this.setting = setting;
    }

    public void setTempAllowIn(int[] tempAllowIn) {
        this.tempAllowIn = tempAllowIn;
    }

    public void setTempRange(int[] tempRange) {
        this.tempRange = tempRange;
    }
}
