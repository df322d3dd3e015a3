/*
 * Holds the credentials and identifiers for a third-party camera account. These are an app key, an
 * account id and an access token, plus a series number, two codes, a per-element info map and an
 * array of event ids. It is a plain mutable holder with no logic. Getters return the stored
 * references, so the map and the array are shared with the caller rather than copied.
 */
package rogo.iot.module.rogocore.sdk.entity;

import java.util.HashMap;

public class IoT3rdCameraInfo {
    private String appKey;
    private String accountId;
    private String accessToken;
    private String seriesNo;
    private String verifyCode;
    private String validateCode;
    private HashMap<Integer, IoTElementInfo> elementInfos;
    private int[] eventSupport;

    public IoT3rdCameraInfo() {
    }

    /**
     * Parameters come in the order token, account, app key, which is the reverse of the field
     * declarations. Every other field stays null until its setter runs.
     */
    public IoT3rdCameraInfo(String accessToken, String accountId, String appKey) {
        this.accessToken = accessToken;
        this.accountId = accountId;
        this.appKey = appKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAppKey() {
        return appKey;
    }

    public HashMap<Integer, IoTElementInfo> getElementInfos() {
        return elementInfos;
    }

    public int[] getEventSupport() {
        return eventSupport;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setElementInfos(HashMap<Integer, IoTElementInfo> elementInfos) {
        this.elementInfos = elementInfos;
    }

    public void setEventSupport(int[] eventSupport) {
        this.eventSupport = eventSupport;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
