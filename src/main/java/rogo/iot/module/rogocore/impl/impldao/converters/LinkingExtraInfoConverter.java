/*
 * Turns a LinkingExtraInfo column value into JSON for storage and parses it back on load, using
 * one static JsonUtils. A null object or a null string maps straight to null.
 */
package rogo.iot.module.rogocore.impl.impldao.converters;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.entity.extrainfo.LinkingExtraInfo;

public class LinkingExtraInfoConverter implements DaoColumnConverter<LinkingExtraInfo> {

    private static JsonUtils jsonUtils = new JsonUtils();

    @Override
    public String fromObjToString(LinkingExtraInfo entity) {
        return entity!= null ? jsonUtils.toJson(entity): null;
    }

    @Override
    public LinkingExtraInfo fromStringToOBj(String convertString) {
        return convertString!= null ? jsonUtils.fromJson(convertString, LinkingExtraInfo.class) : null;
    }
}
