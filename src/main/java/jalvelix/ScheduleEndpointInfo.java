/*
 * Extends the old schedule entity with an endpoint string and a LabelHolder of extra info. Gson
 * maps them to the JSON keys "endpoint" and "extraInfo".
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;

public final class ScheduleEndpointInfo extends IoTScheduleOld {
   @SerializedName("endpoint")
   private String endpoint;
   @SerializedName("extraInfo")
   private LabelHolder extraInfo;

   public final String getEndpoint() {
      return this.endpoint;
   }

   public final void setEndpoint(String endpoint) {
      this.endpoint = endpoint;
   }

   public final void setExtraInfo(LabelHolder extraInfo) {
      this.extraInfo = extraInfo;
   }

   public final LabelHolder getExtraInfo() {
      return this.extraInfo;
   }
}
