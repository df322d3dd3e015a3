/*
 * Base attribute value that can head a singly linked chain of values, one node per type, joined
 * through nextValue. The typed getters and setters are no-op defaults returning -1 or null, left
 * for subclasses to override. The transient fields stay out of Gson and Java serialization.
 */
package rogo.iot.module.rogocore.deprecated.attribute;

public abstract class IValue extends IAttr {

    /**
     * Next node in the chain, or null at the end.
     */
    protected transient IValue nextValue = null;

    public IValue(int type) {
        super(type);
    }

    private transient int autoKey;

    public int getAutoKey() {
        return autoKey;
    }

    public void setAutoKey(int autoKey) {
        this.autoKey = autoKey;
    }

    private transient int[] info;

    public int[] getInfo() {
        return info;
    }

    public void setInfo(int[] info) {
        this.info = info;

    }


    public void setFloatValue(int type, float value) {

    }

    public float getFloatValue(int type) {

        return -1;
    }

    public void setFloatArrayValue(int type, float[] array) {

    }

    public float[] getFloatArrayValue(int type) {

        return null;
    }

    public void setIntValue(int type, int value) {

    }

    public int getIntValue(int type) {

        return -1;
    }

    public void setIntArrayValue(int type, int[] array) {

    }

    public int[] getIntArrayValue(int type) {

        return null;
    }

    public boolean isSameState(IValue value) {

        return false;
    }

    /**
     * Walks the chain recursively and returns the first node whose type matches, or null.
     * Recursion depth equals the chain length.
     */
    public IValue getNextValue(int type) {

        if (type == getType()) {
            return this;
        } else if (nextValue != null) {
            return nextValue.getNextValue(type);
        }
        return null;
    }


    /**
     * Replaces the first later node of the same type, keeping the rest of the chain, or else
     * appends at the tail. This node's own type is never compared, so a value of that type is
     * appended or replaces a later match.
     */
    public void updateNextValue(IValue value) {


        if (nextValue != null) {
            if (nextValue.getType() == value.getType()) {

                // replace the node of the same type
                value.nextValue = nextValue.nextValue;
                nextValue = value;
            } else {

                nextValue.updateNextValue(value);
            }
        } else {

            nextValue = value;

        }

    }

    public boolean hasNext() {
        return nextValue != null;
    }

    public abstract int[] convertToIntValues(int type);
    public abstract int[] convertToIntValues();
    public abstract int[] convertToIntValuesNonType();

}
