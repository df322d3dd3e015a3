/*
 * Immutable command value carrying hue, saturation and value as three ints, fixed in the
 * constructor with no range checks.
 */
package rogo.iot.module.rogocore.sdk.entity.smart.cmd;

/**
 * Sets the colour as hue, saturation and value.
 */
public class HsvColorCmdValue extends CmdValue {
    private final int h;
    private final int s;
    private final int v;

    public HsvColorCmdValue(int h, int s, int v) {
        this.h = h;
        this.s = s;
        this.v = v;
    }

    public int getH() {
        return h;
    }

    public int getS() {
        return s;
    }

    public int getV() {
        return v;
    }
}
