/*
 * Stores a HashMap from Integer keys to IoTElementInfo as JSON and rebuilds it on read through a
 * shared JsonUtils. Null maps and null strings pass through as null.
 */
package rogo.iot.module.rogocore.impl.impldao.converters;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public class MapIoTElementInfoConverter implements DaoColumnConverter<HashMap<Integer, IoTElementInfo>> {

    private static JsonUtils jsonUtils = new JsonUtils();
    /**
     * The anonymous TypeToken subclass keeps the Integer and IoTElementInfo type arguments at
     * runtime, which HashMap.class alone cannot express, so fromStringToOBj can ask for the full
     * generic type.
     */
    private static Type type = new TypeToken<HashMap<Integer, IoTElementInfo>>(){}.getType();

    @Override
    public String fromObjToString(HashMap<Integer, IoTElementInfo> entity) {
        return entity!=null ? jsonUtils.toJson(entity) : null;
    }

    @Override
    public HashMap<Integer, IoTElementInfo> fromStringToOBj(String convertString) {
        return convertString!=null ? jsonUtils.fromJson(convertString, type) : null;
    }
}
