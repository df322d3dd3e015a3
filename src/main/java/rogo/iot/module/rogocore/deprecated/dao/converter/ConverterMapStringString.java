/*
 * Converts a HashMap of string keys and string values to and from JSON, going through
 * BaseObjectConverter's shared parser and lock.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ConverterMapStringString {
    private final String TAG = "ConverterActionCmdBuilderMap";

    Type type = new TypeToken<HashMap<String, String>>() {
    }.getType();

    public ConverterMapStringString() {
    }

    /**
     * Returns null for null text and for any exception while parsing or casting to HashMap.
     */
    public HashMap<String, String> stringToObject(String json) {
        if (json != null) {
            try {
                synchronized (BaseObjectConverter.object) {
                    return (HashMap<String, String>) BaseObjectConverter.jsonAttributeUtils.fromJson(json, type);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Serializes under the same lock; a null map yields null rather than text.
     */
    public String objectToString(HashMap<String, String> maps) {
        if (maps != null) {
            synchronized (BaseObjectConverter.object) {
                return BaseObjectConverter.jsonAttributeUtils.toJson(maps);
            }
        }
        return null;
    }
}
