/*
 * Keeps a colour temperature k, passes 29 to IValue, and converts k to int arrays. setK restricts
 * k to the range MINK..MAXK.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValKelvin extends IValue
{
    private int k;

    public ValKelvin()
    {
        super(29);
    }

    /**
     * Stores k without the range check that setK applies.
     */
    public ValKelvin(int k)
    {
        super(29);
        this.k = k;
    }

    @Override
    public int getIntValue(int bulbId)
    {
        return k;
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), k};
    }

    @Override
    public int[] convertToIntValues(int color)
    {
        return new int[]{color, getType(), k};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{k};
    }

    public int getK()
    {
        return k;
    }

    /**
     * Values outside 2700..6500 are ignored and the old k is kept. The int is widened to float for
     * the comparison.
     */
    public void setK(int k)
    {
        if (k >= MINK && k <= MAXK)
        {
            this.k = k;
        }
    }

    public static final float MINK = 2700;
    public static final float MAXK = 6500;
}
