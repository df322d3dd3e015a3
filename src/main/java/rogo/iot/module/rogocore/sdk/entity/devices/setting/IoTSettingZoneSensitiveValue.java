/*
 * One zone's presence sensitivity: a zone index plus a level of 1 low, 2 medium, 3 high, or 255
 * disabled.
 */
package rogo.iot.module.rogocore.sdk.entity.devices.setting;

import rogo.iot.module.rogocore.impl.impllog.LogR;

public class IoTSettingZoneSensitiveValue {
    public static final int PRESENCE_SENSITIVE_HIGH = 3;
    public static final int PRESENCE_SENSITIVE_MEDIUM = 2;
    public static final int PRESENCE_SENSITIVE_LOW = 1;
    public static final int PRESENCE_SENSITIVE_DISABLE = 255;

    private int zoneIndex;
    private int sensitive;

    public IoTSettingZoneSensitiveValue(int zoneIndex, int sensitive) {
        // Values outside these four are logged as errors but still stored, so callers cannot rely
        // on the range. setSensitive skips even this logging check.
        switch (sensitive) {
            case PRESENCE_SENSITIVE_HIGH:
            case PRESENCE_SENSITIVE_MEDIUM:
            case PRESENCE_SENSITIVE_LOW:
            case PRESENCE_SENSITIVE_DISABLE:
                break;
            default:
                LogR.E("IoTSettingZoneSensitiveValue: invalid sensitive value");
                break;
        }
        this.zoneIndex = zoneIndex;
        this.sensitive = sensitive;
    }

    public int getSensitive() {
        return sensitive;
    }

    public int getZoneIndex() {
        return zoneIndex;
    }

    public void setSensitive(int sensitive) {
        this.sensitive = sensitive;
    }

    public void setZoneIndex(int zoneIndex) {
        this.zoneIndex = zoneIndex;
    }
}
