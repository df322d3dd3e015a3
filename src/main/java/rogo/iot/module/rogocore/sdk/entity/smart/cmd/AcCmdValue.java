/*
 * Holds one air-conditioner command as plain mutable fields for power, mode, temperature, fan,
 * swing and an extra value. Unlike DimCmdValue, it checks no ranges. Either constructor fills
 * every field, and each setter then changes one field on its own.
 */
package rogo.iot.module.rogocore.sdk.entity.smart.cmd;

public class AcCmdValue extends CmdValue {
    private boolean isOn;
    private int mode;
    private int temp;
    private int fan;
    private int swing;
    private int extraValue;

    public AcCmdValue(boolean isOn, int mode, int temp, int fan, int swing, int extraValue) {
        this.isOn = isOn;
        this.mode = mode;
        this.temp = temp;
        this.fan = fan;
        this.swing = swing;
        this.extraValue = extraValue;
    }

    /**
     * The five-argument form leaves extraValue at 0, so its result matches the six-argument
     * constructor called with an explicit 0.
     */
    public AcCmdValue(boolean isOn, int mode, int temp, int fan, int swing) {
        this.isOn = isOn;
        this.mode = mode;
        this.temp = temp;
        this.fan = fan;
        this.swing = swing;
        this.extraValue = 0;
    }

    public int getExtraValue() {
        return extraValue;
    }

    public int getFan() {
        return fan;
    }

    public int getMode() {
        return mode;
    }

    public int getSwing() {
        return swing;
    }

    public int getTemp() {
        return temp;
    }

    public boolean isOn() {
        return isOn;
    }

    public void setExtraValue(int extraValue) {
        this.extraValue = extraValue;
    }

    public void setFan(int fan) {
        this.fan = fan;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public void setSwing(int swing) {
        this.swing = swing;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }
}
