/*
 * Holds one battery reading as an int, passes 9 to the IValue constructor, and flattens the
 * reading into int arrays for the attribute layer.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValBattery extends IValue
{
    private int bat;

    public ValBattery()
    {
        super(9);
    }

    public ValBattery(int val)
    {
        super(9);
        bat = val;
    }

    /**
     * The selector argument is ignored, so every bulbId returns the same single reading.
     */
    @Override
    public int getIntValue(int bulbId)
    {
        return bat;
    }

    @Override
    public void setIntValue(int bulbId, int val)
    {
        bat = val;
    }

    /**
     * The layout is the type code, then the reading; for example, a reading of 80 gives
     * [getType(), 80].
     */
    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), bat};
    }

    @Override
    public int[] convertToIntValues(int color)
    {
        return new int[]{color, getType(), bat};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{bat};
    }

    public int getBat()
    {
        return bat;
    }

    public void setBat(int bat)
    {
        this.bat = bat;
    }

}
