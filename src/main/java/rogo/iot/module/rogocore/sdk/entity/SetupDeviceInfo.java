/*
 * Carries the values used to set up one device: mac, label, group, product, sub type and nwkAddr.
 * Each constructor sets a longer prefix of that list, from mac, label and groupId up to all six.
 * The remaining fields stay null or 0 until a setter fills them.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class SetupDeviceInfo {

    private int deviceSubType;
    private String groupId;
    private String label;
    private String mac;
    private int nwkAddr;
    private String productId;

    /**
     * Leaves every string null and both ints 0.
     */
    public SetupDeviceInfo() {
    }

    /**
     * Only mac, label and groupId are set here; productId stays null and deviceSubType and nwkAddr
     * stay 0.
     */
    public SetupDeviceInfo(String mac, String label, String groupId) {
        this.mac = mac;
        this.label = label;
        this.groupId = groupId;
    }

    public SetupDeviceInfo(String mac, String label, String groupId, String productId) {
        this.mac = mac;
        this.label = label;
        this.groupId = groupId;
        this.productId = productId;
    }

    /**
     * deviceSubType is set here, but nwkAddr stays 0 unless the six-argument constructor or
     * setNwkAddr supplies it.
     */
    public SetupDeviceInfo(String mac, String label, String groupId, String productId, int deviceSubType) {
        this.mac = mac;
        this.label = label;
        this.groupId = groupId;
        this.productId = productId;
        this.deviceSubType = deviceSubType;
    }

    public SetupDeviceInfo(String mac, String label, String groupId, String productId, int deviceSubType, int nwkAddr) {
        this.mac = mac;
        this.label = label;
        this.groupId = groupId;
        this.productId = productId;
        this.deviceSubType = deviceSubType;
        this.nwkAddr = nwkAddr;
    }

    public int getDeviceSubType() {
        return deviceSubType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLabel() {
        return label;
    }

    public String getMac() {
        return mac;
    }

    public int getNwkAddr() {
        return nwkAddr;
    }

    public String getProductId() {
        return productId;
    }

    public void setDeviceSubType(int deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNwkAddr(int nwkAddr) {
        this.nwkAddr = nwkAddr;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
