/*
 * Describes an infrared protocol: a device type, a protocol id, a manufacturer, and attribute ids
 * with per-attribute detail arrays. There is only the default constructor, so every value is set
 * through setters. Until then, ints read as 0 and arrays as null.
 */
package rogo.iot.module.rogocore.sdk.entity;

import java.util.ArrayList;

public class IoTIrProtocolInfo {
    private int deviceType;
    private int irp;
    @Deprecated
    private int[] rawData;
    @Deprecated
    private int[] hexData;
    private int manufacturer;
    private int[] attrs;
    private ArrayList<int[]> attrInfos;

    public ArrayList<int[]> getAttrInfos() {
        return attrInfos;
    }

    public int[] getAttrs() {
        return attrs;
    }

    public int getDeviceType() {
        return deviceType;
    }

    @Deprecated
    public int[] getHexData() {
        return hexData;
    }

    public int getIrp() {
        return irp;
    }

    public int getManufacturer() {
        return manufacturer;
    }

    @Deprecated
    public int[] getRawData() {
        return rawData;
    }

    public void setAttrInfos(ArrayList<int[]> attrInfos) {
        this.attrInfos = attrInfos;
    }

    public void setAttrs(int[] attrs) {
        this.attrs = attrs;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Deprecated
    public void setHexData(int[] hexData) {
        this.hexData = hexData;
    }

    public void setIrp(int irp) {
        this.irp = irp;
    }

    public void setManufacturer(int manufacturer) {
        this.manufacturer = manufacturer;
    }

    @Deprecated
    public void setRawData(int[] rawData) {
        this.rawData = rawData;
    }
}
