/*
 * Plain holder for a saved Wi-Fi network: SSID, auth type and a remember value. The two-argument
 * constructor sets only ssid and authType, so remember stays 0 until setRemember is called.
 */
package rogo.iot.module.rogocore.basesdk.entity;

/**
 * Saved wifi info listing
 */
public class IoTWifiInfo {
    private String   ssid;
    private int      remember;
    private int      authType;

    public IoTWifiInfo(){

    }

    public IoTWifiInfo(String ssid, int authType) {
        this.ssid=ssid;
        this.authType=authType;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getRemember() {
        return remember;
    }

    public void setRemember(int remember) {
        this.remember = remember;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }
}
