/*
 * Plain holder for a device's specs: MAC, product id, firmware code and version string, device and
 * sub-device type, manufacturer, protocol, default label and a feature list. Every field has only
 * a getter and a setter, with no checks. Unset strings and features stay null, and unset ints stay
 * 0.
 */
package rogo.iot.module.rogocore.basesdk.entity;

/**
 * Device specs for device spec helper object
 */
public class IoTDeviceSpecs {
    private String mac;
    private String productId;
    private int fwCode;
    private String fwVersion;
    private int deviceType;
    private int subDeviceType;
    private int manufacturer;
    private int protocol;
    private String defaultLabel;
    /**
     * setFeatures stores the caller's array itself and getFeatures returns that same array. A
     * change made through either reference shows up in this object.
     */
    private int[] features;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getFwCode() {
        return fwCode;
    }

    public void setFwCode(int fwCode) {
        this.fwCode = fwCode;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getSubDeviceType() {
        return subDeviceType;
    }

    public void setSubDeviceType(int subDeviceType) {
        this.subDeviceType = subDeviceType;
    }

    public int getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(int manufacturer) {
        this.manufacturer = manufacturer;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getDefaultLabel() {
        return defaultLabel;
    }

    public void setDefaultLabel(String defaultLabel) {
        this.defaultLabel = defaultLabel;
    }

    public int[] getFeatures() {
        return features;
    }

    public void setFeatures(int[] features) {
        this.features = features;
    }
}
