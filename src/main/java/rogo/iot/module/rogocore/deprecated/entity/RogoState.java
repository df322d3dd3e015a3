/*
 * Pairs a device id with its IoTState and applies decoded attribute updates to that state. Both
 * updateState overloads switch on an attribute type and either call the matching IoTState setter
 * or store the raw values with updateValue. Most cases then call invalidateTimeUpdate, which
 * stamps the current time and bumps the state's cid, and the boolean result is usually true when
 * that refresh ran. Equality and hashing use only the id, and updateState needs a non-null state.
 */
package rogo.iot.module.rogocore.deprecated.entity;

import android.util.ArrayMap;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Date;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTState;
import rogo.iot.module.rogocore.impl.impllog.LogR;

public class RogoState {

    @SerializedName("id")
    private String id;
    @SerializedName("state")
    private IoTState state;
    /**
     * This map is separate from the state's own sync time: setSyncAt(long) writes to the state,
     * while the map is only replaced through setSyncAt(ArrayMap).
     */
    @SerializedName("syncAt")
    private ArrayMap<Integer, Long> syncAt;

    /**
     * Leaves syncAt null. The state may be null, which only setUpdateAt and setSyncAt(long)
     * tolerate.
     */
    public RogoState(String id, IoTState state) {
        this.id = id;
        this.state = state;
    }

    public void setUpdateAt(long updateAt) {
        if (state != null) {
            this.state.setUpdateAt(updateAt);
        }
    }

    public void setSyncAt(long syncAt) {
        if (state != null) {
            this.state.setSyncAt(syncAt);
        }
    }

    @Override
    public int hashCode() {
        // A null id throws here and in equals. Two objects with the same id hash alike whatever
        // their states hold.
        return id.hashCode() * 31;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RogoState)) return false;
        RogoState rogoState = (RogoState) obj;
        return id.equals(rogoState.getId());
    }

    /**
     * Here des[0] is the attribute type and its values follow from des[1], with gid passed
     * separately. Example: gid 5 with des {28, 80} sets brightness 80 and power on for 5,
     * refreshes the time and returns true. An empty des, or too few values for the type, throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean updateState(int gid, int des[]) {
        LogR.D("RogoState:updateState",gid,Arrays.toString(des));
        switch (des[0]) {
            case 2:
                // Types 2 and 50 store gid and two raw values without calling a typed setter.
                this.getState().updateValue(des[0], new int[]{gid, des[1], des[2]});
                invalidateTimeUpdate();
                return true;
            case 30:
                this.getState().setBrightnessKelvin(gid, des[1], des[2]);
                // Types 28, 29, 30, 31 and 20 also force power on for gid with setPowerOn(gid, 1).
                this.getState().setPowerOn(gid, 1);
                invalidateTimeUpdate();
                return true;
            case 1:
                // Any value other than 1 turns power off.
                this.getState().setPowerOn(gid, des[1] == 1);
                invalidateTimeUpdate();
                return true;
            case 29:
                this.getState().setKelvin(gid, des[1]);
                this.getState().setPowerOn(gid, 1);
                invalidateTimeUpdate();
                return true;
            case 28:
                this.getState().setBrightness(gid, des[1]);
                this.getState().setPowerOn(gid, 1);
                invalidateTimeUpdate();
                return true;
            case 31:
                // Unlike the other overload, type 31 also stores the raw gid and three values, so
                // des needs four entries.
                this.getState().setHsv(gid, des[1], des[2], des[3]);
                this.getState().setPowerOn(gid, 1);
                this.getState().updateValue(des[0], new int[]{gid, des[1], des[2], des[3]});
                invalidateTimeUpdate();
                return true;
            case 50:
                this.getState().updateValue(des[0], new int[]{gid, des[1], des[2]});
                invalidateTimeUpdate();
                return true;
            case 9:
                // value is stored without touching the update time
                this.getState().updateValue(des[0], new int[]{gid, des[1]});
                return false;
            case 11:
            case 48:
            case 49:
            case 51:
                this.getState().updateValue(des[0], new int[]{gid, des[1]});
                invalidateTimeUpdate();
                return true;
            case 20:
                this.getState().setTemperature(gid, des[1]);
                this.getState().setPowerOn(gid, 1);
                invalidateTimeUpdate();
                return true;
            case 53:
            case 54:
                this.getState().updateValue(des[0], new int[]{gid, des[1]});
                invalidateTimeUpdate();
                return true;
        }
        // Unknown types change nothing and return false.
        return false;
    }


    /**
     * Here des[0] is gid, des[1] is the attribute type and values start at des[2]. Example: {5,
     * 28, 80} gives the same result as the other overload with gid 5 and {28, 80}.
     */
    public boolean updateState(int[] des) {
        LogR.D("RogoState:updateState1",Arrays.toString(des));
        switch (des[1]) {
            case 2:
                this.getState().updateValue(des[1], new int[]{des[0], des[2], des[3]});
                invalidateTimeUpdate();
                return true;
            case 30:
                // Any length other than 4 stores nothing, yet the case still returns true.
                if (des.length == 4) {
                    this.getState().setBrightnessKelvin(des[0], des[2], des[3]);
                    this.getState().setPowerOn(des[0], 1);
                    invalidateTimeUpdate();
                }
                return true;
            case 1:
                this.getState().setPowerOn(des[0], des[2] == 1);
                invalidateTimeUpdate();
                return true;
            case 29:
                this.getState().setKelvin(des[0], des[2]);
                this.getState().setPowerOn(des[0], 1);
                invalidateTimeUpdate();
                return true;
            case 28:
                this.getState().setBrightness(des[0], des[2]);
                this.getState().setPowerOn(des[0], 1);
                invalidateTimeUpdate();
                return true;
            case 31:
                // Needs five entries; only the HSV setter runs, and no raw values are stored.
                this.getState().setHsv(des[0], des[2], des[3], des[4]);
                this.getState().setPowerOn(des[0], 1);
                invalidateTimeUpdate();
                return true;
            case 50:
                this.getState().updateValue(des[1], new int[]{des[0], des[2], des[3]});
                invalidateTimeUpdate();
                return true;
            case 9:
                // value is stored without touching the update time
                this.getState().updateValue(des[1], new int[]{des[0], des[2]});
                return false;
            case 11:
            case 48:
            case 49:
            case 51:
                this.getState().updateValue(des[1], new int[]{des[0], des[2]});
                invalidateTimeUpdate();
                return true;
            case 53:
            case 54:
            case 56:
                this.getState().updateValue(des[1], new int[]{des[0], des[2]});
                invalidateTimeUpdate();
                return true;
            // Type 19 stores two raw values and also forces power on.
            case 19:
                this.getState().updateValue(des[1], new int[]{des[0], des[2], des[3]});
                this.getState().setPowerOn(des[0], 1);
                invalidateTimeUpdate();
                return true;
            case 226:
                this.getState().updateValue(des[1], new int[]{des[0], des[2], des[3]});
                invalidateTimeUpdate();
                return true;
            case 227:
                this.getState().updateValue(des[1], new int[]{des[0], des[2], des[3]});
                invalidateTimeUpdate();
                return true;
            case 55:
                // A zero value is dropped; otherwise the value is stored without refreshing the
                // time. Both paths return false.
                if (des[2] == 0)
                    return false;
                this.getState().updateValue(des[1], new int[]{des[0], des[2]});
                return false;
            default:
                return false;
        }


    }

    /**
     * Needs a non-null state: setUpdateAt skips a null state, but increaseCid is called on it
     * directly.
     */
    protected void invalidateTimeUpdate() {
        this.setUpdateAt(new Date().getTime());
        this.getState().increaseCid();
    }

    public String getId() {
        return id;
    }

    public IoTState getState() {
        return state;
    }


    public ArrayMap<Integer, Long> getSyncAt() {
        return syncAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(IoTState state) {
        this.state = state;
    }

    public void setSyncAt(ArrayMap<Integer, Long> syncAt) {
        this.syncAt = syncAt;
    }
}
