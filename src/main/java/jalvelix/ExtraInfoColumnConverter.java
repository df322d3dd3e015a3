/*
 * Stores a LabelHolder column as JSON text using the shared Gson instance and reads it back; null
 * maps to null in both directions.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;

public final class ExtraInfoColumnConverter implements DaoColumnConverter {
   public static final JsonParser gsonHolder = new JsonParser();

   @Override
   public final String fromObjToString(Object obj) {
      LabelHolder value = (LabelHolder)obj;
      return value != null ? gsonHolder.gson.toJson(value) : null;
   }

   @Override
   public final Object fromStringToOBj(String s) {
      return s != null ? gsonHolder.gson.fromJson(s, LabelHolder.class) : null;
   }
}
