/*
 * Wraps one int open state, passes 51 to IValue, and converts the state to and from the IValue int
 * form. No value is validated.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValEventDoor extends IValue
{
    private int open;

    public ValEventDoor()
    {
        super(51);
    }

    public ValEventDoor(int open)
    {
        super(51);
        this.open = open;
    }

    @Override
    public int getIntValue(int bulbId)
    {
        return open;
    }

    /**
     * bulbId plays no part, and the open parameter directly replaces the stored state.
     */
    @Override
    public void setIntValue(int bulbId, int open)
    {
        this.open = open;
    }

    /**
     * For example, an open value of 1 gives [getType(), 1].
     */
    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType(), open};
    }

    @Override
    public int[] convertToIntValues(int type)
    {
        return new int[]{type, getType(), open};
    }

    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[]{open};
    }

    public int getOpen()
    {
        return open;
    }

    public void setOpen(int open)
    {
        this.open = open;
    }
}
