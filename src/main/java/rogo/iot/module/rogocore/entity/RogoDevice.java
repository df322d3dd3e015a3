/*
 * Extends IoTDevice with fields for mesh and linked devices: an element id, an endpoint, network
 * and source addresses, a partner id, link data and a DeviceExtraInfo object. Each field uses the
 * same name in its SerializedName and DaoField annotations, so the JSON key and the DAO field name
 * match, and extraInfo also names DeviceExtraConverter as its DaoFieldConverter. The constructors
 * pass uuid, label, desc or mac on to the base class, and two of them also attach extra info.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.impl.impldao.converters.DeviceExtraConverter;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

@DaoEntity(tableName = "RogoDevice")
public class RogoDevice extends IoTDevice {

    //<editor-fold desc="Members">

    @SerializedName("eid")
    @DaoField("eid")
    private int eid;

    @SerializedName("endpoint")
    @DaoField("endpoint")
    private String endpoint;

    @SerializedName("extraInfo")
    @DaoField("extraInfo")
    @DaoFieldConverter(DeviceExtraConverter.class)
    private DeviceExtraInfo extraInfo;

    @SerializedName("link")
    @DaoField("link")
    private int link;

    @SerializedName("linkId")
    @DaoField("linkId")
    private String linkId;

    @SerializedName("nwkAddr")
    @DaoField("nwkAddr")
    private String nwkAddr;

    @SerializedName("partnerId")
    @DaoField("partnerId")
    private String partnerId;

    @SerializedName("srcAddr")
    @DaoField("srcAddr")
    private int srcAddr;

    //</editor-fold>

    //<editor-fold desc="Properties">

    public RogoDevice() {
    }

    public RogoDevice(String uuid, String label, String desc, DeviceExtraInfo extraInfo) {
        super(uuid, label, desc);
        setExtraInfo(extraInfo);
    }

    public RogoDevice(String mac) {
        super(mac);
    }

    public RogoDevice(String uuid, String label) {
        super(uuid, label);
    }

    public RogoDevice(String uuid, String label, String desc) {
        super(uuid, label, desc);
    }

    /**
     * Sets the uuid through the base setter instead of a super constructor, so the other base
     * fields keep the values left by the no-arg base constructor.
     */
    public RogoDevice(String uuid, DeviceExtraInfo extraInfo) {
        setUuid(uuid);
        setExtraInfo(extraInfo);
    }

    /**
     * Returns the root uuid when one is set and falls back to this device's own uuid, so a device
     * with a root yields the root's uuid and one without yields its own.
     */
    public String getUuidControl() {
        return getRootUuid() != null ? getRootUuid() : getUuid();
    }

    /**
     * Turns the hex nwkAddr string into bytes with ByteUtil.hexToBytes and reads them as an
     * unsigned short, a value the int return type holds without a sign.
     */
    public int getNwkAddrInt() {
        return ByteUtil.getUShort(ByteUtil.hexToBytes(nwkAddr));
    }

    public int getEid() {
        return eid;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public DeviceExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public int getLink() {
        return link;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getNwkAddr() {
        return nwkAddr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public int getSrcAddr() {
        return srcAddr;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExtraInfo(DeviceExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setLink(int link) {
        this.link = link;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setNwkAddr(String nwkAddr) {
        this.nwkAddr = nwkAddr;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setSrcAddr(int srcAddr) {
        this.srcAddr = srcAddr;
    }

    //</editor-fold>
}
