/*
 * Pairs a motion value with a lux reading and passes 52 to IValue. In both getIntValue and
 * setIntValue, selector 0 targets motion and every other selector targets lux. The array forms
 * always list motion before lux.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValEventMotionLux extends IValue
{
    private int motion;
    private int lux;

    public ValEventMotionLux()
    {
        super(52);
    }

    public ValEventMotionLux(int motion, int lux)
    {
        super(52);
        this.motion = motion;
        this.lux = lux;
    }

    /**
     * For example, bulbId 1, 2 or -1 all read lux.
     */
    @Override
    public int getIntValue(int bulbId)
    {
        if (bulbId == 0)
        {
            return motion;
        } else
        {
            return lux;
        }
    }

    @Override
    public void setIntValue(int bulbId, int val)
    {
        if (bulbId == 0)
        {
            this.motion = val;
        } else
        {
            this.lux = val;
        }
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), motion, lux};
    }

    /**
     * Gives four ints: [type, getType(), motion, lux].
     */
    @Override
    public int[] convertToIntValues(int type)
    {
        return new int[]{type, getType(), motion, lux};
    }

    /**
     * Gives two ints, motion then lux, in the same order they follow the type code in the other
     * forms.
     */
    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{motion, lux};
    }

    public int getLux()
    {
        return lux;
    }

    public int getMotion()
    {
        return motion;
    }

    public void setLux(int lux)
    {
        this.lux = lux;
    }

    public void setMotion(int motion)
    {
        this.motion = motion;
    }
}
