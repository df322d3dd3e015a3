/*
 * Keeps a single motion value and passes 53 to IValue. The constructor, the setters and
 * setIntValue all write the same field, and each conversion emits it after an optional leading int
 * and the type code.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValEventMotion extends IValue
{
    private int motion;

    public ValEventMotion()
    {
        super(53);
    }

    public ValEventMotion(int detected)
    {
        super(53);
        this.motion = detected;
    }

    /**
     * The selector is ignored, so any bulbId reads motion.
     */
    @Override
    public int getIntValue(int bulbId)
    {
        return motion;
    }

    @Override
    public void setIntValue(int bulbId, int val)
    {
        this.motion = val;
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), motion};
    }

    @Override
    public int[] convertToIntValues(int type)
    {
        return new int[]{type, getType(), motion};
    }

    /**
     * Returns only [motion], without the type code.
     */
    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{motion};
    }

    public int getMotion()
    {
        return motion;
    }

    public void setMotion(int detected)
    {
        this.motion = detected;
    }
}
