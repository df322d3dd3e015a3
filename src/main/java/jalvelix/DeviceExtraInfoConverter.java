/*
 * Stores a DeviceExtraInfo as a JSON text column and reads it back through the Gson of one shared
 * JsonParser; null maps to null both ways.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;

public final class DeviceExtraInfoConverter implements DaoColumnConverter {
 public static final JsonParser gsonHolder = new JsonParser();
 
 @Override
 public final String fromObjToString(Object obj) { return (obj!=null)?DeviceExtraInfoConverter.gsonHolder.gson.toJson((DeviceExtraInfo) obj):null; }
 @Override
 public final Object fromStringToOBj(String str) { return (str!=null)?DeviceExtraInfoConverter.gsonHolder.gson.fromJson(str,DeviceExtraInfo.class):null;}
}
