/*
 * Presence-sensor zone sensitivity setting for one element, attribute 61968. It holds a zone count
 * and one zone-index/sensitivity pair per zone. setZoneSensitiveValues builds the pairs from a
 * flat int array.
 */
package rogo.iot.module.rogocore.sdk.entity.devices.setting;

import java.util.ArrayList;
import java.util.List;

public class IoTSettingPresenceZoneSensitive extends IoTSetting {
    private int attr;
    private int elm;
    private int numberZone;
    private IoTSettingZoneSensitiveValue[] zoneSensitiveValues;

    public IoTSettingPresenceZoneSensitive(int elm, int numberZone, IoTSettingZoneSensitiveValue[] zoneSensitiveValues) {
        super();
        this.numberZone = numberZone;
        // The array is stored as given, not copied.
        this.zoneSensitiveValues = zoneSensitiveValues;
        this.elm = elm;
        this.attr = 61968;
    }

    /**
     * Reads the array as index, sensitivity pairs and replaces the current pairs, dropping an odd
     * trailing value. Example: {0, 3, 1, 255, 7} yields (0, 3) and (1, 255). numberZone is not
     * updated to match.
     */
    public void setZoneSensitiveValues(int[] zoneValues) {
        List<IoTSettingZoneSensitiveValue> list = new ArrayList<>();
        zoneSensitiveValues = list.toArray(new IoTSettingZoneSensitiveValue[0]);
        for (int i = 0; i < zoneValues.length / 2; i++) {
            int index = i * 2;
            if (index + 1 < zoneValues.length) {
                list.add(new IoTSettingZoneSensitiveValue(zoneValues[index], zoneValues[index + 1]));
            }
        }

        zoneSensitiveValues = list.toArray(new IoTSettingZoneSensitiveValue[0]);
    }

    public int getAttr() {
        return attr;
    }

    public int getElm() {
        return elm;
    }

    public int getNumberZone() {
        return numberZone;
    }

    public IoTSettingZoneSensitiveValue[] getZoneSensitiveValues() {
        return zoneSensitiveValues;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }

    public void setElm(int elm) {
        this.elm = elm;
    }

    public void setNumberZone(int numberZone) {
        this.numberZone = numberZone;
    }
}
