/*
 * Holds a mesh node's MAC, product code, signal strength and priority, and folds the priority into
 * the reported signal.
 */
package rogo.iot.module.rogocore.basesdk.entity;

public class IoTMeshNode {
    private String mac;
    private String productCode;
    private int rssi;
    private int priority;

    public IoTMeshNode(String mac, String productCode, int rssi, int priority) {
        this.mac = mac;
        this.productCode = productCode;
        this.rssi = rssi;
        this.priority = priority;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Returns the sum, not the stored rssi: rssi -70 with priority 10 reports -60. setRssi still
     * stores the raw value.
     */
    public int getRssi() {
        return rssi+priority;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
