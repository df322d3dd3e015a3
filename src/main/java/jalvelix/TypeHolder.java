/*
 * Holds the reflected HashMap<Integer, IoTElementInfo> type, built per instance from
 * ElementInfoMapType.
 */
package jalvelix;

import java.lang.reflect.Type;

public final class TypeHolder {
    public final Type type = new ElementInfoMapType().getType();
}
