/*
 * Collects device state as JSON and turns it into a cloud state-update request for one product and
 * device key. initDeviceState starts stateJson afresh with an empty entry for one device id. The
 * static addBlockState writes a block's byte groups into a given JSON object. buildRequestUrl
 * moves the collected JSON text into the inherited token field, resets stateJson and returns the
 * URL, so state must be filled before that call and each call uses it up.
 */
package jalvelix;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;

public abstract class ApiStateUpdateRequest extends TokenRequest {
   public final String productId;
   public final String deviceKey;
   public JSONObject stateJson;

   @Override
   public final String buildRequestUrl(String domain, String port, String device, String ele_id) {
      // The serialized state leaves through token; since stateJson is reset next, a second call
      // with no new state sends {}.
      this.token = this.stateJson.toString();

      this.stateJson = new JSONObject();

      // The format arguments go in as productId, deviceKey, domain, 0, 0, in that order.
      return String.format(CloudUrl.baseUrl + CloudUrl.STATE_UPDATE_PATH, this.productId, this.deviceKey, domain, 0, 0);
   }

   public final void initDeviceState(String device_id) {
      ILogR.D("ApiUpdateState", "preloadBlockDevice", device_id);
      try {
         // Any earlier state is replaced, so only this device's empty entry remains.
         this.stateJson = new JSONObject();
         JSONObject temp = new JSONObject();
         this.stateJson.put(device_id, temp);
      } catch (Exception ex) {
         ILogR.D("ApiUpdateState", "preloadBlockDevice", device_id);
      }
   }


   public ApiStateUpdateRequest(String prod_id, String dev_uuid) {
      this.productId = prod_id;
      this.deviceKey = dev_uuid;
      this.stateJson = new JSONObject();
   }

   /**
    * Each non-null group b0 to b7 is stored as Arrays.toString text, e.g. {1, 2} becomes "[1, 2]".
    * A block with every group null still adds an empty object.
    */
   public static void addBlockState(JSONObject json, int index, IoTElmStateBlock bl) {
      JSONObject temp = new JSONObject();
      try {
         if (bl.getB0() != null) {
            temp.put("b0", Arrays.toString(bl.getB0()));
         }
         if (bl.getB1() != null) {
            temp.put("b1", Arrays.toString(bl.getB1()));
         }
         if (bl.getB2() != null) {
            temp.put("b2", Arrays.toString(bl.getB2()));
         }
         if (bl.getB3() != null) {
            temp.put("b3", Arrays.toString(bl.getB3()));
         }
         if (bl.getB4() != null) {
            temp.put("b4", Arrays.toString(bl.getB4()));
         }
         if (bl.getB5() != null) {
            temp.put("b5", Arrays.toString(bl.getB5()));
         }
         if (bl.getB6() != null) {
            temp.put("b6", Arrays.toString(bl.getB6()));
         }
         if (bl.getB7() != null) {
            temp.put("b7", Arrays.toString(bl.getB7()));
         }

         // The key is the decimal index, e.g. 3 becomes "3", so reusing an index overwrites the
         // earlier block.
         json.put(String.valueOf(index), temp);
      } catch (JSONException e) {
         e.printStackTrace();
         ILogR.E("ApiUpdateState", "addBlockState", e);
      }
   }
}
