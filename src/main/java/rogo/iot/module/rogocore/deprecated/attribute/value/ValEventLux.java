/*
 * Stores one lux reading, passes 54 to IValue, and returns the reading from getIntValue and the
 * array conversions whatever selector is passed.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValEventLux extends IValue
{
    private int lux;

    public ValEventLux()
    {
        super(54);
    }

    public ValEventLux(int val)
    {
        super(54);
        lux = val;
    }

    @Override
    public int getIntValue(int bulbId)
    {
        return lux;
    }

    /**
     * Writes the reading as given. There is no bound, so negative values are kept too.
     */
    @Override
    public void setIntValue(int bulbId, int val)
    {
        lux = val;
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), lux};
    }

    /**
     * The layout is [color, getType(), lux], with the caller's int first.
     */
    @Override
    public int[] convertToIntValues(int color)
    {
        return new int[]{color, getType(), lux};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{lux};
    }

    public int getLux()
    {
        return lux;
    }

    public void setLux(int val)
    {
        this.lux = val;
    }
}
