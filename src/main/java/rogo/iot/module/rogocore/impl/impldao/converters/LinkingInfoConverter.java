/*
 * Serializes an IoTLinkingInfo column value to JSON and parses it back through a shared JsonUtils.
 * Unlike the null-guarded converters, both methods hand their input over unchecked, so null
 * handling rests on JsonUtils.
 */
package rogo.iot.module.rogocore.impl.impldao.converters;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.sdk.entity.IoTLinkingInfo;

public class LinkingInfoConverter implements DaoColumnConverter<IoTLinkingInfo> {

    private static JsonUtils jsonUtils = new JsonUtils();

    @Override
    public String fromObjToString(IoTLinkingInfo entity) {
        return jsonUtils.toJson(entity);
    }

    @Override
    public IoTLinkingInfo fromStringToOBj(String convertString) {
        return jsonUtils.fromJson(convertString, IoTLinkingInfo.class);
    }
}
