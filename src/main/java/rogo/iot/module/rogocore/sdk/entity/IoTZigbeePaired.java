/*
 * Records one paired device: its mac, its IoTProductModel and its nwkAddr. The constructor sets
 * all three, and the setters replace them with no checks.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class IoTZigbeePaired {

    private String mac;
    private IoTProductModel ioTProductModel;
    private int nwkAddr;

    /**
     * Keeps the given model reference as is; no argument is validated or copied.
     */
    public IoTZigbeePaired(String mac, IoTProductModel ioTProductModel, int nwkAddr) {
        this.mac = mac;
        this.ioTProductModel = ioTProductModel;
        this.nwkAddr = nwkAddr;
    }

    public IoTProductModel getIoTProductModel() {
        return ioTProductModel;
    }

    public String getMac() {
        return mac;
    }

    public int getNwkAddr() {
        return nwkAddr;
    }

    public void setIoTProductModel(IoTProductModel ioTProductModel) {
        this.ioTProductModel = ioTProductModel;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNwkAddr(int nwkAddr) {
        this.nwkAddr = nwkAddr;
    }
}
