/*
 * Stores one brightness level, passes 28 to IValue, and exposes the level through the IValue
 * get/set methods and the array conversions. setB keeps the level within 0..1000.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValBrightness extends IValue
{
    private int b;

    public ValBrightness()
    {
        super(28);
    }

    /**
     * Stores b exactly as given, without the 0..1000 check that setB applies.
     */
    public ValBrightness(int b)
    {
        super(28);
        this.b = b;
    }

    /**
     * Selector 0 returns the stored level, and any other selector returns the fixed number 6500.
     */
    @Override
    public int getIntValue(int bulbId)
    {
        if (bulbId == 0)
        {
            return b;
        } else
        {
            return 6500;
        }
    }

    @Override
    public void setIntValue(int bulbId, int value)
    {
        setB(value);
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), b};
    }

    @Override
    public int[] convertToIntValues(int color)
    {
        return new int[]{color, getType(), b};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{b};
    }

    public int getB()
    {
        return b;
    }

    /**
     * Input outside 0..1000, such as 1200 or -1, is silently dropped and the previous level is
     * kept.
     */
    public void setB(int b)
    {
        if (b >= 0 && b <= 1000)
        {
            this.b = b;
        }
    }

    public static final int MAXB = 1000;

}
