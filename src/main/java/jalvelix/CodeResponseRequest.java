/*
 * Requests a generated cloud config id. buildRequestBody fills its first argument into the
 * config-id path, and onSuccessResult reads the "code" field from the JSON reply and passes it to
 * handleResponse.
 */
package jalvelix;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;

public abstract class CodeResponseRequest extends GenericHttpPoster<String> {
   public CodeResponseRequest(String url) {
      super(url);
   }

   @Override
   public final String buildRequestBody(String URL, String folder, String arrayList, String service) {
      return String.format(CloudUrl.baseUrl + CloudUrl.PATH_GENERATE_CLOUD_CONFIG_ID, URL);
   }

   @Override
   public final void onSuccessResult(String mInfo) {
      try {
         JSONObject responseObj = new JSONObject(mInfo);
         String pairingCode = responseObj.getString("code");
         this.handleResponse(pairingCode);
      } catch (Exception error) {
         // Malformed JSON or a missing "code" field ends here as error -1.
         this.onErrorResult(-1, error.getMessage());
      }

   }
}
