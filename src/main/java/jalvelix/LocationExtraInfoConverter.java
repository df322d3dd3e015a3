package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.entity.extrainfo.LocationExtraInfo;

/**
 * Converts `LocationExtraInfo` objects to and from JSON strings.
 */
public final class LocationExtraInfoConverter implements DaoColumnConverter {
    /**
     * One static parser is shared by all instances and reached through this.gson.gson.
     */
    public static final JsonParser gson = new JsonParser();

    /**
     * Converts a `LocationExtraInfo` object to a JSON string.
     *
     * @param obj The `LocationExtraInfo` object to convert.
     * @return A JSON string representation of the object.
     */
    @Override
    public final String fromObjToString(Object obj) {
        LocationExtraInfo meshInfoHolder = (LocationExtraInfo) obj;
        // Null maps to null in both directions, so nullable columns round-trip. Any
        // non-LocationExtraInfo object makes the cast throw.
        return meshInfoHolder != null ? this.gson.gson.toJson(meshInfoHolder) : null;
    }

    /**
     * Converts a JSON string back to a `LocationExtraInfo` object.
     *
     * @param str The JSON string to convert.
     * @return The corresponding `LocationExtraInfo` object.
     */
    @Override
    public final Object fromStringToOBj(String str) {
        // A null column reads back as null, with no parse attempt.
        return str != null ? this.gson.gson.fromJson(str, LocationExtraInfo.class) : null;
    }
}
