/*
 * Holds one int lock state, passes 3 to IValue, and serialises the state to int arrays.
 * setIntValue routes through setLock, which stores any value unchanged.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValLockUnlock extends IValue
{
    private int lock;

    public ValLockUnlock()
    {
        super(3);
    }

    public ValLockUnlock(int val)
    {
        super(3);
        lock = val;
    }

    /**
     * The selector is ignored, so every bulbId reads lock.
     */
    @Override
    public int getIntValue(int bulbId)
    {
        return lock;
    }

    @Override
    public void setIntValue(int bulbId, int val)
    {
        setLock(val);
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), lock};
    }

    /**
     * For example, a leading 7 and a lock of 1 give [7, getType(), 1].
     */
    @Override
    public int[] convertToIntValues(int color)
    {
        return new int[]{color, getType(), lock};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{lock};
    }

    public int getLock()
    {
        return lock;
    }

    public void setLock(int lock)
    {
        this.lock = lock;
    }
}
