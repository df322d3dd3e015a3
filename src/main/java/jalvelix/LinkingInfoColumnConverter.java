/*
 * Converts an IoTLinkingInfo column to and from JSON with the shared Gson instance. Unlike the
 * LabelHolder and SmartIdBean converters, it has no null checks and leaves null input to Gson.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoColumnConverter;
import rogo.iot.module.rogocore.sdk.entity.IoTLinkingInfo;

public final class LinkingInfoColumnConverter implements DaoColumnConverter {
   public static final JsonParser gsonHolder = new JsonParser();

   @Override
   public final String fromObjToString(Object obj) {
      IoTLinkingInfo value = (IoTLinkingInfo)obj;
      return gsonHolder.gson.toJson(value);
   }

   @Override
   public final Object fromStringToOBj(String s) {
      return gsonHolder.gson.fromJson(s, IoTLinkingInfo.class);
   }
}
