/*
 * Holds details of an IP camera. The MAC, model, firmware version and serial number come from the
 * constructor; the address, port, login and manufacturer are set afterwards. getUrlRtsp joins the
 * address, port and login into a stream URL.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class IoTIpCameraFound {
    private String mac;
    private String url;
    private String userName;
    private String pwd;
    private int port;
    private String model;
    private int manufacturer;
    private String fwVersion;
    private String serialNumber;


    public IoTIpCameraFound(String mac, String model, String fwVersion, String serialNumber) {
        this.mac = mac;
        this.model = model;
        this.fwVersion = fwVersion;
        this.serialNumber = serialNumber;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getMac() {
        return mac;
    }

    public int getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public int getPort() {
        return port;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlRtsp() {
        String urlRtsp = String.format("rtsp://%s:%s@%s:%d/Streaming/Channels/101", userName, pwd, url, port);
        return urlRtsp;
    }

    public String getUserName() {
        return userName;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setManufacturer(int manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
