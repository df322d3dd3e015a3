/*
 * Gson-mapped record of a paired Zigbee node, holding a mac, a source address, a product id and a
 * map from endpoint number to ZbData. Entries go in through addZigbeeData, and getModels reduces
 * them to the distinct first model names. The map exists only when one of the int constructors,
 * setZbDatas or Gson filling the "zbDatas" key has set it.
 */
package rogo.iot.module.rogocore.basesdk.zigbee;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class ZbPaired {
    @SerializedName("mac")
    private String mac;
    @SerializedName("srcAddr")
    private int srcAddr;
    @SerializedName("zbDatas")
    private HashMap<Integer, ZbData> zbDatas;
    @SerializedName("productId")
    private String productId;

    /**
     * Leaves zbDatas null, so addZigbeeData and getModels throw NullPointerException until a map
     * is supplied.
     */
    public ZbPaired() {
    }

    public ZbPaired(int srcAddr, String productId) {
        this.srcAddr = srcAddr;
        this.productId = productId;
        this.zbDatas = new HashMap<>();
    }

    public ZbPaired(int srcAddr) {
        this.srcAddr = srcAddr;
        this.zbDatas = new HashMap<>();
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getSrcAddr() {
        return srcAddr;
    }

    public void setSrcAddr(int srcAddr) {
        this.srcAddr = srcAddr;
    }

    public void setZbDatas(HashMap<Integer, ZbData> zbDatas) {
        this.zbDatas = zbDatas;
    }

    /**
     * A repeated endpoint replaces the earlier ZbData.
     */
    public void addZigbeeData(int endpoint, ZbData service) {
        zbDatas.put(endpoint, service);
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Each ZbData must have a non-null, non-empty model array. Order follows HashMap iteration,
     * and the contains check makes the scan quadratic in the endpoint count.
     */
    public ArrayList<String> getModels() {
        ArrayList<String> list = new ArrayList<>();
        for (ZbData service : zbDatas.values()) {
            if (!list.contains(service.getModel()[0])) {
                list.add(service.getModel()[0]);
            }
        }

        return list;
    }

    /**
     * Returns the live map, so changes to it alter this object.
     */
    public HashMap<Integer, ZbData> getZbDatas() {
        return zbDatas;
    }
}
