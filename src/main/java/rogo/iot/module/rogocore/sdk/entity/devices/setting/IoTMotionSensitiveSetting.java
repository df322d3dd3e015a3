/*
 * Setting for one element's motion sensitivity, attribute 57, limited to levels 1 (low), 2
 * (medium) and 3 (high).
 */
package rogo.iot.module.rogocore.sdk.entity.devices.setting;

public class IoTMotionSensitiveSetting extends IoTSetting {
    public static final int MOTION_SENSITIVE_HIGH = 3;
    public static final int MOTION_SENSITIVE_MEDIUM = 2;
    public static final int MOTION_SENSITIVE_LOW = 1;

    private int elm;
    private int attr;
    private int level;

    public IoTMotionSensitiveSetting(int elm, int level) {
        super();
        // Any other level, such as 0 or 4, throws IllegalArgumentException before elm and attr are
        // assigned.
        if (level == MOTION_SENSITIVE_HIGH || level == MOTION_SENSITIVE_MEDIUM || level == MOTION_SENSITIVE_LOW) {
            this.level = level;
            this.elm = elm;
            this.attr = 57;
        } else {
            throw new IllegalArgumentException("Motion level must be [" + MOTION_SENSITIVE_HIGH + ","+MOTION_SENSITIVE_MEDIUM +","+ MOTION_SENSITIVE_LOW+"] for now!");
        }
    }

    public void setLevel(int level) {
        // Same check as the constructor. A rejected level leaves the current one unchanged.
        if (level == MOTION_SENSITIVE_HIGH || level == MOTION_SENSITIVE_MEDIUM || level == MOTION_SENSITIVE_LOW) {
            this.level = level;
        } else {
            throw new IllegalArgumentException("Motion level must be [" + MOTION_SENSITIVE_HIGH + ","+MOTION_SENSITIVE_MEDIUM +","+ MOTION_SENSITIVE_LOW+"] for now!");
        }
    }

    public int getAttr() {
        return attr;
    }

    public int getElm() {
        return elm;
    }

    public int getLevel() {
        return level;
    }

    public void setAttr(int attr) {
        // Unlike level, attr is stored without a check, so it can be changed away from 57.
        this.attr = attr;
    }

    public void setElm(int elm) {
        this.elm = elm;
    }
}
