/*
 * Stores one int, passes 322 to IValue, and emits it as an int array with or without the type
 * code. Every accessor reaches the same field.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValKelvinUp extends IValue
{
    private int val;

    public ValKelvinUp()
    {
        super(322);
    }

    public ValKelvinUp(int val)
    {
        super(322);
        this.val = val;
    }

    /**
     * bulbId is ignored, so val is returned for every selector.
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
     * Prepends the caller's int, giving [type, getType(), val].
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
