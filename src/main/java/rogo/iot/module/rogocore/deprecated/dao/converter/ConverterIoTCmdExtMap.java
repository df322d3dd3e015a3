/*
 * Converts a map from string keys to IoTCmdOldExt to and from JSON under the lock in
 * BaseObjectConverter, so its calls never overlap with those of other converters that take that
 * lock.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt;

public class ConverterIoTCmdExtMap {
    private final String TAG = "ConverterActionCmdBuilderMap";

    Type type = new TypeToken<HashMap<String, IoTCmdOldExt>>() {
    }.getType();

    public ConverterIoTCmdExtMap() {
    }

    /**
     * Returns null for null JSON and swallows any exception, so a caller cannot tell malformed
     * text apart from absent text.
     */
    public HashMap<String, IoTCmdOldExt> stringToObject(String json) {
        if (json != null) {
            try {
                synchronized (BaseObjectConverter.object) {
                    return (HashMap<String, IoTCmdOldExt>) BaseObjectConverter.jsonAttributeUtils.fromJson(json, type);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Serializing holds the same lock, and a null map gives null instead of JSON text.
     */
    public String objectToString(HashMap<String, IoTCmdOldExt> cmds) {
        if (cmds != null) {
            synchronized (BaseObjectConverter.object) {
                return BaseObjectConverter.jsonAttributeUtils.toJson(cmds);
            }
        }
        return null;
    }
}
