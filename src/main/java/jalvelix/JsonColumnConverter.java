/*
 * Converts a DeviceElementConfig column value to and from JSON text with one shared Gson; null
 * maps to null in both directions.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;

public final class JsonColumnConverter implements DaoColumnConverter {
    public static final JsonParser gsonHolder = new JsonParser ();

    @Override
    public final String fromObjToString (Object obj) {
        // A non-null value of any other type throws ClassCastException here.
        DeviceElementConfig config = (DeviceElementConfig) obj;
        return config != null ? gsonHolder.gson.toJson (config) : null;
    }

    @Override
    public final Object fromStringToOBj (String string) {
        return string != null ? gsonHolder.gson.fromJson (string, DeviceElementConfig.class) : null;
    }
}
