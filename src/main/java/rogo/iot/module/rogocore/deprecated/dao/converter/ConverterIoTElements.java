/*
 * Converts a map from integer keys to IoTElementInfo to and from JSON, sharing the parser and lock
 * held by BaseObjectConverter.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public class ConverterIoTElements {
    private final String TAG = "ConverterActionCmdBuilderMap";

    /**
     * The token fixes Integer as the key type and IoTElementInfo as the value type for the parser.
     */
    Type type = new TypeToken<HashMap<Integer, IoTElementInfo>>() {
    }.getType();

    public ConverterIoTElements() {
    }

    /**
     * Any exception, including a failed cast to HashMap, is caught and turned into null, as is
     * null input.
     */
    public HashMap<Integer, IoTElementInfo> stringToObject(String json) {
        if (json != null) {
            try {
                synchronized (BaseObjectConverter.object) {
                    return (HashMap<Integer, IoTElementInfo>) BaseObjectConverter.jsonAttributeUtils.fromJson(json, type);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public String objectToString(HashMap<Integer, IoTElementInfo> cmds) {
        if (cmds != null) {
            synchronized (BaseObjectConverter.object) {
                return BaseObjectConverter.jsonAttributeUtils.toJson(cmds);
            }
        }
        return null;
    }
}
