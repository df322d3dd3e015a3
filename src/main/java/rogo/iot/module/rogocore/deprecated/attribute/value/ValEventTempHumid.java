/*
 * Holds a temperature t and a humidity h, passes 50 to IValue, and flattens them as t then h after
 * the type code.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValEventTempHumid extends IValue
{
    private int t;
    private int h;

    public ValEventTempHumid()
    {
        super(50);
    }

    public ValEventTempHumid(int t, int h)
    {
        super(50);
        this.t = t;
        this.h = h;
    }

    /**
     * Only selector 1 reads h; 0 and every other selector read t.
     */
    @Override
    public int getIntValue(int bulbId)
    {
        switch (bulbId)
        {
            case 1:
                return h;

            default:
                return t;
        }
    }

    /**
     * Only selector 0 writes t; every other selector writes h. As a result, selector 2 reads t but
     * writes h.
     */
    @Override
    public void setIntValue(int bulbId, int val)
    {
        if (bulbId == 0)
        {
            this.t = val;
        } else
        {
            this.h = val;
        }
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), t, h};
    }

    @Override
    public int[] convertToIntValues(int color)
    {
        return new int[]{color, getType(), t, h};
    }

    /**
     * Returns [t, h]; for example, t = 25 and h = 60 give [25, 60].
     */
    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{t, h};
    }

    public int getH()
    {
        return h;
    }

    public int getT()
    {
        return t;
    }

    public void setH(int h)
    {
        this.h = h;
    }

    public void setT(int t)
    {
        this.t = t;
    }
}
