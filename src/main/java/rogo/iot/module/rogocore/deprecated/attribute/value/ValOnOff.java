/*
 * Stores an on/off int and passes 1 to IValue. The int is read and written through the IValue
 * selectors and flattened into int arrays, and isOn interprets it.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValOnOff extends IValue
{
    private int on;

    public ValOnOff()
    {
        super(1);
    }

    public ValOnOff(int val)
    {
        super(1);
        this.on = val;
    }

    @Override
    public int getIntValue(int bulbId)
    {
        return on;
    }

    /**
     * bulbId is ignored, and the value goes through setOn without any check.
     */
    @Override
    public void setIntValue(int bulbId, int val)
    {
        setOn(val);
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), on};
    }

    @Override
    public int[] convertToIntValues(int color)
    {
        return new int[]{color, getType(), on};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{on};
    }

    public int getOn()
    {
        return on;
    }

    public void setOn(int on)
    {
        this.on = on;
    }

    /**
     * Returns true only for exactly 1; values such as 0, 2 or -1 all read as off.
     */
    public boolean isOn()
    {
        return this.on == 1;
    }
}
