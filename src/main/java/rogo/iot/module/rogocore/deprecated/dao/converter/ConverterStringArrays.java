/*
 * Converts string arrays to and from JSON array text. Parsing goes through the shared parser and
 * lock, while writing uses a new Gson.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ConverterStringArrays {
    static Type type = new TypeToken<String[]>() {
    }.getType();

    public ConverterStringArrays() {
    }

    /**
     * Blank text or the literal "null" gives null; unlike the map converters, any exception from
     * parsing is not caught and reaches the caller.
     */
    public static String[] stringToIntArrays(String arrays) {
        String[] convertArrays = null;
        if (arrays != null && arrays.trim().length() > 0) {
            if (arrays.equals("null")) {
                return	null;
            }
            synchronized (BaseObjectConverter.object) {
                return (String[]) BaseObjectConverter.jsonAttributeUtils.fromJson(arrays, type);
            }
        }
        return convertArrays;
    }


    /**
     * Gives the JSON array ["a","b"] for {"a", "b"}, with the items quoted.
     */
    public static String intArraysToString(String[] value) {
        // A null array gives null rather than text, and no lock is taken on this path.
        if (value != null) {
            return new Gson().toJson(value);
        }
        return null;
    }
}
