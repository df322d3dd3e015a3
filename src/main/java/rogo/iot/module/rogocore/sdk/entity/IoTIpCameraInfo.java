/*
 * Stores how to reach an IP camera: its model, address, port, user id and password, plus an
 * encryption value and a type. It has no behaviour beyond its accessors.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class IoTIpCameraInfo {
    private String model;
    private String url;
    private String usrId;
    private String pwd;
    private int port;
    private int encrypt;
    private int type;

    public IoTIpCameraInfo() {
    }

    /**
     * Parameters come in the order model, url, port, user, password, which differs from the field
     * order. Both type and encrypt stay 0.
     */
    public IoTIpCameraInfo(String model, String url, int port, String usrId, String pwd) {
        this.model = model;
        this.url = url;
        this.port = port;
        this.usrId = usrId;
        this.pwd = pwd;
    }

    /**
     * Same as the five-argument form but also sets type. encrypt is still left at 0 and can only
     * be changed through setEncrypt.
     */
    public IoTIpCameraInfo(String model, String url, int port, String usrId, String pwd, int type) {
        this.model = model;
        this.url = url;
        this.port = port;
        this.usrId = usrId;
        this.pwd = pwd;
        this.type = type;
    }

    public int getEncrypt() {
        return encrypt;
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

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUsrId() {
        return usrId;
    }

    public void setEncrypt(int encrypt) {
        this.encrypt = encrypt;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }
}
