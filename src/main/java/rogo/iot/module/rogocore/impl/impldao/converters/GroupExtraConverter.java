/*
 * Stores a GroupExtraInfo column as JSON text and rebuilds it on read through a shared JsonUtils.
 * Null input yields null in either direction instead of reaching the JSON layer.
 */
package rogo.iot.module.rogocore.impl.impldao.converters;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.entity.extrainfo.GroupExtraInfo;

public class GroupExtraConverter implements DaoColumnConverter<GroupExtraInfo> {

    private static JsonUtils jsonUtils = new JsonUtils();

    @Override
    public String fromObjToString(GroupExtraInfo entity) {
        return entity!= null ? jsonUtils.toJson(entity): null;
    }

    @Override
    public GroupExtraInfo fromStringToOBj(String convertString) {
        return convertString!= null ? jsonUtils.fromJson(convertString, GroupExtraInfo.class) : null;
    }
}
