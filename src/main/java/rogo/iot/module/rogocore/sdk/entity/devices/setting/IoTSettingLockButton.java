package rogo.iot.module.rogocore.sdk.entity.devices.setting;

/**
 * Lock-button setting for one element, attribute 61952.
 */
public class IoTSettingLockButton extends IoTSetting {
    private int elm;
    private int attr;
    private boolean isEnableTouch;
    private int time;

    /**
     * Constructor for button mode setting, lock time defaults to 30
     *
     * @param elm           endpoint
     * @param isEnableTouch is enable touch
     */
    public IoTSettingLockButton(int elm, boolean isEnableTouch) {
        super();
        this.time = 30;
        this.isEnableTouch = isEnableTouch;
        this.elm = elm;
        this.attr = 61952;
    }

    /**
     * Constructor for button mode setting
     *
     * @param elm           endpoint
     * @param isEnableTouch is enable touch
     * @param time          autolock/lockTime
     */
    public IoTSettingLockButton(int elm, boolean isEnableTouch, int time) {
        super();
        this.isEnableTouch = isEnableTouch;
        this.time = time;
        this.elm = elm;
        this.attr = 61952;
    }

    public int getAttr() {
        return attr;
    }

    public int getElm() {
        return elm;
    }

    public boolean getIsEnableTouch() {
        return isEnableTouch;
    }

    /**
     * Mode is 0 when touch is enabled. Otherwise it is 65532 if time > 0, or else 1. For example,
     * touch off with time 30 gives 65532, and touch off with time 0 gives 1.
     */
    public int getMode() {
        if (isEnableTouch) {
            return 0;
        } else {
            if (time > 0) {
                return 65532;
            } else {
                return 1;
            }
        }
    }

    public int getTime() {
        return time;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }

    public void setElm(int elm) {
        this.elm = elm;
    }

    public void setIsEnableTouch(boolean isEnable) {
        this.isEnableTouch = isEnable;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
