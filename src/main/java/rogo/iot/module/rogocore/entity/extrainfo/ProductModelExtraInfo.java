/*
 * Describes a product model with Gson-read int ranges and states, a switch layout, and a map from
 * Integer keys to element info. getAttrs and getSettings build deduplicated caches of every
 * element's attribute and setting ids on first use, and the DAO skips both caches. getEventAttrs
 * filters the cached attributes. The caches are filled once and are not rebuilt if elmInfos
 * changes later, so fill elmInfos before the first call.
 */
package rogo.iot.module.rogocore.entity.extrainfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import rogo.iot.module.rogocore.app.utils.CollectionUtils;
import rogo.iot.module.rogocore.basesdk.dao.DaoIgnore;
import rogo.iot.module.rogocore.basesdk.define.IoTAttribute;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

/**
 * <p>
 * 产品型号扩展信息
 */
public class ProductModelExtraInfo extends IExtraInfo {

    @SerializedName("knobState")
    private int[] knobState;


    @SerializedName("occupancyState")
    private int[] occupancyState;


    @SerializedName("btnState")
    private int[] btnState;


    @SerializedName("motionState")
    private int[] motionState;


    @SerializedName("motionRange")
    private int[] motionRange;


    @SerializedName("luxRange")
    private int[] luxRange;


    @SerializedName("switchLayout")
    private int[][] switchLayout;

    @SerializedName("kelvinRange")
    private int[] kelvinRange;

    /**
     * Both fields default to 0 and the getters return whatever the JSON holds.
     */
    @SerializedName("secureVer")
    private int secureVer = 0;

    @SerializedName("orientation")
    private int orientation = 0;


    /**
     * Final and created empty, so getAttrs and getSettings can iterate it without a null check.
     */
    @SerializedName("elmInfos")
    private final HashMap<Integer, IoTElementInfo> elmInfos = new HashMap<Integer, IoTElementInfo>();

    /**
     * Attribute-id cache for getAttrs; the DAO ignores it, and both Expose flags are off.
     */
    @SerializedName("attrs")
    @DaoIgnore
    @Expose(serialize = false, deserialize = false)
    private final Set<Integer> attrs = new HashSet<>();

    @SerializedName("settings")
    @DaoIgnore
    @Expose(deserialize = false, serialize = false)
    private final Set<Integer> settings = new HashSet<>();

    public ProductModelExtraInfo() {
    }


    /**
     * An empty cache triggers a union over all elements. For example, elements with attrs {1,2}
     * and {2,3} give {1,2,3}, in HashSet order. With no elements the cache stays empty and is
     * rebuilt on each call.
     */
    public int[] getAttrs() {
        if (attrs.size() == 0) {
            for (IoTElementInfo ioTElementInfo : elmInfos.values()) {
                for (int attrId : ioTElementInfo.getAttrs()) {
                    attrs.add(attrId);
                }

            }
        }
        return CollectionUtils.toIntArray(attrs, attrs.size());
    }

    /**
     * Reads attrs through getAttrs, so the cache is filled before it is read.
     */
    public int[] getEventAttrs() {
        // Keeps only the ids that IoTAttribute.isEventAttrs accepts, in getAttrs order.
        ArrayList<Integer> ret = new ArrayList<>();
        for (int i : getAttrs()) {
            if (IoTAttribute.isEventAttrs(i)) {
                ret.add(i);
            }
        }
        int[] arr = CollectionUtils.toIntArray(ret, ret.size());
        return arr;
    }

    public int[] getSettings() {

        // Uses the same lazy fill as getAttrs, over each element's setting ids.
        if (this.settings.isEmpty()) {

            for (IoTElementInfo ioTElementInfo : elmInfos.values()) {
                for (int setting : ioTElementInfo.getSetting()) {
                    this.settings.add(setting);
                }

            }

        }

        return CollectionUtils.toIntArray(this.settings, this.settings.size());
    }

    /**
     * The range and state getters return the arrays as deserialized, or null when the JSON lacks
     * them.
     */
    public int[] getBtnState() {
        return btnState;
    }

    public HashMap<Integer, IoTElementInfo> getElmInfos() {
        return elmInfos;
    }

    public int[] getKelvinRange() {
        return kelvinRange;
    }

    public int[] getKnobState() {
        return knobState;
    }

    public int[] getLuxRange() {
        return luxRange;
    }

    public int[] getMotionRange() {
        return motionRange;
    }

    public int[] getMotionState() {
        return motionState;
    }

    public int[] getOccupancyState() {
        return occupancyState;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getSecureVer() {
        return secureVer;
    }

    public int[][] getSwitchLayout() {
        return switchLayout;
    }
}
