/*
 * Converts a two-level map to and from JSON with the shared parser and lock. The outer map goes
 * from an integer key to an inner ArrayMap of integer to integer.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ConverterLogSequence {
    private final String TAG = "ConverterActionCmdBuilderMap";

    /**
     * The nested token requests the inner maps as ArrayMap<Integer, Integer> too, not only the
     * outer one.
     */
    Type type = new TypeToken<ArrayMap<Integer,ArrayMap<Integer,Integer>>>() {
    }.getType();

    public ConverterLogSequence() {
    }

    /**
     * Null text and any exception from parsing or casting both yield null, so a caller cannot tell
     * them apart.
     */
    public ArrayMap<Integer,ArrayMap<Integer,Integer>> stringToObject(String json) {
        if(json != null) {
            try {
                synchronized (BaseObjectConverter.object) {
                    return (ArrayMap<Integer,ArrayMap<Integer,Integer>>)BaseObjectConverter.jsonAttributeUtils.fromJson(json, type);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * The lock is held while writing, and a null map gives null rather than text.
     */
    public String objectToString(ArrayMap<Integer,ArrayMap<Integer,Integer>> logSequences) {
        if(logSequences != null) {
            synchronized (BaseObjectConverter.object) {
                return BaseObjectConverter.jsonAttributeUtils.toJson(logSequences);
            }
        }
        return null;
    }
}
