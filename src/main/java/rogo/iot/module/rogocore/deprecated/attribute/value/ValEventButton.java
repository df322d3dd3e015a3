/*
 * Keeps a single int event value, passes 60 to IValue, and flattens the value into int arrays with
 * or without the type code.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValEventButton extends IValue
{
    private int val;

    public ValEventButton()
    {
        super(60);
    }

    public ValEventButton(int val)
    {
        super(60);
        this.val = val;
    }

    /**
     * The selector is ignored, so every bulbId returns val.
     */
    @Override
    public int getIntValue(int bulbId)
    {
        return val;
    }

    @Override
    public void setIntValue(int bulbId, int val)
    {
        this.val = val;
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), val};
    }

    /**
     * Prepends the caller's int, giving [type, getType(), val]. The non-type form gives just
     * [val].
     */
    @Override
    public int[] convertToIntValues(int type)
    {
        return new int[]{type, getType(), val};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{val};
    }

    public int getVal()
    {
        return val;
    }

    public void setVal(int val)
    {
        this.val = val;
    }
}
