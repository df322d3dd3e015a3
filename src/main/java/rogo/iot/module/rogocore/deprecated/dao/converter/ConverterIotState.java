/*
 * Converts IoTState to and from JSON with its own JsonAttributeUtils instance, and without the
 * shared lock that the base and map converters take.
 */
package rogo.iot.module.rogocore.deprecated.dao.converter;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTState;
import rogo.iot.module.rogocore.impl.impljson.JsonAttributeUtils;

public class ConverterIotState {
    private static final JsonAttributeUtils jsonAttributeUtils = new JsonAttributeUtils();

    public ConverterIotState() {
    }

    /**
     * There is no null check here: null text goes straight to the parser, and any exception from
     * it becomes null.
     */
    public IoTState stringToObject(String jsonLog) {
        try {
            return jsonAttributeUtils.fromJson(jsonLog, IoTState.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String objectToString(IoTState state) {
        return state != null ? jsonAttributeUtils.toJson(state) : null;
    }
}
