/*
 * Represents an event that carries no payload and passes 55 to IValue. Its arrays therefore
 * contain only the type code and an optional leading int.
 */
package rogo.iot.module.rogocore.deprecated.attribute.value;

import rogo.iot.module.rogocore.deprecated.attribute.IValue;

public class ValEventSmoke extends IValue
{

    public ValEventSmoke()
    {
        super(55);
    }

    @Override
    public int[] convertToIntValues()
    {
        return new int[]{getType()};
    }

    @Override
    public int[] convertToIntValues(int type)
    {
        return new int[]{type, getType()};
    }

    /**
     * There is no payload, so the array is empty.
     */
    @Override
    public int[] convertToIntValuesNonType()
    {
        return new int[0];
    }
}
