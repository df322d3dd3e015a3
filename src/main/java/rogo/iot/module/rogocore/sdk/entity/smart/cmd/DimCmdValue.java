/*
 * Carries a brightness and kelvin pair, checked both when built and on each later set.
 */
package rogo.iot.module.rogocore.sdk.entity.smart.cmd;

public class DimCmdValue extends CmdValue {
    private int b;
    private int k;

    public DimCmdValue(int b, int k) {
        // Because the constructor goes through the setters, b = 1001 or k = 2600 throws
        // IllegalArgumentException and no object is made.
        setB(b);
        setK(k);
    }

    public void setB(int b) {
        if (b < 0 || b > 1000) {
            throw new IllegalArgumentException("Brightness value must >=0 and <= 1000");
        }
        this.b = b;
    }

    public void setK(int k) {
        if (k < 2700 || k > 6500) {
            throw new IllegalArgumentException("Kelvin value must >=2700 and <= 6500");
        }
        this.k = k;
    }

    public int getB() {
        return b;
    }

    public int getK() {
        return k;
    }
}
