/*
 * Holds optional per-device data that Gson reads from and writes to JSON: mesh keys, IR remote
 * data, camera info, Zigbee pairings, linked devices, supported events and several codes. Every
 * field is a plain value with a getter and setter and no initializer, so any key absent from the
 * JSON stays null. Nothing here checks fields or relates them to one another.
 */
package rogo.iot.module.rogocore.entity.extrainfo;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.zigbee.ZbPaired;
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;

/**
 * <p>
 * 设备的扩展信息
 */
public class DeviceExtraInfo extends IExtraInfo {

    @SerializedName("bleMesh")
    private MeshKeyInfo bleMesh;


    @SerializedName("irCmdKeys")
    private int[] irCmdKeys;

    /**
     * Serialized as irRemote, but the accessors are named getIoTRemote and setIoTRemote.
     */
    @SerializedName("irRemote")
    private IoTIrRemote deviceRemote;

    @SerializedName("irHeader")
    private String irHeader;

    @SerializedName("ipCamInf")
    private IoTIpCameraInfo ipCamInf;


    @SerializedName("mdkey")
    private String mdkey;

    /**
     * Map from a string key to a pairing record; it is null, not empty, when the JSON lacks
     * zbPaireds.
     */
    @SerializedName("zbPaireds")
    private HashMap<String, ZbPaired> zbPaireds;

    /**
     * The JSON key is plural, linkedDeviceIds, while the field and its accessors use the singular
     * name.
     */
    @SerializedName("linkedDeviceIds")
    private String[] linkedDeviceId;

    /**
     * Each entry is an int code; the field is null, not an empty array, when absent.
     */
    @SerializedName("eventSupport")
    private int[] eventSupport;



    @SerializedName("seriesNo")
    private String seriesNo;


    @SerializedName("verifyCode")
    private String verifyCode;

    @SerializedName("validateCode")
    private String validateCode;


    @SerializedName("linkingSpotifyId")
    private String linkingSpotifyId;


    @SerializedName("linkingSpotifyName")
    private String linkingSpotifyName;


    /**
     * Getters hand back the stored reference itself, so changing a returned array or map changes
     * this object.
     */
    public MeshKeyInfo getBleMesh() {
        return bleMesh;
    }

    public int[] getEventSupport() {
        return eventSupport;
    }

    public IoTIrRemote getIoTRemote() {
        return deviceRemote;
    }

    public IoTIpCameraInfo getIpCamInf() {
        return ipCamInf;
    }

    public int[] getIrCmdKeys() {
        return irCmdKeys;
    }

    public String getIrHeader() {
        return irHeader;
    }

    public String[] getLinkedDeviceId() {
        return linkedDeviceId;
    }

    public String getLinkingSpotifyId() {
        return linkingSpotifyId;
    }

    public String getLinkingSpotifyName() {
        return linkingSpotifyName;
    }

    public String getMdkey() {
        return mdkey;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    /**
     * Returns the live map, or null when it was never set, so callers adding pairings must check
     * for null first.
     */
    public HashMap<String, ZbPaired> getZbPaireds() {
        return zbPaireds;
    }

    /**
     * Setters store the given reference without copying it, and passing null clears the value.
     */
    public void setBleMesh(MeshKeyInfo bleMesh) {
        this.bleMesh = bleMesh;
    }

    public void setEventSupport(int[] eventSupport) {
        this.eventSupport = eventSupport;
    }

    /**
     * Fills the field that serializes as irRemote.
     */
    public void setIoTRemote(IoTIrRemote ioTIrRemote) {
        this.deviceRemote = ioTIrRemote;
    }

    public void setIpCamInf(IoTIpCameraInfo ipCamInf) {
        this.ipCamInf = ipCamInf;
    }

    public void setIrCmdKeys(int[] irCmdKeys) {
        this.irCmdKeys = irCmdKeys;
    }

    public void setIrHeader(String irHeader) {
        this.irHeader = irHeader;
    }

    public void setLinkedDeviceId(String[] linkedDeviceId) {
        this.linkedDeviceId = linkedDeviceId;
    }

    public void setLinkingSpotifyId(String linkingSpotifyId) {
        this.linkingSpotifyId = linkingSpotifyId;
    }

    public void setLinkingSpotifyName(String linkingSpotifyName) {
        this.linkingSpotifyName = linkingSpotifyName;
    }

    public void setMdkey(String mdkey) {
        this.mdkey = mdkey;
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

    public void setZbPaireds(HashMap<String, ZbPaired> zbPaireds) {
        this.zbPaireds = zbPaireds;
    }

}
