/*
 * Stores a RogoScheduleCmd column value as JSON and parses it back on load through a static
 * JsonUtils. Null objects and null strings both come back as null.
 */
package rogo.iot.module.rogocore.impl.impldao.converters;

import rogo.iot.module.rogocore.app.utils.JsonUtils;
import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.entity.RogoScheduleCmd;

public class ScheduleCmdConverter implements DaoColumnConverter<RogoScheduleCmd> {

    private static JsonUtils jsonUtils = new JsonUtils();

    @Override
    public String fromObjToString(RogoScheduleCmd entity) {
        return entity!= null ? jsonUtils.toJson(entity): null;
    }

    @Override
    public RogoScheduleCmd fromStringToOBj(String convertString) {
        return convertString!= null ? jsonUtils.fromJson(convertString, RogoScheduleCmd.class) : null;
    }
}
