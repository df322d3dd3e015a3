/*
 * Represents one stored device, keyed by its MAC address, with product info, per-element metadata,
 * feature ids, firmware data and group, location and user links. Identity in equals and hashCode
 * depends only on mac, while ordering compares creation times through TimeUtil. Several accessors
 * index straight into productInfos and elementIds, so those arrays must be set before getDevType,
 * getDevSubType, getManufacturer, isControlable or the element index lookups are used. Timestamps
 * and isDiff come from IoTBaseEntity.
 */
package rogo.iot.module.rogocore.sdk.entity;

import java.util.HashMap;

import jalvelix.ElementInfoMapConverter;

import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;

public class IoTDevice extends IoTBaseEntity implements Comparable<IoTDevice> {
    /**
     * Primary key for the DAO layer, and the only field that equals and hashCode look at.
     */
    @DaoPrimary
    private String mac;
    private String productId;
    private String uuid;
    private String rootUuid;
    private String label;
    private String desc;
    /**
     * Read by position: index 0 is returned as the manufacturer, 1 as the device type and 2 as the
     * sub type. It therefore needs at least three entries.
     */
    private int[] productInfos;
    private int[] features;
    private int[] elementIds;
    /**
     * Persisted through ElementInfoMapConverter. getElementLabel looks entries up by element id.
     */
    @DaoFieldConverter(ElementInfoMapConverter.class)
    private HashMap<Integer, IoTElementInfo> elementInfos;
    private String firmVer;
    private int firmCode;
    private String userId;
    private String locationId;
    private String groupVid;
    private String groupId;
    private int cfm;
    private int cdev;
    private int protocolCtl;
    private boolean fav;

    public IoTDevice() {
    }

    public IoTDevice(String uuid, String label) {
        this.uuid = uuid;
        this.label = label;
    }

    public IoTDevice(String uuid, String label, String desc) {
        this.uuid = uuid;
        this.label = label;
        this.desc = desc;
    }

    public IoTDevice(String mac) {
        this.mac = mac;
    }

    /**
     * Stores the constant's name as productId, which getProductCode turns back into the constant
     * with valueOf.
     */
    public IoTDevice(String mac,IoTProductId productCode){
        this.mac = mac;
        this.productId = productCode.name();

    }

    /**
     * Returns the seconds between this device's creation time and the other's, as computed by
     * TimeUtil. The sort direction therefore follows that helper's sign convention, and IoTGroup
     * passes its arguments in the opposite order.
     */
    @Override
    public int compareTo(IoTDevice o) {
        return TimeUtil.getSecondsBetweenTime(getCreatedAt(), o.getCreatedAt());
    }

    /**
     * Linear scan of features; a null array yields false rather than throwing.
     */
    public boolean containtFeature(int feature) {
        if (features == null) return false;
        for (int fe : features) {
            if (fe == feature) return true;
        }
        return false;
    }

    /**
     * Null or any object that is not an IoTDevice is unequal. Otherwise two devices match when
     * their MACs match, whatever their other fields hold, so this device's mac must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IoTDevice)) {
            return false;
        }
        IoTDevice oDev = (IoTDevice) obj;
        return mac.equals(oDev.getMac());
    }

    public int getCdev() {
        return cdev;
    }

    public int getProtocolCtl() {
        return protocolCtl;
    }

    public int getCfm() {
        return cfm;
    }

    public String getDesc() {
        return desc;
    }

    public int getDevSubType() {
        return productInfos[2];
    }

    public int getDevType() {
        return productInfos[1];
    }

    public int[] getElementIds() {
        return elementIds;
    }

    public HashMap<Integer, IoTElementInfo> getElementInfos() {
        return elementInfos;
    }

    public String getElementLabel(int elId) {
        if (elementInfos != null) {
            if (elementInfos.containsKey(elId)) {
                IoTElementInfo elementInfo = elementInfos.get(elId);
                return elementInfo.getLabel();
            }
        }
        return null;
    }

    public int[] getFeatures() {
        return features;
    }

    public int getFirmCode() {
        return firmCode;
    }

    public String getFirmVer() {
        return firmVer;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupVid() {
        return groupVid;
    }

    /**
     * Returns the position of elmId in elementIds, but falls back to 0 when it is absent. A miss
     * therefore looks like a match at the first slot; indexElement returns -1 instead.
     */
    public int getIndexElement(int elmId) {
        for (int i = 0; i < elementIds.length; i++) {
            if (elementIds[i] == elmId) return i;
        }
        return 0;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Narrows the long creation time from TimeUtil.getUnixTime to int, keeping only its low 32
     * bits.
     */
    public int getLnidFake() {
        return (int) TimeUtil.getUnixTime(getCreatedAt());
    }

    public String getLocationId() {
        return locationId;
    }

    public String getMac() {
        return mac;
    }

    public int getManufacturer() {
        return productInfos[0];
    }

    /**
     * Needs productId to hold the exact name of a constant, as the two-argument constructor writes
     * it.
     */
    public IoTProductId getProductCode() {
        return IoTProductId.valueOf(productId);
    }

    public String getProductId() {
        return productId;
    }

    public int[] getProductInfos() {
        return productInfos;
    }

    public String getRootUuid() {
        return rootUuid;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Built from mac alone so that it agrees with equals.
     */
    @Override
    public int hashCode() {
        return mac.hashCode() * 31;
    }

    /**
     * Same search as getIndexElement, but returns -1 when elmId is absent; a null elementIds
     * throws.
     */
    public int indexElement(int elmId) {
        int len = getElementIds().length;
        for (int i = 0; i < len; i++) {
            if (getElementIds()[i] == elmId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True only when productInfos[1], the value getDevType returns, is one of 2, 3, 4, 5, 6, 16 or
     * 19. For example, 4 gives true and 7 gives false.
     */
    public boolean isControlable() {
        int dt = productInfos[1];
        if (dt == 16 || dt == 19
                || dt == 2 || dt == 3
                || dt == 4 || dt == 5
                || dt == 6) {
            return true;
        }
        return false;
    }

    public boolean isFav() {
        return fav;
    }

    public void setCdev(int cdev) {
        this.cdev = cdev;
    }

    public void setProtocolCtl(int protocolCtl) {
        this.protocolCtl = protocolCtl;
    }

    public void setCfm(int cfm) {
        this.cfm = cfm;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setElementIds(int[] elementIds) {
        this.elementIds = elementIds;
    }

    public void setElementInfos(HashMap<Integer, IoTElementInfo> elementInfos) {
        this.elementInfos = elementInfos;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public void setFeatures(int[] features) {
        this.features = features;
    }

    public void setFirmCode(int firmCode) {
        this.firmCode = firmCode;
    }

    public void setFirmVer(String firmVer) {
        this.firmVer = firmVer;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupVid(String groupVid) {
        this.groupVid = groupVid;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductInfos(int[] productInfos) {
        this.productInfos = productInfos;
    }

    public void setRootUuid(String rootUuid) {
        this.rootUuid = rootUuid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
