package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.entity.extrainfo.GroupExtraInfo;

/**
 * Converts `GroupExtraInfo` objects to and from JSON strings.
 */
public final class GroupExtraInfoConverter implements DaoColumnConverter {
    /**
     * One static parser is shared by all instances and reached through this.gson.gson.
     */
    public static final JsonParser gson = new JsonParser();

    /**
     * Converts a `GroupExtraInfo` object to a JSON string.
     *
     * @param obj The `GroupExtraInfo` object to convert.
     * @return A JSON string representation of the object.
     */
    @Override
    public final String fromObjToString(Object obj) {
        GroupExtraInfo modelBase = (GroupExtraInfo) obj;
        // Null maps to null in both directions, so nullable columns round-trip. Any non-GroupExtraInfo
        // object makes the cast throw.
        return modelBase != null ? this.gson.gson.toJson(modelBase) : null;
    }

    /**
     * Converts a JSON string back to a `GroupExtraInfo` object.
     *
     * @param str The JSON string to convert.
     * @return The corresponding `GroupExtraInfo` object.
     */
    @Override
    public final Object fromStringToOBj(String str) {
        // A null column reads back as null, with no parse attempt.
        return str != null ? this.gson.gson.fromJson(str, GroupExtraInfo.class) : null;
    }
}
