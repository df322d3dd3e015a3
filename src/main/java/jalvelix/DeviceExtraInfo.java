/*
 * Holds optional per-device extra data that Gson reads and writes as JSON under the
 * @SerializedName keys, not the Java field names. Accessors store and return plain references with
 * no validation, so a field is null when its key is absent from the JSON. Arrays and the map are
 * kept as the same objects the caller passed or received. A caller that edits a returned array or
 * map therefore changes this instance too.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.zigbee.ZbPaired;
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;

public final class DeviceExtraInfo extends EmptyBase {

    @SerializedName("linkedDeviceIds")

    private String[] linkedDeviceIds;

    @SerializedName("seriesNo")

    private String seriesNo;

    /**
     * This JSON key differs from the field name. Renaming the field is harmless, but changing this
     * string changes the stored format.
     */
    @SerializedName("bleMesh")

    private MeshKeyInfo bleMeshKey;

    @SerializedName("verifyCode")

    private String verifyCode;

    @SerializedName("eventSupport")

    private int[] eventSupport;

    /**
     * Because the declared type is the concrete HashMap, Gson builds a HashMap keyed by the JSON
     * object's string keys.
     */
    @SerializedName("zbPaireds")

    private HashMap<String, ZbPaired> zbPaireds;

    /**
     * Key differs from the field name; the same renaming rule as bleMesh applies.
     */
    @SerializedName("ipCamInf")

    private IoTIpCameraInfo ipCameraInfo;

    @SerializedName("irRemote")

    private IoTIrRemote irRemote;

    @SerializedName("irHeader")

    private String irHeader;

    @SerializedName("irCmdKeys")
    private int[] irCmdKeys;

    @SerializedName("linkingSpotifyId")
    private String linkingSpotifyId;

    @SerializedName("linkingSpotifyName")
    private String linkingSpotifyName;

    /**
     * Key differs from the field name in case only, so the exact spelling matters when matching
     * stored JSON.
     */
    @SerializedName("mdkey")

    private String mdKey;

    public final void setMdKey(String mdkey){
        this.mdKey = mdkey;
    }

    public final void setZbPaireds(HashMap<String, ZbPaired> zbPaireds) {
        this.zbPaireds = zbPaireds;
    }
    public final void setBleMeshKey(MeshKeyInfo bleMeshKey) {
        this.bleMeshKey = bleMeshKey;
    }

    public final void setIpCameraInfo(IoTIpCameraInfo ipCameraInfo) {
        this.ipCameraInfo = ipCameraInfo;
    }

    public final void setIrRemote(IoTIrRemote irRemote) {
        this.irRemote = irRemote;
    }

    public final void setIrCmdKeys(int[] irCmdKeys) {
        this.irCmdKeys = irCmdKeys;
    }

    public final String getLinkingSpotifyId() {
        return linkingSpotifyId;
    }

    public final String getLinkingSpotifyName() {
        return linkingSpotifyName;
    }

    public final void setLinkingSpotifyId(String linkingSpotifyId) {
        this.linkingSpotifyId = linkingSpotifyId;
    }

    public final void setLinkingSpotifyName(String linkingSpotifyName) {
        this.linkingSpotifyName = linkingSpotifyName;
    }

    public final void setEventSupport(int[] eventSupport) {
        this.eventSupport = eventSupport;
    }

    public final void setLinkedDeviceIds(String[] linkedDeviceIds) {
        this.linkedDeviceIds = linkedDeviceIds;
    }

    public final void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public final MeshKeyInfo getBleMeshKey() {
        return bleMeshKey;
    }

    public final int[] getEventSupport() {
        return eventSupport;
    }

    public final IoTIrRemote getIrRemote() {
        return irRemote;
    }

    public final void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }


    public final IoTIpCameraInfo getIpCameraInfo() {
        return ipCameraInfo;
    }


    public final String[] getLinkedDeviceIds() {
        return linkedDeviceIds;
    }

    public final String getMdKey() {
        return mdKey;
    }

    public final String getSeriesNo() {
        return seriesNo;
    }

    public final String getVerifyCode() {
        return verifyCode;
    }


    public final HashMap<String, ZbPaired> getZbPaireds() {
        return zbPaireds;
    }
}
