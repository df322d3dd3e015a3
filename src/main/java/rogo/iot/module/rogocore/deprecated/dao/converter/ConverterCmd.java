/*
 * Converts a HashMap from integer keys to int arrays to and from JSON, using the parser and lock
 * shared with BaseObjectConverter.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ConverterCmd {

    /**
     * The type token keeps the key and value types, which a plain class literal would lose to
     * erasure.
     */
    Type type = new TypeToken<HashMap<Integer, int[]>>() {
    }.getType();

    public ConverterCmd() {
    }

    /**
     * Null text, any exception from parsing, or a result that is not a HashMap all end in null,
     * because the cast sits inside the try.
     */
    public HashMap<Integer, int[]> stringToObject(String json) {
        if (json != null) {
            try {
                synchronized (BaseObjectConverter.object) {
                    return (HashMap<Integer, int[]>) BaseObjectConverter.jsonAttributeUtils.fromJson(json, type);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public String objectToString(HashMap<Integer, int[]> cmds) {
        if (cmds != null) {
            synchronized (BaseObjectConverter.object) {
                return BaseObjectConverter.jsonAttributeUtils.toJson(cmds);
            }
        }
        return null;
    }
}
