/*
 * Stores a SmartIdBean column as JSON, such as {"smid":5}, using the shared Gson instance and
 * reads it back; null stays null both ways.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;

public final class SmartIdColumnConverter implements DaoColumnConverter {
   public static final JsonParser gsonHolder = new JsonParser();

   @Override
   public final String fromObjToString(Object obj) {
      SmartIdBean value = (SmartIdBean)obj;
      return value != null ? gsonHolder.gson.toJson(value) : null;
   }

   @Override
   public final Object fromStringToOBj(String s) {
      return s != null ? gsonHolder.gson.fromJson(s, SmartIdBean.class) : null;
   }
}
