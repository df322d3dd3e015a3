/*
 * Converts product extra info to and from a JSON text column, using the Gson held by the shared
 * JsonParser. null stays null both ways, and an object that is not a ProductExtraInfo fails the
 * cast.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.entity.extrainfo.ProductExtraInfo;

public final class ProductExtraInfoConverter implements DaoColumnConverter {
    public static final JsonParser gsonHolder = new JsonParser();

    @Override
    public final String fromObjToString(Object obj) {
        ProductExtraInfo info = (ProductExtraInfo) obj;
        return info != null ? gsonHolder.gson.toJson(info) : null;
    }

    @Override
    public final Object fromStringToOBj(String json) {
        return json != null ? gsonHolder.gson.fromJson(json, ProductExtraInfo.class) : null;
    }
}
