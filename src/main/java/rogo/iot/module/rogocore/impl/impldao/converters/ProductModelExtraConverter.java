/*
 * Writes a ProductModelExtraInfo column value as a JSON string and reads it back through a shared
 * JsonUtils. Null input in either direction gives null, so an unset value is stored and loaded as
 * null.
 */
package rogo.iot.module.rogocore.impl.impldao.converters;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.entity.extrainfo.ProductModelExtraInfo;

public class ProductModelExtraConverter implements DaoColumnConverter<ProductModelExtraInfo> {

    private static JsonUtils jsonUtils = new JsonUtils();

    @Override
    public String fromObjToString(ProductModelExtraInfo entity) {
        return entity!= null ? jsonUtils.toJson(entity): null;
    }

    @Override
    public ProductModelExtraInfo fromStringToOBj(String convertString) {
        return convertString!= null ? jsonUtils.fromJson(convertString, ProductModelExtraInfo.class) : null;
    }
}
