/*
 * A value that holds no data. Reads give 0, writes are ignored, and conversions emit only the key
 * and the type code, or nothing.
 */
package jalvelix;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public final class PlaceholderValue extends IValue {

    @Override
    public int getIntValue(int index) {
        return 0;
    }

    @Override
    public void setIntValue(int index, int value) {
    }

    public PlaceholderValue() {
        super(330);
    }

    @Override
    public int[] convertToIntValues(int key) {
        // With key 5 this yields {5, getType()}.
        return new int[]{key, getType()};
    }

    @Override
    public int[] convertToIntValues() {
        return new int[]{getType()};
    }

    @Override
    public int[] convertToIntValuesNonType() {
        return new int[]{};
    }

    /**
     * Marked transient, so Java serialization skips it.
     */
    public transient long timestamp;
}
