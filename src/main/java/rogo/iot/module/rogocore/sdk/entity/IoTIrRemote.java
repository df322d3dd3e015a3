/*
 * Describes an infrared remote: its id, type and manufacturer, an array of keys, and arrays for
 * modes, fan speeds, swings and temperature limits. It extends IoTBaseEntity, so it also carries
 * createdAt and updatedAt and can use isDiff to compare update times.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class IoTIrRemote extends IoTBaseEntity {
    /**
     * Every field starts at 0 or null because there is no explicit constructor. Arrays are stored
     * and returned by reference.
     */
    private int rid;
    private int type;
    private int mfr;
    private int[] keys;
    private int[] modes;
    private int[] fanAllowIn;
    private int[] tempAllowIn;
    private int[] tempRange;
    private int[] fans;
    private int[] swings;

    public int[] getFanAllowIn() {
        return fanAllowIn;
    }

    public int[] getFans() {
        return fans;
    }

    public int[] getSwings() {
        return swings;
    }

    public int[] getKeys() {
        return keys;
    }

    public int getMfr() {
        return mfr;
    }

    public int[] getModes() {
        return modes;
    }

    public int getRid() {
        return rid;
    }

    public int[] getTempAllowIn() {
        return tempAllowIn;
    }

    public int[] getTempRange() {
        return tempRange;
    }

    public int getType() {
        return type;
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

    public void setKeys(int[] keys) {
        this.keys = keys;
    }

    public void setMfr(int mfr) {
        this.mfr = mfr;
    }

    public void setModes(int[] modes) {
        this.modes = modes;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setTempAllowIn(int[] tempAllowIn) {
        this.tempAllowIn = tempAllowIn;
    }

    public void setTempRange(int[] tempRange) {
        this.tempRange = tempRange;
    }

    public void setType(int type) {
        this.type = type;
    }
}
