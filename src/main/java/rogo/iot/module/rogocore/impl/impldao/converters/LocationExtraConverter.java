/*
 * Maps a LocationExtraInfo column value to a JSON string and back through a static JsonUtils. Both
 * directions check for null first and return null, so an absent value round-trips as absent.
 */
package rogo.iot.module.rogocore.impl.impldao.converters;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.entity.extrainfo.LocationExtraInfo;

public class LocationExtraConverter implements DaoColumnConverter<LocationExtraInfo> {

    private static JsonUtils jsonUtils = new JsonUtils();

    @Override
    public String fromObjToString(LocationExtraInfo entity) {
        return entity!= null ? jsonUtils.toJson(entity): null;
    }

    @Override
    public LocationExtraInfo fromStringToOBj(String convertString) {
        return convertString!= null ? jsonUtils.fromJson(convertString, LocationExtraInfo.class) : null;
    }
}
