/*
 * Stores a HashMap from Integer keys to IoTTargetCmd as JSON and rebuilds it on read through a
 * shared JsonUtils. Null maps and null strings pass through as null.
 */
package rogo.iot.module.rogocore.impl.impldao.converters;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd;

public class SmartElmCmdConverter implements DaoColumnConverter<HashMap<Integer, IoTTargetCmd>> {

    private static JsonUtils jsonUtils = new JsonUtils();
    /**
     * The anonymous TypeToken subclass keeps the Integer and IoTTargetCmd type arguments at
     * runtime, so the parse call asks for the full map type and not a raw HashMap.
     */
    private static Type type = new TypeToken<HashMap<Integer, IoTTargetCmd>>(){}.getType();

    @Override
    public String fromObjToString(HashMap<Integer, IoTTargetCmd> entity) {
        return entity!=null ? jsonUtils.toJson(entity) : null;
    }

    @Override
    public HashMap<Integer, IoTTargetCmd> fromStringToOBj(String convertString) {
        return convertString!=null ? jsonUtils.fromJson(convertString, type) : null;
    }
}
