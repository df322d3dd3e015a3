/*
 * An on/off sync value with type 311. It has the same one-int layout as ValOnOffSwitching and adds
 * a boolean view of the state.
 */
package rogo.iot.module.rogocore.deprecated.attribute.other;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValSyncOnOff extends IValue {

    private int on;

    public ValSyncOnOff() {
        super(311);
    }

    public ValSyncOnOff(int on) {
        super(311);
        this.on = on;
    }

    @Override
    public void setIntValue(int index, int value) {
        // The index is ignored, and the value goes through setOn.
        setOn(value);
    }

    @Override
    public int[] convertToIntValues() {
        return new int[]{getType(), on};
    }

    @Override
    public int[] convertToIntValues(int requestLsm) {
        // The lsm comes first, then the type code, then the state, for example {lsm, getType(),
        // 1}.
        return new int[]{requestLsm, getType(), on};
    }

    @Override
    public int[] convertToIntValuesNonType() {
        return new int[]{on};
    }

    @Override
    public int getIntValue(int index) {
        // Returns on for any index, because there is only one slot.
        return on;
    }

    public int getOn() {
        return on;
    }

    public boolean isOn() {
        // True only for exactly 1, so on = 2 or on = -1 reads as off.
        return on == 1;
    }

    public void setOn(int on) {
        this.on = on;
    }
}
