/*
 * An IValue of type 310 holding one int, laid out as {type, value}, {value} or {itemId, type,
 * value}. getIntValue and setIntValue ignore the index, so every index reads or writes the same
 * value.
 */
package jalvelix;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public final class TypedIntValue extends IValue {
    public int value;

    public TypedIntValue() {
        super(310);
    }

    @Override
    public int[] convertToIntValues() {
        return new int[] {getType(), value};
    }

    @Override
    public int[] convertToIntValuesNonType() {
        return new int[] {value};
    }

    @Override
    public int[] convertToIntValues(int itemId) {
        return new int[] { itemId, getType(), value };
    }

    @Override
    public int getIntValue(int index) {
        return value;
    }

    @Override
    public void setIntValue(int index, int value) {
        this.value = value;
    }
}
