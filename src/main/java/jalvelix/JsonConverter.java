/*
 * Converts JSON into the subclass's type argument, and objects into JSON, through one shared
 * attribute utility. A single static lock serializes every conversion across all instances.
 */
package jalvelix;

import java.lang.reflect.ParameterizedType;

import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class JsonConverter<V> {
    public static final JsonAttributeUtils jsonUtils = new JsonAttributeUtils();
    public static final Object lock = new Object();
    /**
     * Read from the direct generic superclass, so a subclass must name a concrete class as V or
     * this cast fails at construction.
     */
    public final Class<V> valueType = (Class<V>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    public final V fromJson(String json) {
        Object value;
        if (json == null) {
            return null;
        }
        try {
            synchronized (lock) {
                value = jsonUtils.fromJson(json, this.valueType);
            }
            return (V) value;
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String toJson(Object obj) {
        String json;
        synchronized (lock) {
            json = obj != null ? jsonUtils.toJson(obj) : null;
        }
        return json;
    }
}
