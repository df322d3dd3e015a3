/*
 * Converts an Android ArrayMap from integer keys to int arrays to and from JSON, using the base
 * converter's shared parser under its lock.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ConverterLogInfor {
    private final String TAG = "ConverterActionCmdBuilderMap";

    /**
     * Asks the parser for ArrayMap specifically; if the result is not an ArrayMap, the cast below
     * throws inside the try and the method returns null.
     */
    Type type=new TypeToken<ArrayMap<Integer,int[]>>() {}.getType();

    public ConverterLogInfor() {
    }

    public ArrayMap<Integer,int[]> stringToObject(String json) {
        if(json != null) {
            try {
                synchronized (BaseObjectConverter.object) {
                    return (ArrayMap<Integer,int[]>)BaseObjectConverter.jsonAttributeUtils.fromJson(json, type);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * A null map gives null; otherwise the text is produced while holding the shared lock.
     */
    public String objectToString(ArrayMap<Integer,int[]> logInfo) {
        if(logInfo != null) {
            synchronized (BaseObjectConverter.object) {
                return BaseObjectConverter.jsonAttributeUtils.toJson(logInfo);
            }
        }
        return null;
    }
}
