/*
 * Converts a DeviceExtraInfo column value to a JSON string and back through one shared JsonUtils
 * instance. A null value passes through as null in both directions, so an empty column stays
 * empty.
 */
package rogo.iot.module.rogocore.impl.impldao.converters;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;

public class DeviceExtraConverter implements DaoColumnConverter<DeviceExtraInfo> {

    /**
     * Static, so every converter instance of this class shares one JsonUtils.
     */
    private static JsonUtils jsonUtils = new JsonUtils();

    @Override
    public String fromObjToString(DeviceExtraInfo entity) {
        return entity!= null ? jsonUtils.toJson(entity): null;
    }

    @Override
    public DeviceExtraInfo fromStringToOBj(String convertString) {
        return convertString!= null ? jsonUtils.fromJson(convertString, DeviceExtraInfo.class) : null;
    }
}
