package jalvelix;

import com.google.gson.annotations.SerializedName;

/**
 * Serialized as {"smid": n}. The no-argument constructor is for Gson.
 */
public final class SmartIdBean {
   @SerializedName("smid")
   private int smartId;

   public SmartIdBean() {
   }

   public SmartIdBean(int smartId) {
      this.smartId = smartId;
   }
}
