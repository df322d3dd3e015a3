/*
 * Stores hue in degrees, and saturation and value as fractions, in a float array, passing 31 to
 * IValue. The int constructors divide by 10 and 1000, and getIntValue selectors 0..2 and the
 * conversions multiply back, so ints travel as tenths of a degree and thousandths. getIntValue
 * selectors 3..5 return a 0..65535 scale instead.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValHSV extends IValue
{

    private float[] hsv;

    /**
     * Leaves hsv null, so setHsv must run before any getter or conversion is used.
     */
    public ValHSV()
    {
        super(31);
    }

    /**
     * For example, (1800, 500, 1000) becomes {180.0, 0.5, 1.0}.
     */
    public ValHSV(int h, int s, int v)
    {
        super(31);
        hsv = new float[]{h / 10.0f, s / 1000.0f, v / 1000.0f};
    }

    public ValHSV(float[] hsv)
    {
        super(31);
        this.hsv = hsv;
    }

    public ValHSV(int[] val)
    {
        super(31);
        hsv = new float[]{(float) val[0] / 10.0f, (float) val[1] / 1000.0f, (float) val[2] / 1000.0f};
    }

    @Override
    public float[] getFloatArrayValue(int bulbId)
    {
        return hsv;
    }

    /**
     * An array whose length is not 3 returns 0, and selectors outside 0..5 return -1.
     */
    @Override
    public int getIntValue(int bulbId)
    {
        if (hsv.length != 3)
        {
            return 0;
        }
        switch (bulbId)
        {
            case 0:
                return (int) (hsv[0] * 10.0f);
            case 1:
                return (int) (hsv[1] * 1000.0f);
            case 2:
                return (int) (hsv[2] * 1000.0f);
            case 3:
                // For example, 180 degrees gives 180 * 65535 = 11796300, and 11796300 / 360 =
                // 32767.
                return (int) (hsv[0] * 65535.0f) / 360;
            case 4:
                return (int) (hsv[1] * 65535.0f);
            case 5:
                // A value of 1.0 gives 65535 / 2 = 32767, so the full range of v maps onto half of
                // the 0..65535 scale.
                return (int) (hsv[2] * 65535.0f) / 2;
        }
        return -1;
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), (int) (hsv[0] * 10.0f), (int) (hsv[1] * 1000.0f), (int) (hsv[2] * 1000.0f)};
    }

    @Override
    public int[] convertToIntValues(int bulbId)
    {
        return new int[]{bulbId, getType(), (int) (hsv[0] * 10.0f), (int) (hsv[1] * 1000.0f), (int) (hsv[2] * 1000.0f)};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{(int) (hsv[0] * 10.0f), (int) (hsv[1] * 1000.0f), (int) (hsv[2] * 1000.0f)};
    }

    public float[] getHsv()
    {
        return hsv;
    }

    public void setHsv(float[] hsv)
    {
        this.hsv = hsv;
    }
}
