/*
 * Holds one int as an IValue of type 311, the type that AutomationChecker fills from an event's
 * value.
 */
package jalvelix;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public final class IntegerValue extends IValue {
    public int value;

    @Override
    public final void setIntValue(int index, int value) {
        this.value = value;
    }

    @Override
    public final int getIntValue(int i) {
        return this.value;
    }

    @Override
    public final int[] convertToIntValues() {
        // With value 5 this gives [311, 5], and the indexed form with index 2 gives [2, 311, 5].
        return new int[]{getType(), this.value};
    }

    @Override
    public final int[] convertToIntValues(int index) {
        return new int[]{index, getType(), this.value};
    }

    @Override
    public final int[] convertToIntValuesNonType() {
        return new int[]{this.value};
    }

    public IntegerValue() {
        super(311);
    }
}
