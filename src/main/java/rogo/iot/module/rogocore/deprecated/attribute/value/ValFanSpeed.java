/*
 * Keeps a fan speed and a second int val, and passes 19 to IValue. Selector 0 reaches speed and
 * any other selector reaches val, and the arrays list speed before val.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValFanSpeed extends IValue
{
    private int speed;
    private int val;

    public ValFanSpeed()
    {
        super(19);
    }

    /**
     * Sets speed only, so val keeps its default of 0.
     */
    public ValFanSpeed(int val)
    {
        super(19);
        this.speed = val;
    }

    /**
     * select 0 returns speed; any other selector, for example 1 or 5, returns val.
     */
    @Override
    public int getIntValue(int select)
    {
        return select == 0 ? speed : val;
    }

    /**
     * Routes through setSpeed and setVal, neither of which bounds the value.
     */
    @Override
    public void setIntValue(int bulbId, int val)
    {
        if (bulbId == 0)
        {
            setSpeed(val);
        } else
        {
            setVal(val);
        }
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), speed, val};
    }

    /**
     * Gives [color, getType(), speed, val].
     */
    @Override
    public int[] convertToIntValues(int color)
    {
        return new int[]{color, getType(), speed, val};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{speed, val};
    }

    public int getSpeed()
    {
        return speed;
    }

    public int getVal()
    {
        return val;
    }

    public void setSpeed(int speed)
    {
        this.speed = speed;
    }

    public void setVal(int val)
    {
        this.val = val;
    }
}
