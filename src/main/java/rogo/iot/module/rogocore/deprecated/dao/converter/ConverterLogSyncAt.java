/*
 * Converts an ArrayMap from integer keys to Long values to and from JSON, through the parser and
 * lock shared with BaseObjectConverter.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ConverterLogSyncAt {
    private final String TAG = "ConverterActionCmdBuilderMap";

    /**
     * The token names Long as the value type, so the parser is asked for Long numbers and ArrayMap
     * as the container.
     */
    Type type = new TypeToken<ArrayMap<Integer, Long>>() {
    }.getType();

    public ConverterLogSyncAt() {
    }

    /**
     * Null text or any exception while parsing or casting to ArrayMap gives null.
     */
    public ArrayMap<Integer, Long> stringToObject(String json) {
        if (json != null) {
            try {
                synchronized (BaseObjectConverter.object) {
                    return (ArrayMap<Integer, Long>) BaseObjectConverter.jsonAttributeUtils.fromJson(json, type);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public String objectToString(ArrayMap<Integer, Long> syncAt) {
        if (syncAt != null) {
            synchronized (BaseObjectConverter.object) {
                return BaseObjectConverter.jsonAttributeUtils.toJson(syncAt);
            }
        }
        return null;
    }
}
