/*
 * An on/off switching value with type 310 that holds one int. It is encoded into int arrays with
 * or without its type code and a leading lsm.
 */
package rogo.iot.module.rogocore.deprecated.attribute.other;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValOnOffSwitching extends IValue {

    private int on;

    public ValOnOffSwitching() {
        super(310);
    }

    public ValOnOffSwitching(int on) {
        super(310);
        this.on = on;
    }

    @Override
    public int[] convertToIntValues() {
        // With on = 1 this gives {getType(), 1}.
        return new int[]{getType(), on};
    }

    @Override
    public int[] convertToIntValues(int requestLsm) {
        // With requestLsm 5 and on = 1 this gives {5, getType(), 1}.
        return new int[]{requestLsm, getType(), on};
    }

    @Override
    public int[] convertToIntValuesNonType() {
        return new int[]{on};
    }

    @Override
    public int getIntValue(int index) {
        // The index is ignored because there is only one slot, so both getIntValue(0) and
        // getIntValue(3) return on.
        return on;
    }

    public int getOn() {
        return on;
    }

    @Override
    public void setIntValue(int index, int value) {
        // Any int is stored as-is; values other than 0 and 1 are not rejected.
        on = value;
    }

    public void setOn(int on) {
        this.on = on;
    }
}
