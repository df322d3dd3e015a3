/*
 * Converts a list of IoTLog entries to and from JSON via the shared parser, holding
 * BaseObjectConverter's lock for each call.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTLog;

public class ConverterIoTLog {

    /**
     * The element type is kept in the token so that each entry is requested as IoTLog.
     */
    Type type = new TypeToken<ArrayList<IoTLog>>() {
    }.getType();

    public ConverterIoTLog() {
    }

    /**
     * Null or unparsable text gives null rather than an empty list, so callers must check for
     * null.
     */
    public ArrayList<IoTLog> stringToObject(String json) {
        if (json != null) {
            try {
                synchronized (BaseObjectConverter.object) {
                    return (ArrayList<IoTLog>) BaseObjectConverter.jsonAttributeUtils.fromJson(json, type);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public String objectToString(ArrayList<IoTLog> cmds) {
        if (cmds != null) {
            synchronized (BaseObjectConverter.object) {
                return BaseObjectConverter.jsonAttributeUtils.toJson(cmds);
            }
        }
        return null;
    }
}
