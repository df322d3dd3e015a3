/*
 * Stores a map of element info keyed by Integer as JSON text in one database column and reads it
 * back. Null stays null in both directions.
 */
package jalvelix;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public final class ElementInfoMapConverter implements DaoColumnConverter {

    /**
     * The TypeToken carries the full generic type, so Gson converts the JSON object's string keys
     * back into Integer keys and builds IoTElementInfo values.
     */
    public static final Type elementMapType = new TypeToken<HashMap<Integer, IoTElementInfo>>() {
    }.getType();
    public static final JsonParser gsonHolder = new JsonParser();

    @Override
    public final Object fromStringToOBj(String db) {
        return db != null ? (HashMap<Integer, IoTElementInfo>) gsonHolder.gson.fromJson(db, elementMapType) : null;
    }

    @Override
    public final String fromObjToString(Object obj) {
        HashMap<Integer, IoTElementInfo> map = (HashMap<Integer, IoTElementInfo>) obj;
        return map != null ? gsonHolder.gson.toJson(map) : null;

    }
}
