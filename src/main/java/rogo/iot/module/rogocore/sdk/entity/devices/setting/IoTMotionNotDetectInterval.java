/*
 * Setting for one element's motion-not-detected interval, attribute 4098, with the interval held
 * to the inclusive range 5 to 60.
 */
package rogo.iot.module.rogocore.sdk.entity.devices.setting;

public class IoTMotionNotDetectInterval extends IoTSetting {
    public static final int MOTION_NOT_DETECTED_INTERVAL_MIN = 5;
    public static final int MOTION_NOT_DETECTED_INTERVAL_MAX = 60;

    private int elm;
    private int attr;
    private int interval;

    public IoTMotionNotDetectInterval(int elm, int interval) {
        // attr is set before the range check, but an out-of-range value throws
        // IllegalArgumentException, so no object results. Example: 5 and 60 are accepted, while 4
        // and 61 throw.
        this.attr = 4098;
        if (interval >= MOTION_NOT_DETECTED_INTERVAL_MIN && interval <= MOTION_NOT_DETECTED_INTERVAL_MAX) {
            this.elm = elm;
            this.interval = interval;
        } else {
            throw new IllegalArgumentException("Interval must in range [" + MOTION_NOT_DETECTED_INTERVAL_MIN +";"+ MOTION_NOT_DETECTED_INTERVAL_MAX+"]");
        }
    }

    public void setInterval(int interval) {
        // Same inclusive check as the constructor. A rejected value leaves the old interval in
        // place.
        if (interval >= MOTION_NOT_DETECTED_INTERVAL_MIN && interval <= MOTION_NOT_DETECTED_INTERVAL_MAX) {
            this.interval = interval;
        } else {
            throw new IllegalArgumentException("Interval must in range [" + MOTION_NOT_DETECTED_INTERVAL_MIN +";"+ MOTION_NOT_DETECTED_INTERVAL_MAX+"]");
        }
    }

    public int getAttr() {
        return attr;
    }

    public int getElm() {
        return elm;
    }

    public int getInterval() {
        return interval;
    }

    public void setElm(int elm) {
        this.elm = elm;
    }
}
