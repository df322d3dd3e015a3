/*
 * Describes a device's elements and ranges as read from JSON, and derives flat id arrays from the
 * per-element info. attributeIds and settingIds start empty. The first getter call that finds one
 * empty fills it from elementInfos, and later calls reuse it. Each getter copies its set into a
 * fresh int array whose order follows HashSet iteration.
 */
package jalvelix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rogo.iot.module.rogocore.basesdk.dao.DaoIgnore;
import rogo.iot.module.rogocore.basesdk.define.IoTAttribute;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public final class DeviceElementConfig extends EmptyBase {
    @SerializedName("secureVer")
    private final int secureVersion;
    @SerializedName("orientation")
    private final int orientation;
    @SerializedName("motionRange")
    private int[] motionRange;
    @SerializedName("luxRange")
    private int[] luxRange;
    @SerializedName("kelvinRange")
    private int[] kelvinRange;
    @SerializedName("btnState")
    private int[] buttonState;
    @SerializedName("motionState")
    private int[] motionState;
    @SerializedName("occupancyState")
    private int[] occupancyState;
    @SerializedName("knobState")
    private int[] knobState;
    @SerializedName("switchLayout")
    private int[][] switchLayout;
    @SerializedName("elmInfos")
    private final HashMap<Integer, IoTElementInfo> elementInfos;

    @SerializedName("attrs")
    @Expose(serialize = false, deserialize = false)
    @DaoIgnore
    private final Set<Integer> attributeIds;

    @SerializedName("settings")
    @Expose(serialize = false, deserialize = false)
    @DaoIgnore
    private final Set<Integer> settingIds;

    public final int[] getAttributeIds() {
        // The set caches the union over all elements, and duplicates collapse: attrs [1,2] and
        // [2,3] give three ids. If elementInfos is empty, the set stays empty and this loop runs
        // again on every call.
        if (attributeIds.size() == 0) {
            for (IoTElementInfo ioTElementInfo : elementInfos.values()) {
                for (int attr : ioTElementInfo.getAttrs()) {
                    attributeIds.add(attr);
                }
            }
        }
        // A new array is built on each call, so callers can change it without touching the cache;
        // it is not sorted.
        int[] ids = new int[attributeIds.size()];
        int i = 0;
        for (int id : attributeIds) {
            ids[i] = id;
            i++;
        }
        return ids;
    }

    /**
     * Reads the set through getAttributeIds, so it is filled before it is read.
     */
    public final int[] getEventAttributeIds() {
        List<Integer> list = new ArrayList<>();
        for (int id : getAttributeIds()) {
            // Keeps only ids that IoTAttribute.isEventAttrs accepts, in the order getAttributeIds
            // returned them.
            if (IoTAttribute.isEventAttrs(id)) {
                list.add(id);
            }
        }
        int[] ids = new int[list.size()];
        int i = 0;
        for (int id : list) {
            ids[i] = id;
            i++;
        }
        return ids;
    }

    public final int[] getSettingIds() {
        // Same lazy fill as getAttributeIds, but from each element's setting list.
        if (settingIds.isEmpty()) {
            for (IoTElementInfo ioTElementInfo : elementInfos.values()) {
                for (int setting : ioTElementInfo.getSetting()) {
                    settingIds.add(setting);
                }
            }
        }
        int[] ids = new int[settingIds.size()];
        int i = 0;
        for (int id : settingIds) {
            ids[i] = id;
            i++;
        }
        return ids;
    }

    /**
     * Creates the map and both sets, so the getters can iterate and add to them on a fresh
     * instance without null checks.
     */
    public DeviceElementConfig() {
        this.secureVersion = 0;
        this.orientation = 0;
        this.elementInfos = new HashMap<>();
        this.attributeIds = new HashSet<>();
        this.settingIds = new HashSet<>();
    }

    public final HashMap<Integer, IoTElementInfo> getElmInfos() {
        return elementInfos;
    }

    public final int[] getMotionState() {
        return motionState;
    }

    public final int[] getOccupancyState() {
        return occupancyState;
    }

    public final int[][] getSwitchLayout() {
        return switchLayout;
    }
}
