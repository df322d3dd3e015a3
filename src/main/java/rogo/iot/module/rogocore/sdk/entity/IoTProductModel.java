/*
 * Describes a product model keyed by modelId, whose packed int arrays and DeviceElementConfig
 * extra info are read through getters. baseInfo holds connectivity, protocol and manufacturer at
 * indexes 0 to 2. categoryInfo holds device type, sub type and power type. A short array yields 0,
 * or 0xFFFF for manufacturer. Attribute, setting, motion, occupancy and switch layout lookups all
 * pass straight to extraInfo, which the dao stores through JsonColumnConverter.
 */
package rogo.iot.module.rogocore.sdk.entity;

import com.google.gson.annotations.SerializedName;

import jalvelix.DeviceElementConfig;
import jalvelix.JsonColumnConverter;

import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;

public class IoTProductModel {
    private int[] baseInfo;
    private int[] categoryInfo;
    private int addressType;
    @DaoFieldConverter(JsonColumnConverter.class)
    @SerializedName("extraInfo")
    private DeviceElementConfig extraInfo;
    @DaoPrimary
    private String modelId;
    private String name;

    /**
     * Scans the setting ids from extraInfo in order and returns true on the first match, false
     * when none matches.
     */
    public boolean containSetting(int eCfgId) {
        int[] settings = getSettings();
        for (int id : settings) {
            if (id == eCfgId) {
                return true;
            }
        }
        return false;
    }

    public int[] getAttrs(){
        return extraInfo.getAttributeIds();
    }

    /**
     * 1 when the element ids given at setup are the device's own addresses (RogoDeviceUtils).
     */
    public int getAddressType() {
        return addressType;
    }

    public int[] getBaseInfo() {
        return baseInfo;
    }

    public int[] getCategoryInfo() {
        return categoryInfo;
    }

    public int getConnectivity() {
        // Example: baseInfo {3, 31} gives connectivity 3 and protocol 31, and with no index 2 the
        // manufacturer is 0xFFFF.
        return baseInfo.length >= 1 ? baseInfo[0] : 0;
    }

    public int getDevSubType() {
        return categoryInfo.length >= 2 ? categoryInfo[1] : 0;
    }

    public int getDevType() {
        return categoryInfo.length >= 1 ? categoryInfo[0] : 0;
    }

    public int[] getEventAttrs(){
        return extraInfo.getEventAttributeIds();
    }

    public DeviceElementConfig getExtraInfo() {
        return extraInfo;
    }

    /**
     * Defaults to 0xFFFF, not 0, when baseInfo has fewer than three entries.
     */
    public int getManufacturer() {
        return baseInfo.length >= 3 ? baseInfo[2] : 0xFFFF;
    }

    public String getModelId() {
        return modelId;
    }

    public int[] getMotionState(){
        return extraInfo.getMotionState();
    }

    public String getName() {
        return name;
    }

    public int[] getOccupancyState() {
        return extraInfo.getOccupancyState();
    }

    public int getPowerType() {
        // categoryInfo {2, 5} gives type 2 and sub type 5, and power type 0 because index 2 is
        // absent.
        return categoryInfo.length >= 3 ? categoryInfo[2] : 0;
    }

    public int getProtocol() {
        return baseInfo.length >= 2 ? baseInfo[1] : 0;
    }

    public int[] getSettings() {
        return extraInfo.getSettingIds();
    }

    public int[][] getSwitchLayout(){
        return extraInfo.getSwitchLayout();
    }

    public void setBaseInfo(int[] baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setCategoryInfo(int[] categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setExtraInfo(DeviceElementConfig extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
