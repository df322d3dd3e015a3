/*
 * Converts objects of one fixed type to and from JSON, with the subclass's type argument choosing
 * the class to parse into. Both directions hold the shared lock and return null for null input,
 * and any exception while parsing also gives null.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import java.lang.reflect.ParameterizedType;

import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public abstract class BaseObjectConverter<V> {
    protected static final JsonAttributeUtils jsonAttributeUtils = new JsonAttributeUtils();
    // Shared lock for all JSON conversions
    protected static Object object = new Object();

    private final Class<V> valueClass;

    @SuppressWarnings("unchecked")
    public BaseObjectConverter() {
        // Reads the type argument of the direct superclass, so ConverterIrExtra gets
        // IrDataExtraInfo.class; a subclass without a concrete type argument fails these casts
        // when it is constructed.
        valueClass = ((Class<V>) ((ParameterizedType) getClass()
                .getGenericSuperclass())
                .getActualTypeArguments()[0]);
    }

    public V stringToObject(String json) {
        if(json != null) {
            try {
                synchronized (object) {
                    return jsonAttributeUtils.fromJson(json, valueClass);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public String objectToString(V v) {
        if(v != null) {
            synchronized (object) {
                return jsonAttributeUtils.toJson(v);
            }

        }
        return null;
    }
}
