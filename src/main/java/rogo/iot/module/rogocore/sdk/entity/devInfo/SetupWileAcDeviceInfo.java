/*
 * Extends SetupDeviceInfo with air-conditioner capability arrays: a temperature range plus mode,
 * fan, swing and two allow-in lists. They are set through constructors or setters and read back by
 * getters. Four constructors take the arrays directly and pass identity fields to a
 * SetupDeviceInfo constructor of matching arity, one fills the arrays from an IoTIrRemote, and one
 * calls the no-argument super constructor. Arrays are kept and returned by reference, so editing a
 * passed or returned array changes this object. No constructor assigns swings, so it stays null
 * until setSwings runs.
 */
package rogo.iot.module.rogocore.sdk.entity.devInfo;

import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;

public class SetupWileAcDeviceInfo extends SetupDeviceInfo{
    private int[] tempRange;
    private int[] modes;
    private int[] fans;
    private int[] tempAllowIn;
    private int[] fanAllowIn;
    private int[] swings;

    /**
     * Forwards devType to the six-argument super constructor. The two constructors below drop
     * devType and then groupType, and otherwise assign the same five arrays in the same way.
     */
    public SetupWileAcDeviceInfo(String id, String name, String model, String manufacture, int groupType, int devType, int[] minMax, int[] modes, int[] fans, int[] tempAllowIn, int[] fanAllowIn) {
        super(id, name, model, manufacture, groupType, devType);
        this.tempRange = minMax;
        this.modes = modes;
        this.fans = fans;
        this.tempAllowIn = tempAllowIn;
        this.fanAllowIn = fanAllowIn;
    }

    public SetupWileAcDeviceInfo(String id, String name, String model, String manufacture, int groupType, int[] minMax, int[] modes, int[] fans, int[] tempAllowIn, int[] fanAllowIn) {
        super(id, name, model, manufacture, groupType);
        this.tempRange = minMax;
        this.modes = modes;
        this.fans = fans;
        this.tempAllowIn = tempAllowIn;
        this.fanAllowIn = fanAllowIn;
    }

    public SetupWileAcDeviceInfo(String id, String name, String model, String manufacture, int[] minMax, int[] modes, int[] fans, int[] tempAllowIn, int[] fanAllowIn) {
        super(id, name, model, manufacture);
        this.tempRange = minMax;
        this.modes = modes;
        this.fans = fans;
        this.tempAllowIn = tempAllowIn;
        this.fanAllowIn = fanAllowIn;
    }

    /**
     * Reads the five arrays through the remote's getters, so airConditionerCmd must be non-null or
     * the first getter call throws NullPointerException.
     */
    public SetupWileAcDeviceInfo(String id, String name, String model, IoTIrRemote airConditionerCmd) {
        super(id, name, model);
        this.tempRange      = airConditionerCmd.getTempRange();
        this.modes      = airConditionerCmd.getModes();
        this.fans       = airConditionerCmd.getFans();
        this.tempAllowIn      = airConditionerCmd.getTempAllowIn();
        this.fanAllowIn         = airConditionerCmd.getFanAllowIn();
    }

    public SetupWileAcDeviceInfo(String address, String name, String category, int[] minMax, int[] modeList, int[] fanLevels, int[] fanAllowIn, int[] hvacModeAllowIn) {
        super(address, name, category);
        this.tempRange = minMax;
        this.modes = modeList;
        this.fans = fanLevels;
        this.tempAllowIn = fanAllowIn;
        this.fanAllowIn = hvacModeAllowIn;
    }

    /**
     * Calls the no-argument super constructor, so only the capability arrays get values here and
     * the identity fields stay as that constructor leaves them.
     */
    public SetupWileAcDeviceInfo(int[] minMax, int[] modeList, int[] fanLevels, int[] fanAllowIn, int[] hvacModeAllowIn) {
        super();
        this.tempRange = minMax;
        this.modes = modeList;
        this.fans = fanLevels;
        this.tempAllowIn = fanAllowIn;
        this.fanAllowIn = hvacModeAllowIn;
    }

    public int[] getFanAllowIn() {
        return fanAllowIn;
    }

    public int[] getFans() {
        return fans;
    }

    public int[] getModes() {
        return modes;
    }

    public int[] getSwings() {
        return swings;
    }

    public int[] getTempAllowIn() {
        return tempAllowIn;
    }

    public int[] getTempRange() {
        return tempRange;
    }

    public void setFanAllowIn(int[] fanAllowIn) {
        this.fanAllowIn = fanAllowIn;
    }

    public void setFans(int[] fanLevels) {
        this.fans = fanLevels;
    }

    public void setModes(int[] modeList) {
        this.modes = modeList;
    }

    public void setSwings(int[] fanSwings) {
        this.swings = fanSwings;
    }

    public void setTempAllowIn(int[] tempAllowIn) {
        this.tempAllowIn = tempAllowIn;
    }

    public void setTempRange(int[] minMax) {
        this.tempRange = minMax;
    }
}
