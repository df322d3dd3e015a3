/*
 * Converts a map from string keys to IoTElementInfo to and from JSON, through the parser and lock
 * shared with BaseObjectConverter.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public class ConverterElms {
    private final String TAG = "ConverterActionCmdBuilderMap";

    /**
     * The token carries the key and value types to the parser, which a plain class literal could
     * not do.
     */
    Type type = new TypeToken<HashMap<String, IoTElementInfo>>() {
    }.getType();

    public ConverterElms() {
    }

    /**
     * Null input, any exception from parsing, or a result that is not a HashMap all give null,
     * because the cast sits inside the try.
     */
    public HashMap<String, IoTElementInfo> stringToObject(String json) {
        if (json != null) {
            try {
                synchronized (BaseObjectConverter.object) {
                    return (HashMap<String, IoTElementInfo>) BaseObjectConverter.jsonAttributeUtils.fromJson(json, type);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public String objectToString(HashMap<String, IoTElementInfo> cmds) {
        if (cmds != null) {
            synchronized (BaseObjectConverter.object) {
                return BaseObjectConverter.jsonAttributeUtils.toJson(cmds);
            }
        }
        return null;
    }
}
