/*
 * Holds the three ints h, s and l in one array, passes 32 to IValue, and can expose them as a
 * ValHSV built by rescaling. The array is shared, not copied: the constructor, setHsl, getHsl and
 * convertToIntValuesNonType all pass around the same reference, so a change made through any one
 * of them shows in the others.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValHSL extends IValue
{
    private ValHSV hsv;
    private int[] hsl;

    public ValHSL()
    {
        super(32);
    }

    public ValHSL(int[] hsl)
    {
        super(32);
        this.hsl = hsl;
    }

    /**
     * Selectors 0, 1 and 2 pick h, s and l; any other selector returns -1.
     */
    @Override
    public int getIntValue(int bulbId)
    {
        switch (bulbId)
        {
            case 0:
                return hsl[0];
            case 1:
                return hsl[1];
            case 2:
                return hsl[2];
        }
        return -1;
    }

    @Override
    public void setIntValue(int bulbId, int value)
    {
        switch (bulbId)
        {
            case 0:
                hsl[0] = value;
                break;
            case 1:
                hsl[1] = value;
                break;
            case 2:
                hsl[2] = value;
                break;
        }
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), hsl[0], hsl[1], hsl[2]};
    }

    @Override
    public int[] convertToIntValues(int bulbId)
    {
        return new int[]{bulbId, getType(), hsl[0], hsl[1], hsl[2]};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return hsl;
    }

    public int[] getHsl()
    {
        return hsl;
    }

    /**
     * Reuses one cached ValHSV and overwrites its array on each call, so previously returned
     * objects change as well. For example, h = 32767 gives about 180 degrees, s = 65535 gives 1.0,
     * and l = 32767 gives about 1.0.
     */
    public ValHSV getHsv()
    {
        if (hsv == null)
        {
            hsv = new ValHSV(new float[3]);
        }

        hsv.getHsv()[0] = (float) hsl[0] / 65535 * 360.0f;
        hsv.getHsv()[1] = (float) hsl[1] / 65535;
        hsv.getHsv()[2] = (float) hsl[2] / 65535 * 2;

        return hsv;
    }

    public void setHsl(int[] hsl)
    {
        this.hsl = hsl;
    }

}
