package jalvelix;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Serialized as {"smid": n}, with "cmds" (element id to command values) when given. The
 * no-argument constructor is for Gson.
 */
public final class SmartIdBean {
   @SerializedName("smid")
   private int smartId;

   @SerializedName("cmds")
   private HashMap<Integer, int[]> cmds;

   public SmartIdBean() {
   }

   public SmartIdBean(int smartId) {
      this.smartId = smartId;
   }

   public SmartIdBean(int smartId, HashMap<Integer, int[]> cmds) {
      this.smartId = smartId;
      this.cmds = cmds;
   }
}
