/*
 * Stores a HashMap of Integer keys to IoTTargetCmd values in a database column as JSON text
 * through Gson, and reads it back; null maps to null in both directions.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd;

public final class IoTTargetCmdMapConverter implements DaoColumnConverter {
    /**
     * The generic type is captured by TypeToken so that Gson rebuilds the keys as Integer and the
     * values as IoTTargetCmd.
     */
    public static final Type hashMapType = new TypeToken<HashMap<Integer, IoTTargetCmd>>() {
    }.getType();
    public static final JsonParser gson = new JsonParser();

    @Override
    public final Object fromStringToOBj(String data) {
        return data != null
                ? (HashMap) gson.gson.fromJson(data, hashMapType)
                : null;
    }

    @Override
    public final String fromObjToString(Object o) {
        HashMap map = (HashMap) o;
        return map!= null?gson.gson.toJson(map):null;
    }
}
