/*
 * Device entity stored in the RogoDevice table and read from JSON. It adds network addressing,
 * link and partner fields and a converted extra-info object to IoTDevice. Each field uses the same
 * name for its JSON key and its DAO column. getShortAddr decodes the hex network address on
 * demand.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

@DaoEntity(tableName = "RogoDevice")
public final class RogoDevice extends IoTDevice {
    public RogoDevice(String uuid, String name, String productId) {
        super(uuid, name, productId);
    }

    public RogoDevice(String uuid, String name) {
        super(uuid, name);
    }

    public RogoDevice() {
    }

    public RogoDevice(String uuid) {
        super(uuid);
    }

    /**
     * Calls the no-argument super constructor, then sets only uuid and extraInfo through setters;
     * name and productId stay unset.
     */
    public RogoDevice(String uuid, DeviceExtraInfo extraInfo){
        setUuid(uuid);
        setExtraInfo(extraInfo);
    }

    public int getEid() {
        return eid;
    }

    /**
     * JSON key and DAO column share one name, so changing one annotation without the other splits
     * the wire and stored forms.
     */
    @SerializedName("eid")
    @DaoField("eid")
    private int eid;

    public void setEid(int eid) {
        this.eid = eid;
    }

    @SerializedName("linkId")
    @DaoField("linkId")
    private String linkId;

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    /**
     * link is an int kept apart from the string linkId; the two are set and read independently.
     */
    @SerializedName("link")
    @DaoField("link")
    private int link;

    @SerializedName("nwkAddr")
    @DaoField("nwkAddr")
    private String nwkAddr;

    /**
     * srcAddr is stored as a plain int, while nwkAddr is kept as hex text and only decoded by
     * getShortAddr.
     */
    @SerializedName("srcAddr")
    @DaoField("srcAddr")
    private int srcAddr;

    @SerializedName("endpoint")
    @DaoField("endpoint")
    private String endpoint;

    /**
     * extraInfo is stored as a single column through DeviceExtraInfoConverter.
     */
    @SerializedName("extraInfo")
    @DaoField("extraInfo")
    @DaoFieldConverter(DeviceExtraInfoConverter.class)
    private DeviceExtraInfo extraInfo;

    @SerializedName("partnerId")
    @DaoField("partnerId")
    private String partnerId;

    public void setExtraInfo(DeviceExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setSrcAddr(int srcAddr) {
        this.srcAddr = srcAddr;
    }

    public int getSrcAddr() {
        return srcAddr;
    }

    public void setLink(int link) {
        this.link = link;
    }

    public int getLink() {
        return link;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public DeviceExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setNwkAddr(String nwkAddr) {
        this.nwkAddr = nwkAddr;
    }

    public String getNwkAddr() {
        return nwkAddr;
    }

    /**
     * Converts the nwkAddr hex text to bytes, for example "00A1" to two bytes, then reads them
     * with ByteUtil.getUShort; nwkAddr must be set before calling.
     */
    public int getShortAddr() {
        byte[] addr = ByteUtil.hexToBytes(nwkAddr);
        return ByteUtil.getUShort(addr);

    }
}
