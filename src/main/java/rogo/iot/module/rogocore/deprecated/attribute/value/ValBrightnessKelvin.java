/*
 * Pairs a brightness level b with a colour temperature k, and caches b rescaled from 0..1000 onto
 * 0..65535 as bSig. Selector 2 of getIntValue and setIntValue reaches that cached value, which is
 * derived on demand while it is still -1. setB and setK clamp out-of-range input to fallback
 * values. The array conversions carry only b and k.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValBrightnessKelvin extends IValue
{
    private int b;
    private int k;
    /**
     * The field is transient, so serialisation skips it. A value of -1 means it has not yet been
     * derived from b.
     */
    private transient int bSig = -1;

    public ValBrightnessKelvin()
    {
        super(30);
    }

    /**
     * bSig is filled only when b is within 0..1000. Otherwise it stays -1 until getIntValue(2)
     * derives it.
     */
    public ValBrightnessKelvin(int b, int k)
    {
        super(30);
        this.b = b;
        if (b >= 0 && b <= 1000)
        {
            bSig = b * 65535 / 1000;
        }
        this.k = k;
    }

    public ValBrightnessKelvin(int b, int k, int signalBrightness)
    {
        super(30);
        this.b = b;
        this.k = k;
        this.bSig = signalBrightness;
    }

    @Override
    public int getIntValue(int bulbId)
    {
        switch (bulbId)
        {
            case 0:
                return b;
            case 1:
                return k;
            case 2:
                // For example, b = 500 gives 500 * 65535 / 1000 = 32767 after integer division.
                if (bSig == -1)
                {
                    bSig = b * 65535 / 1000;
                }
                return bSig;
            default:
                return k;
        }
    }

    @Override
    public void setIntValue(int bulbId, int value)
    {
        switch (bulbId)
        {
            case 0:
                b = value;
                // b is stored without a check, but bSig is updated only for in-range values, so a
                // value of 1500 leaves the earlier bSig in place.
                if (value >= 0 && value <= 1000)
                {
                    bSig = value * 65535 / 1000;
                }
                break;
            case 1:
                k = value;
                break;
            case 2:
                bSig = value;
                break;
        }
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), b, k};
    }

    @Override
    public int[] convertToIntValues(int bulbId)
    {
        return new int[]{bulbId, getType(), b, k};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{b, k};
    }

    public int getB()
    {
        return b;
    }

    public int getK()
    {
        return k;
    }

    /**
     * Out-of-range input falls back to 1000, which makes bSig 65535.
     */
    public void setB(int b)
    {
        if (b >= 0 && b <= 1000)
        {
            this.b = b;

        } else
        {
            this.b = 1000;
        }
        bSig = this.b * 65535 / 1000;
    }

    public void setBK(int b, int k)
    {
        setB(b);
        setK(k);
    }

    /**
     * Values outside 2700..6500 fall back to 4000.
     */
    public void setK(int k)
    {
        if (k >= 2700 && k <= 6500)
        {
            this.k = k;
        } else
        {
            this.k = 4000;
        }
    }

}
