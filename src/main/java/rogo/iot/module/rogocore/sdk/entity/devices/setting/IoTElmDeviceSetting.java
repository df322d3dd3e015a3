/*
 * Raw settings of one device element: the element number and a list of int arrays, each identified
 * by its leading value. Both fields are mapped under the names elm and st for the DAO layer and
 * for Gson. updateSetting merges one array into that list in place, or appends it when no row
 * matches.
 */
package rogo.iot.module.rogocore.sdk.entity.devices.setting;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;

public class IoTElmDeviceSetting {
    @DaoPrimary
    @DaoField("elm")
    @SerializedName("elm")
    private int elm;

    @DaoField("st")
    @SerializedName("st")
    private int[][] st;

    public IoTElmDeviceSetting(int elm, int[][] st) {
        this.elm = elm;
        // A null list becomes empty. The no-arg constructor leaves st null, and updateSetting also
        // handles that case.
        this.st = st == null ? new int[0][] : st;
    }

    public IoTElmDeviceSetting() {
    }

    public int[][] updateSetting(int[] newSetting) {
        // A null input changes nothing and returns null rather than the current list.
        if (newSetting == null) {
            return null;
        }

        if (st == null || st.length == 0) {
            // create first setting
            st = new int[1][newSetting.length];
            // The allocated row is replaced by the argument itself, so the caller's array is held
            // by reference.
            st[0] = newSetting;
        } else {
            // find old setting to update
            int i;
            // Rows match on their first value, except touch rows starting 4097, 4096, which match
            // on both leading values. A match copies the new values over the old row in place and
            // keeps its length, so the new array must be at least as long as that row. Example:
            // old {61952, 0, 30} with new {61952, 1, 60} becomes {61952, 1, 60}. Null or empty
            // rows become empty arrays and are passed over.
            for (i = 0; i < st.length; i++) {
                int[] setting = st[i];
                if (setting == null || setting.length <= 0) {
                    st[i] = new int[0];
                } else if (setting[0] == 4097 && setting[1] == 4096
                        && newSetting[0] == 4097 && newSetting.length > 1 && newSetting[1] == 4096) {
                    // replace this setting.
                    System.arraycopy(newSetting, 2, setting, 2, setting.length - 2);
                    break;
                } else if (setting[0] == newSetting[0]) {
                    // replace it
                    System.arraycopy(newSetting, 1, setting, 1, setting.length - 1);
                    break;
                }
            }

            // No row matched, so a copy one element longer is made and the new array is appended
            // by reference.
            if (i == st.length) {
                // no setting found in exists setting, create new
                int[][] replaceST = new int[st.length + 1][];
                System.arraycopy(st, 0, replaceST, 0, st.length);
                replaceST[st.length] = newSetting;
                st = replaceST;
            }
        }

        // Returns the current list, which is the same one getSt returns.
        return st;
    }

    public int getElm() {
        return elm;
    }

    public int[][] getSt() {
        return st;
    }
}
